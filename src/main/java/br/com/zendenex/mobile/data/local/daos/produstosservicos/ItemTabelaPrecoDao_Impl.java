/*
 * Persists and queries ItemTabelaPreco rows through a RoomDatabase, running each operation
 * synchronously with DBUtil.performBlocking. Inserts go through one INSERT OR REPLACE adapter, so
 * a row that clashes on its key is overwritten. The inherited replaceAll is wrapped in a write
 * transaction. findAll filters on the table and company references and copies each row into a new
 * entity. delete removes rows by idServidor.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.tabelasprecos.ItemTabelaPreco;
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
 * Concrete DAO holding the database and a single insert adapter. Neither changes after
 * construction, and each method prepares and closes its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ItemTabelaPrecoDao_Impl extends ItemTabelaPrecoDao {
  private final RoomDatabase __db;

  // Adapter shared by every insertAll call. Its SQL and binder are built once in the constructor.
  private final EntityInsertAdapter<ItemTabelaPreco> __insertAdapterOfItemTabelaPreco;

  public ItemTabelaPrecoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemTabelaPreco = new EntityInsertAdapter<ItemTabelaPreco>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven columns are bound in the order listed. OR REPLACE drops any row that conflicts on
        // a key before writing the new one, and nullif(?, 0) turns an id of 0 into NULL so SQLite
        // can assign the key when id is an INTEGER PRIMARY KEY.
        return "INSERT OR REPLACE INTO `ItemTabelaPreco` (`precoReferencia`,`tabelaPrecoReferencia`,`empresaReferencia`,`preco`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemTabelaPreco entity) {
        // Each of the three reference strings is bound as SQL NULL when absent, never as an empty
        // string. A NULL reference cannot be found by findAll's = tests.
        if (entity.precoReferencia == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.precoReferencia);
        }
        if (entity.tabelaPrecoReferencia == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.tabelaPrecoReferencia);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.empresaReferencia);
        }
        // preco is bound as a REAL with no null check and no rounding.
        statement.bindDouble(4, entity.preco);
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        // ativo becomes 1 for true and 0 for false, and findAll reads any non-zero value as true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final ItemTabelaPreco... itensTabelaPreco) {
    // The array itself must be non-null; the check fails fast before the database is touched.
    if (itensTabelaPreco == null) throw new NullPointerException();
    // Writable and transactional: if one element fails, the rows already written in this call roll
    // back with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfItemTabelaPreco.insert(_connection, itensTabelaPreco);
      return null;
    });
  }

  @Override
  public void replaceAll(final ItemTabelaPreco... itensTabelaPreco) {
    // The inherited replaceAll runs inside this write transaction, so its steps are not committed
    // one by one.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ItemTabelaPrecoDao_Impl.super.replaceAll(itensTabelaPreco);
      return Unit.INSTANCE;
    });
  }

  // Lists all price items of one price table within one company, with no row cap and no ordering.
  @Override
  public ItemTabelaPreco[] findAll(final String tabelaPrecoReferencia,
      final String empresaReferencia) {
    // Both conditions are exact equality. Because = NULL is never true, a null argument returns an
    // empty array.
    final String _sql = "SELECT * FROM ItemTabelaPreco WHERE tabelaPrecoReferencia = ? AND empresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Parameters bind by position: tabelaPrecoReferencia to 1 and empresaReferencia to 2,
        // matching the order of the ? marks.
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column indexes are looked up once by name. getColumnIndexOrThrow fails the call if the
        // result lacks any of them.
        final int _columnIndexOfPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preco");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ItemTabelaPreco> _listResult = new ArrayList<ItemTabelaPreco>();
        // A new entity is created per row, and an empty result gives a zero-length array rather
        // than null.
        while (_stmt.step()) {
          final ItemTabelaPreco _item;
          _item = new ItemTabelaPreco();
          if (_stmt.isNull(_columnIndexOfPrecoReferencia)) {
            _item.precoReferencia = null;
          } else {
            _item.precoReferencia = _stmt.getText(_columnIndexOfPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          // preco is copied with getDouble and no isNull test, unlike the text columns above it.
          _item.preco = _stmt.getDouble(_columnIndexOfPreco);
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
        // toArray with a zero-length array returns a new array sized exactly to the rows read.
        final ItemTabelaPreco[] _result = _listResult.toArray(new ItemTabelaPreco[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per id: two ids give IN (?,?).
    _stringBuilder.append("DELETE FROM ItemTabelaPreco WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    // With zero ids the parentheses stay empty, and the DELETE removes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind in array order from position 1. A null id binds NULL, which IN never matches.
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
    // No type converters are used by this DAO.
    return Collections.emptyList();
  }
}
