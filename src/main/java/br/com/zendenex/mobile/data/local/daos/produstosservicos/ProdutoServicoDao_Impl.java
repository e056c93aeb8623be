/*
 * Reads and writes the ProdutoServico table through Room's DBUtil.performBlocking, so every call
 * runs synchronously on the calling thread. Writes go through one INSERT OR REPLACE adapter built
 * in the constructor, and the inherited replaceAll and replaceAllTodos bodies run inside a write
 * transaction. Every query filters by produtoServicoEmpresaReferencia and maps the 35-column row
 * back into ProdutoServico objects with the same field-by-field copy. That copy turns 0/1 integers
 * into booleans and passes the codigoBarrasGrades text through Converters. Several lookups join
 * ItemTabelaPreco to keep only products with price rows, and GROUP BY ps.id returns each product
 * once.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico;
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

/**
 * Concrete DAO. Beyond the database and the insert adapter it keeps no state, so each method
 * prepares, runs and closes its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ProdutoServicoDao_Impl extends ProdutoServicoDao {
  // Database handed to every DBUtil.performBlocking call. It supplies the connection each lambda
  // works on.
  private final RoomDatabase __db;

  // The only insert adapter, used by insertAll. It is built once so its SQL and binder are reused
  // for every batch.
  private final EntityInsertAdapter<ProdutoServico> __insertAdapterOfProdutoServico;

  public ProdutoServicoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProdutoServico = new EntityInsertAdapter<ProdutoServico>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Writes all 35 columns in the order the binder below fills them. OR REPLACE deletes a row
        // that clashes on the primary key or a unique key and inserts the new one. The id goes
        // through nullif(?, 0), so an entity with id 0 is written with NULL there, which lets
        // SQLite pick the key when id is an INTEGER PRIMARY KEY.
        return "INSERT OR REPLACE INTO `ProdutoServico` (`produtoServicoReferencia`,`produtoServicoEmpresaReferencia`,`produtoServicoIdentificacao`,`subgrupoReferencia`,`estoqueReferencia`,`codigoInterno`,`codigoBarras`,`codigoBarrasGrades`,`descricao`,`informacao`,`caracteristica`,`unidadeMedida`,`tipo`,`produtoServicoPesavel`,`marca`,`tara`,`pesoBruto`,`pesoLiquido`,`produto`,`vendavel`,`estoqueControlado`,`quantidade`,`quantidadeSaldo`,`precoCusto`,`precoVenda`,`localizacao`,`observacao`,`impressoraReferencia`,`caminhoImpressora`,`limiteDesconto`,`temImagem`,`linhaInferior`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProdutoServico entity) {
        // Placeholders are numbered from 1 and must follow the column list above exactly. Adding a
        // column to the SQL without shifting every later index here would put values into the
        // wrong columns. Each nullable text field is bound as SQL NULL, not as an empty string.
        if (entity.produtoServicoReferencia == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.produtoServicoReferencia);
        }
        if (entity.produtoServicoEmpresaReferencia == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.produtoServicoEmpresaReferencia);
        }
        if (entity.produtoServicoIdentificacao == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.produtoServicoIdentificacao);
        }
        if (entity.subgrupoReferencia == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.subgrupoReferencia);
        }
        if (entity.estoqueReferencia == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.estoqueReferencia);
        }
        if (entity.codigoInterno == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.codigoInterno);
        }
        if (entity.codigoBarras == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.codigoBarras);
        }
        // The codigoBarrasGrades list is flattened to one text value by Converters.fromList, and
        // the query methods rebuild it with fromString. A null from the converter is stored as
        // NULL.
        final String _tmp = Converters.INSTANCE.fromList(entity.codigoBarrasGrades);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        if (entity.descricao == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.descricao);
        }
        if (entity.informacao == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.informacao);
        }
        if (entity.caracteristica == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.caracteristica);
        }
        if (entity.unidadeMedida == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.unidadeMedida);
        }
        // tipo is bound as an integer and narrowed back to int when read.
        statement.bindLong(13, entity.tipo);
        // The pesavel field is written to the column named produtoServicoPesavel, the column the
        // weighable queries test with = 1. True is stored as 1 and false as 0.
        final int _tmp_1 = entity.pesavel ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.marca == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.marca);
        }
        // Weights, quantities and prices are bound with bindDouble and stored as REAL values, with
        // no null test and no rounding.
        statement.bindDouble(16, entity.tara);
        statement.bindDouble(17, entity.pesoBruto);
        statement.bindDouble(18, entity.pesoLiquido);
        // The produto, vendavel and estoqueControlado flags use the same 1/0 encoding. Readers
        // treat any non-zero value as true.
        final int _tmp_2 = entity.produto ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.vendavel ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        final int _tmp_4 = entity.estoqueControlado ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        statement.bindDouble(22, entity.quantidade);
        statement.bindDouble(23, entity.quantidadeSaldo);
        statement.bindDouble(24, entity.precoCusto);
        statement.bindDouble(25, entity.precoVenda);
        if (entity.localizacao == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.localizacao);
        }
        if (entity.observacao == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.observacao);
        }
        if (entity.impressoraReferencia == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.impressoraReferencia);
        }
        if (entity.caminhoImpressora == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.caminhoImpressora);
        }
        // limiteDesconto is stored as a REAL, like the prices before it.
        statement.bindDouble(30, entity.limiteDesconto);
        final int _tmp_5 = entity.temImagem ? 1 : 0;
        statement.bindLong(31, _tmp_5);
        // linhaInferior is bound as an integer. findPaged sorts on it, putting 1 first, then 2,
        // then every other value.
        statement.bindLong(32, entity.linhaInferior);
        // idServidor is the value delete matches on. A null here becomes SQL NULL, which delete's
        // IN test cannot match.
        if (entity.getIdServidor() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getIdServidor());
        }
        final int _tmp_6 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(34, _tmp_6);
        // The id is bound last, into the nullif(?, 0) slot of the SQL.
        statement.bindLong(35, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final ProdutoServico... produtosServicos) {
    // The array must be non-null. The check fails before any connection is opened.
    if (produtosServicos == null) throw new NullPointerException();
    // Writable and inside a transaction: if one product in the batch fails, the ones already
    // written in this call are rolled back too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter inserts the elements in array order. An empty array writes nothing but still
      // opens and commits the transaction.
      __insertAdapterOfProdutoServico.insert(_connection, produtosServicos);
      return null;
    });
  }

  @Override
  public void replaceAll(final ProdutoServico... produtosServicos) {
    // The inherited replaceAll body runs inside the write transaction opened here, so its deletes
    // and inserts commit or roll back as one unit rather than step by step.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ProdutoServicoDao_Impl.super.replaceAll(produtosServicos);
      // The lambda must return a value, and the inherited method returns none, so Unit.INSTANCE
      // fills that role and is discarded.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAllTodos(final ProdutoServico... produtosServicos) {
    // replaceAllTodos gets the same wrapping: the inherited body runs in one write transaction,
    // and any exception it throws undoes its partial work.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ProdutoServicoDao_Impl.super.replaceAllTodos(produtosServicos);
      return Unit.INSTANCE;
    });
  }

  // Looks up a product by produtoServicoReferencia within one company. Despite its name, the
  // informacao parameter is compared with produtoServicoReferencia, not with the informacao
  // column. The result holds at most one product because of LIMIT 1, and is empty when nothing
  // matches.
  @Override
  public ProdutoServico[] findByCodigo(final String informacao, final String empresaReferencia) {
    // Both tests are exact equality. A null argument is bound as NULL, and = NULL is never true in
    // SQL, so a null reference or company always yields an empty array.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1";
    // Read-only and outside a transaction. Whatever the lambda returns becomes this method's
    // result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection passed to the lambda and must be closed before
      // the connection goes back. The finally block guarantees that even when mapping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments bind by 1-based position in the order the ? marks appear in the SQL: reference
        // first, company second.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up by name once, before stepping, so the row loop only does
        // indexed reads. getColumnIndexOrThrow fails the call if the result lacks a column, such
        // as one renamed in the schema.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        // The pesavel field lives in a column named produtoServicoPesavel, so the lookup uses the
        // column name, not the field name.
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows collect into a list first because the number of matches is not known until stepping
        // ends.
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // step() moves to the next row and returns false after the last one. With LIMIT 1 this
        // loop runs at most once.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
          // instead of being read as text.
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          // The stored text for the grade barcodes is fetched first, as null when the column is
          // NULL, and then handed to the converter.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // Converters.fromString rebuilds the list field from that text. How it treats null or
          // malformed text is decided there, not here.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo is read as a 64-bit value and cast to int, which keeps only the low 32 bits: a
          // stored 4294967297 would come back as 1.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          // A stored 0 gives pesavel false, and any other value gives true.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          // The three weight columns are copied with getDouble and no isNull test.
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters, while the product's own fields above
          // are assigned directly.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // id goes through the same int narrowing as tipo.
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // toArray with a zero-length array returns a new array sized to the list, so no match
        // gives a length-0 array, not null.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        // Closing here frees the prepared statement whichever way the block exits.
        _stmt.close();
      }
    });
  }

  // Same shape as findByCodigo but limited to weighable products, and the reference is matched
  // with LIKE. It returns at most one product.
  @Override
  public ProdutoServico[] findByCodigoPesavel(final String informacao,
      final String empresaReferencia) {
    // LIKE uses informacao as the pattern exactly as passed, with no % added, so a caller wanting
    // a prefix match must append it: '200%' matches '2001' and '2009'. An underscore in the
    // argument matches any single character. Without wildcards the test acts like equality, except
    // that SQLite's LIKE ignores ASCII letter case. produtoServicoPesavel = 1 keeps only rows
    // written with pesavel true.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE ? AND produtoServicoEmpresaReferencia = ? AND produtoServicoPesavel = 1 LIMIT 1";
    // A plain read: no transaction, and the connection is read-only.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null pattern binds NULL, and LIKE NULL is never true, so the call returns an empty
        // array.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // getColumnIndexOrThrow searches the result's column names. Doing it once here avoids a
        // name search for every row.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // LIMIT 1 bounds this loop to a single pass at most.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode text is turned back into the list field by Converters.fromString,
          // the inverse of the fromList used on insert.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          // Every row here passed produtoServicoPesavel = 1, so pesavel always comes back true for
          // this query.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          // tara, pesoBruto and pesoLiquido are read as REAL values without an isNull check.
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          // linhaInferior is cast from long to int like tipo, keeping only the low 32 bits.
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // The server id is restored through setIdServidor, null when the column is NULL.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The array holds zero or one product.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists products whose produtoServicoReferencia equals informacao inside one subgroup and one
  // company, capped at 1000 rows.
  @Override
  public ProdutoServico[] findByInformacaoAndSubgrupo(final String informacao,
      final String subgrupoReferencia, final String empresaReferencia) {
    // All three conditions are exact matches joined with AND, so any null argument empties the
    // result. LIMIT 1000 caps the array size. There is no ORDER BY, so rows come back in whatever
    // order SQLite reads them.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = ? AND subgrupoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1000";
    // Read-only access with no transaction, since nothing is written.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each position is set explicitly rather than incremented: informacao binds to 1,
        // subgrupoReferencia to 2, empresaReferencia to 3, matching the ? order in the WHERE.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        _argIndex = 3;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Indexes are resolved once for the 35 product columns. A column missing from the result
        // makes the call throw before any mapping.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each row gets a new ProdutoServico, so no two array elements share an object.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The list of grade barcodes is rebuilt from its stored text by the shared converter.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo keeps the stored numeric code, narrowed to int.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel turns 0 into false and any other value into true, so a stored 2 reads as true.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          // The weight columns are copied as doubles straight from the row.
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // limiteDesconto is read as a REAL with no rounding.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          // linhaInferior is narrowed to int like the other integer columns.
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor keeps a SQL NULL as null through its setter.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // At most 1000 products. An empty match gives a zero-length array.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Weighable variant of findByInformacaoAndSubgrupo: the reference is matched with LIKE, and only
  // rows with produtoServicoPesavel = 1 qualify, up to 1000.
  @Override
  public ProdutoServico[] findByInformacaoAndSubgrupoPesavel(final String informacao,
      final String subgrupoReferencia, final String empresaReferencia) {
    // Combines the LIKE pattern with exact subgroup and company tests and the weighable flag. For
    // example, informacao '20%' with subgroup 'A' returns weighable products of subgroup A whose
    // reference starts with 20. The caller supplies any wildcard, since none is added here.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE ? AND subgrupoReferencia = ? AND produtoServicoEmpresaReferencia = ? AND produtoServicoPesavel = 1 LIMIT 1000";
    // Read-only and non-transactional, like every query in this DAO.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The pattern binds to 1, the subgroup to 2 and the company to 3. A null in any of them
        // matches nothing.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        _argIndex = 3;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column indexes are computed before the first step and reused for every row.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // The loop stops after the last row or at the 1000-row cap.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // Converters.fromString receives the stored text, or null when the column is NULL.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // Because of the SQL filter, pesavel reads true on every returned product.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          // Weights are copied without any isNull test.
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // ativo is rebuilt from its 0/1 column, with any non-zero value meaning true.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // The primary key is narrowed to int before setId.
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The result array is sized exactly to the rows read.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Exact reference match within a company, up to 1000 rows. The SQL differs from findByCodigo
  // only in its cap: with a reference that is unique per company both return the same product, one
  // capped at 1 row and this one at 1000.
  @Override
  public ProdutoServico[] findByInformacao(final String informacao,
      final String empresaReferencia) {
    // Equality on produtoServicoReferencia and produtoServicoEmpresaReferencia. A null argument
    // never matches.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1000";
    // The lambda's return value flows back as this method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // informacao binds to 1 and empresaReferencia to 2.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Name-to-index lookups run once. A missing column throws here rather than during the
        // loop.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Rows are mapped one at a time until step reports no more.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode list is rebuilt by the converter from the text column.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo and, below, linhaInferior and id are narrowed from long to int.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // Any non-zero stored value reads as pesavel true.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          // The quantity, balance, cost and sale values are copied as stored, with no rounding.
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is restored through its setter and stays null for a NULL column.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Zero to 1000 products, in the order SQLite returned them.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        // The statement is closed even when mapping throws.
        _stmt.close();
      }
    });
  }

  // Weighable products of one company whose reference matches a LIKE pattern, up to 1000. Unlike
  // findByInformacaoAndSubgrupoPesavel, it has no subgroup test.
  @Override
  public ProdutoServico[] findByInformacaoPesavel(final String informacao,
      final String empresaReferencia) {
    // The pattern is used as given: '2%' finds references starting with 2, and '%2%' finds any
    // containing 2. produtoServicoPesavel = 1 excludes products written with pesavel false.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE ? AND produtoServicoEmpresaReferencia = ? AND produtoServicoPesavel = 1 LIMIT 1000";
    // A read-only connection is enough, since the SQL only selects.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the pattern then the company. A null for either leaves the result empty.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up once for the whole result.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // One ProdutoServico is built per returned row.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes go through Converters.fromString, mirroring fromList on insert.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // The flag filter means pesavel is always true for these rows.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          // The sale price is copied as a double exactly as stored.
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is assigned through its setter, keeping null for NULL.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The array length equals the number of matches, capped at 1000.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists up to 1000 products of one company that belong to one subgroup, with no reference or
  // weight filter.
  @Override
  public ProdutoServico[] findBySubGrupoReferencia(final String subGrupoReferencia,
      final String empresaReferencia) {
    // Both tests are exact equality, so a null subgroup or company returns nothing. With no ORDER
    // BY, the rows come in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM ProdutoServico WHERE subgrupoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1000";
    // Non-transactional read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The subGrupoReferencia parameter binds to the subgrupoReferencia column test at position
        // 1, and the company binds at 2.
        int _argIndex = 1;
        if (subGrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subGrupoReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Indexes are resolved by name once per call.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each row becomes a fresh object added to the list.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The stored grade barcode text becomes the list field through the converter.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo is narrowed from the stored 64-bit integer to int.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // limiteDesconto is copied as a REAL, and temImagem is decoded from 0/1 just below.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An empty subgroup gives a zero-length array.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Weighable products of one subgroup and company, up to 1000.
  @Override
  public ProdutoServico[] findBySubGrupoReferenciaPesavel(final String subGrupoReferencia,
      final String empresaReferencia) {
    // Three exact tests plus produtoServicoPesavel = 1. A product stored with pesavel false never
    // appears, however well it matches the subgroup.
    final String _sql = "SELECT * FROM ProdutoServico WHERE subgrupoReferencia = ? AND produtoServicoEmpresaReferencia = ? AND produtoServicoPesavel = 1 LIMIT 1000";
    // Read-only access outside any transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Subgroup at 1, company at 2. Null binds NULL and matches nothing.
        int _argIndex = 1;
        if (subGrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subGrupoReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // The 35 column indexes are resolved before the first row.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // The loop reads every qualifying row up to the cap.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // Every returned product has pesavel true, because the SQL filtered on it.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // The discount limit is copied as a double.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The result holds up to 1000 weighable products of the subgroup.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Despite its name, returns at most the first 1000 products of one company, not every product.
  @Override
  public ProdutoServico[] findAll(final String empresaReferencia) {
    // A single company filter with LIMIT 1000. A company with 1500 products yields 1000 of them,
    // in unspecified order; findAllPaged reads past that cap.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = ? LIMIT 1000";
    // A plain read without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The only argument is the company reference. Null returns an empty array.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column lookups happen once for this result.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each step yields one product until the rows or the cap run out.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode list comes from the text column via the converter.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel is true for any non-zero stored value.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          // linhaInferior is narrowed to int as stored.
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Up to 1000 products of the company.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Products of a company that have at least one ItemTabelaPreco row in the same company whose
  // precoReferencia equals the product's produtoServicoReferencia, further filtered by the second
  // argument, up to 1000.
  @Override
  public ProdutoServico[] findAllTabelaPrecoReferencia(final String empresaReferencia,
      final String tabelaPrecoReferencia) {
    // The INNER JOIN drops products with no matching price row. The WHERE compares the second
    // argument with itp.precoReferencia. GROUP BY ps.id collapses the duplicates the join produces
    // when several price rows match one product: three matching rows for id 7 give one result.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoEmpresaReferencia = ? AND itp.precoReferencia = ? GROUP BY ps.id LIMIT 1000";
    // Read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // empresaReferencia goes to placeholder 1 and tabelaPrecoReferencia to 2, following the
        // order of the ? marks in the WHERE.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // SELECT ps.* returns only ProdutoServico's columns. Names that ItemTabelaPreco also has,
        // such as id, idServidor and ativo, appear once, and these lookups find the product's
        // values.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each grouped row is mapped into a new product.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes are rebuilt by the converter exactly as in the single-table
          // queries.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo, and pesavel just below, are decoded from the product row, never from the joined
          // price row.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id all come from ps, since only its columns were selected.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Each product appears once in the array, thanks to the GROUP BY.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A product of a company found by reference, kept only when a matching ItemTabelaPreco row
  // exists and passes the third argument's test. Up to 1000 rows.
  @Override
  public ProdutoServico[] findByCodigoTabelaPrecoReferencia(final String informacao,
      final String empresaReferencia, final String tabelaPrecoReferencia) {
    // Joins on company and reference, then filters ps.produtoServicoReferencia,
    // ps.produtoServicoEmpresaReferencia and itp.precoReferencia by the three arguments. GROUP BY
    // ps.id turns several joined price rows for the same product into one row.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = ? AND ps.produtoServicoEmpresaReferencia = ? AND itp.precoReferencia = ? GROUP BY ps.id LIMIT 1000";
    // A read-only connection runs the whole join.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1, 2 and 3 take informacao, empresaReferencia and tabelaPrecoReferencia in
        // that order. Any null leaves the result empty.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 3;
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // Only ps.* columns are present, so each name resolves to the product's column.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Mapping reads each grouped product row in turn.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode text is decoded into the list field.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // Any non-zero produtoServicoPesavel value maps to true.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // The discount limit comes from the product row, not from the price row.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Up to 1000 distinct products.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reference, subgroup and company filter joined against ItemTabelaPreco, with a fourth argument
  // tested against the price row, up to 1000 distinct products.
  @Override
  public ProdutoServico[] findByInformacaoAndSubgrupoTabelaPrecoReferencia(final String informacao,
      final String subgrupoReferencia, final String empresaReferencia,
      final String tabelaPrecoReferencia) {
    // subgrupoReferencia is written without a table prefix. It resolves to ps because the
    // ItemTabelaPreco insert lists no column of that name, and SQLite would reject the query as
    // ambiguous if both tables had one. GROUP BY ps.id keeps one row per product.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = ? AND subgrupoReferencia = ? AND ps.produtoServicoEmpresaReferencia = ? AND itp.precoReferencia = ? GROUP BY ps.id LIMIT 1000";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The four values bind to positions 1 to 4 in the order informacao, subgrupoReferencia,
        // empresaReferencia, tabelaPrecoReferencia.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        _argIndex = 3;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // The fourth placeholder belongs to the itp.precoReferencia test.
        _argIndex = 4;
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // Column indexes are found once over the product columns of ps.*.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Every grouped row becomes one product object.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter restores the list of grade barcodes from text.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo is narrowed to int from the 64-bit column value.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is restored through its setter, keeping null for NULL.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Zero to 1000 distinct products.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same SQL text as findByCodigoTabelaPrecoReferencia, with the same three arguments in
  // the same order, so both methods return the same rows.
  @Override
  public ProdutoServico[] findByInformacaoTabelaPrecoReferencia(final String informacao,
      final String empresaReferencia, final String tabelaPrecoReferencia) {
    // Joins ItemTabelaPreco on company and reference, filters by reference, company and
    // itp.precoReferencia, and groups by ps.id so a product with several price rows is listed
    // once.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = ? AND ps.produtoServicoEmpresaReferencia = ? AND itp.precoReferencia = ? GROUP BY ps.id LIMIT 1000";
    // Read-only access, no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // informacao at 1, empresaReferencia at 2, tabelaPrecoReferencia at 3. Null in any slot
        // returns nothing.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 3;
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // Lookups resolve against the product columns selected by ps.*.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each step maps one distinct product.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode list is decoded from its text column.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel comes from the product's produtoServicoPesavel column.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // limiteDesconto is copied as a REAL value.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The array is sized to the number of distinct products found.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Products of one subgroup and company that have a matching ItemTabelaPreco row passing the
  // third argument's test, up to 1000, each listed once.
  @Override
  public ProdutoServico[] findBySubGrupoReferenciaTabelaPrecoReferencia(
      final String subGrupoReferencia, final String empresaReferencia,
      final String tabelaPrecoReferencia) {
    // ps.subGrupoReferencia differs only in letter case from the subgrupoReferencia column. SQLite
    // identifiers ignore case, so it names the same column. The join and GROUP BY ps.id work as in
    // the other price-table queries.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.subGrupoReferencia = ? AND ps.produtoServicoEmpresaReferencia = ? AND itp.precoReferencia = ? GROUP BY ps.id LIMIT 1000";
    // Read-only and non-transactional.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Subgroup at 1, company at 2, price reference at 3.
        int _argIndex = 1;
        if (subGrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subGrupoReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 3;
        if (tabelaPrecoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabelaPrecoReferencia);
        }
        // The lookups use the declared column names that ps.* returns, including
        // subgrupoReferencia.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each grouped row is copied into a fresh ProdutoServico.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes are restored by Converters.fromString.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo is narrowed to int.
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor comes back through its setter.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Up to 1000 distinct products of the subgroup.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches one product by local id within a company. It returns the product, or null when no row
  // matches.
  @Override
  public ProdutoServico findById(final int id, final String empresaReferencia) {
    // id and company must both match. LIMIT 1 lets the database stop after the first hit.
    final String _sql = "SELECT * FROM ProdutoServico WHERE id = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1";
    // A read-only connection is enough for this single-row lookup.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to a long for binding, so every int value is representable.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are resolved before the single step.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // _result is final and assigned exactly once in each branch below: a filled object or
        // null.
        final ProdutoServico _result;
        // if instead of while: at most one row is read, and a false step means no match.
        if (_stmt.step()) {
          _result = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _result.produtoServicoReferencia = null;
          } else {
            _result.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _result.produtoServicoEmpresaReferencia = null;
          } else {
            _result.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _result.produtoServicoIdentificacao = null;
          } else {
            _result.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _result.subgrupoReferencia = null;
          } else {
            _result.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _result.estoqueReferencia = null;
          } else {
            _result.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _result.codigoInterno = null;
          } else {
            _result.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes are decoded into the list field.
          _result.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _result.informacao = null;
          } else {
            _result.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _result.caracteristica = null;
          } else {
            _result.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _result.unidadeMedida = null;
          } else {
            _result.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel is true for any non-zero stored value.
          _result.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _result.marca = null;
          } else {
            _result.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _result.tara = _stmt.getDouble(_columnIndexOfTara);
          _result.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _result.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _result.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _result.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _result.estoqueControlado = _tmp_4 != 0;
          _result.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _result.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _result.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _result.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _result.localizacao = null;
          } else {
            _result.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _result.impressoraReferencia = null;
          } else {
            _result.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _result.caminhoImpressora = null;
          } else {
            _result.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _result.temImagem = _tmp_5 != 0;
          _result.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters, after the directly assigned fields.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No matching row gives null, not an empty object.
          _result = null;
        }
        // The caller must handle a null return.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches one product by its server id within a company, or null when none matches.
  @Override
  public ProdutoServico findByIdServidor(final String idServidor, final String empresaReferencia) {
    // Exact match on idServidor and company. A null idServidor binds NULL, so products stored
    // without a server id can never be found here.
    final String _sql = "SELECT * FROM ProdutoServico WHERE idServidor = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1";
    // Read-only lookup with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // idServidor binds to 1 and empresaReferencia to 2.
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Indexes are resolved once, though only one row is read.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ProdutoServico _result;
        // A single step: true fills the object, false leaves the result null.
        if (_stmt.step()) {
          _result = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _result.produtoServicoReferencia = null;
          } else {
            _result.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _result.produtoServicoEmpresaReferencia = null;
          } else {
            _result.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _result.produtoServicoIdentificacao = null;
          } else {
            _result.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _result.subgrupoReferencia = null;
          } else {
            _result.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _result.estoqueReferencia = null;
          } else {
            _result.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _result.codigoInterno = null;
          } else {
            _result.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter rebuilds the grade barcode list from text.
          _result.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _result.informacao = null;
          } else {
            _result.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _result.caracteristica = null;
          } else {
            _result.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _result.unidadeMedida = null;
          } else {
            _result.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // A stored 0 gives false, anything else true.
          _result.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _result.marca = null;
          } else {
            _result.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _result.tara = _stmt.getDouble(_columnIndexOfTara);
          _result.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _result.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _result.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _result.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _result.estoqueControlado = _tmp_4 != 0;
          _result.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _result.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _result.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _result.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _result.localizacao = null;
          } else {
            _result.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _result.impressoraReferencia = null;
          } else {
            _result.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _result.caminhoImpressora = null;
          } else {
            _result.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _result.temImagem = _tmp_5 != 0;
          _result.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // The server id read back equals the one searched for, since the WHERE required it.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No product with that server id gives null.
          _result = null;
        }
        // Returns the object or null, never an array.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Despite its name, the first parameter is compared with produtoServicoReferencia and the second
  // with produtoServicoEmpresaReferencia. It returns the first matching product, or null.
  @Override
  public ProdutoServico findByProdutoServicoEmpresaReferencia(
      final String produtoServicoEmpresaReferencia, final String empresaReferencia) {
    // LIMIT 1000 lets several rows through, but only the first is read below. The rest are
    // discarded when the statement closes.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1000";
    // A read-only connection serves the lookup.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // produtoServicoEmpresaReferencia binds to the reference slot at 1, and empresaReferencia
        // to the company slot at 2.
        int _argIndex = 1;
        if (produtoServicoEmpresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, produtoServicoEmpresaReferencia);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are found by name once.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ProdutoServico _result;
        // Only the first row is mapped. Further rows are never stepped.
        if (_stmt.step()) {
          _result = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _result.produtoServicoReferencia = null;
          } else {
            _result.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _result.produtoServicoEmpresaReferencia = null;
          } else {
            _result.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _result.produtoServicoIdentificacao = null;
          } else {
            _result.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _result.subgrupoReferencia = null;
          } else {
            _result.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _result.estoqueReferencia = null;
          } else {
            _result.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _result.codigoInterno = null;
          } else {
            _result.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes come from the text column through the converter.
          _result.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _result.informacao = null;
          } else {
            _result.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _result.caracteristica = null;
          } else {
            _result.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _result.unidadeMedida = null;
          } else {
            _result.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          // tipo is narrowed from long to int.
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          _result.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _result.marca = null;
          } else {
            _result.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _result.tara = _stmt.getDouble(_columnIndexOfTara);
          _result.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _result.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _result.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _result.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _result.estoqueControlado = _tmp_4 != 0;
          _result.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _result.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _result.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _result.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _result.localizacao = null;
          } else {
            _result.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _result.impressoraReferencia = null;
          } else {
            _result.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _result.caminhoImpressora = null;
          } else {
            _result.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _result.temImagem = _tmp_5 != 0;
          _result.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is set through its setter, staying null for a NULL column.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No match gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches the product of a company with the given codigoInterno, or null when none exists.
  @Override
  public ProdutoServico findByCodigoInterno(final String codigoInterno,
      final String empresaReferencia) {
    // There is no LIMIT, and the company test comes before codigoInterno in the SQL, the reverse
    // of the parameter order. If several products share a code, only the first row is used.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = ? AND codigoInterno = ?";
    // Read-only single-row lookup.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // empresaReferencia binds first even though it is the second parameter, because its ?
        // comes first in the SQL.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // codigoInterno fills the second placeholder. A null code binds NULL and finds nothing.
        _argIndex = 2;
        if (codigoInterno == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, codigoInterno);
        }
        // Indexes are computed before the one step.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ProdutoServico _result;
        // Only the first row is read. Any other product with the same code stays unread when the
        // statement is closed.
        if (_stmt.step()) {
          _result = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _result.produtoServicoReferencia = null;
          } else {
            _result.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _result.produtoServicoEmpresaReferencia = null;
          } else {
            _result.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _result.produtoServicoIdentificacao = null;
          } else {
            _result.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _result.subgrupoReferencia = null;
          } else {
            _result.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _result.estoqueReferencia = null;
          } else {
            _result.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _result.codigoInterno = null;
          } else {
            _result.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter restores the grade barcode list.
          _result.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _result.informacao = null;
          } else {
            _result.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _result.caracteristica = null;
          } else {
            _result.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _result.unidadeMedida = null;
          } else {
            _result.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel is decoded as non-zero equals true.
          _result.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _result.marca = null;
          } else {
            _result.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _result.tara = _stmt.getDouble(_columnIndexOfTara);
          _result.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _result.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _result.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _result.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _result.estoqueControlado = _tmp_4 != 0;
          _result.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _result.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _result.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _result.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _result.localizacao = null;
          } else {
            _result.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _result.impressoraReferencia = null;
          } else {
            _result.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _result.caminhoImpressora = null;
          } else {
            _result.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _result.temImagem = _tmp_5 != 0;
          _result.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is restored via its setter.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // Null signals that the company has no product with that code.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds products of a company by exact reference, with two integer switches and a caller-chosen
  // row limit. pesquisarSomentePesaveis restricts the search to weighable products, and
  // filtrarPrecos restricts it to products priced under one of precosReferencia.
  @Override
  public ProdutoServico[] findByCodigoLimit(final String informacao, final String empresaReferencia,
      final int pesquisarSomentePesaveis, final int filtrarPrecos,
      final List<String> precosReferencia, final int limit) {
    // The SQL is assembled per call because the IN list needs one placeholder per entry of
    // precosReferencia.
    final StringBuilder _stringBuilder = new StringBuilder();
    // The LEFT JOIN keeps products that have no price row. For those, the itp columns are NULL,
    // which only matters when the price filter is on.
    _stringBuilder.append("SELECT ps.* FROM ProdutoServico ps LEFT JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ps.produtoServicoEmpresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    // The switch value is compared with 0 inside SQL. 0 disables the filter, and any other value,
    // for example 1 or 5, requires produtoServicoPesavel = 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR ps.produtoServicoPesavel = 1) AND (");
    // Price switch: 0 lets every product through. Otherwise the joined itp.precoReferencia must be
    // one of the listed values, and a product with no price row fails because NULL IN (...) is
    // never true.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR itp.precoReferencia IN (");
    // size() is called on the list directly, so a null precosReferencia throws
    // NullPointerException here, before any database work.
    final int _inputSize = precosReferencia.size();
    // Writes comma-separated ? marks: a list of three gives ?,?,?. An empty list leaves IN ()
    // empty, which SQLite accepts and evaluates as false.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY ps.id keeps one row per product when several price rows match, and the LIMIT value
    // is itself a bound parameter.
    _stringBuilder.append(")) GROUP BY ps.id LIMIT ");
    _stringBuilder.append("?");
    // The finished SQL is captured before the lambda and prepared inside it.
    final String _sql = _stringBuilder.toString();
    // A read-only connection; no transaction is needed for a select.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed slots come first: informacao at 1 and empresaReferencia at 2.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // The two switches bind as integers at 3 and 4, matching the "? = 0" tests.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pesquisarSomentePesaveis);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, filtrarPrecos);
        // Price references fill consecutive slots from 5. A null entry binds NULL and can never
        // match.
        _argIndex = 5;
        for (String _item : precosReferencia) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The limit slot comes right after the list: with 3 prices they occupy 5, 6 and 7, and the
        // limit goes to 8.
        _argIndex = 5 + _inputSize;
        // SQLite treats a negative LIMIT as no limit, so -1 returns every match, and 0 returns
        // none.
        _stmt.bindLong(_argIndex, limit);
        // Indexes are resolved over the product columns of ps.*.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each grouped product row is mapped into its own object.
        while (_stmt.step()) {
          final ProdutoServico _item_1;
          _item_1 = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item_1.produtoServicoReferencia = null;
          } else {
            _item_1.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item_1.produtoServicoEmpresaReferencia = null;
          } else {
            _item_1.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item_1.produtoServicoIdentificacao = null;
          } else {
            _item_1.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item_1.subgrupoReferencia = null;
          } else {
            _item_1.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item_1.estoqueReferencia = null;
          } else {
            _item_1.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item_1.codigoInterno = null;
          } else {
            _item_1.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item_1.codigoBarras = null;
          } else {
            _item_1.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcode list is rebuilt from text by the converter.
          _item_1.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item_1.descricao = null;
          } else {
            _item_1.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item_1.informacao = null;
          } else {
            _item_1.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item_1.caracteristica = null;
          } else {
            _item_1.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item_1.unidadeMedida = null;
          } else {
            _item_1.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item_1.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // With pesquisarSomentePesaveis non-zero, this is always true. Otherwise it reflects the
          // stored flag.
          _item_1.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item_1.marca = null;
          } else {
            _item_1.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item_1.tara = _stmt.getDouble(_columnIndexOfTara);
          _item_1.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item_1.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item_1.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item_1.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item_1.estoqueControlado = _tmp_4 != 0;
          _item_1.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item_1.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item_1.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item_1.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item_1.localizacao = null;
          } else {
            _item_1.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item_1.observacao = null;
          } else {
            _item_1.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item_1.impressoraReferencia = null;
          } else {
            _item_1.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item_1.caminhoImpressora = null;
          } else {
            _item_1.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item_1.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item_1.temImagem = _tmp_5 != 0;
          // linhaInferior is narrowed to int.
          _item_1.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item_1.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item_1.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item_1.setId(_tmpId);
          _listResult.add(_item_1);
        }
        // Up to limit distinct products.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads one page of a company's products using LIMIT and OFFSET, for walking past the 1000-row
  // cap of findAll.
  @Override
  public ProdutoServico[] findAllPaged(final String empresaReferencia, final int limit,
      final int offset) {
    // No ORDER BY is given, so page contents follow the order SQLite reads the rows in.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = ? LIMIT ? OFFSET ?";
    // Read-only and outside a transaction, so each page is a separate read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Company at 1, then limit and offset.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // limit 50 with offset 100 returns rows 101 to 150 of the company's products. A negative
        // limit removes the upper bound.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are found once per page.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each row of the page becomes a fresh object.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter restores the grade barcode list.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel is true for any non-zero stored value.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          // linhaInferior is narrowed to int.
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // A page past the end returns a zero-length array.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Searches a company's products page by page, with optional weighable and price-list filters, a
  // text search over three columns and an optional subgroup. Results are ordered by linhaInferior
  // group, then by informacao.
  @Override
  public ProdutoServico[] findPaged(final String informacao, final String subgrupoReferencia,
      final String empresaReferencia, final int pesquisarSomentePesaveis, final int filtrarPrecos,
      final List<String> precosReferencia, final int limit, final int offset) {
    // The SQL is built per call because the price IN list needs one placeholder per entry.
    final StringBuilder _stringBuilder = new StringBuilder();
    // The LEFT JOIN keeps unpriced products, whose itp columns are NULL, so they pass only when
    // the price switch is 0.
    _stringBuilder.append("SELECT ps.* FROM ProdutoServico ps LEFT JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoEmpresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    // The weighable switch: 0 turns the filter off, and any other value keeps only
    // produtoServicoPesavel = 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR ps.produtoServicoPesavel = 1) AND (");
    // The price switch works the same way: non-zero requires itp.precoReferencia to be in the list
    // that follows.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR itp.precoReferencia IN (");
    // A null list still gets one placeholder, so the SQL stays valid. That slot binds NULL and
    // never matches, leaving the price switch at 0 as the only way through.
    final int _inputSize = precosReferencia == null ? 1 : precosReferencia.size();
    // Writes the placeholders: a list of two gives ?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The text search is skipped only when the trimmed argument is the empty string. Otherwise the
    // trimmed text must occur anywhere in informacao, produtoServicoReferencia or
    // produtoServicoIdentificacao. For example, ' arroz ' matches 'Arroz Integral', since LIKE
    // ignores ASCII letter case. A null argument makes every part of this test NULL, so nothing is
    // returned. Callers pass '' to search everything.
    _stringBuilder.append(")) AND (TRIM(");
    _stringBuilder.append("?");
    _stringBuilder.append(") = '' OR ps.informacao LIKE '%' || TRIM(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%' OR ps.produtoServicoReferencia LIKE '%' || TRIM(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%' OR ps.produtoServicoIdentificacao LIKE '%' || TRIM(");
    _stringBuilder.append("?");
    // The subgroup test follows the same rule: a trimmed empty argument disables it, null filters
    // everything out, and otherwise the subgroup must equal the trimmed value exactly.
    _stringBuilder.append(") || '%') AND (TRIM(");
    _stringBuilder.append("?");
    _stringBuilder.append(") = '' OR ps.subgrupoReferencia = TRIM(");
    _stringBuilder.append("?");
    // Sort key: linhaInferior 1 first, 2 second, and every other value, including 0 and NULL,
    // last. Ties sort by informacao ascending. Rows with linhaInferior 2 'Bolo', 1 'Pao' and 0
    // 'Agua' come out as Pao, Bolo, Agua.
    _stringBuilder.append(")) GROUP BY ps.id ORDER BY CASE ps.linhaInferior WHEN 1 THEN 1 WHEN 2 THEN 2 ELSE 3 END, ps.informacao ASC LIMIT ");
    // LIMIT and OFFSET are bound parameters applied after grouping and sorting. limit 20 with
    // offset 40 gives the third page of 20.
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    // The finished SQL string is prepared inside the lambda.
    final String _sql = _stringBuilder.toString();
    // Read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Company at 1.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Weighable switch at 2 and price switch at 3, bound as integers.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pesquisarSomentePesaveis);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, filtrarPrecos);
        // Price entries start at 4. For a null list, one NULL fills the single placeholder added
        // above.
        _argIndex = 4;
        if (precosReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : precosReferencia) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Later slots shift by the list size: with 2 prices they sit at 4 and 5, informacao takes
        // 6 to 9, the subgroup 10 and 11, the limit 12 and the offset 13.
        _argIndex = 4 + _inputSize;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // The same informacao value is bound four times, once for each TRIM(?) in the search
        // clause.
        _argIndex = 5 + _inputSize;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 6 + _inputSize;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 7 + _inputSize;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // The subgroup value fills both TRIM(?) slots of its clause.
        _argIndex = 8 + _inputSize;
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        _argIndex = 9 + _inputSize;
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        // A negative limit means no upper bound in SQLite.
        _argIndex = 10 + _inputSize;
        _stmt.bindLong(_argIndex, limit);
        // The offset skips that many rows of the sorted result.
        _argIndex = 11 + _inputSize;
        _stmt.bindLong(_argIndex, offset);
        // Lookups resolve against the product columns of ps.*.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Rows arrive already sorted and paged, and each is mapped into a new object.
        while (_stmt.step()) {
          final ProdutoServico _item_1;
          _item_1 = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item_1.produtoServicoReferencia = null;
          } else {
            _item_1.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item_1.produtoServicoEmpresaReferencia = null;
          } else {
            _item_1.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item_1.produtoServicoIdentificacao = null;
          } else {
            _item_1.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item_1.subgrupoReferencia = null;
          } else {
            _item_1.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item_1.estoqueReferencia = null;
          } else {
            _item_1.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item_1.codigoInterno = null;
          } else {
            _item_1.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item_1.codigoBarras = null;
          } else {
            _item_1.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter rebuilds the grade barcode list.
          _item_1.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item_1.descricao = null;
          } else {
            _item_1.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item_1.informacao = null;
          } else {
            _item_1.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item_1.caracteristica = null;
          } else {
            _item_1.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item_1.unidadeMedida = null;
          } else {
            _item_1.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item_1.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel reflects the stored flag, or is always true when the weighable switch is on.
          _item_1.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item_1.marca = null;
          } else {
            _item_1.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item_1.tara = _stmt.getDouble(_columnIndexOfTara);
          _item_1.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item_1.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item_1.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item_1.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item_1.estoqueControlado = _tmp_4 != 0;
          _item_1.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item_1.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item_1.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item_1.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item_1.localizacao = null;
          } else {
            _item_1.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item_1.observacao = null;
          } else {
            _item_1.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item_1.impressoraReferencia = null;
          } else {
            _item_1.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item_1.caminhoImpressora = null;
          } else {
            _item_1.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item_1.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item_1.temImagem = _tmp_5 != 0;
          // linhaInferior, the primary sort key, is narrowed to int for the entity.
          _item_1.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item_1.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item_1.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item_1.setId(_tmpId);
          _listResult.add(_item_1);
        }
        // The array keeps the SQL order, up to limit entries.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Weighable products of one company that have at least one ItemTabelaPreco row in the same
  // company, up to 1000.
  @Override
  public ProdutoServico[] findAllPesavel(final String empresaReferencia) {
    // The join compares only the company columns, so a product pairs with every price row of its
    // company. GROUP BY ps.id folds those pairs back to one row per product. The unqualified
    // columns in the WHERE resolve to ps, since they exist only there.
    final String _sql = "SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia WHERE produtoServicoEmpresaReferencia = ? AND produtoServicoPesavel = 1 GROUP BY ps.id LIMIT 1000";
    // Read-only and non-transactional.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The company is the only argument. Null returns nothing.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Lookups run over the ps.* columns.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // Each grouped row becomes one product.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The converter decodes the grade barcode list.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // Always true here, because the WHERE required produtoServicoPesavel = 1.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor is restored through its setter.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Up to 1000 weighable products.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same SQL as findByCodigo: an exact produtoServicoReferencia and company match with
  // LIMIT 1. It returns an array of zero or one product.
  @Override
  public ProdutoServico[] findByCodigoBarrasGrade(final String informacao,
      final String empresaReferencia) {
    // The filter uses only produtoServicoReferencia and the company. The codigoBarrasGrades column
    // is read back but not searched.
    final String _sql = "SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = ? AND produtoServicoEmpresaReferencia = ? LIMIT 1";
    // Read-only lookup.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // informacao binds to the reference slot and empresaReferencia to the company slot.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are resolved once.
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfProdutoServicoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoEmpresaReferencia");
        final int _columnIndexOfProdutoServicoIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoIdentificacao");
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfEstoqueReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueReferencia");
        final int _columnIndexOfCodigoInterno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoInterno");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfCodigoBarrasGrades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarrasGrades");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfInformacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "informacao");
        final int _columnIndexOfCaracteristica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caracteristica");
        final int _columnIndexOfUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unidadeMedida");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPesavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoPesavel");
        final int _columnIndexOfMarca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marca");
        final int _columnIndexOfTara = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tara");
        final int _columnIndexOfPesoBruto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoBruto");
        final int _columnIndexOfPesoLiquido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pesoLiquido");
        final int _columnIndexOfProduto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produto");
        final int _columnIndexOfVendavel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendavel");
        final int _columnIndexOfEstoqueControlado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoqueControlado");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfQuantidadeSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeSaldo");
        final int _columnIndexOfPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoCusto");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfLocalizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizacao");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfCaminhoImpressora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caminhoImpressora");
        final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
        final int _columnIndexOfTemImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temImagem");
        final int _columnIndexOfLinhaInferior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linhaInferior");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ProdutoServico> _listResult = new ArrayList<ProdutoServico>();
        // With LIMIT 1 the loop body runs at most once.
        while (_stmt.step()) {
          final ProdutoServico _item;
          _item = new ProdutoServico();
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoEmpresaReferencia)) {
            _item.produtoServicoEmpresaReferencia = null;
          } else {
            _item.produtoServicoEmpresaReferencia = _stmt.getText(_columnIndexOfProdutoServicoEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoIdentificacao)) {
            _item.produtoServicoIdentificacao = null;
          } else {
            _item.produtoServicoIdentificacao = _stmt.getText(_columnIndexOfProdutoServicoIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _item.subgrupoReferencia = null;
          } else {
            _item.subgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoqueReferencia)) {
            _item.estoqueReferencia = null;
          } else {
            _item.estoqueReferencia = _stmt.getText(_columnIndexOfEstoqueReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCodigoInterno)) {
            _item.codigoInterno = null;
          } else {
            _item.codigoInterno = _stmt.getText(_columnIndexOfCodigoInterno);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCodigoBarrasGrades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCodigoBarrasGrades);
          }
          // The grade barcodes are turned into the list field here, where the caller can inspect
          // them.
          _item.codigoBarrasGrades = Converters.INSTANCE.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfInformacao)) {
            _item.informacao = null;
          } else {
            _item.informacao = _stmt.getText(_columnIndexOfInformacao);
          }
          if (_stmt.isNull(_columnIndexOfCaracteristica)) {
            _item.caracteristica = null;
          } else {
            _item.caracteristica = _stmt.getText(_columnIndexOfCaracteristica);
          }
          if (_stmt.isNull(_columnIndexOfUnidadeMedida)) {
            _item.unidadeMedida = null;
          } else {
            _item.unidadeMedida = _stmt.getText(_columnIndexOfUnidadeMedida);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPesavel));
          // pesavel is decoded as non-zero equals true.
          _item.pesavel = _tmp_1 != 0;
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _item.marca = null;
          } else {
            _item.marca = _stmt.getText(_columnIndexOfMarca);
          }
          _item.tara = _stmt.getDouble(_columnIndexOfTara);
          _item.pesoBruto = _stmt.getDouble(_columnIndexOfPesoBruto);
          _item.pesoLiquido = _stmt.getDouble(_columnIndexOfPesoLiquido);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfProduto));
          _item.produto = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVendavel));
          _item.vendavel = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEstoqueControlado));
          _item.estoqueControlado = _tmp_4 != 0;
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.quantidadeSaldo = _stmt.getDouble(_columnIndexOfQuantidadeSaldo);
          _item.precoCusto = _stmt.getDouble(_columnIndexOfPrecoCusto);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          if (_stmt.isNull(_columnIndexOfLocalizacao)) {
            _item.localizacao = null;
          } else {
            _item.localizacao = _stmt.getText(_columnIndexOfLocalizacao);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfCaminhoImpressora)) {
            _item.caminhoImpressora = null;
          } else {
            _item.caminhoImpressora = _stmt.getText(_columnIndexOfCaminhoImpressora);
          }
          // limiteDesconto is copied as a REAL.
          _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTemImagem));
          _item.temImagem = _tmp_5 != 0;
          _item.linhaInferior = (int) (_stmt.getLong(_columnIndexOfLinhaInferior));
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_6 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An array of length 0 or 1.
        final ProdutoServico[] _result = _listResult.toArray(new ProdutoServico[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the ProdutoServico table.
  @Override
  public void limparBancoDeDadosProdutosInternal() {
    // No WHERE clause, so every product of every company is removed.
    final String _sql = "DELETE FROM ProdutoServico";
    // Writable and transactional, so the delete applies fully or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. Its result is not inspected.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the products whose idServidor is in the given list.
  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder per id: three ids produce IN (?,?,?).
    _stringBuilder.append("DELETE FROM ProdutoServico WHERE idServidor IN (");
    // length is read directly, so a null array throws NullPointerException before any database
    // work.
    final int _inputSize = idsServidor.length;
    // With zero ids the list stays empty, and SQLite treats IN () as false, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind from position 1 in array order. A null id binds NULL, which IN never matches.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The DELETE runs inside a write transaction and is committed when the lambda returns.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No converter classes are declared for this DAO here, so the list is empty even though
  // Converters is used directly in the code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
