/*
 * Stores and loads payment items (ItemPagamento) in a local SQLite table through Room, flattening
 * each item's optional Conta and Rede, and the Rede's optional Taxa, into prefixed columns of the
 * same row. The constructor builds one insert adapter whose bind step fixes the order of the 55
 * statement parameters. insert hands whole arrays to that adapter; find reads rows back by
 * movimentacaoReferencia and rebuilds the nested objects; delete removes the rows with that same
 * reference. Every call runs synchronously on the caller's thread through DBUtil.performBlocking
 * against the single RoomDatabase held in __db. The payment kind enum is stored as its constant
 * name in text, converted by the two private switch methods at the end.
 */
package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.financeiros.Conta;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Taxa;
import br.com.zendenex.mobile.enums.EspeciePagamento;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract ItemPagamentoDao operations with hand-written SQL and column-by-column
 * mapping, so any new field on ItemPagamento, Conta, Rede or Taxa must be added to the insert
 * column list, the bind method and the read loop in find, all three in matching order and with
 * matching names.
 */
public final class ItemPagamentoDao_Impl extends ItemPagamentoDao {
  /**
   * Database every operation runs against; passed to DBUtil.performBlocking, which supplies the
   * connection used inside each lambda.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; it holds the SQL text and the
   * rule for binding one ItemPagamento to it.
   */
  private final EntityInsertAdapter<ItemPagamento> __insertAdapterOfItemPagamento;

