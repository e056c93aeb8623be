/*
 * Stores and loads Cardapio objects in the produto_restaurante table through blocking SQLite calls
 * on the RoomDatabase in __db. The constructor builds an insert adapter that binds all eight
 * columns and a delete adapter that binds only id. insertAll and deleteCardapios push arrays
 * through these adapters inside write transactions. Reads filter by idEmpresa, run read-only and
 * map each row to a new Cardapio. ordem and mostrarCardapio stay nullable, and itemCardapio passes
 * through Converters in both directions. replaceAll, replaceAllTodos and
 * limparBancoDeDadosCardapios run inherited bodies inside a write transaction opened here.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio;
import br.com.zendenex.mobile.utils.Converters;
import java.lang.Class;
import java.lang.Integer;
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
public final class CardapioDao_Impl extends CardapioDao {
  private final RoomDatabase __db;

  // Reused by every insertAll call; it writes every field with INSERT OR REPLACE.
  private final EntityInsertAdapter<Cardapio> __insertAdapterOfCardapio;

  // Reused by deleteCardapios; it matches rows by id alone, so the other fields of the passed
  // objects play no part.
  private final EntityDeleteOrUpdateAdapter<Cardapio> __deleteAdapterOfCardapio;

  public CardapioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCardapio = new EntityInsertAdapter<Cardapio>() {
      @Override
      @NonNull
      protected String createQuery() {
        // As in the SubGrupo insert, nullif turns an id of 0 into NULL, and a row whose key
        // clashes with an existing row replaces it.
        return "INSERT OR REPLACE INTO `produto_restaurante` (`idEmpresa`,`descricao`,`ordem`,`mostrarCardapio`,`itemCardapio`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Cardapio entity) {
        // These fields are read directly rather than through getters, while idServidor, ativo and
        // id below go through accessor methods.
        if (entity.idEmpresa == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.idEmpresa);
        }
        if (entity.descricao == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricao);
        }
        // ordem is a nullable number: null binds NULL, and any other value is bound as a long.
        if (entity.ordem == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.ordem);
        }
        // Three-state flag: null stays NULL, true becomes 1 and false becomes 0, so readers can
        // tell an unset flag from false.
        final Integer _tmp = entity.mostrarCardapio == null ? null : (entity.mostrarCardapio ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The item collection is stored as the text produced by Converters; a null result from the
        // converter is stored as NULL.
        final String _tmp_1 = Converters.INSTANCE.fromItemCardapioCollection(entity.itemCardapio);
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
        final int _tmp_2 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        // The eighth placeholder is the id that nullif may turn into NULL; the order must match
        // the column list in createQuery.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__deleteAdapterOfCardapio = new EntityDeleteOrUpdateAdapter<Cardapio>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `produto_restaurante` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Cardapio entity) {
        // Only the id placeholder is bound, so deleting an object whose id matches no row changes
        // nothing.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Cardapio... cardapios) {
    // A null array is rejected up front. The batch runs in one write transaction, so an exception
    // partway through leaves no part of it committed.
    if (cardapios == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCardapio.insert(_connection, cardapios);
      return null;
    });
  }

  // handleMultiple binds and runs the id delete once per entity, all inside the one write
  // transaction opened here.
  @Override
  public void deleteCardapios(final Cardapio... cardapios) {
    if (cardapios == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCardapio.handleMultiple(_connection, cardapios);
      return null;
    });
  }

  // The inherited body runs inside a write transaction opened here; Unit.INSTANCE gives the block
  // the return value it requires.
  @Override
  public void limparBancoDeDadosCardapios() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      CardapioDao_Impl.super.limparBancoDeDadosCardapios();
      return Unit.INSTANCE;
    });
  }

  // The same transactional wrapping as limparBancoDeDadosCardapios, applied to the inherited
  // replaceAll; cardapios is not checked for null here.
  @Override
  public void replaceAll(final Cardapio... cardapios) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      CardapioDao_Impl.super.replaceAll(cardapios);
      return Unit.INSTANCE;
    });
  }

  // The same wrapping again, this time around the inherited replaceAllTodos.
  @Override
  public void replaceAllTodos(final Cardapio... cardapios) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      CardapioDao_Impl.super.replaceAllTodos(cardapios);
      return Unit.INSTANCE;
    });
  }

  // Returns every row for one company, sorted by ordem. SQLite puts NULL ordem values first in
  // ascending order, and rows with equal ordem have no fixed order among themselves. A null
  // empresaReferencia binds NULL, matches nothing and gives an empty array.
  @Override
  public Cardapio[] findAllCardapios(final String empresaReferencia) {
    final String _sql = "SELECT * FROM produto_restaurante WHERE idEmpresa = ? ORDER BY ordem";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfIdEmpresa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idEmpresa");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfMostrarCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarCardapio");
        final int _columnIndexOfItemCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCardapio");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cardapio> _listResult = new ArrayList<Cardapio>();
        while (_stmt.step()) {
          final Cardapio _item;
          _item = new Cardapio();
          if (_stmt.isNull(_columnIndexOfIdEmpresa)) {
            _item.idEmpresa = null;
          } else {
            _item.idEmpresa = _stmt.getText(_columnIndexOfIdEmpresa);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          // ordem is read only when it is not NULL, so a missing position stays null instead of
          // becoming 0.
          if (_stmt.isNull(_columnIndexOfOrdem)) {
            _item.ordem = null;
          } else {
            _item.ordem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfMostrarCardapio)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfMostrarCardapio));
          }
          // A stored 0 maps to false, any other number to true, and NULL to null.
          _item.mostrarCardapio = _tmp == null ? null : _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemCardapio)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemCardapio);
          }
          // The converter is called even when the column is NULL, and then receives null.
          _item.itemCardapio = Converters.INSTANCE.toItemCardapioCollection(_tmp_1);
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
        // An empty result becomes a zero-length array, never null.
        final Cardapio[] _result = _listResult.toArray(new Cardapio[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches one row by its position in a company's ordem order. Offset 0 gives the first row,
  // offset 2 the third, and an offset past the last row gives null. Calls with offsets 0, 1, 2 and
  // so on follow the order of findAllCardapios as long as the ordem values differ.
  @Override
  public Cardapio findCardapioPorVez(final String empresaReferencia, final int offset) {
    final String _sql = "SELECT * FROM produto_restaurante WHERE idEmpresa = ? ORDER BY ordem LIMIT 1 OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // The offset binds to the second placeholder, after the company id.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfIdEmpresa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idEmpresa");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfMostrarCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarCardapio");
        final int _columnIndexOfItemCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCardapio");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Cardapio _result;
        if (_stmt.step()) {
          _result = new Cardapio();
          if (_stmt.isNull(_columnIndexOfIdEmpresa)) {
            _result.idEmpresa = null;
          } else {
            _result.idEmpresa = _stmt.getText(_columnIndexOfIdEmpresa);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfOrdem)) {
            _result.ordem = null;
          } else {
            _result.ordem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfMostrarCardapio)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfMostrarCardapio));
          }
          _result.mostrarCardapio = _tmp == null ? null : _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemCardapio)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemCardapio);
          }
          _result.itemCardapio = Converters.INSTANCE.toItemCardapioCollection(_tmp_1);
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
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same filter as findAllCardapios but has no ORDER BY, so rows come back in whatever
  // order SQLite chooses. The tabs and newlines in the query text are whitespace to the SQL
  // parser.
  @Override
  public Cardapio[] findAll(final String empresaReferencia) {
    final String _sql = "\n"
            + "\t\t\tSELECT\n"
            + "\t\t\t\t*\n"
            + "\t\t\tFROM\n"
            + "\t\t\t\tproduto_restaurante\n"
            + "\t\t\tWHERE\n"
            + "\t\t\t    idEmpresa = ?\n"
            + "\t\t";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfIdEmpresa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idEmpresa");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfMostrarCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarCardapio");
        final int _columnIndexOfItemCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCardapio");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cardapio> _listResult = new ArrayList<Cardapio>();
        while (_stmt.step()) {
          final Cardapio _item;
          _item = new Cardapio();
          if (_stmt.isNull(_columnIndexOfIdEmpresa)) {
            _item.idEmpresa = null;
          } else {
            _item.idEmpresa = _stmt.getText(_columnIndexOfIdEmpresa);
          }
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfOrdem)) {
            _item.ordem = null;
          } else {
            _item.ordem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfMostrarCardapio)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfMostrarCardapio));
          }
          _item.mostrarCardapio = _tmp == null ? null : _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemCardapio)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemCardapio);
          }
          _item.itemCardapio = Converters.INSTANCE.toItemCardapioCollection(_tmp_1);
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
        final Cardapio[] _result = _listResult.toArray(new Cardapio[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds the IN list the same way as SubgrupoDao_Impl.delete: one placeholder per id, a non-null
  // array required because its length is read first, and null elements matching no row.
  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM produto_restaurante WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the delete inside the write transaction; rows whose idServidor is not in
        // the list are kept.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row for all companies in a single DELETE inside a write transaction.
  @Override
  public void limparBancoDeDadosCardapiosInternal() {
    final String _sql = "DELETE FROM produto_restaurante";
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

  // Returns an empty list: Converters is called through its INSTANCE directly, so the database
  // supplies no converter object to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
