/*
 * Saves, finds and deletes Conta rows in the SQLite table conta. Each method hands its SQL to
 * DBUtil.performBlocking, which lends it a connection from the shared RoomDatabase and waits until
 * the work is done. Every write (insertAll, replaceAll, delete, limparBancoDeDadosContaInternal)
 * runs in a write transaction. The four finders run read-only with no transaction and repeat one
 * mapping that turns NULL columns into null fields and 0/1 integers into booleans. Inserts go
 * through one insert adapter built in the constructor, whose bind positions must follow the column
 * order of its INSERT.
 */
package br.com.zendenex.mobile.data.local.daos.financeiros;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.financeiros.Conta;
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

/**
 * Extends ContaDao by supplying the SQL for its abstract queries. replaceAll instead runs
 * ContaDao's own implementation, wrapped in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ContaDao_Impl extends ContaDao {
  // Every method passes this database to DBUtil.performBlocking, which supplies the connection the
  // SQL runs on, so no connection is kept in a field.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call. It holds the INSERT text and
  // the mapping from a Conta to its twelve parameters.
  private final EntityInsertAdapter<Conta> __insertAdapterOfConta;

  // Only stores the database and builds the adapter. Nothing touches the database until a method
  // is called.
  public ContaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConta = new EntityInsertAdapter<Conta>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // skipping or replacing the row. nullif(?, 0) turns an id of 0 into NULL, so a Conta whose
        // id is still 0 is stored with a NULL id rather than 0. For an INTEGER PRIMARY KEY column,
        // SQLite then picks the next rowid itself.
        return "INSERT OR ABORT INTO `Conta` (`descricao`,`numeroConta`,`digitoConta`,`numeroAgencia`,`digitoAgencia`,`emiteBoleto`,`isLivroCaixa`,`saldo`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Positions 1 to 12 follow the column list in createQuery exactly. Adding, removing or
      // reordering a column means changing both places, or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Conta entity) {
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        if (entity.numeroConta == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.numeroConta);
        }
        if (entity.digitoConta == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.digitoConta);
        }
        if (entity.numeroAgencia == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.numeroAgencia);
        }
        if (entity.digitoAgencia == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.digitoAgencia);
        }
        // emiteBoleto is a primitive boolean, so it is always stored as 1 or 0 and never as NULL.
        final int _tmp = entity.emiteBoleto ? 1 : 0;
        statement.bindLong(6, _tmp);
        // isLivroCaixa has three states: null is stored as NULL, false as 0 and true as 1. The
        // finders read them back the same way.
        final Integer _tmp_1 = entity.isLivroCaixa == null ? null : (entity.isLivroCaixa ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // A null saldo is stored as NULL rather than 0.0, so "no balance" stays distinct from a
        // zero balance.
        if (entity.saldo == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.saldo);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.empresaReferencia);
        }
        // idServidor, ativo and id are reached through accessors, unlike the fields above, which
        // are read directly.
        if (entity.getIdServidor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIdServidor());
        }
        final int _tmp_2 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // An id of 0 reaches the nullif in the SQL and becomes NULL. Any other value is stored as
        // given.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Conta... clientes) {
    // A null array fails here, before any connection or transaction is opened. An empty array
    // passes and inserts nothing.
    if (clientes == null) throw new NullPointerException();
    // The arguments mean not read-only and inside a transaction, so the whole array is inserted as
    // one unit. If any row aborts, the exception escapes the block and none of the rows in this
    // call are kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfConta.insert(_connection, clientes);
      return null;
    });
  }

  @Override
  public void replaceAll(final Conta... contas) {
    // Runs the inherited replaceAll inside one write transaction, so whatever steps it takes
    // commit together or not at all. The block must return a value, and Unit.INSTANCE stands for
    // "no result".
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ContaDao_Impl.super.replaceAll(contas);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Conta findByReferenciaInternal(final String contaReferencia,
      final String empresaReferencia) {
    // A null argument is bound as NULL, and in SQL "column = NULL" is never true, so a null
    // contaReferencia or empresaReferencia finds no row and the method returns null. LIMIT 1 with
    // no ORDER BY means that, if several rows match, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM conta WHERE idServidor = ? AND empresaReferencia = ? LIMIT 1";
    // The arguments mean read-only and no transaction, so this lookup takes no write lock.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (contaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contaReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up once by name before stepping, because SELECT * follows
        // the table's current column order. A missing column throws here instead of reading the
        // wrong data.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfNumeroConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroConta");
        final int _columnIndexOfDigitoConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoConta");
        final int _columnIndexOfNumeroAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroAgencia");
        final int _columnIndexOfDigitoAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoAgencia");
        final int _columnIndexOfEmiteBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emiteBoleto");
        final int _columnIndexOfIsLivroCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivroCaixa");
        final int _columnIndexOfSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldo");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Conta _result;
        // step() is true only when a row is available. A single call reads at most the first row.
        if (_stmt.step()) {
          _result = new Conta();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfNumeroConta)) {
            _result.numeroConta = null;
          } else {
            _result.numeroConta = _stmt.getText(_columnIndexOfNumeroConta);
          }
          if (_stmt.isNull(_columnIndexOfDigitoConta)) {
            _result.digitoConta = null;
          } else {
            _result.digitoConta = _stmt.getText(_columnIndexOfDigitoConta);
          }
          if (_stmt.isNull(_columnIndexOfNumeroAgencia)) {
            _result.numeroAgencia = null;
          } else {
            _result.numeroAgencia = _stmt.getText(_columnIndexOfNumeroAgencia);
          }
          if (_stmt.isNull(_columnIndexOfDigitoAgencia)) {
            _result.digitoAgencia = null;
          } else {
            _result.digitoAgencia = _stmt.getText(_columnIndexOfDigitoAgencia);
          }
          final int _tmp;
          // Any nonzero value counts as true. A NULL in this column reads as 0 through getLong, so
          // it becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEmiteBoleto));
          _result.emiteBoleto = _tmp != 0;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsLivroCaixa)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLivroCaixa));
          }
          // For example, NULL gives null, 0 gives false, and 1 or 2 gives true.
          _result.isLivroCaixa = _tmp_1 == null ? null : _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _result.saldo = null;
          } else {
            _result.saldo = _stmt.getDouble(_columnIndexOfSaldo);
          }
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
          // The 64-bit value is narrowed to int, keeping only the low 32 bits. For example,
          // 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // An empty result gives null rather than an exception, so callers must check for null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Conta findById(final int id) {
    // Only the first matching row is read, even though the query has no LIMIT. With no match, the
    // result is null.
    final String _sql = "SELECT * FROM conta WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfNumeroConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroConta");
        final int _columnIndexOfDigitoConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoConta");
        final int _columnIndexOfNumeroAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroAgencia");
        final int _columnIndexOfDigitoAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoAgencia");
        final int _columnIndexOfEmiteBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emiteBoleto");
        final int _columnIndexOfIsLivroCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivroCaixa");
        final int _columnIndexOfSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldo");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Conta _result;
        if (_stmt.step()) {
          _result = new Conta();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfNumeroConta)) {
            _result.numeroConta = null;
          } else {
            _result.numeroConta = _stmt.getText(_columnIndexOfNumeroConta);
          }
          if (_stmt.isNull(_columnIndexOfDigitoConta)) {
            _result.digitoConta = null;
          } else {
            _result.digitoConta = _stmt.getText(_columnIndexOfDigitoConta);
          }
          if (_stmt.isNull(_columnIndexOfNumeroAgencia)) {
            _result.numeroAgencia = null;
          } else {
            _result.numeroAgencia = _stmt.getText(_columnIndexOfNumeroAgencia);
          }
          if (_stmt.isNull(_columnIndexOfDigitoAgencia)) {
            _result.digitoAgencia = null;
          } else {
            _result.digitoAgencia = _stmt.getText(_columnIndexOfDigitoAgencia);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEmiteBoleto));
          _result.emiteBoleto = _tmp != 0;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsLivroCaixa)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLivroCaixa));
          }
          _result.isLivroCaixa = _tmp_1 == null ? null : _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _result.saldo = null;
          } else {
            _result.saldo = _stmt.getDouble(_columnIndexOfSaldo);
          }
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
  public List<Conta> findAllInternal(final String empresaReferencia) {
    // DISTINCT drops rows that are identical in every column. Sorting is by descricao ascending,
    // and SQLite puts NULL descriptions first. A null empresaReferencia matches no row.
    final String _sql = "SELECT DISTINCT * FROM conta WHERE empresaReferencia = ? ORDER BY descricao";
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
        final int _columnIndexOfNumeroConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroConta");
        final int _columnIndexOfDigitoConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoConta");
        final int _columnIndexOfNumeroAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroAgencia");
        final int _columnIndexOfDigitoAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoAgencia");
        final int _columnIndexOfEmiteBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emiteBoleto");
        final int _columnIndexOfIsLivroCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivroCaixa");
        final int _columnIndexOfSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldo");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list starts empty and is returned as is when nothing matches, so callers get an
        // empty list, never null.
        final List<Conta> _result = new ArrayList<Conta>();
        // Each step yields one row. A new Conta is built per row, so the list never shares an
        // object between rows.
        while (_stmt.step()) {
          final Conta _item;
          _item = new Conta();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfNumeroConta)) {
            _item.numeroConta = null;
          } else {
            _item.numeroConta = _stmt.getText(_columnIndexOfNumeroConta);
          }
          if (_stmt.isNull(_columnIndexOfDigitoConta)) {
            _item.digitoConta = null;
          } else {
            _item.digitoConta = _stmt.getText(_columnIndexOfDigitoConta);
          }
          if (_stmt.isNull(_columnIndexOfNumeroAgencia)) {
            _item.numeroAgencia = null;
          } else {
            _item.numeroAgencia = _stmt.getText(_columnIndexOfNumeroAgencia);
          }
          if (_stmt.isNull(_columnIndexOfDigitoAgencia)) {
            _item.digitoAgencia = null;
          } else {
            _item.digitoAgencia = _stmt.getText(_columnIndexOfDigitoAgencia);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEmiteBoleto));
          _item.emiteBoleto = _tmp != 0;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsLivroCaixa)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLivroCaixa));
          }
          _item.isLivroCaixa = _tmp_1 == null ? null : _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _item.saldo = null;
          } else {
            _item.saldo = _stmt.getDouble(_columnIndexOfSaldo);
          }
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
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_2 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Conta findLivroCaixaInternal(final String empresaReferenciaMatriz,
      final String empresaReferencia, final String livroCaixaReferencia) {
    // A row qualifies when it belongs to either company, the empresaReferenciaMatriz or the
    // empresaReferencia, and its idServidor equals livroCaixaReferencia. If both companies hold a
    // matching row, LIMIT 1 without ORDER BY does not fix which one is returned.
    final String _sql = "SELECT * FROM conta WHERE (empresaReferencia = ? OR empresaReferencia = ?) AND idServidor = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound in the order they appear in the SQL: matriz at 1, company at 2,
        // idServidor at 3.
        int _argIndex = 1;
        if (empresaReferenciaMatriz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferenciaMatriz);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 3;
        if (livroCaixaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, livroCaixaReferencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfNumeroConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroConta");
        final int _columnIndexOfDigitoConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoConta");
        final int _columnIndexOfNumeroAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroAgencia");
        final int _columnIndexOfDigitoAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "digitoAgencia");
        final int _columnIndexOfEmiteBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emiteBoleto");
        final int _columnIndexOfIsLivroCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivroCaixa");
        final int _columnIndexOfSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldo");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Conta _result;
        if (_stmt.step()) {
          _result = new Conta();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfNumeroConta)) {
            _result.numeroConta = null;
          } else {
            _result.numeroConta = _stmt.getText(_columnIndexOfNumeroConta);
          }
          if (_stmt.isNull(_columnIndexOfDigitoConta)) {
            _result.digitoConta = null;
          } else {
            _result.digitoConta = _stmt.getText(_columnIndexOfDigitoConta);
          }
          if (_stmt.isNull(_columnIndexOfNumeroAgencia)) {
            _result.numeroAgencia = null;
          } else {
            _result.numeroAgencia = _stmt.getText(_columnIndexOfNumeroAgencia);
          }
          if (_stmt.isNull(_columnIndexOfDigitoAgencia)) {
            _result.digitoAgencia = null;
          } else {
            _result.digitoAgencia = _stmt.getText(_columnIndexOfDigitoAgencia);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEmiteBoleto));
          _result.emiteBoleto = _tmp != 0;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsLivroCaixa)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLivroCaixa));
          }
          _result.isLivroCaixa = _tmp_1 == null ? null : _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _result.saldo = null;
          } else {
            _result.saldo = _stmt.getDouble(_columnIndexOfSaldo);
          }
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
  public void delete(final String empresaReferencia, final String... idsServidor) {
    // The SQL is assembled at run time because the IN list needs one placeholder per id, and its
    // length is known only from the call.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM conta WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN (");
    // A null idsServidor array throws NullPointerException here, before any database work.
    final int _inputSize = idsServidor.length;
    // Appends one comma-separated "?" per id. For example, two ids give "... AND idServidor IN
    // (?,?)", and they are bound at positions 2 and 3. With no ids the list is empty, which SQLite
    // accepts and which matches no row.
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
        // Position 1 is taken by empresaReferencia, so ids start at 2 and advance by one each. A
        // null id is bound as NULL and can never match inside IN.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the DELETE. The statement returns no rows, so there is nothing to
        // read back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosContaInternal() {
    // Removes every row of conta with no filter, inside a write transaction, so the table is
    // emptied in one step or left as it was.
    final String _sql = "DELETE FROM conta";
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
