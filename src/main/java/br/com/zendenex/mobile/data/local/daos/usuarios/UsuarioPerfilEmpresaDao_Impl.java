/*
 * Reads and writes rows of the usuariosPerfisEmpresa table for UsuarioPerfilEmpresa objects, using
 * Room's DBUtil and SQLite statements. Writes (insertAll, replaceAll, delete) run in a write
 * transaction, and the two queries run read-only. Both queries map each result row into a new
 * object, field by field. Inserts go through one shared insert adapter, built in the constructor,
 * that holds the SQL and the column binding order. No state is kept between calls other than the
 * database handle and that adapter.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa;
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
public final class UsuarioPerfilEmpresaDao_Impl extends UsuarioPerfilEmpresaDao {
  // Database handle that every method passes to DBUtil.performBlocking, which opens the connection
  // each lambda runs on.
  private final RoomDatabase __db;

  // Insert adapter built once per DAO and reused by insertAll; its bind method must fill
  // parameters in the same order as the column list in its query.
  private final EntityInsertAdapter<UsuarioPerfilEmpresa> __insertAdapterOfUsuarioPerfilEmpresa;

  public UsuarioPerfilEmpresaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUsuarioPerfilEmpresa = new EntityInsertAdapter<UsuarioPerfilEmpresa>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the statement with an error instead of
        // replacing or skipping the row; the sixth value goes through nullif so an id of 0 is
        // stored as NULL.
        return "INSERT OR ABORT INTO `usuariosPerfisEmpresa` (`usuarioReferencia`,`perfilReferencia`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UsuarioPerfilEmpresa entity) {
        // Each nullable text field is bound as SQL NULL when the Java field is null, so a missing
        // reference becomes a NULL column rather than an empty string.
        if (entity.usuarioReferencia == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.usuarioReferencia);
        }
        if (entity.perfilReferencia == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.perfilReferencia);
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
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The id is always bound as a number; the query's nullif then turns 0 into NULL, e.g. id 0
        // inserts NULL while id 7 inserts 7.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final UsuarioPerfilEmpresa... usuariosPerfisEmpresa) {
    // A null array is rejected before any database work; null elements inside it are handed to the
    // adapter as given.
    if (usuariosPerfisEmpresa == null) throw new NullPointerException();
    // Runs writable and inside a transaction, so if one row aborts on a constraint, the whole
    // batch is rolled back rather than left half inserted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUsuarioPerfilEmpresa.insert(_connection, usuariosPerfisEmpresa);
      return null;
    });
  }

  @Override
  public void replaceAll(final UsuarioPerfilEmpresa... usuariosPerfisEmpresa) {
    // Wraps the parent class's replaceAll in one write transaction, so whatever steps that method
    // takes commit or roll back together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      UsuarioPerfilEmpresaDao_Impl.super.replaceAll(usuariosPerfisEmpresa);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<UsuarioPerfilEmpresa> findByUsuarioReferencia(final String usuarioReferencia) {
    final String _sql = "SELECT * FROM usuariosPerfisEmpresa WHERE usuarioReferencia = ?";
    // Read-only call without a transaction; the statement is closed in the finally block even if
    // mapping throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL here makes the condition "usuarioReferencia = NULL", which in SQL matches
        // no rows, so a null argument yields an empty list.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are looked up by name once, before stepping; a missing column throws,
        // so the table must keep these six column names.
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _columnIndexOfPerfilReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "perfilReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<UsuarioPerfilEmpresa> _result = new ArrayList<UsuarioPerfilEmpresa>();
        // Each step advances one row; an empty result leaves the list empty rather than returning
        // null.
        while (_stmt.step()) {
          final UsuarioPerfilEmpresa _item;
          _item = new UsuarioPerfilEmpresa();
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfPerfilReferencia)) {
            _item.perfilReferencia = null;
          } else {
            _item.perfilReferencia = _stmt.getText(_columnIndexOfPerfilReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // Any nonzero stored value reads as true, e.g. 1 or 2 give true and 0 gives false.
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
  public UsuarioPerfilEmpresa obterUsuarioPerfilEmpresa(final String usuarioReferencia,
      final String empresaReferencia) {
    // LIMIT 1 keeps at most one row even when several rows share the same user and company pair;
    // which row is returned is not ordered.
    final String _sql = "SELECT * FROM usuariosPerfisEmpresa WHERE usuarioReferencia = ? AND empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _columnIndexOfPerfilReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "perfilReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final UsuarioPerfilEmpresa _result;
        // Only the first step is checked, so no matching row, or a null argument, leads to the
        // null return below.
        if (_stmt.step()) {
          _result = new UsuarioPerfilEmpresa();
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfPerfilReferencia)) {
            _result.perfilReferencia = null;
          } else {
            _result.perfilReferencia = _stmt.getText(_columnIndexOfPerfilReferencia);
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
  public void delete(final String... idsServidor) {
    // The IN list is built at call time with one placeholder per element, e.g. three values give
    // "IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM usuariosPerfisEmpresa WHERE usuarioReferencia IN (");
    // Reading the length fails on a null array before any SQL is run.
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in array order starting at index 1, matching the placeholders; a null
        // element binds NULL, which matches no row.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the DELETE; the number of removed rows is not returned.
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
