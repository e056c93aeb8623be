/*
 * Stores and reads `MenuRapido` rows in SQLite through Room, turning each entity into the table's
 * columns on insert and each row back into an entity on every query. Each public method runs its
 * SQL through `DBUtil.performBlocking` on `__db`. Reads run read-only without a transaction, and
 * writes run in a write transaction. Inserts and entity deletes go through the two adapters built
 * in the constructor. The filtered queries and the id-list delete prepare their own statements and
 * close them in `finally`. `replaceAll` and `replaceAllTodos` wrap the inherited logic in one
 * transaction, so the steps it takes commit or roll back together.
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
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu;
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido;
import br.com.zendenex.mobile.utils.BooleanoComoTexto;
import br.com.zendenex.mobile.utils.Converters;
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
public final class MenuRapidoDao_Impl extends MenuRapidoDao {
  // Every query and write below goes through this database via `DBUtil.performBlocking`, which
  // blocks the calling thread until the work ends.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every `insertAll` call; it holds the insert SQL
  // and the per-entity binding.
  private final EntityInsertAdapter<MenuRapido> __insertAdapterOfMenuRapido;

  private final EntityDeleteOrUpdateAdapter<MenuRapido> __deleteAdapterOfMenuRapido;

  public MenuRapidoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMenuRapido = new EntityInsertAdapter<MenuRapido>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Each `?` is bound by position in `bind` below, so the column list, the placeholders and
        // the bind indexes 1 to 8 must stay in the same order. `nullif(?, 0)` stores NULL when the
        // entity's id is 0, so an unsaved entity does not insert a literal 0 as its key. OR ABORT
        // makes a constraint conflict fail the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `MenuRapido` (`descricao`,`usuarioPai`,`cardapio`,`ordem`,`itensMenu`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuRapido entity) {
        // Nullable text fields are bound as SQL NULL rather than as a string, so the read side's
        // `isNull` checks get them back as null.
        if (entity.getDescricao() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDescricao());
        }
        if (entity.getUsuarioPai() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUsuarioPai());
        }
        // `cardapio` is kept as text, not as an integer flag. The filtered queries compare it with
        // the literal '1', so any change here must keep `paraTexto` and those queries in step.
        final String _tmp = BooleanoComoTexto.INSTANCE.paraTexto(entity.getCardapio());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getOrdem());
        // The whole `itensMenu` list is packed into one text column by `Converters`. The read
        // paths rebuild it with `toItensMenuList`.
        final String _tmp_1 = Converters.INSTANCE.fromItensMenuList(entity.getItensMenu());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdServidor());
        }
        // `ativo` is stored as 1 or 0. The read side treats any non-zero value as true.
        final int _tmp_2 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getId());
      }
    };
    this.__deleteAdapterOfMenuRapido = new EntityDeleteOrUpdateAdapter<MenuRapido>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes match on `id` alone. The other fields of the passed entity play no part, and an
        // entity whose id has no row deletes nothing.
        return "DELETE FROM `MenuRapido` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuRapido entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final MenuRapido... menuRapido) {
    // Rejects a null varargs array before any transaction is opened.
    if (menuRapido == null) throw new NullPointerException();
    // The arguments are `false` for read-only and `true` for in-transaction, so all entities are
    // inserted in one transaction. If one insert aborts, none of them stay.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMenuRapido.insert(_connection, menuRapido);
      return null;
    });
  }

  @Override
  public void deleteCardapios(final MenuRapido... menuRapido) {
    if (menuRapido == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the delete once per entity inside the same transaction.
      __deleteAdapterOfMenuRapido.handleMultiple(_connection, menuRapido);
      return null;
    });
  }

  @Override
  public void replaceAll(final MenuRapido... menuRapido) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The inherited `replaceAll` runs inside this write transaction. The DAO calls it makes join
      // that transaction, and if it throws, the whole replacement is rolled back.
      MenuRapidoDao_Impl.super.replaceAll(menuRapido);
      // The block must return a value, so `Unit.INSTANCE` stands in for the `void` result.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAllTodos(final MenuRapido... menuRapido) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      MenuRapidoDao_Impl.super.replaceAllTodos(menuRapido);
      return Unit.INSTANCE;
    });
  }

  @Override
  public MenuRapido[] findAllCardapios(final String empresaReferencia) {
    // `IFNULL` makes a NULL `cardapio` count as '0', so only rows whose text is exactly '1' are
    // returned. Because `usuarioPai = ?` never matches when NULL is bound, a null
    // `empresaReferencia` yields an empty array.
    final String _sql = "SELECT * FROM menuRapido WHERE IFNULL(cardapio, '0') = '1' AND usuarioPai = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here instead of misreading data row by row.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfUsuarioPai = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioPai");
        final int _columnIndexOfCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardapio");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfItensMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itensMenu");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<MenuRapido> _listResult = new ArrayList<MenuRapido>();
        // Each `step()` moves to the next row and returns false after the last one, so zero
        // matches leave the list empty.
        while (_stmt.step()) {
          final MenuRapido _item;
          _item = new MenuRapido();
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final String _tmpUsuarioPai;
          if (_stmt.isNull(_columnIndexOfUsuarioPai)) {
            _tmpUsuarioPai = null;
          } else {
            _tmpUsuarioPai = _stmt.getText(_columnIndexOfUsuarioPai);
          }
          _item.setUsuarioPai(_tmpUsuarioPai);
          final boolean _tmpCardapio;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCardapio)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCardapio);
          }
          // The nullable text is handed to `paraBooleano` as is, so a NULL `cardapio` reaches it
          // as null.
          _tmpCardapio = BooleanoComoTexto.INSTANCE.paraBooleano(_tmp);
          _item.setCardapio(_tmpCardapio);
          final int _tmpOrdem;
          // The stored integer is narrowed to `int`. A value outside the int range would wrap.
          _tmpOrdem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          _item.setOrdem(_tmpOrdem);
          final List<ItensMenu> _tmpItensMenu;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItensMenu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItensMenu);
          }
          // Rebuilds the list from the single text column written by `fromItensMenuList`. A NULL
          // column is passed on as null.
          _tmpItensMenu = Converters.INSTANCE.toItensMenuList(_tmp_1);
          _item.setItensMenu(_tmpItensMenu);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          // Any non-zero stored value reads as true: a stored 2 gives true, and only 0 gives
          // false.
          _tmpAtivo = _tmp_2 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Copies the rows into an array sized to the row count. No matches give a zero-length
        // array, never null.
        final MenuRapido[] _result = _listResult.toArray(new MenuRapido[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MenuRapido findCardapioPorVez(final String empresaReferencia, final int offset) {
    // `offset` picks a single matching row. With offset 0 the first match is returned, and with
    // offset 2 the third. There is no ORDER BY, so the order follows SQLite's scan of the table.
    final String _sql = "SELECT * FROM menuRapido WHERE IFNULL(cardapio, '0') = '1' AND usuarioPai = ? LIMIT 1 OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfUsuarioPai = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioPai");
        final int _columnIndexOfCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardapio");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfItensMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itensMenu");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final MenuRapido _result;
        // Only the first row is read, since `LIMIT 1` allows at most one.
        if (_stmt.step()) {
          _result = new MenuRapido();
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _result.setDescricao(_tmpDescricao);
          final String _tmpUsuarioPai;
          if (_stmt.isNull(_columnIndexOfUsuarioPai)) {
            _tmpUsuarioPai = null;
          } else {
            _tmpUsuarioPai = _stmt.getText(_columnIndexOfUsuarioPai);
          }
          _result.setUsuarioPai(_tmpUsuarioPai);
          final boolean _tmpCardapio;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCardapio)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCardapio);
          }
          _tmpCardapio = BooleanoComoTexto.INSTANCE.paraBooleano(_tmp);
          _result.setCardapio(_tmpCardapio);
          final int _tmpOrdem;
          _tmpOrdem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          _result.setOrdem(_tmpOrdem);
          final List<ItensMenu> _tmpItensMenu;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItensMenu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItensMenu);
          }
          _tmpItensMenu = Converters.INSTANCE.toItensMenuList(_tmp_1);
          _result.setItensMenu(_tmpItensMenu);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_2 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // An offset at or past the number of matches, or no match at all, returns null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MenuRapido[] findAll(final String empresaReferencia) {
    // Unlike the two `cardapio` queries, this returns every row of the user whatever its
    // `cardapio` or `ativo` value.
    final String _sql = "SELECT * FROM menuRapido WHERE usuarioPai = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfUsuarioPai = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioPai");
        final int _columnIndexOfCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardapio");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfItensMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itensMenu");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<MenuRapido> _listResult = new ArrayList<MenuRapido>();
        while (_stmt.step()) {
          final MenuRapido _item;
          _item = new MenuRapido();
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final String _tmpUsuarioPai;
          if (_stmt.isNull(_columnIndexOfUsuarioPai)) {
            _tmpUsuarioPai = null;
          } else {
            _tmpUsuarioPai = _stmt.getText(_columnIndexOfUsuarioPai);
          }
          _item.setUsuarioPai(_tmpUsuarioPai);
          final boolean _tmpCardapio;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCardapio)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCardapio);
          }
          _tmpCardapio = BooleanoComoTexto.INSTANCE.paraBooleano(_tmp);
          _item.setCardapio(_tmpCardapio);
          final int _tmpOrdem;
          _tmpOrdem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          _item.setOrdem(_tmpOrdem);
          final List<ItensMenu> _tmpItensMenu;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItensMenu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItensMenu);
          }
          _tmpItensMenu = Converters.INSTANCE.toItensMenuList(_tmp_1);
          _item.setItensMenu(_tmpItensMenu);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_2 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        final MenuRapido[] _result = _listResult.toArray(new MenuRapido[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    // Builds one `?` per id. For three ids the SQL becomes `DELETE FROM menuRapido WHERE
    // idServidor IN (?,?,?)`. A null array throws `NullPointerException` at `.length`, before the
    // transaction starts.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM menuRapido WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound in array order, starting at 1. A null element binds NULL, and
        // NULL never matches in `IN`, so rows with a NULL `idServidor` are not deleted.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single `step()` runs the DELETE. No rows come back to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosMenuRapidoInternal() {
    // With no WHERE clause, every row of the table is removed in one write transaction.
    final String _sql = "DELETE FROM menuRapido";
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

  // Returns an empty list: the value converters used here are the `INSTANCE` singletons called
  // directly in the bind and read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
