/*
 * Stores, updates, queries and deletes rows of the `AgendamentoSincronizado` table for a Room
 * database, turning each row into an `AgendamentoSincronizado` object and back. The constructor
 * builds three adapters once, for insert, delete and update, and the entity-based write methods
 * reuse them. Every method runs its work through `DBUtil.performBlocking`, which blocks the
 * calling thread until the database work ends. Writes run as read-write work inside a transaction.
 * Reads run as read-only work with no transaction. The booleans `sincronizado` and `ativo` are
 * stored as 0 or 1 and read back as "not zero".
 */
package br.com.zendenex.mobile.data.local.daos.agendamentos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.agendamentos.AgendamentoSincronizado;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AgendamentoSincronizadoDao_Impl extends AgendamentoSincronizadoDao {
  // Database handed in by the constructor; every query and write in this class goes through it.
  private final RoomDatabase __db;

  // Reused by `insertAll`; its SQL and bind order must stay in step with each other.
  private final EntityInsertAdapter<AgendamentoSincronizado> __insertAdapterOfAgendamentoSincronizado;

  private final EntityDeleteOrUpdateAdapter<AgendamentoSincronizado> __deleteAdapterOfAgendamentoSincronizado;

  private final EntityDeleteOrUpdateAdapter<AgendamentoSincronizado> __updateAdapterOfAgendamentoSincronizado;

  public AgendamentoSincronizadoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in the order of the column list: `sincronizado`, `idServidor`,
    // `ativo`, then `id`.
    this.__insertAdapterOfAgendamentoSincronizado = new EntityInsertAdapter<AgendamentoSincronizado>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and this one is written
        // in its place. `nullif(?, 0)` stores NULL instead of an `id` of 0, so a new entity left
        // with id 0 does not clash on 0.
        return "INSERT OR REPLACE INTO `AgendamentoSincronizado` (`sincronizado`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AgendamentoSincronizado entity) {
        // A `true` flag is stored as 1 and `false` as 0; the read methods turn any non-zero value
        // back into `true`.
        final int _tmp = entity.sincronizado ? 1 : 0;
        statement.bindLong(1, _tmp);
        // A null server id is bound as SQL NULL because `bindText` takes a non-null string.
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getId());
      }
    };
    // Matches rows by local `id` only, so the other fields of the entity passed in are ignored.
    this.__deleteAdapterOfAgendamentoSincronizado = new EntityDeleteOrUpdateAdapter<AgendamentoSincronizado>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AgendamentoSincronizado` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AgendamentoSincronizado entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Binds `id` twice, once as the new value and once in WHERE. For an entity with id 7 this
    // becomes `SET ..., id = 7 WHERE id = 7`, so the key is kept and the other three columns are
    // overwritten.
    this.__updateAdapterOfAgendamentoSincronizado = new EntityDeleteOrUpdateAdapter<AgendamentoSincronizado>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets the update delete another row that clashes on a unique key instead of
        // failing.
        return "UPDATE OR REPLACE `AgendamentoSincronizado` SET `sincronizado` = ?,`idServidor` = ?,`ativo` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AgendamentoSincronizado entity) {
        final int _tmp = entity.sincronizado ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final AgendamentoSincronizado... agendamentoSincronizado) {
    if (agendamentoSincronizado == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAgendamentoSincronizado.insert(_connection, agendamentoSincronizado);
      return null;
    });
  }

  // Runs the delete statement once per entity, matched by `id`. An entity whose id is in no row
  // changes nothing and raises no error.
  @Override
  public void deleteCardapios(final AgendamentoSincronizado... agendamentoSincronizado) {
    if (agendamentoSincronizado == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAgendamentoSincronizado.handleMultiple(_connection, agendamentoSincronizado);
      return null;
    });
  }

  // Each entity updates the row with its own `id`. An entity with no matching row is left out; it
  // is not inserted.
  @Override
  public void updateAgendamentoSincronizado(
      final AgendamentoSincronizado... agendamentoSincronizado) {
    if (agendamentoSincronizado == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAgendamentoSincronizado.handleMultiple(_connection, agendamentoSincronizado);
      return null;
    });
  }

  @Override
  public AgendamentoSincronizado[] findAll() {
    final String _sql = "SELECT * FROM AgendamentoSincronizado";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row;
        // a missing column throws.
        final int _columnIndexOfSincronizado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincronizado");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<AgendamentoSincronizado> _listResult = new ArrayList<AgendamentoSincronizado>();
        while (_stmt.step()) {
          final AgendamentoSincronizado _item;
          _item = new AgendamentoSincronizado();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSincronizado));
          _item.sincronizado = _tmp != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // `id` is read as a long and narrowed to `int` to fit the entity's setter.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Rows are gathered in a list first because the row count is unknown until stepping ends.
        final AgendamentoSincronizado[] _result = _listResult.toArray(new AgendamentoSincronizado[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public AgendamentoSincronizado getByIdServidor(final String idServidor) {
    // SQLite treats column names without regard to case, so `IdServidor` here names the
    // `idServidor` column.
    final String _sql = "SELECT * FROM AgendamentoSincronizado where IdServidor = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfSincronizado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincronizado");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AgendamentoSincronizado _result;
        // Steps once, so further rows with the same server id are not read.
        if (_stmt.step()) {
          _result = new AgendamentoSincronizado();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSincronizado));
          _result.sincronizado = _tmp != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<AgendamentoSincronizado> getByIdsServidores(final List<String> idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM AgendamentoSincronizado Where IdServidor in (");
    // A null list still gets one placeholder, bound to NULL below; `IN (NULL)` matches no row, so
    // the result is an empty list.
    final int _inputSize = idsServidor == null ? 1 : idsServidor.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idsServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : idsServidor) {
            // A null element binds NULL, which matches nothing, but the index still moves on so
            // later elements keep their positions.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfSincronizado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincronizado");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list is returned even when empty, never null.
        final List<AgendamentoSincronizado> _result = new ArrayList<AgendamentoSincronizado>();
        while (_stmt.step()) {
          final AgendamentoSincronizado _item_1;
          _item_1 = new AgendamentoSincronizado();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSincronizado));
          _item_1.sincronizado = _tmp != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item_1.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item_1.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item_1.setId(_tmpId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public AgendamentoSincronizado findAgendamentoSincronizadoPorVez(final String idsServidor,
      final int offset) {
    // `in (?)` has exactly one placeholder, so it behaves as an equality test on one value. With
    // no ORDER BY, which row a given offset reaches depends on SQLite's scan order.
    final String _sql = "SELECT * FROM AgendamentoSincronizado WHERE IdServidor in (?) LIMIT 1 OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idsServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idsServidor);
        }
        // The offset always goes to the second placeholder, whatever was bound for the first.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfSincronizado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincronizado");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AgendamentoSincronizado _result;
        if (_stmt.step()) {
          _result = new AgendamentoSincronizado();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSincronizado));
          _result.sincronizado = _tmp != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosAgendamentoSincronizadoInternal() {
    final String _sql = "DELETE FROM AgendamentoSincronizado";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it to the end.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AgendamentoSincronizado WHERE IdServidor IN (");
    // The placeholder count is fixed here, before the lambda runs, and the loop below binds
    // exactly that many values.
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
