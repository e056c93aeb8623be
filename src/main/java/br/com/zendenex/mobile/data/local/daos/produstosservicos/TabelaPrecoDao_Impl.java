/*
 * Room data-access implementation that stores and reads price-table rows (TabelaPreco) in SQLite.
 * Every public method hands its work to DBUtil.performBlocking on the shared RoomDatabase. Writes
 * run on a writable connection inside a transaction, and reads run read-only without one. Inserts
 * go through one reusable adapter that binds each entity field to a numbered parameter. Queries
 * map each result row back to a new TabelaPreco, field by field. Company filtering follows one
 * rule throughout: a row matches the given company, and a row whose empresaReferencia is NULL or
 * empty is shared by every company.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabelaPrecoDao_Impl extends TabelaPrecoDao {
  // Single database handle; every connection, transaction and statement below is obtained through
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll, so the INSERT text and its binding
  // order are defined in one place.
  private final EntityInsertAdapter<TabelaPreco> __insertAdapterOfTabelaPreco;

  public TabelaPrecoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTabelaPreco = new EntityInsertAdapter<TabelaPreco>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The ten placeholders follow the column list, and bind() below must fill them in exactly
        // this order. With OR ABORT, a constraint conflict fails the statement with an error.
        // nullif turns an id of 0 into NULL, so an entity without an id is written without one
        // rather than with the value 0.
        return "INSERT OR ABORT INTO `TabelaPreco` (`descricao`,`desconto`,`baseCalculoPrecoVenda`,`percentual`,`tipoItensTabelaPreco`,`percentualComissao`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TabelaPreco entity) {
        // Nullable text columns get an explicit bindNull, because bindText needs a real string.
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp = entity.getDesconto() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getBaseCalculoPrecoVenda() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindDouble(4, entity.percentual);
        statement.bindLong(5, entity.tipoItensTabelaPreco);
        statement.bindDouble(6, entity.percentualComissao);
        if (entity.empresaReferencia == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.empresaReferencia);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIdServidor());
        }
        final int _tmp_2 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // This value lands in the nullif placeholder. For example, an entity with id 0 gets a NULL
        // key, while id 17 is written as 17.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final TabelaPreco... tabelasPreco) {
    // Arguments false/true mean a writable connection inside a transaction. If one entity in the
    // varargs fails, the exception leaves the block and the whole batch is undone, not just that
    // row.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTabelaPreco.insert(_connection, tabelasPreco);
      return null;
    });
  }

  @Override
  public void replaceAll(final TabelaPreco... tabelasPreco) {
    // Runs the inherited replaceAll body inside one write transaction, so any DAO calls it makes
    // commit or roll back together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      TabelaPrecoDao_Impl.super.replaceAll(tabelasPreco);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void limparBancoDeDadosTabelaPreco() {
    // Same wrapping as replaceAll: the inherited cleanup runs inside a single write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      TabelaPrecoDao_Impl.super.limparBancoDeDadosTabelaPreco();
      return Unit.INSTANCE;
    });
  }

  @Override
  public TabelaPreco[] findAllInternal(final String empresaReferencia) {
    // Returns only active rows (ativo = 1) for the given company plus shared rows, sorted by
    // description, with NULL descriptions first. If empresaReferencia is null, the equality test
    // is never true in SQL, so only the shared rows come back.
    final String _sql = "SELECT * FROM tabelapreco WHERE ativo = 1 AND (empresaReferencia = ? OR empresaReferencia IS NULL OR empresaReferencia = '') ORDER BY descricao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // A missing column makes getColumnIndexOrThrow throw instead of reading the wrong data.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desconto");
        final int _columnIndexOfBaseCalculoPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseCalculoPrecoVenda");
        final int _columnIndexOfPercentual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentual");
        final int _columnIndexOfTipoItensTabelaPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoItensTabelaPreco");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<TabelaPreco> _result = new ArrayList<TabelaPreco>();
        // Each step() moves to the next row, and every row yields a fresh TabelaPreco. With no
        // matching rows the loop never runs and an empty array is returned.
        while (_stmt.step()) {
          final TabelaPreco _item;
          _item = new TabelaPreco();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          final boolean _tmpDesconto;
          final int _tmp;
          // Integers are read as long and narrowed to int. A stored value outside the int range
          // keeps only its low 32 bits.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDesconto));
          _tmpDesconto = _tmp != 0;
          _item.setDesconto(_tmpDesconto);
          final boolean _tmpBaseCalculoPrecoVenda;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBaseCalculoPrecoVenda));
          _tmpBaseCalculoPrecoVenda = _tmp_1 != 0;
          _item.setBaseCalculoPrecoVenda(_tmpBaseCalculoPrecoVenda);
          _item.percentual = _stmt.getDouble(_columnIndexOfPercentual);
          _item.tipoItensTabelaPreco = (int) (_stmt.getLong(_columnIndexOfTipoItensTabelaPreco));
          _item.percentualComissao = _stmt.getDouble(_columnIndexOfPercentualComissao);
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
          // idServidor, ativo and id go through setters, whereas descricao, percentual and the
          // other plain fields are assigned directly.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_2 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The zero-length array only supplies the element type; toArray allocates one of the right
        // size.
        return _result.toArray(new TabelaPreco[0]);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public TabelaPreco findById(final int id) {
    // Looks up by primary key without checking ativo, so an inactive row is still returned.
    final String _sql = "SELECT * FROM tabelapreco WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desconto");
        final int _columnIndexOfBaseCalculoPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseCalculoPrecoVenda");
        final int _columnIndexOfPercentual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentual");
        final int _columnIndexOfTipoItensTabelaPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoItensTabelaPreco");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final TabelaPreco _result;
        // At most one row is read because of LIMIT 1. The mapping matches findAllInternal column
        // for column.
        if (_stmt.step()) {
          _result = new TabelaPreco();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          final boolean _tmpDesconto;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDesconto));
          _tmpDesconto = _tmp != 0;
          _result.setDesconto(_tmpDesconto);
          final boolean _tmpBaseCalculoPrecoVenda;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBaseCalculoPrecoVenda));
          _tmpBaseCalculoPrecoVenda = _tmp_1 != 0;
          _result.setBaseCalculoPrecoVenda(_tmpBaseCalculoPrecoVenda);
          _result.percentual = _stmt.getDouble(_columnIndexOfPercentual);
          _result.tipoItensTabelaPreco = (int) (_stmt.getLong(_columnIndexOfTipoItensTabelaPreco));
          _result.percentualComissao = _stmt.getDouble(_columnIndexOfPercentualComissao);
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
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_2 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No row with that id gives null rather than an exception, so callers must check for it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public TabelaPreco findByReferenciaInternal(final String tabelaPrecoReferencia,
      final String empresaReferencia) {
    // Matches on the server id within the company-or-shared rule and ignores ativo. If both a
    // company row and a shared row carry the same idServidor, LIMIT 1 with no ORDER BY leaves open
    // which one is returned.
    final String _sql = "SELECT * FROM tabelapreco WHERE idServidor = ? AND (empresaReferencia = ? OR empresaReferencia IS NULL OR empresaReferencia = '') LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null server id binds NULL, and idServidor = NULL never matches, so this method then
        // always returns null.
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // The company goes in the second placeholder, after idServidor, following the order of the
        // WHERE clause.
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desconto");
        final int _columnIndexOfBaseCalculoPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseCalculoPrecoVenda");
        final int _columnIndexOfPercentual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentual");
        final int _columnIndexOfTipoItensTabelaPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoItensTabelaPreco");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final TabelaPreco _result;
        if (_stmt.step()) {
          _result = new TabelaPreco();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          final boolean _tmpDesconto;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDesconto));
          _tmpDesconto = _tmp != 0;
          _result.setDesconto(_tmpDesconto);
          final boolean _tmpBaseCalculoPrecoVenda;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBaseCalculoPrecoVenda));
          _tmpBaseCalculoPrecoVenda = _tmp_1 != 0;
          _result.setBaseCalculoPrecoVenda(_tmpBaseCalculoPrecoVenda);
          _result.percentual = _stmt.getDouble(_columnIndexOfPercentual);
          _result.tipoItensTabelaPreco = (int) (_stmt.getLong(_columnIndexOfTipoItensTabelaPreco));
          _result.percentualComissao = _stmt.getDouble(_columnIndexOfPercentualComissao);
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

  @Override
  public void limparBancoDeDadosTabelaPrecoInternal() {
    // Removes every row with no company or ativo filter, unlike delete below.
    final String _sql = "DELETE FROM tabelapreco";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step() runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final String empresaReferencia, final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only rows visible to the given company (its own or shared) are removed. A matching
    // idServidor owned by another company is left in place.
    _stringBuilder.append("DELETE FROM tabelapreco WHERE (empresaReferencia = ? OR empresaReferencia IS NULL OR empresaReferencia = '') AND idServidor IN (");
    final int _inputSize = idsServidor.length;
    // One placeholder is added per server id. For three ids the SQL ends "IN (?,?,?)", with the
    // company at parameter 1 and the ids at 2, 3 and 4. With zero ids the list is empty, SQLite
    // treats the IN test as false, and nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        // Ids are bound in array order, starting right after the company parameter. A null entry
        // binds NULL, which never matches inside IN.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is built and prepared per call because its placeholder count depends on
        // how many ids are passed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to text, integer or real binding, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
