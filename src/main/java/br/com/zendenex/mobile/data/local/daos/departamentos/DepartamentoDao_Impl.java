/*
 * Maps Departamento objects to and from the Departamento table. An insert adapter, built once in
 * the constructor, binds four columns for upserts. One query reads the active rows back into new
 * objects, and two statements delete rows: either all of them or those whose idServidor is in a
 * given list. Every method runs its SQL through DBUtil.performBlocking, which blocks the calling
 * thread. Reads use a read-only connection; writes run in a write transaction, so a batch commits
 * or fails as a whole.
 */
package br.com.zendenex.mobile.data.local.daos.departamentos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento;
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
public final class DepartamentoDao_Impl extends DepartamentoDao {
  // Every method borrows a connection from this database for the length of one performBlocking
  // block.
  private final RoomDatabase __db;

  // Built once and reused by insertAll. Its query and its bind method must stay in step, because
  // placeholder N always receives the Nth value bound.
  private final EntityInsertAdapter<Departamento> __insertAdapterOfDepartamento;

  public DepartamentoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDepartamento = new EntityInsertAdapter<Departamento>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a clash on a key or unique column into delete-then-insert. nullif(?, 0)
        // sends an id of 0 as NULL, so a new entity whose id is still 0 is written with a NULL id
        // instead of targeting a row whose id is 0.
        return "INSERT OR REPLACE INTO `Departamento` (`descricao`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Departamento entity) {
        if (entity.getDescricao() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDescricao());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. That is the form the
        // Ativo = 1 filter in findAtivos expects.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Departamento... departamentos) {
    // A null array fails here, before any connection is taken, so nothing is written.
    if (departamentos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDepartamento.insert(_connection, departamentos);
      return null;
    });
  }

  @Override
  public List<Departamento> findAtivos() {
    // Only rows whose ativo is exactly 1 come back. SQLite ignores case in identifiers, so Ativo
    // names the ativo column.
    final String _sql = "SELECT * FROM Departamento where Ativo = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop. A missing column throws
        // rather than letting the code read the wrong slot.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Departamento> _result = new ArrayList<Departamento>();
        while (_stmt.step()) {
          final Departamento _item;
          _item = new Departamento();
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // Any nonzero stored value reads as true: a stored 2 gives true, 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The 64-bit value is narrowed to int, which keeps only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // When no rows match, the result is an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosDepartamentoInternal() {
    // There is no WHERE clause, so the whole table is emptied inside one write transaction.
    final String _sql = "DELETE FROM Departamento";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
    _stringBuilder.append("DELETE FROM Departamento WHERE IdServidor IN (");
    // A null array throws here, before any SQL is built. With three ids the text becomes DELETE
    // FROM Departamento WHERE IdServidor IN (?,?,?).
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound to placeholders 1, 2 and 3 in array order. A null element binds NULL, and
        // IdServidor IN (NULL) is never true, so that element deletes nothing.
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
    // Every mapped field is text, int or boolean and is handled inline, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
