/*
 * Stores and reads ItemMovimentacaoCardapio rows for a RoomDatabase, with every public method
 * running its SQL synchronously through DBUtil.performBlocking. Two insert adapters use the same
 * column layout and binder but handle conflicts differently: insert aborts on a clash, while
 * insertAll replaces the existing row. The single query copies each result row into a new entity
 * and turns the 0/1 ativo column into a boolean. Deletion works either on the whole table or on a
 * list of idServidor values.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio;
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

/**
 * Concrete DAO whose only state is the database handle and the two prebuilt insert adapters. None
 * of these change after the constructor runs.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ItemMovimentacaoCardapioDao_Impl extends ItemMovimentacaoCardapioDao {
  private final RoomDatabase __db;

  // Adapter behind insert(). Its INSERT OR ABORT makes a key or unique clash fail the call instead
  // of overwriting the stored row.
  private final EntityInsertAdapter<ItemMovimentacaoCardapio> __insertAdapterOfItemMovimentacaoCardapio;

  // Adapter behind insertAll(). It has the same columns and binding, but INSERT OR REPLACE deletes
  // the clashing row and writes the new one in its place.
  private final EntityInsertAdapter<ItemMovimentacaoCardapio> __insertAdapterOfItemMovimentacaoCardapio_1;

  public ItemMovimentacaoCardapioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemMovimentacaoCardapio = new EntityInsertAdapter<ItemMovimentacaoCardapio>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite choose the key when id is an
        // INTEGER PRIMARY KEY.
        return "INSERT OR ABORT INTO `ItemMovimentacaoCardapio` (`movimentacaoId`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemMovimentacaoCardapio entity) {
        // Placeholder numbers must follow the column order in the SQL: movimentacaoId 1,
        // idServidor 2, ativo 3, id 4. Reordering one side without the other writes values into
        // the wrong columns.
        statement.bindLong(1, entity.movimentacaoId);
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        // ativo is stored as 1 or 0, and the reader maps any non-zero value back to true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertAdapterOfItemMovimentacaoCardapio_1 = new EntityInsertAdapter<ItemMovimentacaoCardapio>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ItemMovimentacaoCardapio` (`movimentacaoId`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemMovimentacaoCardapio entity) {
        statement.bindLong(1, entity.movimentacaoId);
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ItemMovimentacaoCardapio itemMovimentacaoCardapio) {
    // A null argument is rejected before any connection is taken.
    if (itemMovimentacaoCardapio == null) throw new NullPointerException();
    // Uses a writable connection inside a transaction, so a failed insert leaves no partial change
    // behind.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfItemMovimentacaoCardapio.insert(_connection, itemMovimentacaoCardapio);
      return null;
    });
  }

  @Override
  public void insertAll(final ItemMovimentacaoCardapio... itemMovimentacaoCardapio) {
    if (itemMovimentacaoCardapio == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Because this adapter replaces, sending the same key twice keeps only the last version of
      // that row.
      __insertAdapterOfItemMovimentacaoCardapio_1.insert(_connection, itemMovimentacaoCardapio);
      return null;
    });
  }

  @Override
  public void replaceAll(final ItemMovimentacaoCardapio... itemMovimentacaoCardapio) {
    // Runs the inherited replaceAll inside one write transaction so its steps commit or roll back
    // together. Unit.INSTANCE only satisfies the lambda's need to return a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ItemMovimentacaoCardapioDao_Impl.super.replaceAll(itemMovimentacaoCardapio);
      return Unit.INSTANCE;
    });
  }

  @Override
  public ItemMovimentacaoCardapio[] findItemMovimentacaoCardapioid(final int id) {
    // Despite the method name, the int parameter is matched against movimentacaoId, not id, so
    // every item of that movement is returned. SQLite table names ignore case, so
    // itemMovimentacaoCardapio is the same table the inserts use.
    final String _sql = "SELECT * from itemMovimentacaoCardapio WHERE itemMovimentacaoCardapio.movimentacaoId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved once, before any row is read. A column missing from the
        // result throws at this point.
        final int _columnIndexOfMovimentacaoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ItemMovimentacaoCardapio> _listResult = new ArrayList<ItemMovimentacaoCardapio>();
        while (_stmt.step()) {
          final ItemMovimentacaoCardapio _item;
          _item = new ItemMovimentacaoCardapio();
          // The 64-bit column value is cast to int, which keeps only its low 32 bits.
          _item.movimentacaoId = (int) (_stmt.getLong(_columnIndexOfMovimentacaoId));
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
          _listResult.add(_item);
        }
        // When no rows match, the result is a zero-length array, never null.
        final ItemMovimentacaoCardapio[] _result = _listResult.toArray(new ItemMovimentacaoCardapio[0]);
        return _result;
      } finally {
        // Closing in finally releases the statement even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosItemMovimentacaoCardapioInternal() {
    // Removes every row of the table in one write transaction. The value returned by step is not
    // used.
    final String _sql = "DELETE FROM itemMovimentacaoCardapio";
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
    _stringBuilder.append("DELETE FROM itemMovimentacaoCardapio WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    // Appends one ? per id, separated by commas: three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          // A null id is bound as NULL. IN never matches NULL, so such an entry deletes nothing.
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
    // This DAO needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
