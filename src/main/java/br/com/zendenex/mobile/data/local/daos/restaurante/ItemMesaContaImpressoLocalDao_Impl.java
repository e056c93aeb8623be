/*
 * Backs the item DAO with the RoomDatabase given to the constructor. insertAll passes the whole
 * list to one insert adapter inside a single write transaction. exists runs a read-only EXISTS
 * query on a connection from the same database. The adapter is built once and its SQL and bindings
 * are reused for every row, so its column order must match the placeholders.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaImpressoLocal;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ItemMesaContaImpressoLocalDao_Impl extends ItemMesaContaImpressoLocalDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ItemMesaContaImpressoLocal> __insertAdapterOfItemMesaContaImpressoLocal;

  public ItemMesaContaImpressoLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemMesaContaImpressoLocal = new EntityInsertAdapter<ItemMesaContaImpressoLocal>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id unchanged, e.g. id 0 is
        // inserted as NULL while id 12 stays 12; OR REPLACE drops an existing row that conflicts
        // on a unique constraint before inserting.
        return "INSERT OR REPLACE INTO `ItemMesaContaImpressoLocal` (`numeroMesaConta`,`chave`,`impressoEm`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemMesaContaImpressoLocal entity) {
        statement.bindLong(1, entity.numeroMesaConta);
        if (entity.chave == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.chave);
        }
        statement.bindLong(3, entity.impressoEm);
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ItemMesaContaImpressoLocal> itens) {
    if (itens == null) throw new NullPointerException();
    // The flags mean not read-only and in a transaction, so an exception on any row rolls back the
    // whole list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfItemMesaContaImpressoLocal.insert(_connection, itens);
      return null;
    });
  }

  @Override
  public boolean exists(final long numeroMesaConta, final String chave) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ItemMesaContaImpressoLocal WHERE numeroMesaConta = ? AND chave = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numeroMesaConta);
        _argIndex = 2;
        // A null chave makes chave = NULL unknown in SQL, so no row matches and the result is
        // false.
        if (chave == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chave);
        }
        final boolean _result;
        // EXISTS yields one row holding 0 or 1, so the false branch is only a fallback; e.g. a
        // stored 1 gives true.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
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
