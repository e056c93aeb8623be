/*
 * Persists `MostrarMenu` rows through Room: inserts go through an insert adapter, reads map every
 * row of the table back to entities, and a clear empties the table. Every call runs through
 * `DBUtil.performBlocking`, read-only for the query and in a write transaction for the rest.
 * `replaceAllTodos` wraps the inherited logic in that transaction, so its steps succeed or roll
 * back together.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MostrarMenuDao_Impl extends MostrarMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MostrarMenu> __insertAdapterOfMostrarMenu;

  public MostrarMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMostrarMenu = new EntityInsertAdapter<MostrarMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind indexes 1 to 5 follow this column order. `nullif(?, 0)` turns an id of 0 into
        // NULL, so a new entity does not store 0 as its key.
        return "INSERT OR ABORT INTO `MostrarMenu` (`menuReferencia`,`mostrar`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MostrarMenu entity) {
        if (entity.getMenuReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenuReferencia());
        }
        // Both booleans are stored as 1 or 0. The query maps them back as non-zero means true.
        final int _tmp = entity.getMostrar() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final MostrarMenu... mostrarmenus) {
    // A null array is rejected before the transaction starts. A non-null array is inserted in one
    // transaction, so one aborted row rolls back all of them.
    if (mostrarmenus == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMostrarMenu.insert(_connection, mostrarmenus);
      return null;
    });
  }

  @Override
  public void replaceAllTodos(final MostrarMenu... mostrarMenus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The inherited `replaceAllTodos` runs inside this write transaction, so the DAO calls it
      // makes join it. `Unit.INSTANCE` satisfies the block's return value.
      MostrarMenuDao_Impl.super.replaceAllTodos(mostrarMenus);
      return Unit.INSTANCE;
    });
  }

  @Override
  public MostrarMenu[] findAllMostrarMenu() {
    // No filter is applied: every row is returned, active or not. An empty table gives a
    // zero-length array.
    final String _sql = "SELECT * FROM mostrarMenu";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMenuReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuReferencia");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<MostrarMenu> _listResult = new ArrayList<MostrarMenu>();
        while (_stmt.step()) {
          final MostrarMenu _item;
          _item = new MostrarMenu();
          final String _tmpMenuReferencia;
          if (_stmt.isNull(_columnIndexOfMenuReferencia)) {
            _tmpMenuReferencia = null;
          } else {
            _tmpMenuReferencia = _stmt.getText(_columnIndexOfMenuReferencia);
          }
          _item.setMenuReferencia(_tmpMenuReferencia);
          final boolean _tmpMostrar;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrar));
          // Any non-zero `mostrar` value, such as 2, reads as true.
          _tmpMostrar = _tmp != 0;
          _item.setMostrar(_tmpMostrar);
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
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        final MostrarMenu[] _result = _listResult.toArray(new MostrarMenu[0]);
        return _result;
      } finally {
        // The statement is closed even if a column lookup or the mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosMostrarMenusInternal() {
    // Removes every row in one write transaction.
    final String _sql = "DELETE FROM mostrarMenu";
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
    return Collections.emptyList();
  }
}
