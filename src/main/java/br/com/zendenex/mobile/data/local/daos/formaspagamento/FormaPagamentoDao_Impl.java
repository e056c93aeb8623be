/*
 * Reads and writes FormaPagamento rows through Room's SQLite API. Each method builds or holds its
 * SQL and hands a block to DBUtil.performBlocking on the shared database. Reads run read-only with
 * no transaction, and writes run inside a write transaction. Reads copy columns into fresh
 * FormaPagamento objects: text columns keep NULL as null, ativo becomes a boolean, and integers
 * are narrowed to int. replaceAll adds no SQL of its own. It wraps the superclass logic in a
 * transaction so that the superclass can combine the other operations atomically.
 */
package br.com.zendenex.mobile.data.local.daos.formaspagamento;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class FormaPagamentoDao_Impl extends FormaPagamentoDao {
  // Shared by every method as the target of DBUtil.performBlocking. Writes pass (false, true),
  // which gives a writable connection inside a transaction. Reads pass (true, false), which gives
  // read-only access with no transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. It pairs the INSERT text with the
  // mapping from entity fields to its six placeholders.
  private final EntityInsertAdapter<FormaPagamento> __insertAdapterOfFormaPagamento;

  public FormaPagamentoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFormaPagamento = new EntityInsertAdapter<FormaPagamento>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) turns an id of 0 into NULL so that SQLite
        // assigns the key: an entity with id 0 gets a new rowid, while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `FormaPagamento` (`empresaReferencia`,`descricao`,`parcelas`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FormaPagamento entity) {
        // Placeholder order must follow the column list in createQuery: 1 empresaReferencia, 2
        // descricao, 3 parcelas, 4 idServidor, 5 ativo, 6 id. Null strings are bound as SQL NULL
        // rather than as empty text.
        if (entity.empresaReferencia == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.empresaReferencia);
        }
        if (entity.descricao == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricao);
        }
        statement.bindLong(3, entity.parcelas);
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers below treat
        // any nonzero value as true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final FormaPagamento... formasPagamento) {
    // A null array fails here, before any connection or transaction is opened.
    if (formasPagamento == null) throw new NullPointerException();
    // All entities of one call go through a single write transaction. If one insert aborts, the
    // exception leaves the block and the rows inserted before it in the same call are rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFormaPagamento.insert(_connection, formasPagamento);
      return null;
    });
  }

  @Override
  public void replaceAll(final FormaPagamento... formasPagamento) {
    // Runs the superclass replaceAll inside a write transaction, so its steps commit together or
    // not at all. Unit.INSTANCE only satisfies the block's return type.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      FormaPagamentoDao_Impl.super.replaceAll(formasPagamento);
      return Unit.INSTANCE;
    });
  }

  @Override
  public FormaPagamento findByReferenciaInternal(final String formaPagamentoReferencia,
      final String empresaReferencia) {
    // Both filters use =, so a null argument, bound as NULL, matches no row, and the method then
    // returns null.
    final String _sql = "SELECT * FROM formaPagamento WHERE idServidor = ? AND empresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (formaPagamentoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, formaPagamentoReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are resolved by name from the SELECT * result. A column missing from
        // the table throws here, before any row is read.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfParcelas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parcelas");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final FormaPagamento _result;
        // Only the first matching row is mapped; any further matches are ignored, and no match
        // yields null.
        if (_stmt.step()) {
          _result = new FormaPagamento();
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          // parcelas is read as a long and narrowed to int to fit the entity field.
          _result.parcelas = (int) (_stmt.getLong(_columnIndexOfParcelas));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<FormaPagamento> findAllInternal(final String empresaReferencia) {
    // DISTINCT drops rows that are identical in every column. The rest come back sorted by
    // descricao, and when nothing matches the result is an empty list rather than null.
    final String _sql = "SELECT DISTINCT * FROM formaPagamento WHERE empresaReferencia = ? ORDER BY descricao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfParcelas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parcelas");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<FormaPagamento> _result = new ArrayList<FormaPagamento>();
        // Each step yields one row, mapped to a new object and appended in the query's sort order.
        while (_stmt.step()) {
          final FormaPagamento _item;
          _item = new FormaPagamento();
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.parcelas = (int) (_stmt.getLong(_columnIndexOfParcelas));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public FormaPagamento findById(final int id) {
    // Filters on the local id rather than idServidor; returns null when no row has that id.
    final String _sql = "SELECT * FROM formaPagamento WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfParcelas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parcelas");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final FormaPagamento _result;
        if (_stmt.step()) {
          _result = new FormaPagamento();
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _result.parcelas = (int) (_stmt.getLong(_columnIndexOfParcelas));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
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
  public void delete(final String empresaReferencia, final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per element of idsServidor. With three ids the SQL ends in
    // "IN (?,?,?)", empresaReferencia is bound at 1 and the ids at 2 to 4. A null idsServidor
    // throws at .length before the database is touched.
    _stringBuilder.append("DELETE FROM formaPagamento WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        // A null element binds NULL, which equals nothing inside IN, so it removes no row.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the DELETE. Ids with no matching row under this empresaReferencia
        // simply leave nothing to remove.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosFormaPagamentoInternal() {
    // Has no WHERE clause, so every row of the table is removed, for all companies alike.
    final String _sql = "DELETE FROM formaPagamento";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column here is bound and read as plain text or integer,
    // with no type converter involved.
    return Collections.emptyList();
  }
}
