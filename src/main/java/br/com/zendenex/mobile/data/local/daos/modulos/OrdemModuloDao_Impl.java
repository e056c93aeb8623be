/*
 * Persists `OrdemModulo` rows in the `ordem_modulo` table through Room: an insert adapter writes
 * entities, a query returns a user's rows as a list, and a delete removes them. Each call runs
 * through `DBUtil.performBlocking`. The query runs read-only, and the insert and delete run in a
 * write transaction. The entity's public fields are read and written directly, except `id`, which
 * uses its accessor.
 */
package br.com.zendenex.mobile.data.local.daos.modulos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.modulos.OrdemModulo;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrdemModuloDao_Impl extends OrdemModuloDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OrdemModulo> __insertAdapterOfOrdemModulo;

  public OrdemModuloDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrdemModulo = new EntityInsertAdapter<OrdemModulo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes 1 to 5 follow this column order. The Java field `usuarioReferencia` maps to
        // the column `usuario_referencia`. `nullif(?, 0)` stores NULL for an id of 0, so new
        // entities do not insert 0 as the key.
        return "INSERT OR ABORT INTO `ordem_modulo` (`ordem`,`moduloCodigo`,`usuario_referencia`,`visivel`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrdemModulo entity) {
        statement.bindLong(1, entity.ordem);
        statement.bindLong(2, entity.moduloCodigo);
        if (entity.usuarioReferencia == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.usuarioReferencia);
        }
        // `visivel` is stored as 1 or 0. On read, any non-zero value becomes true.
        final int _tmp = entity.visivel ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final OrdemModulo... ordensModulo) {
    // A null array is rejected up front. Otherwise all entities are inserted in one transaction,
    // which rolls back whole if any insert aborts.
    if (ordensModulo == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOrdemModulo.insert(_connection, ordensModulo);
      return null;
    });
  }

  @Override
  public List<OrdemModulo> findByUsuarioReferencia(final String usuarioReferencia) {
    // `= ?` never matches a bound NULL, so a null `usuarioReferencia` returns an empty list.
    final String _sql = "SELECT * FROM ordem_modulo WHERE usuario_referencia = ?; ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfModuloCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moduloCodigo");
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuario_referencia");
        final int _columnIndexOfVisivel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visivel");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list is returned as built. No match gives an empty list, never null.
        final List<OrdemModulo> _result = new ArrayList<OrdemModulo>();
        while (_stmt.step()) {
          final OrdemModulo _item;
          _item = new OrdemModulo();
          // Stored integers are narrowed to `int`. A value beyond the int range would wrap.
          _item.ordem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          _item.moduloCodigo = (int) (_stmt.getLong(_columnIndexOfModuloCodigo));
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfVisivel));
          _item.visivel = _tmp != 0;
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
  public void delete(final String usuarioReferencia) {
    // Deletes all rows of the given user in one transaction. A null argument binds NULL, which
    // matches no row, so nothing is removed.
    final String _sql = "DELETE FROM ordem_modulo WHERE usuario_referencia = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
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
