/*
 * Keeps Prescritor rows in the SQLite database behind a RoomDatabase, found and deleted by the
 * pair empresaReferencia and idServidor. insertAll binds each entity through an adapter built
 * once. delete and the full clear prepare SQL on each call and close the statement in a finally
 * block. All writes pass through DBUtil.performBlocking on a writable connection inside a
 * transaction, while findByPessoaReferenciaInternal reads without one. replaceAll and
 * limparBancoDeDadosPrescritores run the superclass bodies within that write transaction.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.pessoas.Prescritor;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PrescritorDao_Impl extends PrescritorDao {
  // This database is shared by every method. Connections come from it only inside
  // DBUtil.performBlocking calls.
  private final RoomDatabase __db;

  // Holds the insert SQL and the per-entity binding, and is reused for every insertAll call.
  private final EntityInsertAdapter<Prescritor> __insertAdapterOfPrescritor;

  public PrescritorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPrescritor = new EntityInsertAdapter<Prescritor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes 1 to 6 follow this column list. An id of 0 is stored as NULL through
        // nullif, while other ids are kept. A key conflict replaces the old row rather than
        // raising an error.
        return "INSERT OR REPLACE INTO `Prescritor` (`nome`,`codigo`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Prescritor entity) {
        if (entity.nome == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.nome);
        }
        if (entity.codigo == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.codigo);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.empresaReferencia);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // The boolean maps to 1 or 0 in the ativo column.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Prescritor... prescritores) {
    // Rejects a null array before the database is touched.
    if (prescritores == null) throw new NullPointerException();
    // Runs writable and in one transaction, so every entity in the array is written together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPrescritor.insert(_connection, prescritores);
      return null;
    });
  }

  @Override
  public void replaceAll(final Prescritor... prescritores) {
    // Wraps the superclass replaceAll in a write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PrescritorDao_Impl.super.replaceAll(prescritores);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void limparBancoDeDadosPrescritores() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PrescritorDao_Impl.super.limparBancoDeDadosPrescritores();
      return Unit.INSTANCE;
    });
  }

  @Override
  public Prescritor findByPessoaReferenciaInternal(final String pessoaReferencia,
      final String empresaReferencia) {
    // The alias p only qualifies the columns. pessoaReferencia is matched against idServidor. A
    // null argument binds NULL, which equals nothing, so the result is then null.
    final String _sql = "SELECT * FROM Prescritor p WHERE p.idServidor = ? AND p.empresaReferencia = ?";
    // Unlike the writes, this call is read-only and not inside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pessoaReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Looks up each column's position by name and throws if one is absent.
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Prescritor _result;
        // Only one row is read. With several matches the choice is not fixed, because there is no
        // ORDER BY. With none, null is returned.
        if (_stmt.step()) {
          _result = new Prescritor();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _result.nome = null;
          } else {
            _result.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _result.codigo = null;
          } else {
            _result.codigo = _stmt.getText(_columnIndexOfCodigo);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // Nonzero means active, so a stored 1 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The stored long is narrowed to int before setId.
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
    // The IN list gets one placeholder per id, so the text changes with the count. For example,
    // two ids yield "IN(?,?)", filled at indexes 2 and 3, with empresaReferencia at 1. A null
    // idsServidor throws when its length is read.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Prescritor WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN(");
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
        // Each id takes the next index in array order. A null id binds NULL and removes nothing.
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

  @Override
  public void limparBancoDeDadosPrescritoresInternal() {
    // Deletes every Prescritor row, for all values of empresaReferencia.
    final String _sql = "DELETE FROM Prescritor";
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

  // Returns an empty list, since no type converter classes are required by these queries.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
