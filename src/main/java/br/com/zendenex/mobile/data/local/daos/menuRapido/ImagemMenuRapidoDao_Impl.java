/*
 * Persists ImagemMenuRapido rows in the imagens_menus table through Room's SQLite API. All work
 * runs on one shared database via DBUtil.performBlocking. Queries use read-only access without a
 * transaction, and every write runs inside a write transaction. Inserts use a cached insert
 * adapter, entity deletes use a cached delete adapter keyed on the local id, and delete(String...)
 * removes rows by idServidor. replaceAll and replaceAllTodos only place the superclass logic
 * inside a transaction so that its combination of these calls is atomic.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido;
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
public final class ImagemMenuRapidoDao_Impl extends ImagemMenuRapidoDao {
  // Target of every DBUtil.performBlocking call. (false, true) requests a writable connection in a
  // transaction, and (true, false) requests read-only access without one.
  private final RoomDatabase __db;

  // Created once and shared by all insertAll calls. It supplies the INSERT text and binds four
  // values per entity.
  private final EntityInsertAdapter<ImagemMenuRapido> __insertAdapterOfImagemMenuRapido;

  // Created once for deleteCardapios. Only the entity's local id takes part in choosing the row to
  // remove.
  private final EntityDeleteOrUpdateAdapter<ImagemMenuRapido> __deleteAdapterOfImagemMenuRapido;

  public ImagemMenuRapidoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImagemMenuRapido = new EntityInsertAdapter<ImagemMenuRapido>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, letting SQLite assign the key: id 0 gets a
        // fresh rowid, while id 12 stays 12. A key conflict aborts with an exception because of OR
        // ABORT.
        return "INSERT OR ABORT INTO `imagens_menus` (`imagemBase64`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImagemMenuRapido entity) {
        // The bind order must mirror the column list: imagemBase64 at 1, idServidor at 2, ativo at
        // 3, id at 4. Null text is bound as SQL NULL.
        if (entity.imagemBase64 == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.imagemBase64);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdServidor());
        }
        // ativo is written as 1 for true and 0 for false. The readers turn any nonzero value back
        // into true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deleteAdapterOfImagemMenuRapido = new EntityDeleteOrUpdateAdapter<ImagemMenuRapido>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by local id only. An entity whose id is not in the table leaves it unchanged
        // without error.
        return "DELETE FROM `imagens_menus` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImagemMenuRapido entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final ImagemMenuRapido... imagemMenuRapido) {
    // A null array throws here, before any transaction opens.
    if (imagemMenuRapido == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfImagemMenuRapido.insert(_connection, imagemMenuRapido);
      return null;
    });
  }

  @Override
  public void deleteCardapios(final ImagemMenuRapido... imagemMenuRapido) {
    if (imagemMenuRapido == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Executes the DELETE once for each entity within one transaction. An exception part way
      // through rolls back the rows already removed in the same call.
      __deleteAdapterOfImagemMenuRapido.handleMultiple(_connection, imagemMenuRapido);
      return null;
    });
  }

  @Override
  public void replaceAllTodos(final ImagemMenuRapido... imagemMenuRapido) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Places the superclass replaceAllTodos inside a write transaction so that all its steps
      // commit or none do. Unit.INSTANCE is only the block's return value.
      ImagemMenuRapidoDao_Impl.super.replaceAllTodos(imagemMenuRapido);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAll(final ImagemMenuRapido... imagemMenuRapido) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ImagemMenuRapidoDao_Impl.super.replaceAll(imagemMenuRapido);
      return Unit.INSTANCE;
    });
  }

  @Override
  public ImagemMenuRapido[] findAllCardapios() {
    // The query has no filter or ordering, so it returns every row in the order SQLite yields
    // them.
    final String _sql = "SELECT * FROM imagens_menus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfImagemBase64 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ImagemMenuRapido> _listResult = new ArrayList<ImagemMenuRapido>();
        while (_stmt.step()) {
          final ImagemMenuRapido _item;
          _item = new ImagemMenuRapido();
          if (_stmt.isNull(_columnIndexOfImagemBase64)) {
            _item.imagemBase64 = null;
          } else {
            _item.imagemBase64 = _stmt.getText(_columnIndexOfImagemBase64);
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
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The list is copied into an array. No rows gives a zero-length array, never null.
        final ImagemMenuRapido[] _result = _listResult.toArray(new ImagemMenuRapido[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ImagemMenuRapido findByIdServidor(final String idServidor) {
    // = NULL never matches in SQL, so a null idServidor leads to a null result.
    final String _sql = "SELECT * FROM imagens_menus WHERE idServidor = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfImagemBase64 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ImagemMenuRapido _result;
        // Only the first row is mapped and the rest are ignored. No match returns null.
        if (_stmt.step()) {
          _result = new ImagemMenuRapido();
          if (_stmt.isNull(_columnIndexOfImagemBase64)) {
            _result.imagemBase64 = null;
          } else {
            _result.imagemBase64 = _stmt.getText(_columnIndexOfImagemBase64);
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
    final StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder is added per id, so three ids give "... IN (?,?,?)" bound at positions 1 to
    // 3. A null array throws at .length before the database is used.
    _stringBuilder.append("DELETE FROM imagens_menus WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          // A null id binds NULL, which matches no row in the IN list.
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
  public void limparBancoDeDadosImagemMenuRapidoInternal() {
    // There is no WHERE clause, so every row in imagens_menus is deleted.
    final String _sql = "DELETE FROM imagens_menus";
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
    // Returns an empty list because every field is bound and read as plain text or integer, with
    // no type converter involved.
    return Collections.emptyList();
  }
}
