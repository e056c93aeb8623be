/*
 * Backs the menu-display DAO with the mostrar_cardapio table. Writes go through
 * DBUtil.performBlocking in write transactions. insertAll binds each entity through a shared
 * insert adapter, the clear and replace methods wrap inherited bodies in one transaction, and the
 * Internal method deletes every row. findAllMostrarCardapios reads all rows on a read-only
 * connection and maps each column back into a fresh entity.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio;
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
public final class MostrarCardapioDao_Impl extends MostrarCardapioDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MostrarCardapio> __insertAdapterOfMostrarCardapio;

  public MostrarCardapioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMostrarCardapio = new EntityInsertAdapter<MostrarCardapio>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is inserted as NULL through nullif, and any other id as given; a row
        // conflicting on a unique constraint is replaced. The placeholder order here must match
        // bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `mostrar_cardapio` (`cardapioReferencia`,`mostrar`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MostrarCardapio entity) {
        if (entity.getCardapioReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCardapioReferencia());
        }
        // mostrar and ativo are stored as 1 for true and 0 for false.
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
  public void insertAll(final MostrarCardapio... mostrarCardapios) {
    // A null varargs array is rejected before any connection is taken.
    if (mostrarCardapios == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMostrarCardapio.insert(_connection, mostrarCardapios);
      return null;
    });
  }

  @Override
  public void limparBancoDeDadosMostrarCardapios() {
    // The inherited body runs inside one write transaction, so an exception from it rolls the
    // transaction back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      MostrarCardapioDao_Impl.super.limparBancoDeDadosMostrarCardapios();
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAllTodos(final MostrarCardapio... mostrarCardapios) {
    // replaceAllTodos runs its inherited body inside a single write transaction; an exception
    // rolls back every change made in that transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      MostrarCardapioDao_Impl.super.replaceAllTodos(mostrarCardapios);
      return Unit.INSTANCE;
    });
  }

  @Override
  public MostrarCardapio[] findAllMostrarCardapios() {
    final String _sql = "SELECT * FROM mostrar_cardapio";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once before the loop; a missing column throws instead of
        // reading the wrong index.
        final int _columnIndexOfCardapioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardapioReferencia");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<MostrarCardapio> _listResult = new ArrayList<MostrarCardapio>();
        // Each step moves to the next row; an empty table leaves the list empty and returns a
        // zero-length array.
        while (_stmt.step()) {
          final MostrarCardapio _item;
          _item = new MostrarCardapio();
          final String _tmpCardapioReferencia;
          if (_stmt.isNull(_columnIndexOfCardapioReferencia)) {
            _tmpCardapioReferencia = null;
          } else {
            _tmpCardapioReferencia = _stmt.getText(_columnIndexOfCardapioReferencia);
          }
          _item.setCardapioReferencia(_tmpCardapioReferencia);
          final boolean _tmpMostrar;
          final int _tmp;
          // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrar));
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
        // The list is copied into an array of exactly its size, matching the array return type.
        final MostrarCardapio[] _result = _listResult.toArray(new MostrarCardapio[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosMostrarCardapiosInternal() {
    // Unconditional delete: with no WHERE clause, every row of mostrar_cardapio is removed in one
    // write transaction.
    final String _sql = "DELETE FROM mostrar_cardapio";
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
