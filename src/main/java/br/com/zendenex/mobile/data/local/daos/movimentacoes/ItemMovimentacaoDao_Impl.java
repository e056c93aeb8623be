/*
 * Stores and loads a movement's line items in a local SQLite database through Room. Each
 * ItemMovimentacao, together with its embedded price table, maps to one flat row of 43 columns.
 * Writes go through an insert adapter built once in the constructor, and its SQL and its bind
 * method must list the columns in the same order. Reads run a SELECT and rebuild objects column by
 * column. Each public operation hands a lambda to DBUtil.performBlocking, which runs it on a
 * database connection and blocks the caller until it ends; the only shared state is the database
 * handle and the adapter, both set once.
 */
package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao;
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the insert, find and delete operations declared by ItemMovimentacaoDao against one
 * RoomDatabase.
 */
public final class ItemMovimentacaoDao_Impl extends ItemMovimentacaoDao {
  /**
   * Database that every operation runs against; performBlocking takes its connection from here
   * and, for writes, opens the transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert SQL and the per-entity binding, so the statement text and bind order stay
   * fixed for this object's lifetime.
   */
  private final EntityInsertAdapter<ItemMovimentacao> __insertAdapterOfItemMovimentacao;

  /**
   * Only stores the database and builds the adapter; no query runs until a DAO method is called.
   */
  public ItemMovimentacaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemMovimentacao = new EntityInsertAdapter<ItemMovimentacao>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row whose primary key or unique constraint matches an existing
        // row replace that row instead of failing. The placeholders are positional: the n-th ? is
        // filled by index n in bind, so adding or moving a column needs the same change here, in
        // bind and in find. nullif(?, 0) on id stores a bound 0 as NULL, so an item whose id is
        // still 0 is not written under key 0, and the database can assign a key if the column
        // allows it.
        return "INSERT OR REPLACE INTO `ItemMovimentacao` (`itemMovimentacaoCardapio`,`cancelado`,`adicionalRestaurante`,`produtoServicoReferencia`,`numeroMovimentacaoReferenciada`,`valorComissao`,`tipoDocumentoReferencia`,`produtoServicoDescricao`,`produtoServicoUnidadeMedida`,`tabelaPrecoReferencia`,`vendedorReferencia`,`tecnicoReferencia`,`estoque`,`movimentacaoReferencia`,`abastecimentoReferencia`,`itemMesaContaReferencia`,`departamentoReferencia`,`quantidade`,`precoVenda`,`desconto`,`descontoProporcional`,`percentualLimiteDesconto`,`produtoServicoObservacao`,`valorCondicaoEspecial`,`itemMesaReferencia`,`impressoraReferencia`,`referenciaDocumento`,`acrescimo`,`acrescimoProporcional`,`itemBase`,`idServidor`,`ativo`,`id`,`tabelaPreco_descricao`,`tabelaPreco_desconto`,`tabelaPreco_baseCalculoPrecoVenda`,`tabelaPreco_percentual`,`tabelaPreco_tipoItensTabelaPreco`,`tabelaPreco_percentualComissao`,`tabelaPreco_empresaReferencia`,`tabelaPreco_idServidor`,`tabelaPreco_ativo`,`tabelaPreco_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 43 placeholders from one entity; the adapter calls it once for each item passed
      // to insert.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemMovimentacao entity) {
        // The cardápio object is stored as the text Converters produces for it, and a null result
        // becomes SQL NULL in column 1.
        final String _tmp = Converters.INSTANCE.fromItemMovimentacaoCardapio(entity.itemMovimentacaoCardapio);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Booleans are stored as the integers 1 or 0; find turns any nonzero value back into true.
        final long _tmp_1 = entity.cancelado ? 1L : 0L;
        statement.bindLong(2, _tmp_1);
        final long _tmp_2 = entity.getAdicionalRestaurante() ? 1L : 0L;
        statement.bindLong(3, _tmp_2);
        // Nullable strings all follow one pattern: bindNull when the field is null, otherwise
        // bindText, so an empty string is stored as '' and stays distinct from NULL.
        if (entity.produtoServicoReferencia == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.produtoServicoReferencia);
        }
        if (entity.numeroMovimentacaoReferenciada == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.numeroMovimentacaoReferenciada);
        }
        // Numeric fields are bound with no null branch, so each of these columns always receives a
        // number, never NULL.
        statement.bindDouble(6, entity.valorComissao);
        if (entity.tipoDocumentoReferencia == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.tipoDocumentoReferencia);
        }
        if (entity.produtoServicoDescricao == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.produtoServicoDescricao);
        }
        if (entity.produtoServicoUnidadeMedida == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.produtoServicoUnidadeMedida);
        }
        if (entity.tabelaPrecoReferencia == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.tabelaPrecoReferencia);
        }
        if (entity.vendedorReferencia == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.vendedorReferencia);
        }
        if (entity.tecnicoReferencia == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.tecnicoReferencia);
        }
        if (entity.estoque == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.estoque);
        }
        if (entity.movimentacaoReferencia == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.movimentacaoReferencia);
        }
        if (entity.abastecimentoReferencia == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.abastecimentoReferencia);
        }
        if (entity.itemMesaContaReferencia == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.itemMesaContaReferencia);
        }
        if (entity.departamentoReferencia == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.departamentoReferencia);
        }
        // Quantity, price and the three discount values fill positions 18 to 22, matching their
        // order in the column list of the SQL.
        statement.bindDouble(18, entity.quantidade);
        statement.bindDouble(19, entity.precoVenda);
        statement.bindDouble(20, entity.desconto);
        statement.bindDouble(21, entity.descontoProporcional);
        statement.bindDouble(22, entity.percentualLimiteDesconto);
        if (entity.produtoServicoObservacao == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.produtoServicoObservacao);
        }
        statement.bindDouble(24, entity.valorCondicaoEspecial);
        // itemMesaReferencia is bound as an integer with no null branch, so this column always
        // gets a number.
        statement.bindLong(25, entity.itemMesaReferencia);
        if (entity.impressoraReferencia == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.impressoraReferencia);
        }
        if (entity.referenciaDocumento == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.referenciaDocumento);
        }
        // The two surcharge values take positions 28 and 29 and are bound as REAL, the same way
        // the discount values are.
        statement.bindDouble(28, entity.acrescimo);
        statement.bindDouble(29, entity.acrescimoProporcional);
        final long _tmp_3 = entity.itemBase ? 1L : 0L;
        statement.bindLong(30, _tmp_3);
        // idServidor, ativo and id are read through getters here, and find writes them back
        // through the matching setters.
        if (entity.getIdServidor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getIdServidor());
        }
        final long _tmp_4 = entity.getAtivo() ? 1L : 0L;
        statement.bindLong(32, _tmp_4);
        // The raw id is bound here and the SQL's nullif acts on it: an item with id 0 is stored
        // with a NULL id, while an item with id 12 is stored as 12.
        statement.bindLong(33, entity.getId());
        // The embedded price table is flattened into columns 34 to 43, all with the tabelaPreco_
        // prefix, instead of being stored in another table.
        final TabelaPreco _tmpTabelaPreco = entity.tabelaPreco;
        if (_tmpTabelaPreco != null) {
          if (_tmpTabelaPreco.descricao == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpTabelaPreco.descricao);
          }
          // Its flags are stored as 1 or 0 too, so a present price table always writes non-null
          // values to columns 35, 36, 42 and 43. find relies on at least one non-null column to
          // tell a present table from an absent one.
          final long _tmp_5 = _tmpTabelaPreco.getDesconto() ? 1L : 0L;
          statement.bindLong(35, _tmp_5);
          final long _tmp_6 = _tmpTabelaPreco.getBaseCalculoPrecoVenda() ? 1L : 0L;
          statement.bindLong(36, _tmp_6);
          statement.bindDouble(37, _tmpTabelaPreco.percentual);
          statement.bindLong(38, _tmpTabelaPreco.tipoItensTabelaPreco);
          statement.bindDouble(39, _tmpTabelaPreco.percentualComissao);
          if (_tmpTabelaPreco.empresaReferencia == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpTabelaPreco.empresaReferencia);
          }
          if (_tmpTabelaPreco.getIdServidor() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpTabelaPreco.getIdServidor());
          }
          final long _tmp_7 = _tmpTabelaPreco.getAtivo() ? 1L : 0L;
          statement.bindLong(42, _tmp_7);
          // The price table id is bound as is, without the nullif that the SQL applies to the
          // item's own id.
          statement.bindLong(43, _tmpTabelaPreco.getId());
        } else {
          // With no price table, all ten embedded columns are NULL. find then sees every one of
          // them NULL and restores tabelaPreco as null, so an absent table stays absent after a
          // round trip.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
      }
    };
  }

  /**
   * Writes all given items in one call; an empty argument list writes nothing.
   */
  @Override
  public void insert(final ItemMovimentacao... itensMovimentacao) {
    // The flags ask for a writable connection inside a transaction, so the whole batch commits
    // together. An exception on any item rolls back the items already written in that call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and executes the statement for each item in array order; when two items
      // share a key, the later one replaces the earlier.
      __insertAdapterOfItemMovimentacao.insert(_connection, itensMovimentacao);
      return null;
    });
  }

  /**
   * Returns every item of one movement as new objects, highest id first, or an empty list when
   * nothing matches.
   */
  @Override
  public List<ItemMovimentacao> find(final String movimentacaoReferencia) {
    // ORDER BY id desc sorts on the numeric key: items with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM itemmovimentacao WHERE movimentacaoReferencia = ? ORDER BY id desc";
    // Runs read-only and without a transaction, since this method only queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null reference is bound as NULL. Because movimentacaoReferencia = NULL is never true
        // in SQL, that call returns an empty list, not the items whose reference is null.
        if (movimentacaoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movimentacaoReferencia);
        }
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter; a missing column throws before any row is read.
        final int _columnIndexOfItemMovimentacaoCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemMovimentacaoCardapio");
        final int _columnIndexOfCancelado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancelado");
        final int _columnIndexOfAdicionalRestaurante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adicionalRestaurante");
        final int _columnIndexOfProdutoServicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoReferencia");
        final int _columnIndexOfNumeroMovimentacaoReferenciada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numeroMovimentacaoReferenciada");
        final int _columnIndexOfValorComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorComissao");
        final int _columnIndexOfTipoDocumentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentoReferencia");
        final int _columnIndexOfProdutoServicoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoDescricao");
        final int _columnIndexOfProdutoServicoUnidadeMedida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoUnidadeMedida");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _columnIndexOfEstoque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estoque");
        final int _columnIndexOfMovimentacaoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoReferencia");
        final int _columnIndexOfAbastecimentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abastecimentoReferencia");
        final int _columnIndexOfItemMesaContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemMesaContaReferencia");
        final int _columnIndexOfDepartamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departamentoReferencia");
        final int _columnIndexOfQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidade");
        final int _columnIndexOfPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precoVenda");
        final int _columnIndexOfDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desconto");
        final int _columnIndexOfDescontoProporcional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descontoProporcional");
        final int _columnIndexOfPercentualLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentualLimiteDesconto");
        final int _columnIndexOfProdutoServicoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoObservacao");
        final int _columnIndexOfValorCondicaoEspecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorCondicaoEspecial");
        final int _columnIndexOfItemMesaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemMesaReferencia");
        final int _columnIndexOfImpressoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressoraReferencia");
        final int _columnIndexOfReferenciaDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaDocumento");
        final int _columnIndexOfAcrescimo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acrescimo");
        final int _columnIndexOfAcrescimoProporcional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acrescimoProporcional");
        final int _columnIndexOfItemBase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBase");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The embedded price table's columns carry the tabelaPreco_ prefix. The _1 suffixes keep
        // these local names apart from the item's own desconto, idServidor, ativo and id.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_descricao");
        final int _columnIndexOfDesconto_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_desconto");
        final int _columnIndexOfBaseCalculoPrecoVenda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_baseCalculoPrecoVenda");
        final int _columnIndexOfPercentual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_percentual");
        final int _columnIndexOfTipoItensTabelaPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_tipoItensTabelaPreco");
        final int _columnIndexOfPercentualComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_percentualComissao");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_empresaReferencia");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPreco_id");
        final List<ItemMovimentacao> _result = new ArrayList<ItemMovimentacao>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final TabelaPreco _tmpTabelaPreco;
          // The price table counts as absent only when all ten of its columns are NULL; one
          // non-null column is enough to build an object. Example: a row with tabelaPreco_id 4 and
          // the other nine columns NULL still yields a TabelaPreco with id 4 and a null descricao.
          final boolean _tmpIsNull = _stmt.isNull(_columnIndexOfDescricao)
              && _stmt.isNull(_columnIndexOfDesconto_1)
              && _stmt.isNull(_columnIndexOfBaseCalculoPrecoVenda)
              && _stmt.isNull(_columnIndexOfPercentual)
              && _stmt.isNull(_columnIndexOfTipoItensTabelaPreco)
              && _stmt.isNull(_columnIndexOfPercentualComissao)
              && _stmt.isNull(_columnIndexOfEmpresaReferencia)
              && _stmt.isNull(_columnIndexOfIdServidor_1)
              && _stmt.isNull(_columnIndexOfAtivo_1)
              && _stmt.isNull(_columnIndexOfId_1);
          // This null matches what bind writes for an item that had no tabelaPreco.
          if (_tmpIsNull) {
            _tmpTabelaPreco = null;
          } else {
            // A fresh TabelaPreco is filled field by field, through the same public fields and
            // setters that bind reads from.
            _tmpTabelaPreco = new TabelaPreco();
            if (_stmt.isNull(_columnIndexOfDescricao)) {
              _tmpTabelaPreco.descricao = null;
            } else {
              _tmpTabelaPreco.descricao = _stmt.getText(_columnIndexOfDescricao);
            }
            // Flag columns are narrowed to int and compared with 0, so any nonzero stored value
            // reads as true.
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfDesconto_1));
            _tmpTabelaPreco.setDesconto(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBaseCalculoPrecoVenda));
            _tmpTabelaPreco.setBaseCalculoPrecoVenda(_tmp_1 != 0);
            _tmpTabelaPreco.percentual = _stmt.getDouble(_columnIndexOfPercentual);
            // The cast to int keeps only the low 32 bits, so a stored value above
            // Integer.MAX_VALUE comes back changed: 2147483648 reads as -2147483648.
            _tmpTabelaPreco.tipoItensTabelaPreco = (int) (_stmt.getLong(_columnIndexOfTipoItensTabelaPreco));
            _tmpTabelaPreco.percentualComissao = _stmt.getDouble(_columnIndexOfPercentualComissao);
            if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
              _tmpTabelaPreco.empresaReferencia = null;
            } else {
              _tmpTabelaPreco.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
            }
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpTabelaPreco.setIdServidor(null);
            } else {
              _tmpTabelaPreco.setIdServidor(_stmt.getText(_columnIndexOfIdServidor_1));
            }
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpTabelaPreco.setAtivo(_tmp_2 != 0);
            _tmpTabelaPreco.setId((int) (_stmt.getLong(_columnIndexOfId_1)));
          }
          // The item is built after its price table so that the table can be attached at the end.
          final ItemMovimentacao _item = new ItemMovimentacao();
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfItemMovimentacaoCardapio)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfItemMovimentacaoCardapio);
          }
          // A NULL column is passed on as null, and the converter decides what the item field
          // becomes in that case.
          _item.itemMovimentacaoCardapio = Converters.INSTANCE.toItemMovimentacaoCardapio(_tmp_3);
          final boolean _tmpCancelado;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfCancelado));
          _tmpCancelado = _tmp_4 != 0;
          _item.cancelado = _tmpCancelado;
          final boolean _tmpAdicionalRestaurante;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAdicionalRestaurante));
          _tmpAdicionalRestaurante = _tmp_5 != 0;
          _item.setAdicionalRestaurante(_tmpAdicionalRestaurante);
          if (_stmt.isNull(_columnIndexOfProdutoServicoReferencia)) {
            _item.produtoServicoReferencia = null;
          } else {
            _item.produtoServicoReferencia = _stmt.getText(_columnIndexOfProdutoServicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfNumeroMovimentacaoReferenciada)) {
            _item.numeroMovimentacaoReferenciada = null;
          } else {
            _item.numeroMovimentacaoReferenciada = _stmt.getText(_columnIndexOfNumeroMovimentacaoReferenciada);
          }
          _item.valorComissao = _stmt.getDouble(_columnIndexOfValorComissao);
          if (_stmt.isNull(_columnIndexOfTipoDocumentoReferencia)) {
            _item.tipoDocumentoReferencia = null;
          } else {
            _item.tipoDocumentoReferencia = _stmt.getText(_columnIndexOfTipoDocumentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoDescricao)) {
            _item.produtoServicoDescricao = null;
          } else {
            _item.produtoServicoDescricao = _stmt.getText(_columnIndexOfProdutoServicoDescricao);
          }
          if (_stmt.isNull(_columnIndexOfProdutoServicoUnidadeMedida)) {
            _item.produtoServicoUnidadeMedida = null;
          } else {
            _item.produtoServicoUnidadeMedida = _stmt.getText(_columnIndexOfProdutoServicoUnidadeMedida);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEstoque)) {
            _item.estoque = null;
          } else {
            _item.estoque = _stmt.getText(_columnIndexOfEstoque);
          }
          if (_stmt.isNull(_columnIndexOfMovimentacaoReferencia)) {
            _item.movimentacaoReferencia = null;
          } else {
            _item.movimentacaoReferencia = _stmt.getText(_columnIndexOfMovimentacaoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfAbastecimentoReferencia)) {
            _item.abastecimentoReferencia = null;
          } else {
            _item.abastecimentoReferencia = _stmt.getText(_columnIndexOfAbastecimentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfItemMesaContaReferencia)) {
            _item.itemMesaContaReferencia = null;
          } else {
            _item.itemMesaContaReferencia = _stmt.getText(_columnIndexOfItemMesaContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDepartamentoReferencia)) {
            _item.departamentoReferencia = null;
          } else {
            _item.departamentoReferencia = _stmt.getText(_columnIndexOfDepartamentoReferencia);
          }
          // These REAL columns are read with no null check, which matches bind, since bind never
          // writes NULL to them.
          _item.quantidade = _stmt.getDouble(_columnIndexOfQuantidade);
          _item.precoVenda = _stmt.getDouble(_columnIndexOfPrecoVenda);
          _item.desconto = _stmt.getDouble(_columnIndexOfDesconto);
          _item.descontoProporcional = _stmt.getDouble(_columnIndexOfDescontoProporcional);
          _item.percentualLimiteDesconto = _stmt.getDouble(_columnIndexOfPercentualLimiteDesconto);
          if (_stmt.isNull(_columnIndexOfProdutoServicoObservacao)) {
            _item.produtoServicoObservacao = null;
          } else {
            _item.produtoServicoObservacao = _stmt.getText(_columnIndexOfProdutoServicoObservacao);
          }
          _item.valorCondicaoEspecial = _stmt.getDouble(_columnIndexOfValorCondicaoEspecial);
          // This column gets the same narrowing to int as the price table's integer fields.
          _item.itemMesaReferencia = (int) (_stmt.getLong(_columnIndexOfItemMesaReferencia));
          if (_stmt.isNull(_columnIndexOfImpressoraReferencia)) {
            _item.impressoraReferencia = null;
          } else {
            _item.impressoraReferencia = _stmt.getText(_columnIndexOfImpressoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaDocumento)) {
            _item.referenciaDocumento = null;
          } else {
            _item.referenciaDocumento = _stmt.getText(_columnIndexOfReferenciaDocumento);
          }
          _item.acrescimo = _stmt.getDouble(_columnIndexOfAcrescimo);
          _item.acrescimoProporcional = _stmt.getDouble(_columnIndexOfAcrescimoProporcional);
          final boolean _tmpItemBase;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfItemBase));
          _tmpItemBase = _tmp_6 != 0;
          _item.itemBase = _tmpItemBase;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _item.setIdServidor(null);
          } else {
            _item.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
          }
          final boolean _tmpAtivo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_7 != 0;
          _item.setAtivo(_tmpAtivo);
          // adicionalRestaurante, idServidor, ativo and id are set through setters, the same
          // members that bind reads through getters.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // Attaches the price table built above for this row, which may be null.
          _item.tabelaPreco = _tmpTabelaPreco;
          _result.add(_item);
        }
        // The returned ArrayList is created for this call, and it is empty when no row matched.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a conversion
        // throws.
        _stmt.close();
      }
    });
  }

  /**
   * Removes every item of one movement with a single statement; the number of rows deleted is not
   * reported.
   */
  @Override
  public void delete(final String movimentacaoReferencia) {
    final String _sql = "DELETE FROM itemmovimentacao WHERE movimentacaoReferencia = ?";
    // Runs writable and inside a transaction, so the delete either fully applies or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movimentacaoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movimentacaoReferencia);
        }
        // One step executes the DELETE, since it produces no result rows to iterate. A null
        // reference matches no row, as in find.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, which tells Room that the database supplies no converter instances to
   * this DAO; Converters is reached through its INSTANCE singleton instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