  /**
   * Only stores the database and prepares the insert adapter; no SQL runs here, so construction
   * does not touch the database.
   */
  public ItemPagamentoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery gives the statement text and bind fills its parameters for
    // one entity; the adapter's insert then runs the statement once per element of the array
    // passed in.
    this.__insertAdapterOfItemPagamento = new EntityInsertAdapter<ItemPagamento>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing one on a unique key, such as
        // the same id, replace it instead of failing. The placeholder for id is wrapped in
        // nullif(?, 0), so an item whose id is 0 is written with NULL in that column rather than
        // the value 0. The columns are laid out as 19 item columns, 12 conta_ columns, 14 rede_
        // columns and 10 rede_taxa_ columns, 19 + 12 + 14 + 10 = 55 placeholders in all.
        return "INSERT OR REPLACE INTO `ItemPagamento` (`ordem`,`cancelado`,`valor`,`valorDigitado`,`data`,`vencimento`,`pagamentoReferencia`,`movimentacaoReferencia`,`itemCreditoMesaReferencia`,`especiePagamento`,`administradoraCartaoReferencia`,`gerarBoleto`,`veroPixApi`,`tefPix`,`transacaoIntegrada`,`gateway`,`idServidor`,`ativo`,`id`,`conta_descricao`,`conta_numeroConta`,`conta_digitoConta`,`conta_numeroAgencia`,`conta_digitoAgencia`,`conta_emiteBoleto`,`conta_isLivroCaixa`,`conta_saldo`,`conta_empresaReferencia`,`conta_idServidor`,`conta_ativo`,`conta_id`,`rede_credito`,`rede_parcelas`,`rede_nsu`,`rede_nome`,`rede_rede`,`rede_nomeCliente`,`rede_numeroCartao`,`rede_pessoaReferencia`,`rede_codigoAutorizacao`,`rede_transacaoId`,`rede_transacaoCode`,`rede_idServidor`,`rede_ativo`,`rede_id`,`rede_taxa_numeroParcelas`,`rede_taxa_percentualTaxa`,`rede_taxa_diasRecebimento`,`rede_taxa_debito`,`rede_taxa_creditoAVista`,`rede_taxa_recebimentoParcelado`,`rede_taxa_descricao`,`rede_taxa_idServidor`,`rede_taxa_ativo`,`rede_taxa_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions are 1-based and must follow the column order in createQuery exactly.
      // Nullable references bind NULL, booleans bind 1 or 0, and each missing nested object binds
      // NULL to every one of its columns so that no position is left unset.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemPagamento entity) {
        statement.bindLong(1, entity.ordem);
        // SQLite has no boolean type, so each flag is stored as the integer 1 for true and 0 for
        // false; find turns any nonzero value back into true.
        final int _tmp = entity.getCancelado() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindDouble(3, entity.valor);
        statement.bindDouble(4, entity.valorDigitado);
        // Dates go through the shared Converters instance as a Long timestamp; when the converter
        // yields null the column gets NULL, the same pattern used for vencimento just below.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.data);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(entity.vencimento);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.pagamentoReferencia == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.pagamentoReferencia);
        }
        if (entity.movimentacaoReferencia == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.movimentacaoReferencia);
        }
        if (entity.itemCreditoMesaReferencia == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.itemCreditoMesaReferencia);
        }
        // Stored as the enum constant's name, for example EspeciePagamento.CartaoPos becomes the
        // text CartaoPos; a null kind becomes NULL.
        if (entity.especiePagamento == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, __EspeciePagamento_enumToString(entity.especiePagamento));
        }
        if (entity.administradoraCartaoReferencia == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.administradoraCartaoReferencia);
        }
        final int _tmp_3 = entity.gerarBoleto ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.veroPixApi ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.tefPix ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.transacaoIntegrada ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        if (entity.gateway == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.gateway);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getIdServidor());
        }
        final int _tmp_7 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        // Bound into the nullif(?, 0) slot of the query, so only a nonzero id reaches the table as
        // itself.
        statement.bindLong(19, entity.getId());
        // Conta fills positions 20 to 31. The same local copy is read for every field, so the null
        // check and the reads see one object.
        final Conta _tmpConta = entity.conta;
        if (_tmpConta != null) {
          if (_tmpConta.descricao == null) {
            statement.bindNull(20);
          } else {
            statement.bindText(20, _tmpConta.descricao);
          }
          if (_tmpConta.numeroConta == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpConta.numeroConta);
          }
          if (_tmpConta.digitoConta == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpConta.digitoConta);
          }
          if (_tmpConta.numeroAgencia == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpConta.numeroAgencia);
          }
          if (_tmpConta.digitoAgencia == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpConta.digitoAgencia);
          }
          // emiteBoleto is a primitive flag and always binds 0 or 1 here, so a stored Conta never
          // has every conta_ column NULL; find relies on that to tell a present Conta from a
          // missing one.
          final int _tmp_8 = _tmpConta.emiteBoleto ? 1 : 0;
          statement.bindLong(25, _tmp_8);
          // isLivroCaixa is a nullable Boolean with three states: null binds NULL, true binds 1,
          // false binds 0, and find restores the null case as null rather than false.
          final Integer _tmp_9;
          if (_tmpConta.isLivroCaixa == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpConta.isLivroCaixa ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_9);
          }
          // saldo is a nullable number, so an unknown balance is kept as NULL instead of being
          // stored as 0.0.
          if (_tmpConta.saldo == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpConta.saldo);
          }
          if (_tmpConta.empresaReferencia == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpConta.empresaReferencia);
          }
          if (_tmpConta.getIdServidor() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpConta.getIdServidor());
          }
          final int _tmp_10 = _tmpConta.getAtivo() ? 1 : 0;
          statement.bindLong(30, _tmp_10);
          // The Conta id is bound as a plain integer; nullif is applied only to the item's own id,
          // so a Conta id of 0 is stored as 0.
          statement.bindLong(31, _tmpConta.getId());
        } else {
          // With no Conta every conta_ column from 20 to 31 is NULL; find reads an all-NULL group
          // back as conta = null.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // Rede fills positions 32 to 45 and its nested Taxa fills 46 to 55; credito and parcelas
        // always bind numbers, so a stored Rede never leaves all its own columns NULL.
        final Rede _tmpRede = entity.rede;
        if (_tmpRede != null) {
          final int _tmp_11 = _tmpRede.getCredito() ? 1 : 0;
          statement.bindLong(32, _tmp_11);
          statement.bindLong(33, _tmpRede.parcelas);
          if (_tmpRede.nsu == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpRede.nsu);
          }
          if (_tmpRede.nome == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpRede.nome);
          }
          if (_tmpRede.rede == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpRede.rede);
          }
          if (_tmpRede.nomeCliente == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpRede.nomeCliente);
          }
          if (_tmpRede.numeroCartao == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpRede.numeroCartao);
          }
          if (_tmpRede.pessoaReferencia == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpRede.pessoaReferencia);
          }
          if (_tmpRede.codigoAutorizacao == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpRede.codigoAutorizacao);
          }
          if (_tmpRede.transacaoId == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpRede.transacaoId);
          }
          if (_tmpRede.transacaoCode == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpRede.transacaoCode);
          }
          if (_tmpRede.getIdServidor() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpRede.getIdServidor());
          }
          final int _tmp_12 = _tmpRede.getAtivo() ? 1 : 0;
          statement.bindLong(44, _tmp_12);
          statement.bindLong(45, _tmpRede.getId());
          // Taxa is optional inside Rede; when it is present, its three numeric fields and three
          // flags always bind values, marking the taxa group as present for find.
          final Taxa _tmprTaxa = _tmpRede.taxa;
          if (_tmprTaxa != null) {
            statement.bindLong(46, _tmprTaxa.numeroParcelas);
            statement.bindDouble(47, _tmprTaxa.percentualTaxa);
            statement.bindLong(48, _tmprTaxa.diasRecebimento);
            final int _tmp_13 = _tmprTaxa.getDebito() ? 1 : 0;
            statement.bindLong(49, _tmp_13);
            final int _tmp_14 = _tmprTaxa.getCreditoAVista() ? 1 : 0;
            statement.bindLong(50, _tmp_14);
            final int _tmp_15 = _tmprTaxa.getRecebimentoParcelado() ? 1 : 0;
            statement.bindLong(51, _tmp_15);
            if (_tmprTaxa.descricao == null) {
              statement.bindNull(52);
            } else {
              statement.bindText(52, _tmprTaxa.descricao);
            }
            if (_tmprTaxa.getIdServidor() == null) {
              statement.bindNull(53);
            } else {
              statement.bindText(53, _tmprTaxa.getIdServidor());
            }
            final int _tmp_16 = _tmprTaxa.getAtivo() ? 1 : 0;
            statement.bindLong(54, _tmp_16);
            statement.bindLong(55, _tmprTaxa.getId());
          } else {
            // Rede exists but has no Taxa: only positions 46 to 55 become NULL, and find reads
            // that back as rede.taxa = null while still building the Rede.
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
          }
        } else {
          // With no Rede, both the rede_ and the rede_taxa_ columns are NULL, positions 32 through
          // 55, which is 24 parameters.
          statement.bindNull(32);
          statement.bindNull(33);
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
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
        }
      }
    };
  }

  /**
   * Writes all given items in one call; under the INSERT OR REPLACE rule an item matching an
   * existing row replaces it.
   */
  @Override
  public void insert(@NonNull final ItemPagamento... itensPagamento) {
    // Rejects a null array before any database work begins; an empty array reaches the adapter and
    // writes nothing.
    if (itensPagamento == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction, so all rows from one call are
    // written together; if binding one item throws, for example on an enum value the converter
    // does not know, the transaction does not complete.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfItemPagamento.insert(_connection, itensPagamento);
      return null;
    });
  }

  /**
   * Returns the items of one movimentacaoReferencia as fresh objects, or an empty list when no row
   * matches; the list is built fresh on each call.
   */
  @Override
  @NonNull
  public List<ItemPagamento> find(@NonNull final String movimentacaoReferencia) {
    // Rows are sorted by data, then ordem, then id. SQLite puts NULL first in ascending order, so
    // items with no date come before dated ones, and ties on date fall back to ordem and then id.
    final String _sql = "SELECT * FROM itempagamento WHERE movimentacaoReferencia = ? ORDER BY data, ordem, id";
    // The flags ask for a read-only connection with no transaction, and the call blocks until the
    // list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null reference binds NULL, and in SQL the comparison column = NULL is never true, so a
        // null argument returns an empty list instead of the rows whose reference is NULL.
        if (movimentacaoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movimentacaoReferencia);
        }
        // Column positions are looked up by name once, before the loop, and reused for every row;
        // getColumnIndexOrThrow throws if a name is missing from the result of SELECT *, so the
        // table must contain every column listed here.
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfCancelado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancelado");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfValorDigitado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorDigitado");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfVencimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vencimento");
        final int _columnIndexOfPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagamentoReferencia");
        final int _columnIndexOfMovimentacaoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoReferencia");
        final int _columnIndexOfItemCreditoMesaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCreditoMesaReferencia");
        final int _columnIndexOfEspeciePagamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especiePagamento");
        final int _columnIndexOfAdministradoraCartaoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "administradoraCartaoReferencia");
        final int _columnIndexOfGerarBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gerarBoleto");
        final int _columnIndexOfVeroPixApi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veroPixApi");
        final int _columnIndexOfTefPix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tefPix");
        final int _columnIndexOfTransacaoIntegrada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transacaoIntegrada");
        final int _columnIndexOfGateway = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gateway");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContaDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_descricao");
        final int _columnIndexOfContaNumeroConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_numeroConta");
        final int _columnIndexOfContaDigitoConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_digitoConta");
        final int _columnIndexOfContaNumeroAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_numeroAgencia");
        final int _columnIndexOfContaDigitoAgencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_digitoAgencia");
        final int _columnIndexOfContaEmiteBoleto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_emiteBoleto");
        final int _columnIndexOfContaIsLivroCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_isLivroCaixa");
        final int _columnIndexOfContaSaldo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_saldo");
        final int _columnIndexOfContaEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_empresaReferencia");
        final int _columnIndexOfContaIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_idServidor");
        final int _columnIndexOfContaAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_ativo");
        final int _columnIndexOfContaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conta_id");
        final int _columnIndexOfRedeCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_credito");
        final int _columnIndexOfRedeParcelas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_parcelas");
        final int _columnIndexOfRedeNsu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_nsu");
        final int _columnIndexOfRedeNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_nome");
        final int _columnIndexOfRedeRede = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_rede");
        final int _columnIndexOfRedeNomeCliente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_nomeCliente");
        final int _columnIndexOfRedeNumeroCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_numeroCartao");
        final int _columnIndexOfRedePessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_pessoaReferencia");
        final int _columnIndexOfRedeCodigoAutorizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_codigoAutorizacao");
        final int _columnIndexOfRedeTransacaoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_transacaoId");
        final int _columnIndexOfRedeTransacaoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_transacaoCode");
        final int _columnIndexOfRedeIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_idServidor");
        final int _columnIndexOfRedeAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_ativo");
        final int _columnIndexOfRedeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_id");
        final int _columnIndexOfRedeTaxaNumeroParcelas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_numeroParcelas");
        final int _columnIndexOfRedeTaxaPercentualTaxa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_percentualTaxa");
        final int _columnIndexOfRedeTaxaDiasRecebimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_diasRecebimento");
        final int _columnIndexOfRedeTaxaDebito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_debito");
        final int _columnIndexOfRedeTaxaCreditoAVista = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_creditoAVista");
        final int _columnIndexOfRedeTaxaRecebimentoParcelado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_recebimentoParcelado");
        final int _columnIndexOfRedeTaxaDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_descricao");
        final int _columnIndexOfRedeTaxaIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_idServidor");
        final int _columnIndexOfRedeTaxaAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_ativo");
        final int _columnIndexOfRedeTaxaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rede_taxa_id");
        // Filled in the order given by ORDER BY; each step of the statement appends exactly one
        // item.
        final List<ItemPagamento> _result = new ArrayList<ItemPagamento>();
        while (_stmt.step()) {
          final Conta _tmpConta;
          // A Conta is built only if at least one conta_ column is non-NULL; when all twelve are
          // NULL the item gets conta = null, which mirrors the all-NULL binding insert uses for a
          // missing Conta.
          if (!(_stmt.isNull(_columnIndexOfContaDescricao) && _stmt.isNull(_columnIndexOfContaNumeroConta) && _stmt.isNull(_columnIndexOfContaDigitoConta) && _stmt.isNull(_columnIndexOfContaNumeroAgencia) && _stmt.isNull(_columnIndexOfContaDigitoAgencia) && _stmt.isNull(_columnIndexOfContaEmiteBoleto) && _stmt.isNull(_columnIndexOfContaIsLivroCaixa) && _stmt.isNull(_columnIndexOfContaSaldo) && _stmt.isNull(_columnIndexOfContaEmpresaReferencia) && _stmt.isNull(_columnIndexOfContaIdServidor) && _stmt.isNull(_columnIndexOfContaAtivo) && _stmt.isNull(_columnIndexOfContaId))) {
            _tmpConta = new Conta();
            if (_stmt.isNull(_columnIndexOfContaDescricao)) {
              _tmpConta.descricao = null;
            } else {
              _tmpConta.descricao = _stmt.getText(_columnIndexOfContaDescricao);
            }
            if (_stmt.isNull(_columnIndexOfContaNumeroConta)) {
              _tmpConta.numeroConta = null;
            } else {
              _tmpConta.numeroConta = _stmt.getText(_columnIndexOfContaNumeroConta);
            }
            if (_stmt.isNull(_columnIndexOfContaDigitoConta)) {
              _tmpConta.digitoConta = null;
            } else {
              _tmpConta.digitoConta = _stmt.getText(_columnIndexOfContaDigitoConta);
            }
            if (_stmt.isNull(_columnIndexOfContaNumeroAgencia)) {
              _tmpConta.numeroAgencia = null;
            } else {
              _tmpConta.numeroAgencia = _stmt.getText(_columnIndexOfContaNumeroAgencia);
            }
            if (_stmt.isNull(_columnIndexOfContaDigitoAgencia)) {
              _tmpConta.digitoAgencia = null;
            } else {
              _tmpConta.digitoAgencia = _stmt.getText(_columnIndexOfContaDigitoAgencia);
            }
            // Integers are read as long and cast to int, which keeps only the low 32 bits, so any
            // stored value outside int range would come back changed.
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfContaEmiteBoleto));
            _tmpConta.emiteBoleto = _tmp != 0;
            // Kept as an Integer so that NULL stays distinct from 0 and is restored as a null
            // isLivroCaixa, for example NULL gives null, 0 gives false and 1 gives true.
            final Integer _tmp_1;
            if (_stmt.isNull(_columnIndexOfContaIsLivroCaixa)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfContaIsLivroCaixa));
            }
            _tmpConta.isLivroCaixa = _tmp_1 == null ? null : _tmp_1 != 0;
            if (_stmt.isNull(_columnIndexOfContaSaldo)) {
              _tmpConta.saldo = null;
            } else {
              _tmpConta.saldo = _stmt.getDouble(_columnIndexOfContaSaldo);
            }
            if (_stmt.isNull(_columnIndexOfContaEmpresaReferencia)) {
              _tmpConta.empresaReferencia = null;
            } else {
              _tmpConta.empresaReferencia = _stmt.getText(_columnIndexOfContaEmpresaReferencia);
            }
            // idServidor, ativo and id are set through setters rather than by direct field access,
            // the same way as for Rede, Taxa and the item further down.
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfContaIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfContaIdServidor);
            }
            _tmpConta.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfContaAtivo));
            _tmpAtivo = _tmp_2 != 0;
            _tmpConta.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfContaId));
            _tmpConta.setId(_tmpId);
          } else {
            _tmpConta = null;
          }
          final Rede _tmpRede;
          // The Rede presence test also looks at the rede_taxa_ columns, so a row with only Taxa
          // data still yields a Rede; only when all 24 rede_ and rede_taxa_ columns are NULL does
          // the item get rede = null.
          if (!(_stmt.isNull(_columnIndexOfRedeCredito) && _stmt.isNull(_columnIndexOfRedeParcelas) && _stmt.isNull(_columnIndexOfRedeNsu) && _stmt.isNull(_columnIndexOfRedeNome) && _stmt.isNull(_columnIndexOfRedeRede) && _stmt.isNull(_columnIndexOfRedeNomeCliente) && _stmt.isNull(_columnIndexOfRedeNumeroCartao) && _stmt.isNull(_columnIndexOfRedePessoaReferencia) && _stmt.isNull(_columnIndexOfRedeCodigoAutorizacao) && _stmt.isNull(_columnIndexOfRedeTransacaoId) && _stmt.isNull(_columnIndexOfRedeTransacaoCode) && _stmt.isNull(_columnIndexOfRedeIdServidor) && _stmt.isNull(_columnIndexOfRedeAtivo) && _stmt.isNull(_columnIndexOfRedeId) && _stmt.isNull(_columnIndexOfRedeTaxaNumeroParcelas) && _stmt.isNull(_columnIndexOfRedeTaxaPercentualTaxa) && _stmt.isNull(_columnIndexOfRedeTaxaDiasRecebimento) && _stmt.isNull(_columnIndexOfRedeTaxaDebito) && _stmt.isNull(_columnIndexOfRedeTaxaCreditoAVista) && _stmt.isNull(_columnIndexOfRedeTaxaRecebimentoParcelado) && _stmt.isNull(_columnIndexOfRedeTaxaDescricao) && _stmt.isNull(_columnIndexOfRedeTaxaIdServidor) && _stmt.isNull(_columnIndexOfRedeTaxaAtivo) && _stmt.isNull(_columnIndexOfRedeTaxaId))) {
            _tmpRede = new Rede();
            final boolean _tmpCredito;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRedeCredito));
            _tmpCredito = _tmp_3 != 0;
            _tmpRede.setCredito(_tmpCredito);
            // parcelas is read as a primitive int, so it has no null case here.
            _tmpRede.parcelas = (int) (_stmt.getLong(_columnIndexOfRedeParcelas));
            if (_stmt.isNull(_columnIndexOfRedeNsu)) {
              _tmpRede.nsu = null;
            } else {
              _tmpRede.nsu = _stmt.getText(_columnIndexOfRedeNsu);
            }
            if (_stmt.isNull(_columnIndexOfRedeNome)) {
              _tmpRede.nome = null;
            } else {
              _tmpRede.nome = _stmt.getText(_columnIndexOfRedeNome);
            }
            if (_stmt.isNull(_columnIndexOfRedeRede)) {
              _tmpRede.rede = null;
            } else {
              _tmpRede.rede = _stmt.getText(_columnIndexOfRedeRede);
            }
            if (_stmt.isNull(_columnIndexOfRedeNomeCliente)) {
              _tmpRede.nomeCliente = null;
            } else {
              _tmpRede.nomeCliente = _stmt.getText(_columnIndexOfRedeNomeCliente);
            }
            if (_stmt.isNull(_columnIndexOfRedeNumeroCartao)) {
              _tmpRede.numeroCartao = null;
            } else {
              _tmpRede.numeroCartao = _stmt.getText(_columnIndexOfRedeNumeroCartao);
            }
            if (_stmt.isNull(_columnIndexOfRedePessoaReferencia)) {
              _tmpRede.pessoaReferencia = null;
            } else {
              _tmpRede.pessoaReferencia = _stmt.getText(_columnIndexOfRedePessoaReferencia);
            }
            if (_stmt.isNull(_columnIndexOfRedeCodigoAutorizacao)) {
              _tmpRede.codigoAutorizacao = null;
            } else {
              _tmpRede.codigoAutorizacao = _stmt.getText(_columnIndexOfRedeCodigoAutorizacao);
            }
            if (_stmt.isNull(_columnIndexOfRedeTransacaoId)) {
              _tmpRede.transacaoId = null;
            } else {
              _tmpRede.transacaoId = _stmt.getText(_columnIndexOfRedeTransacaoId);
            }
            if (_stmt.isNull(_columnIndexOfRedeTransacaoCode)) {
              _tmpRede.transacaoCode = null;
            } else {
              _tmpRede.transacaoCode = _stmt.getText(_columnIndexOfRedeTransacaoCode);
            }
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfRedeIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfRedeIdServidor);
            }
            _tmpRede.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRedeAtivo));
            _tmpAtivo_1 = _tmp_4 != 0;
            _tmpRede.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfRedeId));
            _tmpRede.setId(_tmpId_1);
            final Taxa _tmpTaxa;
            // Taxa gets its own presence test over its ten columns; all NULL leaves rede.taxa as
            // null while the surrounding Rede is still built.
            if (!(_stmt.isNull(_columnIndexOfRedeTaxaNumeroParcelas) && _stmt.isNull(_columnIndexOfRedeTaxaPercentualTaxa) && _stmt.isNull(_columnIndexOfRedeTaxaDiasRecebimento) && _stmt.isNull(_columnIndexOfRedeTaxaDebito) && _stmt.isNull(_columnIndexOfRedeTaxaCreditoAVista) && _stmt.isNull(_columnIndexOfRedeTaxaRecebimentoParcelado) && _stmt.isNull(_columnIndexOfRedeTaxaDescricao) && _stmt.isNull(_columnIndexOfRedeTaxaIdServidor) && _stmt.isNull(_columnIndexOfRedeTaxaAtivo) && _stmt.isNull(_columnIndexOfRedeTaxaId))) {
              _tmpTaxa = new Taxa();
              _tmpTaxa.numeroParcelas = (int) (_stmt.getLong(_columnIndexOfRedeTaxaNumeroParcelas));
              _tmpTaxa.percentualTaxa = _stmt.getDouble(_columnIndexOfRedeTaxaPercentualTaxa);
              _tmpTaxa.diasRecebimento = (int) (_stmt.getLong(_columnIndexOfRedeTaxaDiasRecebimento));
              final boolean _tmpDebito;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfRedeTaxaDebito));
              _tmpDebito = _tmp_5 != 0;
              _tmpTaxa.setDebito(_tmpDebito);
              final boolean _tmpCreditoAVista;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfRedeTaxaCreditoAVista));
              _tmpCreditoAVista = _tmp_6 != 0;
              _tmpTaxa.setCreditoAVista(_tmpCreditoAVista);
              final boolean _tmpRecebimentoParcelado;
              final int _tmp_7;
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfRedeTaxaRecebimentoParcelado));
              _tmpRecebimentoParcelado = _tmp_7 != 0;
              _tmpTaxa.setRecebimentoParcelado(_tmpRecebimentoParcelado);
              if (_stmt.isNull(_columnIndexOfRedeTaxaDescricao)) {
                _tmpTaxa.descricao = null;
              } else {
                _tmpTaxa.descricao = _stmt.getText(_columnIndexOfRedeTaxaDescricao);
              }
              final String _tmpIdServidor_2;
              if (_stmt.isNull(_columnIndexOfRedeTaxaIdServidor)) {
                _tmpIdServidor_2 = null;
              } else {
                _tmpIdServidor_2 = _stmt.getText(_columnIndexOfRedeTaxaIdServidor);
              }
              _tmpTaxa.setIdServidor(_tmpIdServidor_2);
              final boolean _tmpAtivo_2;
              final int _tmp_8;
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfRedeTaxaAtivo));
              _tmpAtivo_2 = _tmp_8 != 0;
              _tmpTaxa.setAtivo(_tmpAtivo_2);
              final int _tmpId_2;
              _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfRedeTaxaId));
              _tmpTaxa.setId(_tmpId_2);
            } else {
              _tmpTaxa = null;
            }
            // Attached only after the Taxa is fully read, so a Rede without taxa data carries an
            // explicit null here.
            _tmpRede.taxa = _tmpTaxa;
          } else {
            _tmpRede = null;
          }
          // The item itself is built after its nested parts, then the already built Conta and Rede
          // are attached at the end.
          final ItemPagamento _item = new ItemPagamento();
          _item.ordem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          final boolean _tmpCancelado;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfCancelado));
          _tmpCancelado = _tmp_9 != 0;
          _item.setCancelado(_tmpCancelado);
          _item.valor = _stmt.getDouble(_columnIndexOfValor);
          _item.valorDigitado = _stmt.getDouble(_columnIndexOfValorDigitado);
          // A NULL date column is passed to the converter as a null Long rather than being read as
          // 0, and the converter's result becomes the item's date; vencimento below follows the
          // same steps.
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfData);
          }
          _item.data = Converters.INSTANCE.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfVencimento)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfVencimento);
          }
          _item.vencimento = Converters.INSTANCE.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_columnIndexOfPagamentoReferencia)) {
            _item.pagamentoReferencia = null;
          } else {
            _item.pagamentoReferencia = _stmt.getText(_columnIndexOfPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfMovimentacaoReferencia)) {
            _item.movimentacaoReferencia = null;
          } else {
            _item.movimentacaoReferencia = _stmt.getText(_columnIndexOfMovimentacaoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfItemCreditoMesaReferencia)) {
            _item.itemCreditoMesaReferencia = null;
          } else {
            _item.itemCreditoMesaReferencia = _stmt.getText(_columnIndexOfItemCreditoMesaReferencia);
          }
          // NULL text gives a null kind; any other text must be one of the ten names known to the
          // converter, or reading the whole list fails with IllegalArgumentException.
          if (_stmt.isNull(_columnIndexOfEspeciePagamento)) {
            _item.especiePagamento = null;
          } else {
            final String _tmp_12;
            _tmp_12 = _stmt.getText(_columnIndexOfEspeciePagamento);
            _item.especiePagamento = __EspeciePagamento_stringToEnum(_tmp_12);
          }
          if (_stmt.isNull(_columnIndexOfAdministradoraCartaoReferencia)) {
            _item.administradoraCartaoReferencia = null;
          } else {
            _item.administradoraCartaoReferencia = _stmt.getText(_columnIndexOfAdministradoraCartaoReferencia);
          }
          final boolean _tmpGerarBoleto;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfGerarBoleto));
          _tmpGerarBoleto = _tmp_13 != 0;
          _item.gerarBoleto = _tmpGerarBoleto;
          final boolean _tmpVeroPixApi;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfVeroPixApi));
          _tmpVeroPixApi = _tmp_14 != 0;
          _item.veroPixApi = _tmpVeroPixApi;
          final boolean _tmpTefPix;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfTefPix));
          _tmpTefPix = _tmp_15 != 0;
          _item.tefPix = _tmpTefPix;
          final boolean _tmpTransacaoIntegrada;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfTransacaoIntegrada));
          _tmpTransacaoIntegrada = _tmp_16 != 0;
          _item.transacaoIntegrada = _tmpTransacaoIntegrada;
          if (_stmt.isNull(_columnIndexOfGateway)) {
            _item.gateway = null;
          } else {
            _item.gateway = _stmt.getText(_columnIndexOfGateway);
          }
          final String _tmpIdServidor_3;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_3 = null;
          } else {
            _tmpIdServidor_3 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_3);
          final boolean _tmpAtivo_3;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_3 = _tmp_17 != 0;
          _item.setAtivo(_tmpAtivo_3);
          // The item's own id is read back as stored, so a row written with NULL for the id
          // through nullif would come back through getLong and the int cast.
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // Both may be null, following the presence tests above.
          _item.conta = _tmpConta;
          _item.rede = _tmpRede;
          _result.add(_item);
        }
        // The filled list is the return value of the lambda and therefore of performBlocking.
        return _result;
      } finally {
        // Runs even when mapping a row throws, such as on unknown payment kind text or a missing
        // column, so the prepared statement is always released.
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row whose movimentacaoReferencia equals the argument; nested Conta, Rede and
   * Taxa data lives in the same row and goes with it.
   */
  @Override
  public void delete(@NonNull final String movimentacaoReferencia) {
    // As in find, a null argument binds NULL and the = comparison then matches nothing, so no row
    // is deleted.
    final String _sql = "DELETE FROM itempagamento WHERE movimentacaoReferencia = ?";
    // Run writable and inside a transaction; zero matching rows is not an error, and the method
    // returns nothing either way.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movimentacaoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movimentacaoReferencia);
        }
        // A single step executes the DELETE; there are no result rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, so no converter classes are declared for this DAO; the dates go through
   * Converters.INSTANCE called directly in the code above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each EspeciePagamento constant to the exact text stored in the especiePagamento column;
   * the text must equal what __EspeciePagamento_stringToEnum accepts, or rows written here could
   * not be read back.
   */
  private String __EspeciePagamento_enumToString(@NonNull final EspeciePagamento _value) {
    switch (_value) {
      case Dinheiro: return "Dinheiro";
      case Cartao: return "Cartao";
      case Prazo: return "Prazo";
      case Cheque: return "Cheque";
      case Vale: return "Vale";
      case CartaoPos: return "CartaoPos";
      case Boleto: return "Boleto";
      case Convenio: return "Convenio";
      case DuplicataMercantil: return "DuplicataMercantil";
      case CarteiraDigital: return "CarteiraDigital";
      // Reached only by a constant not listed above, for example one added to the enum later;
      // insert then fails instead of storing text that could not be read back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the method above, used only for non-NULL column text; matching is exact and
   * case-sensitive, so cartao or a renamed constant does not match.
   */
  private EspeciePagamento __EspeciePagamento_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Dinheiro": return EspeciePagamento.Dinheiro;
      case "Cartao": return EspeciePagamento.Cartao;
      case "Prazo": return EspeciePagamento.Prazo;
      case "Cheque": return EspeciePagamento.Cheque;
      case "Vale": return EspeciePagamento.Vale;
      case "CartaoPos": return EspeciePagamento.CartaoPos;
      case "Boleto": return EspeciePagamento.Boleto;
      case "Convenio": return EspeciePagamento.Convenio;
      case "DuplicataMercantil": return EspeciePagamento.DuplicataMercantil;
      case "CarteiraDigital": return EspeciePagamento.CarteiraDigital;
      // Unknown stored text makes the whole find call fail with IllegalArgumentException rather
      // than skipping the row or returning a null kind.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
