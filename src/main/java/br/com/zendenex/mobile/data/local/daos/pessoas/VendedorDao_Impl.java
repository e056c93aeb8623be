/*
 * Stores Vendedor objects in the SQLite table Vendedor through Room and reads them back by
 * company, by idServidor plus company, or by id. Each call runs through DBUtil.performBlocking.
 * Inserts and deletes use a writable connection inside a transaction, and queries use a read-only
 * connection without one. Statements are prepared per call, bound by 1-based position and closed
 * in finally. Columns are looked up by name to fill each Vendedor. replaceAll and replaceAllTodos
 * contribute no SQL; they wrap the superclass implementations in one write transaction, and the
 * company listing returns an array capped at 1000 rows.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor;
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
public final class VendedorDao_Impl extends VendedorDao {
  // Set once by the constructor and shared by every method as the source of connections.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding that turns one Vendedor into nine placeholder values;
  // insertAll reuses it for every call.
  private final EntityInsertAdapter<Vendedor> __insertAdapterOfVendedor;

  public VendedorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVendedor = new EntityInsertAdapter<Vendedor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The ninth placeholder goes through nullif(?, 0), so an id of 0 is written as NULL while
        // any other id, for example 12, is kept. OR REPLACE overwrites the existing row on a key
        // clash instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `Vendedor` (`nome`,`cpf`,`rg`,`email`,`percentualComissao`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Vendedor entity) {
        // Bind positions follow the column list: 1 nome, 2 cpf, 3 rg, 4 email, 5
        // percentualComissao, 6 empresaReferencia, 7 idServidor, 8 ativo, 9 id. Each nullable text
        // field binds SQL NULL when absent.
        if (entity.nome == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.nome);
        }
        if (entity.cpf == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.cpf);
        }
        if (entity.rg == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.rg);
        }
        if (entity.email == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.email);
        }
        // Bound directly because bindDouble takes a primitive and needs no null check.
        statement.bindDouble(5, entity.percentualComissao);
        if (entity.empresaReferencia == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.empresaReferencia);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIdServidor());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // An id of 0 reaches nullif and is stored as NULL.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Vendedor... vendedores) {
    // Throws before opening a connection, so a null array never starts a transaction.
    if (vendedores == null) throw new NullPointerException();
    // The whole array is inserted in one transaction: either every Vendedor is written, or an
    // exception leaves none committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVendedor.insert(_connection, vendedores);
      return null;
    });
  }

  @Override
  public void replaceAll(final Vendedor... vendedores) {
    // Runs the superclass replaceAll inside a single write transaction. The Unit.INSTANCE only
    // fills the block's result and is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      VendedorDao_Impl.super.replaceAll(vendedores);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAllTodos(final Vendedor... vendedores) {
    // Same wrapping as replaceAll, applied to the superclass replaceAllTodos.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      VendedorDao_Impl.super.replaceAllTodos(vendedores);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Vendedor[] findAllInternal(final String empresaReferencia) {
    // LIMIT 1000 caps the result at 1000 rows. With no ORDER BY, which rows survive the cap is not
    // defined. A null empresaReferencia binds NULL and matches nothing.
    final String _sql = "SELECT * FROM Vendedor WHERE empresaReferencia = ? LIMIT 1000";
    // Read-only and without a transaction. The statement is always closed in finally, including
    // when a column lookup throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Each index is resolved by name from the SELECT * result; a column the result lacks
        // throws before any row is mapped.
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfRg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rg");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows collect in a list first because their count is unknown until stepping ends.
        final List<Vendedor> _listResult = new ArrayList<Vendedor>();
        while (_stmt.step()) {
          final Vendedor _item;
          _item = new Vendedor();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _item.nome = null;
          } else {
            _item.nome = _stmt.getText(_columnIndexOfNome);
          }
          // cpf, rg and email follow the same rule as nome: SQL NULL becomes a null field, and
          // anything else is read as text.
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _item.cpf = null;
          } else {
            _item.cpf = _stmt.getText(_columnIndexOfCpf);
          }
          if (_stmt.isNull(_columnIndexOfRg)) {
            _item.rg = null;
          } else {
            _item.rg = _stmt.getText(_columnIndexOfRg);
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.email = null;
          } else {
            _item.email = _stmt.getText(_columnIndexOfEmail);
          }
          // getDouble is used directly, so the mapped object never holds a null commission.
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
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // Only 0 reads as false; any other stored integer, such as 1 or 5, reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // Read as a long, then narrowed to int for setId.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // toArray with a zero-length array allocates one of exactly the list's size. No rows give
        // an empty array, never null.
        final Vendedor[] _result = _listResult.toArray(new Vendedor[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Vendedor findByReferenciaInternal(final String referencia,
      final String empresaReferencia) {
    // LIMIT 1 stops after the first row that has both the given idServidor and company. Binding
    // NULL for either argument matches no row, so the method returns null.
    final String _sql = "SELECT * FROM Vendedor WHERE idServidor = ? AND empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (referencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, referencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfRg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rg");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Vendedor _result;
        // A single step is enough because LIMIT 1 allows at most one row.
        if (_stmt.step()) {
          _result = new Vendedor();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _result.nome = null;
          } else {
            _result.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _result.cpf = null;
          } else {
            _result.cpf = _stmt.getText(_columnIndexOfCpf);
          }
          if (_stmt.isNull(_columnIndexOfRg)) {
            _result.rg = null;
          } else {
            _result.rg = _stmt.getText(_columnIndexOfRg);
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _result.email = null;
          } else {
            _result.email = _stmt.getText(_columnIndexOfEmail);
          }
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No match yields null rather than an exception, so callers must check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Vendedor findById(final int id) {
    // Looks up the id exactly, as an integer bound through bindLong; LIMIT 1 returns at most one
    // row.
    final String _sql = "SELECT * FROM Vendedor WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfRg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rg");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Vendedor _result;
        if (_stmt.step()) {
          _result = new Vendedor();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _result.nome = null;
          } else {
            _result.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _result.cpf = null;
          } else {
            _result.cpf = _stmt.getText(_columnIndexOfCpf);
          }
          if (_stmt.isNull(_columnIndexOfRg)) {
            _result.rg = null;
          } else {
            _result.rg = _stmt.getText(_columnIndexOfRg);
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _result.email = null;
          } else {
            _result.email = _stmt.getText(_columnIndexOfEmail);
          }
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No row has that id, so null is returned.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosVendedoresInternal() {
    // Empties the Vendedor table for every company in one write transaction.
    final String _sql = "DELETE FROM Vendedor";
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
  public void delete(final String empresaReferencia, final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Builds the DELETE before taking a connection because the IN list needs as many placeholders
    // as there are ids. For company "E" and ids {"x","y","z"}, the text ends "IN (?,?,?)".
    _stringBuilder.append("DELETE FROM Vendedor WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN (");
    // A null array throws NullPointerException here. An empty one produces "IN ()", which matches
    // no row in SQLite.
    final int _inputSize = idsServidor.length;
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
        // Position 1 holds empresaReferencia, so ids bind from 2 onward in array order: the ids x,
        // y, z land at 2, 3 and 4.
        _argIndex = 2;
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Executes the DELETE with a single step; no rows come back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the columns map only to String, double, int and 0/1 integers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
