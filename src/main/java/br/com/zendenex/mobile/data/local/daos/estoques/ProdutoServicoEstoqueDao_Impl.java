/*
 * Stores stock records for products and services in a Room-managed SQLite database, with one
 * parent table (ProdutoServicoEstoque) and three child tables (Grades, Lotes, Seriais). Child
 * tables are read by the parent's local id (estoquePaiLocalId) and deleted by a shared
 * rootEstoqueReferencia. Writes go through four insert adapters built once in the constructor;
 * each turns an entity into an INSERT OR REPLACE by binding its fields to numbered placeholders.
 * Reads prepare a SELECT, resolve column positions by name, then copy each row into a new model
 * object. Every operation blocks the calling thread through DBUtil.performBlocking: writes run in
 * a write transaction, reads run on a read-only connection without one.
 */
package br.com.zendenex.mobile.data.local.daos.estoques;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.estoques.Grades;
import br.com.zendenex.mobile.data.local.models.estoques.Lotes;
import br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque;
import br.com.zendenex.mobile.data.local.models.estoques.Seriais;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * Overrides the abstract DAO with concrete SQL. For deleteByRootReferencia and limpar it keeps the
 * inherited bodies but runs them inside a write transaction opened here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProdutoServicoEstoqueDao_Impl extends ProdutoServicoEstoqueDao {
  // Every method reaches SQLite only through DBUtil.performBlocking on this handle, which supplies
  // the connection and, when requested, the transaction around each block.
  private final RoomDatabase __db;

  // Holds the parent-table INSERT text and its binding logic. It is built once and reused by every
  // call to insert(ProdutoServicoEstoque), so no SQL is assembled per call.
  private final EntityInsertAdapter<ProdutoServicoEstoque> __insertAdapterOfProdutoServicoEstoque;

  // The three child adapters follow the parent's pattern with their own column lists.
  private final EntityInsertAdapter<Grades> __insertAdapterOfGrades;

  private final EntityInsertAdapter<Lotes> __insertAdapterOfLotes;

  private final EntityInsertAdapter<Seriais> __insertAdapterOfSeriais;

  // Only builds the adapters and runs no SQL. Table and column names in these strings are checked
  // only when a statement is prepared, so a schema mismatch surfaces at the first call, not here.
  public ProdutoServicoEstoqueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProdutoServicoEstoque = new EntityInsertAdapter<ProdutoServicoEstoque>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. For an INTEGER PRIMARY KEY, SQLite then assigns
        // a fresh key, so a new entity with id 0 gets e.g. 1 in an empty table. OR REPLACE deletes
        // any existing row that conflicts on a unique key before inserting, so saving an entity
        // with id 7 when row 7 exists overwrites it.
        return "INSERT OR REPLACE INTO `ProdutoServicoEstoque` (`id`,`estoqueReferencia`,`rootEstoqueReferencia`,`parentLocalId`,`idServidor`,`tipo`,`typeServidor`,`quantidade`,`quantidadeSaldo`,`quantidadeInformada`,`permiteVendaFracionada`,`json`,`dataAtualizacao`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProdutoServicoEstoque entity) {
        // Bound unconditionally because id is primitive. The 0-to-NULL rewrite happens in SQL, not
        // here.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds SQL NULL when absent. Positions 1 to 13 must stay in the
        // same order as the column list in createQuery, or values land in the wrong columns.
        if (entity.getEstoqueReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEstoqueReferencia());
        }
        if (entity.getRootEstoqueReferencia() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRootEstoqueReferencia());
        }
        // parentLocalId is a nullable number, so a missing parent is stored as NULL rather than 0.
        if (entity.getParentLocalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getParentLocalId());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        if (entity.getTipo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTipo());
        }
        if (entity.getTypeServidor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTypeServidor());
        }
        // The three quantities are primitive doubles and are always bound, never NULL.
        statement.bindDouble(8, entity.getQuantidade());
        statement.bindDouble(9, entity.getQuantidadeSaldo());
        statement.bindDouble(10, entity.getQuantidadeInformada());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read side treats
        // any nonzero value as true.
        final int _tmp = entity.getPermiteVendaFracionada() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getJson());
        }
        // The date goes through Converters.dateToTimestamp. Whatever Long it returns is stored,
        // and a null result stores SQL NULL.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getDataAtualizacao());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfGrades = new EntityInsertAdapter<Grades>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same OR REPLACE and nullif(?, 0) rule as the parent insert, applied to the ten Grades
        // columns. Placeholder order must follow this list.
        return "INSERT OR REPLACE INTO `Grades` (`id`,`rootEstoqueReferencia`,`estoquePaiLocalId`,`estoqueFilhoLocalId`,`idServidor`,`codigoBarras`,`linhaId`,`linhaDescricao`,`colunaId`,`colunaDescricao`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Grades entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRootEstoqueReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRootEstoqueReferencia());
        }
        // The parent link is primitive and always bound. nullif applies only to id, so a parent id
        // of 0 is stored as 0 and would be found by findGrades(0).
        statement.bindLong(3, entity.getEstoquePaiLocalId());
        // estoqueFilhoLocalId is optional and stored as NULL when absent.
        if (entity.getEstoqueFilhoLocalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEstoqueFilhoLocalId());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        if (entity.getCodigoBarras() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCodigoBarras());
        }
        if (entity.getLinhaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLinhaId());
        }
        if (entity.getLinhaDescricao() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLinhaDescricao());
        }
        if (entity.getColunaId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getColunaId());
        }
        if (entity.getColunaDescricao() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getColunaDescricao());
        }
      }
    };
    this.__insertAdapterOfLotes = new EntityInsertAdapter<Lotes>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine columns with the same id and conflict rules as the other inserts. The two date
        // columns are filled by converting through Converters.
        return "INSERT OR REPLACE INTO `Lotes` (`id`,`rootEstoqueReferencia`,`estoquePaiLocalId`,`estoqueFilhoLocalId`,`idServidor`,`numero`,`bloqueado`,`dataFabricacao`,`dataValidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Lotes entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRootEstoqueReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRootEstoqueReferencia());
        }
        // estoquePaiLocalId is bound as is, with no 0-to-NULL rewrite, matching the integer key
        // that findLotes binds.
        statement.bindLong(3, entity.getEstoquePaiLocalId());
        if (entity.getEstoqueFilhoLocalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEstoqueFilhoLocalId());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        if (entity.getNumero() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNumero());
        }
        // Stored as 1 for true and 0 for false, read back as nonzero means true.
        final int _tmp = entity.getBloqueado() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Both dates convert independently, so either can be NULL while the other holds a value.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getDataFabricacao());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(entity.getDataValidade());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfSeriais = new EntityInsertAdapter<Seriais>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seriais has no estoqueFilhoLocalId column, so only six placeholders are bound here.
        return "INSERT OR REPLACE INTO `Seriais` (`id`,`rootEstoqueReferencia`,`estoquePaiLocalId`,`idServidor`,`codigo`,`selecionado`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Seriais entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRootEstoqueReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRootEstoqueReferencia());
        }
        statement.bindLong(3, entity.getEstoquePaiLocalId());
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        if (entity.getCodigo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCodigo());
        }
        // The selection flag is stored as 1 or 0.
        final int _tmp = entity.getSelecionado() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
  }

  // Throws NullPointerException before touching the database if estoque is null. It then inserts
  // inside a write transaction and returns the rowid from insertAndReturnId. With an INTEGER
  // PRIMARY KEY id that equals the stored id, e.g. 7 when replacing row 7. That value is what
  // child rows use as estoquePaiLocalId.
  @Override
  public long insert(@NonNull final ProdutoServicoEstoque estoque) {
    Objects.requireNonNull(estoque);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfProdutoServicoEstoque.insertAndReturnId(_connection, estoque);
    });
  }

  // Same null check and transaction as the parent insert. The returned rowid identifies the grade
  // row itself, not its parent.
  @Override
  public long insert(@NonNull final Grades grade) {
    Objects.requireNonNull(grade);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGrades.insertAndReturnId(_connection, grade);
    });
  }

  // Inserts or replaces one lot in its own write transaction and returns its rowid. A null
  // argument fails with NullPointerException first.
  @Override
  public long insert(@NonNull final Lotes lote) {
    Objects.requireNonNull(lote);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfLotes.insertAndReturnId(_connection, lote);
    });
  }

  // Inserts or replaces one serial in its own write transaction and returns its rowid. A null
  // argument fails with NullPointerException first.
  @Override
  public long insert(@NonNull final Seriais serial) {
    Objects.requireNonNull(serial);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSeriais.insertAndReturnId(_connection, serial);
    });
  }

  // Runs the inherited implementation inside one write transaction opened here. Whatever database
  // work it does through this DAO commits or rolls back as a unit.
  @Override
  public void deleteByRootReferencia(@Nullable final String rootEstoqueReferencia) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.deleteByRootReferencia(rootEstoqueReferencia);
      // The block must return a value, so Kotlin's Unit stands in for a void result.
      return Unit.INSTANCE;
    });
  }

  // Runs the inherited limpar inside a single write transaction, so a failure partway rolls back
  // every step it already took through this connection.
  @Override
  public void limpar() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.limpar();
      return Unit.INSTANCE;
    });
  }

  @Override
  @Nullable
  public ProdutoServicoEstoque findRootByReferencia(@Nullable final String estoqueReferencia) {
    // LIMIT 1 with no ORDER BY means that if several rows share the reference, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM ProdutoServicoEstoque WHERE estoqueReferencia = ? LIMIT 1";
    // Read-only and outside a transaction, since the block only selects.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, comparing with a bound NULL is never true, so a null reference always yields no
        // row and the method returns null.
        if (estoqueReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, estoqueReferencia);
        }
        // Column positions are resolved by name once, before stepping. A column missing from the
        // table makes getColumnIndexOrThrow throw instead of reading the wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfRootEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEstoqueReferencia");
        final int _columnIndexOfParentLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentLocalId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfTypeServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeServidor");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfQuantidadeInformada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeInformada");
        final int _columnIndexOfPermiteVendaFracionada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permiteVendaFracionada");
        final int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
        final int _columnIndexOfDataAtualizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataAtualizacao");
        final ProdutoServicoEstoque _result;
        // A single step reads at most one row. false means no match and leads to the null result
        // below.
        if (_stmt.step()) {
          _result = new ProdutoServicoEstoque();
          // The 64-bit key is narrowed to int, so a key above Integer.MAX_VALUE would wrap to a
          // different number.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          _result.setEstoqueReferencia(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRootEstoqueReferencia)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRootEstoqueReferencia);
          }
          _result.setRootEstoqueReferencia(_tmp_1);
          final Integer _tmp_2;
          // parentLocalId stays null when the column is NULL instead of becoming 0.
          if (_stmt.isNull(_columnIndexOfParentLocalId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfParentLocalId));
          }
          _result.setParentLocalId(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTipo);
          }
          _result.setTipo(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfTypeServidor)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTypeServidor);
          }
          _result.setTypeServidor(_tmp_5);
          // SQLite's getDouble returns 0.0 for a NULL value, so a NULL quantity reads back as
          // zero, not as an error.
          _result.setQuantidade(_stmt.getDouble(_columnIndexOfQuantidade));
          _result.setQuantidadeSaldo(_stmt.getDouble(_columnIndexOfQuantidadeSaldo));
          _result.setQuantidadeInformada(_stmt.getDouble(_columnIndexOfQuantidadeInformada));
          final boolean _tmp_6;
          // Any nonzero stored value, not only 1, reads as true.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfPermiteVendaFracionada)) != 0;
          _result.setPermiteVendaFracionada(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfJson);
          }
          _result.setJson(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataAtualizacao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataAtualizacao);
          }
          // Converters.fromTimestamp receives null when the column is NULL, and its result is
          // stored as is.
          _result.setDataAtualizacao(Converters.INSTANCE.fromTimestamp(_tmp_8));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or a
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public ProdutoServicoEstoque findById(@Nullable final Integer id) {
    // Same row mapping as findRootByReferencia, but matched on the primary key. At most one row
    // can match, so LIMIT 1 only stops the scan early.
    final String _sql = "SELECT * FROM ProdutoServicoEstoque WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the method returns null, just as for an
        // id with no row, e.g. findById(999) on a table holding only ids 1 to 3.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfRootEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEstoqueReferencia");
        final int _columnIndexOfParentLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentLocalId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfTypeServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeServidor");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfQuantidadeInformada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeInformada");
        final int _columnIndexOfPermiteVendaFracionada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permiteVendaFracionada");
        final int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
        final int _columnIndexOfDataAtualizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataAtualizacao");
        final ProdutoServicoEstoque _result;
        // No row yields null rather than an empty entity.
        if (_stmt.step()) {
          _result = new ProdutoServicoEstoque();
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          _result.setEstoqueReferencia(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRootEstoqueReferencia)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRootEstoqueReferencia);
          }
          _result.setRootEstoqueReferencia(_tmp_1);
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfParentLocalId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfParentLocalId));
          }
          _result.setParentLocalId(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTipo);
          }
          _result.setTipo(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfTypeServidor)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTypeServidor);
          }
          _result.setTypeServidor(_tmp_5);
          _result.setQuantidade(_stmt.getDouble(_columnIndexOfQuantidade));
          _result.setQuantidadeSaldo(_stmt.getDouble(_columnIndexOfQuantidadeSaldo));
          _result.setQuantidadeInformada(_stmt.getDouble(_columnIndexOfQuantidadeInformada));
          final boolean _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfPermiteVendaFracionada)) != 0;
          _result.setPermiteVendaFracionada(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfJson);
          }
          _result.setJson(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataAtualizacao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataAtualizacao);
          }
          _result.setDataAtualizacao(Converters.INSTANCE.fromTimestamp(_tmp_8));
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
  @NonNull
  public List<Grades> findGrades(final int estoquePaiLocalId) {
    // Returns every grade whose estoquePaiLocalId equals the argument. No ORDER BY is given, so
    // list order is whatever SQLite produces.
    final String _sql = "SELECT * FROM Grades WHERE estoquePaiLocalId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, estoquePaiLocalId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRootEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEstoqueReferencia");
        final int _columnIndexOfEstoquePaiLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoquePaiLocalId");
        final int _columnIndexOfEstoqueFilhoLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueFilhoLocalId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfLinhaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaId");
        final int _columnIndexOfLinhaDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaDescricao");
        final int _columnIndexOfColunaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colunaId");
        final int _columnIndexOfColunaDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colunaDescricao");
        // The list is created before stepping, so no matching rows yields an empty list, never
        // null.
        final List<Grades> _result = new ArrayList<Grades>();
        // Steps until SQLite reports no more rows, adding one new Grades per row.
        while (_stmt.step()) {
          final Grades _item;
          _item = new Grades();
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRootEstoqueReferencia)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRootEstoqueReferencia);
          }
          _item.setRootEstoqueReferencia(_tmp);
          // The non-nullable parent id is read directly. A NULL here would read as 0.
          _item.setEstoquePaiLocalId((int) (_stmt.getLong(_columnIndexOfEstoquePaiLocalId)));
          final Integer _tmp_1;
          // The optional child id maps NULL to null instead of 0.
          if (_stmt.isNull(_columnIndexOfEstoqueFilhoLocalId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEstoqueFilhoLocalId));
          }
          _item.setEstoqueFilhoLocalId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          _item.setCodigoBarras(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfLinhaId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLinhaId);
          }
          _item.setLinhaId(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfLinhaDescricao)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLinhaDescricao);
          }
          _item.setLinhaDescricao(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfColunaId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfColunaId);
          }
          _item.setColunaId(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfColunaDescricao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfColunaDescricao);
          }
          _item.setColunaDescricao(_tmp_7);
          _result.add(_item);
        }
        // The caller owns the returned list, which is a new ArrayList built fresh on each call.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Lotes> findLotes(final int estoquePaiLocalId) {
    // Returns all lots for one parent id in unspecified order, or an empty list when none match.
    final String _sql = "SELECT * FROM Lotes WHERE estoquePaiLocalId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, estoquePaiLocalId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRootEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEstoqueReferencia");
        final int _columnIndexOfEstoquePaiLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoquePaiLocalId");
        final int _columnIndexOfEstoqueFilhoLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueFilhoLocalId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfBloqueado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bloqueado");
        final int _columnIndexOfDataFabricacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataFabricacao");
        final int _columnIndexOfDataValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataValidade");
        final List<Lotes> _result = new ArrayList<Lotes>();
        // Each row becomes a new Lotes, so repeated calls never share instances.
        while (_stmt.step()) {
          final Lotes _item;
          _item = new Lotes();
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRootEstoqueReferencia)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRootEstoqueReferencia);
          }
          _item.setRootEstoqueReferencia(_tmp);
          _item.setEstoquePaiLocalId((int) (_stmt.getLong(_columnIndexOfEstoquePaiLocalId)));
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfEstoqueFilhoLocalId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEstoqueFilhoLocalId));
          }
          _item.setEstoqueFilhoLocalId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmp_3);
          final boolean _tmp_4;
          // Any nonzero stored value means blocked.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfBloqueado)) != 0;
          _item.setBloqueado(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfDataFabricacao)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataFabricacao);
          }
          // A NULL date column passes null into Converters.fromTimestamp.
          _item.setDataFabricacao(Converters.INSTANCE.fromTimestamp(_tmp_5));
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfDataValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataValidade);
          }
          // The expiry date converts independently of the manufacture date.
          _item.setDataValidade(Converters.INSTANCE.fromTimestamp(_tmp_6));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Seriais> findSeriais(final int estoquePaiLocalId) {
    // Returns all serials for one parent id in unspecified order, or an empty list when none
    // match.
    final String _sql = "SELECT * FROM Seriais WHERE estoquePaiLocalId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, estoquePaiLocalId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRootEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEstoqueReferencia");
        final int _columnIndexOfEstoquePaiLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoquePaiLocalId");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfSelecionado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selecionado");
        final List<Seriais> _result = new ArrayList<Seriais>();
        // One Seriais object is built and added per result row.
        while (_stmt.step()) {
          final Seriais _item;
          _item = new Seriais();
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRootEstoqueReferencia)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRootEstoqueReferencia);
          }
          _item.setRootEstoqueReferencia(_tmp);
          _item.setEstoquePaiLocalId((int) (_stmt.getLong(_columnIndexOfEstoquePaiLocalId)));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCodigo);
          }
          _item.setCodigo(_tmp_2);
          final boolean _tmp_3;
          // Nonzero reads as selected.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSelecionado)) != 0;
          _item.setSelecionado(_tmp_3);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteGradesByRootReferencia(@Nullable final String rootEstoqueReferencia) {
    // Removes every grade tagged with this root reference. A null argument binds NULL and deletes
    // nothing, since SQL NULL never compares equal.
    final String _sql = "DELETE FROM Grades WHERE rootEstoqueReferencia = ?";
    // Runs in its own write transaction. Calling several of these deletes in a row commits each
    // one separately unless an enclosing transaction is already open.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rootEstoqueReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rootEstoqueReferencia);
        }
        // A single step runs the DELETE. The number of affected rows is not read or returned.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block's return type is an object, so null stands in for a void result.
      return null;
    });
  }

  @Override
  public void deleteLotesByRootReferencia(@Nullable final String rootEstoqueReferencia) {
    // Deletes all lots sharing the root reference. A null argument matches no rows.
    final String _sql = "DELETE FROM Lotes WHERE rootEstoqueReferencia = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rootEstoqueReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rootEstoqueReferencia);
        }
        // One step executes the statement, and finally releases it afterwards.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteSeriaisByRootReferencia(@Nullable final String rootEstoqueReferencia) {
    // Deletes all serials sharing the root reference. A null argument matches no rows.
    final String _sql = "DELETE FROM Seriais WHERE rootEstoqueReferencia = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rootEstoqueReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rootEstoqueReferencia);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteEstoquesByRootReferencia(@Nullable final String rootEstoqueReferencia) {
    // Deletes parent rows with this root reference. The child tables are separate and are not
    // touched by this statement.
    final String _sql = "DELETE FROM ProdutoServicoEstoque WHERE rootEstoqueReferencia = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rootEstoqueReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rootEstoqueReferencia);
        }
        // Runs the delete once. Zero matching rows is not an error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllGrades() {
    // Empties the Grades table with no condition, in its own write transaction.
    final String _sql = "DELETE FROM Grades";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllLotes() {
    // Empties the Lotes table with no condition.
    final String _sql = "DELETE FROM Lotes";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllSeriais() {
    // Empties the Seriais table with no condition.
    final String _sql = "DELETE FROM Seriais";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllEstoques() {
    // Empties the parent table. Each table has its own method, so clearing everything means
    // calling each one.
    final String _sql = "DELETE FROM ProdutoServicoEstoque";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because this DAO calls Converters directly through its INSTANCE instead
  // of having the database supply converter objects.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
