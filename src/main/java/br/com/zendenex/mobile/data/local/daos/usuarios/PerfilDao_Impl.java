/*
 * Stores and loads Perfil rows through Room's SQLite driver. Each row holds a descricao, 63
 * boolean flags, an idServidor, an ativo flag and an id. The constructor builds one insert adapter
 * whose SQL and bind method share a fixed 67-parameter order; insertAll feeds entities through it,
 * while replaceAll hands off to the superclass. findByPerfilReferencia looks up every column by
 * name and maps the first row with a given idServidor back into a Perfil, and deleteAll empties
 * the table. Each query or write blocks the caller inside DBUtil.performBlocking: writes run in a
 * transaction, and the lookup runs on a read-only connection.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The only state is the database and the insert adapter, both final and set in the constructor, so
 * no call leaves anything behind for the next one.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PerfilDao_Impl extends PerfilDao {
  // Every connection comes from this database; each method passes it to performBlocking rather
  // than opening connections itself.
  private final RoomDatabase __db;

  // Used by insertAll; it runs the INSERT once per Perfil, with bind supplying the values.
  private final EntityInsertAdapter<Perfil> __insertAdapterOfPerfil;

  // The constructor only stores the database and builds the adapter; no SQL runs until a method is
  // called.
  public PerfilDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPerfil = new EntityInsertAdapter<Perfil>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the bind indices must stay in step: descricao is parameter 1, the 63
        // flags are 2 to 64, idServidor is 65, ativo is 66 and id is 67. Adding a column means
        // adding a placeholder here and a bind call at the matching index. OR ABORT turns a
        // constraint conflict, such as a duplicate id, into an exception. nullif(?, 0) stores an
        // id of 0 as NULL, so SQLite can generate the key when id is the integer primary key.
        return "INSERT OR ABORT INTO `Perfil` (`descricao`,`pessoasVisualizar`,`pessoasAdicionar`,`pessoasEditar`,`produtoServicoVisualizar`,`configuracoesVisualizar`,`configuracoesEditar`,`pontoVendaVisualizar`,`pontoVendaCancelarItem`,`movimentacaoSaidaCancelarItem`,`movimentacaoSaidaAlterarDataHoraEmissao`,`pontoVendaAplicarDescontoAcrescimo`,`pontoVendaAbrirGaveta`,`pontoVendaVenderPrazo`,`pontoVendaVenderCheque`,`pontoVendaVenderDepositoBancario`,`pontoVendaUltrapassarLimiteCredito`,`contasVisualizar`,`pedidosVendaVisualizar`,`pedidosVendaAdicionar`,`pedidosVendaEditar`,`movimentacaoSaidaPermitirDesconto`,`manterNotaFiscalEletronicaSaida`,`orcamentosVisualizar`,`orcamentosAdicionar`,`orcamentosEditar`,`agendamentosVisualizar`,`agendamentosAdicionar`,`agendamentosEditar`,`ordensServicoVisualizar`,`ordensServicoAdicionar`,`ordensServicoEditar`,`produtoServicoVisualizarPrecoCusto`,`restaurantesAdicionar`,`restaurantesCancelarItemMesaConta`,`restaurantesEditar`,`restaurantesIndicarGarcomNenhum`,`restaurantesReimprimirItensRestaurante`,`restaurantesVisualizar`,`restaurantesTransferenciaMesaConta`,`permitirReimprimirTicket`,`permitirVisualizarFluxoCaixa`,`permitirVisualizarMovimentosConta`,`objetosAdicionar`,`objetosEditar`,`pontoVendaVenderDinheiro`,`permitirAlterarDavDavOsEntregue`,`permitirAlterarDavDavOsPronto`,`permitirInutilizar`,`permitirAprovarOrcamento`,`permitirAprovarOrcamentoAtrasado`,`animalAdicionar`,`animalEditar`,`animalVisualizar`,`permitirVenderAbaixoPrecoCusto`,`permitirVenderAbaixoPrecoCustoMovimentacaoSaida`,`permitirOptarPorNaoSomarComissao`,`pessoaVisualizarOutrasInformacoes`,`produtoServicoVisualizarOutrasInformacoes`,`permitirAdicionarTicket`,`permitirEntregarDavDavOs`,`permitirAtualizarPreco`,`etiquetasAdicionar`,`etiquetasAtualizar`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Perfil entity) {
        // A null descricao is stored as SQL NULL.
        if (entity.getDescricao() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDescricao());
        }
        // Each flag becomes 1 or 0 because SQLite stores booleans as integers. The local _tmp_N
        // holds the flag bound at index N + 2, with plain _tmp counting as N = 0; so _tmp_1 goes
        // to index 3 and _tmp_62 to index 64.
        final int _tmp = entity.getPessoasVisualizar() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getPessoasAdicionar() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getPessoasEditar() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // Index 5 is produtoServicoVisualizar, and 6 and 7 are configuracoesVisualizar and
        // configuracoesEditar. A Perfil whose getConfiguracoesVisualizar() is true and
        // getConfiguracoesEditar() is false binds 1 at 6 and 0 at 7.
        final int _tmp_3 = entity.getProdutoServicoVisualizar() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getConfiguracoesVisualizar() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getConfiguracoesEditar() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        // Indices 8 to 17 cover the pontoVenda and movimentacaoSaida flags in INSERT-list order.
        // The two movimentacaoSaida flags at 10 and 11 sit between pontoVendaCancelarItem and
        // pontoVendaAplicarDescontoAcrescimo, so this block is not grouped by prefix.
        final int _tmp_6 = entity.getPontoVendaVisualizar() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7 = entity.getPontoVendaCancelarItem() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8 = entity.getMovimentacaoSaidaCancelarItem() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9 = entity.getMovimentacaoSaidaAlterarDataHoraEmissao() ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final int _tmp_10 = entity.getPontoVendaAplicarDescontoAcrescimo() ? 1 : 0;
        statement.bindLong(12, _tmp_10);
        final int _tmp_11 = entity.getPontoVendaAbrirGaveta() ? 1 : 0;
        statement.bindLong(13, _tmp_11);
        final int _tmp_12 = entity.getPontoVendaVenderPrazo() ? 1 : 0;
        statement.bindLong(14, _tmp_12);
        final int _tmp_13 = entity.getPontoVendaVenderCheque() ? 1 : 0;
        statement.bindLong(15, _tmp_13);
        final int _tmp_14 = entity.getPontoVendaVenderDepositoBancario() ? 1 : 0;
        statement.bindLong(16, _tmp_14);
        final int _tmp_15 = entity.getPontoVendaUltrapassarLimiteCredito() ? 1 : 0;
        statement.bindLong(17, _tmp_15);
        // Index 18 is contasVisualizar; 19 to 21 are the pedidosVenda flags in Visualizar,
        // Adicionar, Editar order.
        final int _tmp_16 = entity.getContasVisualizar() ? 1 : 0;
        statement.bindLong(18, _tmp_16);
        final int _tmp_17 = entity.getPedidosVendaVisualizar() ? 1 : 0;
        statement.bindLong(19, _tmp_17);
        final int _tmp_18 = entity.getPedidosVendaAdicionar() ? 1 : 0;
        statement.bindLong(20, _tmp_18);
        final int _tmp_19 = entity.getPedidosVendaEditar() ? 1 : 0;
        statement.bindLong(21, _tmp_19);
        // Indices 22 and 23 are movimentacaoSaidaPermitirDesconto and
        // manterNotaFiscalEletronicaSaida, placed away from the other movimentacaoSaida flags at
        // 10 and 11.
        final int _tmp_20 = entity.getMovimentacaoSaidaPermitirDesconto() ? 1 : 0;
        statement.bindLong(22, _tmp_20);
        final int _tmp_21 = entity.getManterNotaFiscalEletronicaSaida() ? 1 : 0;
        statement.bindLong(23, _tmp_21);
        // Indices 24 to 32 hold three triples, orcamentos, agendamentos and ordensServico, each
        // bound as Visualizar, Adicionar, Editar. For the triple starting at index k the flags
        // land at k, k + 1 and k + 2, with k being 24, 27 and 30.
        final int _tmp_22 = entity.getOrcamentosVisualizar() ? 1 : 0;
        statement.bindLong(24, _tmp_22);
        final int _tmp_23 = entity.getOrcamentosAdicionar() ? 1 : 0;
        statement.bindLong(25, _tmp_23);
        final int _tmp_24 = entity.getOrcamentosEditar() ? 1 : 0;
        statement.bindLong(26, _tmp_24);
        final int _tmp_25 = entity.getAgendamentosVisualizar() ? 1 : 0;
        statement.bindLong(27, _tmp_25);
        final int _tmp_26 = entity.getAgendamentosAdicionar() ? 1 : 0;
        statement.bindLong(28, _tmp_26);
        final int _tmp_27 = entity.getAgendamentosEditar() ? 1 : 0;
        statement.bindLong(29, _tmp_27);
        final int _tmp_28 = entity.getOrdensServicoVisualizar() ? 1 : 0;
        statement.bindLong(30, _tmp_28);
        final int _tmp_29 = entity.getOrdensServicoAdicionar() ? 1 : 0;
        statement.bindLong(31, _tmp_29);
        final int _tmp_30 = entity.getOrdensServicoEditar() ? 1 : 0;
        statement.bindLong(32, _tmp_30);
        // Index 33 is produtoServicoVisualizarPrecoCusto, separate from produtoServicoVisualizar
        // at index 5.
        final int _tmp_31 = entity.getProdutoServicoVisualizarPrecoCusto() ? 1 : 0;
        statement.bindLong(33, _tmp_31);
        // Indices 34 to 40 are the seven restaurantes flags. They follow the INSERT list rather
        // than a Visualizar-first pattern: Adicionar is at 34 and Visualizar at 39.
        final int _tmp_32 = entity.getRestaurantesAdicionar() ? 1 : 0;
        statement.bindLong(34, _tmp_32);
        final int _tmp_33 = entity.getRestaurantesCancelarItemMesaConta() ? 1 : 0;
        statement.bindLong(35, _tmp_33);
        final int _tmp_34 = entity.getRestaurantesEditar() ? 1 : 0;
        statement.bindLong(36, _tmp_34);
        final int _tmp_35 = entity.getRestaurantesIndicarGarcomNenhum() ? 1 : 0;
        statement.bindLong(37, _tmp_35);
        final int _tmp_36 = entity.getRestaurantesReimprimirItensRestaurante() ? 1 : 0;
        statement.bindLong(38, _tmp_36);
        final int _tmp_37 = entity.getRestaurantesVisualizar() ? 1 : 0;
        statement.bindLong(39, _tmp_37);
        final int _tmp_38 = entity.getRestaurantesTransferenciaMesaConta() ? 1 : 0;
        statement.bindLong(40, _tmp_38);
        // Indices 41 to 43 take permitirReimprimirTicket, permitirVisualizarFluxoCaixa and
        // permitirVisualizarMovimentosConta.
        final int _tmp_39 = entity.getPermitirReimprimirTicket() ? 1 : 0;
        statement.bindLong(41, _tmp_39);
        final int _tmp_40 = entity.getPermitirVisualizarFluxoCaixa() ? 1 : 0;
        statement.bindLong(42, _tmp_40);
        final int _tmp_41 = entity.getPermitirVisualizarMovimentosConta() ? 1 : 0;
        statement.bindLong(43, _tmp_41);
        // Indices 44 and 45 are the objetos flags. Index 46 is pontoVendaVenderDinheiro, placed
        // apart from the other pontoVendaVender flags at 14 to 16.
        final int _tmp_42 = entity.getObjetosAdicionar() ? 1 : 0;
        statement.bindLong(44, _tmp_42);
        final int _tmp_43 = entity.getObjetosEditar() ? 1 : 0;
        statement.bindLong(45, _tmp_43);
        final int _tmp_44 = entity.getPontoVendaVenderDinheiro() ? 1 : 0;
        statement.bindLong(46, _tmp_44);
        // Indices 47 to 51 hold permitirAlterarDavDavOsEntregue, permitirAlterarDavDavOsPronto,
        // permitirInutilizar, permitirAprovarOrcamento and permitirAprovarOrcamentoAtrasado.
        final int _tmp_45 = entity.getPermitirAlterarDavDavOsEntregue() ? 1 : 0;
        statement.bindLong(47, _tmp_45);
        final int _tmp_46 = entity.getPermitirAlterarDavDavOsPronto() ? 1 : 0;
        statement.bindLong(48, _tmp_46);
        final int _tmp_47 = entity.getPermitirInutilizar() ? 1 : 0;
        statement.bindLong(49, _tmp_47);
        final int _tmp_48 = entity.getPermitirAprovarOrcamento() ? 1 : 0;
        statement.bindLong(50, _tmp_48);
        final int _tmp_49 = entity.getPermitirAprovarOrcamentoAtrasado() ? 1 : 0;
        statement.bindLong(51, _tmp_49);
        // Indices 52 to 54 are the animal flags in Adicionar, Editar, Visualizar order, whereas
        // the pessoas flags at 2 to 4 put Visualizar first.
        final int _tmp_50 = entity.getAnimalAdicionar() ? 1 : 0;
        statement.bindLong(52, _tmp_50);
        final int _tmp_51 = entity.getAnimalEditar() ? 1 : 0;
        statement.bindLong(53, _tmp_51);
        final int _tmp_52 = entity.getAnimalVisualizar() ? 1 : 0;
        statement.bindLong(54, _tmp_52);
        // Indices 55 to 57 hold the two permitirVenderAbaixoPrecoCusto variants and
        // permitirOptarPorNaoSomarComissao.
        final int _tmp_53 = entity.getPermitirVenderAbaixoPrecoCusto() ? 1 : 0;
        statement.bindLong(55, _tmp_53);
        final int _tmp_54 = entity.getPermitirVenderAbaixoPrecoCustoMovimentacaoSaida() ? 1 : 0;
        statement.bindLong(56, _tmp_54);
        final int _tmp_55 = entity.getPermitirOptarPorNaoSomarComissao() ? 1 : 0;
        statement.bindLong(57, _tmp_55);
        // Indices 58 to 64 finish the flags: the two OutrasInformacoes flags,
        // permitirAdicionarTicket, permitirEntregarDavDavOs, permitirAtualizarPreco and the two
        // etiquetas flags. etiquetasAtualizar is _tmp_62 at index 64, the last flag position.
        final int _tmp_56 = entity.getPessoaVisualizarOutrasInformacoes() ? 1 : 0;
        statement.bindLong(58, _tmp_56);
        final int _tmp_57 = entity.getProdutoServicoVisualizarOutrasInformacoes() ? 1 : 0;
        statement.bindLong(59, _tmp_57);
        final int _tmp_58 = entity.getPermitirAdicionarTicket() ? 1 : 0;
        statement.bindLong(60, _tmp_58);
        final int _tmp_59 = entity.getPermitirEntregarDavDavOs() ? 1 : 0;
        statement.bindLong(61, _tmp_59);
        final int _tmp_60 = entity.getPermitirAtualizarPreco() ? 1 : 0;
        statement.bindLong(62, _tmp_60);
        final int _tmp_61 = entity.getEtiquetasAdicionar() ? 1 : 0;
        statement.bindLong(63, _tmp_61);
        final int _tmp_62 = entity.getEtiquetasAtualizar() ? 1 : 0;
        statement.bindLong(64, _tmp_62);
        // idServidor at index 65 may be null and is then stored as NULL; findByPerfilReferencia
        // matches rows on this column.
        if (entity.getIdServidor() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getIdServidor());
        }
        // ativo uses _tmp_63 but binds at 66, one past the N + 2 pattern, because idServidor takes
        // 65.
        final int _tmp_63 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(66, _tmp_63);
        // The id is always bound, and nullif in the SQL decides whether 0 becomes NULL. A Perfil
        // with id 12 is inserted as 12, and the insert aborts if a row with id 12 already exists.
        statement.bindLong(67, entity.getId());
      }
    };
  }

  // Writes every given Perfil in one transaction: each entry runs the INSERT once. If any entry
  // fails, the exception leaves performBlocking and the whole batch rolls back; an empty array
  // writes nothing.
  @Override
  public void insertAll(final Perfil... perfis) {
    // A null array is rejected before any connection is taken.
    if (perfis == null) throw new NullPointerException();
    // The arguments false, true select a writable connection wrapped in a transaction; the lambda
    // returns null since there is no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPerfil.insert(_connection, perfis);
      return null;
    });
  }

  // The superclass replaceAll runs inside the write transaction opened here, so any statements it
  // issues commit or roll back together; its Unit result is discarded.
  @Override
  public void replaceAll(final Perfil... perfis) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PerfilDao_Impl.super.replaceAll(perfis);
      return Unit.INSTANCE;
    });
  }

  // Returns the Perfil whose idServidor equals perfilReferencia, or null when none matches.
  @Override
  public Perfil findByPerfilReferencia(final String perfilReferencia) {
    // There is no LIMIT or ORDER BY. If several rows share an idServidor, only the first one
    // SQLite yields is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM perfil WHERE idServidor = ?";
    // The arguments true, false select a read-only connection with no transaction, since the query
    // writes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null reference binds NULL, and idServidor = NULL never holds in SQL, so the result is
        // then null, even when rows with a NULL idServidor exist.
        if (perfilReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, perfilReferencia);
        }
        // Every column index is looked up by name before stepping, so the SELECT * order need not
        // match the INSERT order. getColumnIndexOrThrow throws if the table lacks one of these
        // columns, and the finally block still closes the statement.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfPessoasVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoasVisualizar");
        final int _columnIndexOfPessoasAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoasAdicionar");
        final int _columnIndexOfPessoasEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoasEditar");
        final int _columnIndexOfProdutoServicoVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoVisualizar");
        final int _columnIndexOfConfiguracoesVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "configuracoesVisualizar");
        final int _columnIndexOfConfiguracoesEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "configuracoesEditar");
        final int _columnIndexOfPontoVendaVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaVisualizar");
        final int _columnIndexOfPontoVendaCancelarItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaCancelarItem");
        final int _columnIndexOfMovimentacaoSaidaCancelarItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoSaidaCancelarItem");
        final int _columnIndexOfMovimentacaoSaidaAlterarDataHoraEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoSaidaAlterarDataHoraEmissao");
        final int _columnIndexOfPontoVendaAplicarDescontoAcrescimo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaAplicarDescontoAcrescimo");
        final int _columnIndexOfPontoVendaAbrirGaveta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaAbrirGaveta");
        final int _columnIndexOfPontoVendaVenderPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaVenderPrazo");
        final int _columnIndexOfPontoVendaVenderCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaVenderCheque");
        final int _columnIndexOfPontoVendaVenderDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaVenderDepositoBancario");
        final int _columnIndexOfPontoVendaUltrapassarLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaUltrapassarLimiteCredito");
        final int _columnIndexOfContasVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contasVisualizar");
        final int _columnIndexOfPedidosVendaVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosVendaVisualizar");
        final int _columnIndexOfPedidosVendaAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosVendaAdicionar");
        final int _columnIndexOfPedidosVendaEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosVendaEditar");
        final int _columnIndexOfMovimentacaoSaidaPermitirDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacaoSaidaPermitirDesconto");
        final int _columnIndexOfManterNotaFiscalEletronicaSaida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manterNotaFiscalEletronicaSaida");
        final int _columnIndexOfOrcamentosVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orcamentosVisualizar");
        final int _columnIndexOfOrcamentosAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orcamentosAdicionar");
        final int _columnIndexOfOrcamentosEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orcamentosEditar");
        final int _columnIndexOfAgendamentosVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agendamentosVisualizar");
        final int _columnIndexOfAgendamentosAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agendamentosAdicionar");
        final int _columnIndexOfAgendamentosEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agendamentosEditar");
        final int _columnIndexOfOrdensServicoVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordensServicoVisualizar");
        final int _columnIndexOfOrdensServicoAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordensServicoAdicionar");
        final int _columnIndexOfOrdensServicoEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordensServicoEditar");
        final int _columnIndexOfProdutoServicoVisualizarPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoVisualizarPrecoCusto");
        final int _columnIndexOfRestaurantesAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesAdicionar");
        final int _columnIndexOfRestaurantesCancelarItemMesaConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesCancelarItemMesaConta");
        final int _columnIndexOfRestaurantesEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesEditar");
        final int _columnIndexOfRestaurantesIndicarGarcomNenhum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesIndicarGarcomNenhum");
        final int _columnIndexOfRestaurantesReimprimirItensRestaurante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesReimprimirItensRestaurante");
        final int _columnIndexOfRestaurantesVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesVisualizar");
        final int _columnIndexOfRestaurantesTransferenciaMesaConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restaurantesTransferenciaMesaConta");
        final int _columnIndexOfPermitirReimprimirTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirReimprimirTicket");
        final int _columnIndexOfPermitirVisualizarFluxoCaixa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirVisualizarFluxoCaixa");
        final int _columnIndexOfPermitirVisualizarMovimentosConta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirVisualizarMovimentosConta");
        final int _columnIndexOfObjetosAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objetosAdicionar");
        final int _columnIndexOfObjetosEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objetosEditar");
        final int _columnIndexOfPontoVendaVenderDinheiro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pontoVendaVenderDinheiro");
        final int _columnIndexOfPermitirAlterarDavDavOsEntregue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAlterarDavDavOsEntregue");
        final int _columnIndexOfPermitirAlterarDavDavOsPronto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAlterarDavDavOsPronto");
        final int _columnIndexOfPermitirInutilizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirInutilizar");
        final int _columnIndexOfPermitirAprovarOrcamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAprovarOrcamento");
        final int _columnIndexOfPermitirAprovarOrcamentoAtrasado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAprovarOrcamentoAtrasado");
        final int _columnIndexOfAnimalAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animalAdicionar");
        final int _columnIndexOfAnimalEditar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animalEditar");
        final int _columnIndexOfAnimalVisualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animalVisualizar");
        final int _columnIndexOfPermitirVenderAbaixoPrecoCusto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirVenderAbaixoPrecoCusto");
        final int _columnIndexOfPermitirVenderAbaixoPrecoCustoMovimentacaoSaida = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirVenderAbaixoPrecoCustoMovimentacaoSaida");
        final int _columnIndexOfPermitirOptarPorNaoSomarComissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirOptarPorNaoSomarComissao");
        final int _columnIndexOfPessoaVisualizarOutrasInformacoes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaVisualizarOutrasInformacoes");
        final int _columnIndexOfProdutoServicoVisualizarOutrasInformacoes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtoServicoVisualizarOutrasInformacoes");
        final int _columnIndexOfPermitirAdicionarTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAdicionarTicket");
        final int _columnIndexOfPermitirEntregarDavDavOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirEntregarDavDavOs");
        final int _columnIndexOfPermitirAtualizarPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permitirAtualizarPreco");
        final int _columnIndexOfEtiquetasAdicionar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiquetasAdicionar");
        final int _columnIndexOfEtiquetasAtualizar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiquetasAtualizar");
        // idServidor, ativo and id come last here as in the INSERT list, though each lookup works
        // regardless of position.
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Perfil _result;
        // step() moves to the first row and returns false when nothing matched, which leads to the
        // null result.
        if (_stmt.step()) {
          // A new Perfil is filled through its setters, with all 67 columns read into it.
          _result = new Perfil();
          final String _tmpDescricao;
          // A NULL descricao maps back to a null String, mirroring how bind stored it.
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _result.setDescricao(_tmpDescricao);
          final boolean _tmpPessoasVisualizar;
          // Flags are read as long, narrowed to int and compared with 0: a stored 1 gives true, 0
          // gives false, and any other non-zero value such as 2 also gives true.
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPessoasVisualizar));
          _tmpPessoasVisualizar = _tmp != 0;
          _result.setPessoasVisualizar(_tmpPessoasVisualizar);
          final boolean _tmpPessoasAdicionar;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPessoasAdicionar));
          _tmpPessoasAdicionar = _tmp_1 != 0;
          _result.setPessoasAdicionar(_tmpPessoasAdicionar);
          final boolean _tmpPessoasEditar;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPessoasEditar));
          _tmpPessoasEditar = _tmp_2 != 0;
          _result.setPessoasEditar(_tmpPessoasEditar);
          // Here _tmp_N reads the same column that _tmp_N bound in the adapter, so the numbering
          // ties each read to its insert position N + 2.
          final boolean _tmpProdutoServicoVisualizar;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfProdutoServicoVisualizar));
          _tmpProdutoServicoVisualizar = _tmp_3 != 0;
          _result.setProdutoServicoVisualizar(_tmpProdutoServicoVisualizar);
          final boolean _tmpConfiguracoesVisualizar;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConfiguracoesVisualizar));
          _tmpConfiguracoesVisualizar = _tmp_4 != 0;
          _result.setConfiguracoesVisualizar(_tmpConfiguracoesVisualizar);
          final boolean _tmpConfiguracoesEditar;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfConfiguracoesEditar));
          _tmpConfiguracoesEditar = _tmp_5 != 0;
          _result.setConfiguracoesEditar(_tmpConfiguracoesEditar);
          final boolean _tmpPontoVendaVisualizar;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfPontoVendaVisualizar));
          _tmpPontoVendaVisualizar = _tmp_6 != 0;
          _result.setPontoVendaVisualizar(_tmpPontoVendaVisualizar);
          final boolean _tmpPontoVendaCancelarItem;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfPontoVendaCancelarItem));
          _tmpPontoVendaCancelarItem = _tmp_7 != 0;
          _result.setPontoVendaCancelarItem(_tmpPontoVendaCancelarItem);
          // The pontoVenda and movimentacaoSaida reads follow, interleaved as in the INSERT list.
          final boolean _tmpMovimentacaoSaidaCancelarItem;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfMovimentacaoSaidaCancelarItem));
          _tmpMovimentacaoSaidaCancelarItem = _tmp_8 != 0;
          _result.setMovimentacaoSaidaCancelarItem(_tmpMovimentacaoSaidaCancelarItem);
          final boolean _tmpMovimentacaoSaidaAlterarDataHoraEmissao;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfMovimentacaoSaidaAlterarDataHoraEmissao));
          _tmpMovimentacaoSaidaAlterarDataHoraEmissao = _tmp_9 != 0;
          _result.setMovimentacaoSaidaAlterarDataHoraEmissao(_tmpMovimentacaoSaidaAlterarDataHoraEmissao);
          final boolean _tmpPontoVendaAplicarDescontoAcrescimo;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfPontoVendaAplicarDescontoAcrescimo));
          _tmpPontoVendaAplicarDescontoAcrescimo = _tmp_10 != 0;
          _result.setPontoVendaAplicarDescontoAcrescimo(_tmpPontoVendaAplicarDescontoAcrescimo);
          final boolean _tmpPontoVendaAbrirGaveta;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfPontoVendaAbrirGaveta));
          _tmpPontoVendaAbrirGaveta = _tmp_11 != 0;
          _result.setPontoVendaAbrirGaveta(_tmpPontoVendaAbrirGaveta);
          final boolean _tmpPontoVendaVenderPrazo;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfPontoVendaVenderPrazo));
          _tmpPontoVendaVenderPrazo = _tmp_12 != 0;
          _result.setPontoVendaVenderPrazo(_tmpPontoVendaVenderPrazo);
          final boolean _tmpPontoVendaVenderCheque;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPontoVendaVenderCheque));
          _tmpPontoVendaVenderCheque = _tmp_13 != 0;
          _result.setPontoVendaVenderCheque(_tmpPontoVendaVenderCheque);
          final boolean _tmpPontoVendaVenderDepositoBancario;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfPontoVendaVenderDepositoBancario));
          _tmpPontoVendaVenderDepositoBancario = _tmp_14 != 0;
          _result.setPontoVendaVenderDepositoBancario(_tmpPontoVendaVenderDepositoBancario);
          final boolean _tmpPontoVendaUltrapassarLimiteCredito;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfPontoVendaUltrapassarLimiteCredito));
          _tmpPontoVendaUltrapassarLimiteCredito = _tmp_15 != 0;
          _result.setPontoVendaUltrapassarLimiteCredito(_tmpPontoVendaUltrapassarLimiteCredito);
          final boolean _tmpContasVisualizar;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfContasVisualizar));
          _tmpContasVisualizar = _tmp_16 != 0;
          _result.setContasVisualizar(_tmpContasVisualizar);
          final boolean _tmpPedidosVendaVisualizar;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfPedidosVendaVisualizar));
          _tmpPedidosVendaVisualizar = _tmp_17 != 0;
          _result.setPedidosVendaVisualizar(_tmpPedidosVendaVisualizar);
          final boolean _tmpPedidosVendaAdicionar;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfPedidosVendaAdicionar));
          _tmpPedidosVendaAdicionar = _tmp_18 != 0;
          _result.setPedidosVendaAdicionar(_tmpPedidosVendaAdicionar);
          final boolean _tmpPedidosVendaEditar;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPedidosVendaEditar));
          _tmpPedidosVendaEditar = _tmp_19 != 0;
          _result.setPedidosVendaEditar(_tmpPedidosVendaEditar);
          final boolean _tmpMovimentacaoSaidaPermitirDesconto;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfMovimentacaoSaidaPermitirDesconto));
          _tmpMovimentacaoSaidaPermitirDesconto = _tmp_20 != 0;
          _result.setMovimentacaoSaidaPermitirDesconto(_tmpMovimentacaoSaidaPermitirDesconto);
          final boolean _tmpManterNotaFiscalEletronicaSaida;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfManterNotaFiscalEletronicaSaida));
          _tmpManterNotaFiscalEletronicaSaida = _tmp_21 != 0;
          _result.setManterNotaFiscalEletronicaSaida(_tmpManterNotaFiscalEletronicaSaida);
          // The orcamentos, agendamentos and ordensServico triples follow, each read in
          // Visualizar, Adicionar, Editar order.
          final boolean _tmpOrcamentosVisualizar;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfOrcamentosVisualizar));
          _tmpOrcamentosVisualizar = _tmp_22 != 0;
          _result.setOrcamentosVisualizar(_tmpOrcamentosVisualizar);
          final boolean _tmpOrcamentosAdicionar;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfOrcamentosAdicionar));
          _tmpOrcamentosAdicionar = _tmp_23 != 0;
          _result.setOrcamentosAdicionar(_tmpOrcamentosAdicionar);
          final boolean _tmpOrcamentosEditar;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfOrcamentosEditar));
          _tmpOrcamentosEditar = _tmp_24 != 0;
          _result.setOrcamentosEditar(_tmpOrcamentosEditar);
          final boolean _tmpAgendamentosVisualizar;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfAgendamentosVisualizar));
          _tmpAgendamentosVisualizar = _tmp_25 != 0;
          _result.setAgendamentosVisualizar(_tmpAgendamentosVisualizar);
          final boolean _tmpAgendamentosAdicionar;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_columnIndexOfAgendamentosAdicionar));
          _tmpAgendamentosAdicionar = _tmp_26 != 0;
          _result.setAgendamentosAdicionar(_tmpAgendamentosAdicionar);
          final boolean _tmpAgendamentosEditar;
          final int _tmp_27;
          _tmp_27 = (int) (_stmt.getLong(_columnIndexOfAgendamentosEditar));
          _tmpAgendamentosEditar = _tmp_27 != 0;
          _result.setAgendamentosEditar(_tmpAgendamentosEditar);
          final boolean _tmpOrdensServicoVisualizar;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_columnIndexOfOrdensServicoVisualizar));
          _tmpOrdensServicoVisualizar = _tmp_28 != 0;
          _result.setOrdensServicoVisualizar(_tmpOrdensServicoVisualizar);
          final boolean _tmpOrdensServicoAdicionar;
          final int _tmp_29;
          _tmp_29 = (int) (_stmt.getLong(_columnIndexOfOrdensServicoAdicionar));
          _tmpOrdensServicoAdicionar = _tmp_29 != 0;
          _result.setOrdensServicoAdicionar(_tmpOrdensServicoAdicionar);
          final boolean _tmpOrdensServicoEditar;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_columnIndexOfOrdensServicoEditar));
          _tmpOrdensServicoEditar = _tmp_30 != 0;
          _result.setOrdensServicoEditar(_tmpOrdensServicoEditar);
          final boolean _tmpProdutoServicoVisualizarPrecoCusto;
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_columnIndexOfProdutoServicoVisualizarPrecoCusto));
          _tmpProdutoServicoVisualizarPrecoCusto = _tmp_31 != 0;
          _result.setProdutoServicoVisualizarPrecoCusto(_tmpProdutoServicoVisualizarPrecoCusto);
          // Each block writes only its own field, so blocks can be reordered with no effect as
          // long as each column index stays paired with its setter.
          final boolean _tmpRestaurantesAdicionar;
          final int _tmp_32;
          _tmp_32 = (int) (_stmt.getLong(_columnIndexOfRestaurantesAdicionar));
          _tmpRestaurantesAdicionar = _tmp_32 != 0;
          _result.setRestaurantesAdicionar(_tmpRestaurantesAdicionar);
          final boolean _tmpRestaurantesCancelarItemMesaConta;
          final int _tmp_33;
          _tmp_33 = (int) (_stmt.getLong(_columnIndexOfRestaurantesCancelarItemMesaConta));
          _tmpRestaurantesCancelarItemMesaConta = _tmp_33 != 0;
          _result.setRestaurantesCancelarItemMesaConta(_tmpRestaurantesCancelarItemMesaConta);
          final boolean _tmpRestaurantesEditar;
          final int _tmp_34;
          _tmp_34 = (int) (_stmt.getLong(_columnIndexOfRestaurantesEditar));
          _tmpRestaurantesEditar = _tmp_34 != 0;
          _result.setRestaurantesEditar(_tmpRestaurantesEditar);
          final boolean _tmpRestaurantesIndicarGarcomNenhum;
          final int _tmp_35;
          _tmp_35 = (int) (_stmt.getLong(_columnIndexOfRestaurantesIndicarGarcomNenhum));
          _tmpRestaurantesIndicarGarcomNenhum = _tmp_35 != 0;
          _result.setRestaurantesIndicarGarcomNenhum(_tmpRestaurantesIndicarGarcomNenhum);
          final boolean _tmpRestaurantesReimprimirItensRestaurante;
          final int _tmp_36;
          _tmp_36 = (int) (_stmt.getLong(_columnIndexOfRestaurantesReimprimirItensRestaurante));
          _tmpRestaurantesReimprimirItensRestaurante = _tmp_36 != 0;
          _result.setRestaurantesReimprimirItensRestaurante(_tmpRestaurantesReimprimirItensRestaurante);
          final boolean _tmpRestaurantesVisualizar;
          final int _tmp_37;
          _tmp_37 = (int) (_stmt.getLong(_columnIndexOfRestaurantesVisualizar));
          _tmpRestaurantesVisualizar = _tmp_37 != 0;
          _result.setRestaurantesVisualizar(_tmpRestaurantesVisualizar);
          final boolean _tmpRestaurantesTransferenciaMesaConta;
          final int _tmp_38;
          _tmp_38 = (int) (_stmt.getLong(_columnIndexOfRestaurantesTransferenciaMesaConta));
          _tmpRestaurantesTransferenciaMesaConta = _tmp_38 != 0;
          _result.setRestaurantesTransferenciaMesaConta(_tmpRestaurantesTransferenciaMesaConta);
          final boolean _tmpPermitirReimprimirTicket;
          final int _tmp_39;
          _tmp_39 = (int) (_stmt.getLong(_columnIndexOfPermitirReimprimirTicket));
          _tmpPermitirReimprimirTicket = _tmp_39 != 0;
          _result.setPermitirReimprimirTicket(_tmpPermitirReimprimirTicket);
          final boolean _tmpPermitirVisualizarFluxoCaixa;
          final int _tmp_40;
          _tmp_40 = (int) (_stmt.getLong(_columnIndexOfPermitirVisualizarFluxoCaixa));
          _tmpPermitirVisualizarFluxoCaixa = _tmp_40 != 0;
          _result.setPermitirVisualizarFluxoCaixa(_tmpPermitirVisualizarFluxoCaixa);
          final boolean _tmpPermitirVisualizarMovimentosConta;
          final int _tmp_41;
          _tmp_41 = (int) (_stmt.getLong(_columnIndexOfPermitirVisualizarMovimentosConta));
          _tmpPermitirVisualizarMovimentosConta = _tmp_41 != 0;
          _result.setPermitirVisualizarMovimentosConta(_tmpPermitirVisualizarMovimentosConta);
          final boolean _tmpObjetosAdicionar;
          final int _tmp_42;
          _tmp_42 = (int) (_stmt.getLong(_columnIndexOfObjetosAdicionar));
          _tmpObjetosAdicionar = _tmp_42 != 0;
          _result.setObjetosAdicionar(_tmpObjetosAdicionar);
          final boolean _tmpObjetosEditar;
          final int _tmp_43;
          _tmp_43 = (int) (_stmt.getLong(_columnIndexOfObjetosEditar));
          _tmpObjetosEditar = _tmp_43 != 0;
          _result.setObjetosEditar(_tmpObjetosEditar);
          final boolean _tmpPontoVendaVenderDinheiro;
          final int _tmp_44;
          _tmp_44 = (int) (_stmt.getLong(_columnIndexOfPontoVendaVenderDinheiro));
          _tmpPontoVendaVenderDinheiro = _tmp_44 != 0;
          _result.setPontoVendaVenderDinheiro(_tmpPontoVendaVenderDinheiro);
          final boolean _tmpPermitirAlterarDavDavOsEntregue;
          final int _tmp_45;
          _tmp_45 = (int) (_stmt.getLong(_columnIndexOfPermitirAlterarDavDavOsEntregue));
          _tmpPermitirAlterarDavDavOsEntregue = _tmp_45 != 0;
          _result.setPermitirAlterarDavDavOsEntregue(_tmpPermitirAlterarDavDavOsEntregue);
          final boolean _tmpPermitirAlterarDavDavOsPronto;
          final int _tmp_46;
          _tmp_46 = (int) (_stmt.getLong(_columnIndexOfPermitirAlterarDavDavOsPronto));
          _tmpPermitirAlterarDavDavOsPronto = _tmp_46 != 0;
          _result.setPermitirAlterarDavDavOsPronto(_tmpPermitirAlterarDavDavOsPronto);
          final boolean _tmpPermitirInutilizar;
          final int _tmp_47;
          _tmp_47 = (int) (_stmt.getLong(_columnIndexOfPermitirInutilizar));
          _tmpPermitirInutilizar = _tmp_47 != 0;
          _result.setPermitirInutilizar(_tmpPermitirInutilizar);
          final boolean _tmpPermitirAprovarOrcamento;
          final int _tmp_48;
          _tmp_48 = (int) (_stmt.getLong(_columnIndexOfPermitirAprovarOrcamento));
          _tmpPermitirAprovarOrcamento = _tmp_48 != 0;
          _result.setPermitirAprovarOrcamento(_tmpPermitirAprovarOrcamento);
          final boolean _tmpPermitirAprovarOrcamentoAtrasado;
          final int _tmp_49;
          _tmp_49 = (int) (_stmt.getLong(_columnIndexOfPermitirAprovarOrcamentoAtrasado));
          _tmpPermitirAprovarOrcamentoAtrasado = _tmp_49 != 0;
          _result.setPermitirAprovarOrcamentoAtrasado(_tmpPermitirAprovarOrcamentoAtrasado);
          // The animal setters run in Adicionar, Editar, Visualizar order, matching both their
          // column lookups and bind indices 52 to 54.
          final boolean _tmpAnimalAdicionar;
          final int _tmp_50;
          _tmp_50 = (int) (_stmt.getLong(_columnIndexOfAnimalAdicionar));
          _tmpAnimalAdicionar = _tmp_50 != 0;
          _result.setAnimalAdicionar(_tmpAnimalAdicionar);
          final boolean _tmpAnimalEditar;
          final int _tmp_51;
          _tmp_51 = (int) (_stmt.getLong(_columnIndexOfAnimalEditar));
          _tmpAnimalEditar = _tmp_51 != 0;
          _result.setAnimalEditar(_tmpAnimalEditar);
          final boolean _tmpAnimalVisualizar;
          final int _tmp_52;
          _tmp_52 = (int) (_stmt.getLong(_columnIndexOfAnimalVisualizar));
          _tmpAnimalVisualizar = _tmp_52 != 0;
          _result.setAnimalVisualizar(_tmpAnimalVisualizar);
          final boolean _tmpPermitirVenderAbaixoPrecoCusto;
          final int _tmp_53;
          _tmp_53 = (int) (_stmt.getLong(_columnIndexOfPermitirVenderAbaixoPrecoCusto));
          _tmpPermitirVenderAbaixoPrecoCusto = _tmp_53 != 0;
          _result.setPermitirVenderAbaixoPrecoCusto(_tmpPermitirVenderAbaixoPrecoCusto);
          final boolean _tmpPermitirVenderAbaixoPrecoCustoMovimentacaoSaida;
          final int _tmp_54;
          _tmp_54 = (int) (_stmt.getLong(_columnIndexOfPermitirVenderAbaixoPrecoCustoMovimentacaoSaida));
          _tmpPermitirVenderAbaixoPrecoCustoMovimentacaoSaida = _tmp_54 != 0;
          _result.setPermitirVenderAbaixoPrecoCustoMovimentacaoSaida(_tmpPermitirVenderAbaixoPrecoCustoMovimentacaoSaida);
          final boolean _tmpPermitirOptarPorNaoSomarComissao;
          final int _tmp_55;
          _tmp_55 = (int) (_stmt.getLong(_columnIndexOfPermitirOptarPorNaoSomarComissao));
          _tmpPermitirOptarPorNaoSomarComissao = _tmp_55 != 0;
          _result.setPermitirOptarPorNaoSomarComissao(_tmpPermitirOptarPorNaoSomarComissao);
          final boolean _tmpPessoaVisualizarOutrasInformacoes;
          final int _tmp_56;
          _tmp_56 = (int) (_stmt.getLong(_columnIndexOfPessoaVisualizarOutrasInformacoes));
          _tmpPessoaVisualizarOutrasInformacoes = _tmp_56 != 0;
          _result.setPessoaVisualizarOutrasInformacoes(_tmpPessoaVisualizarOutrasInformacoes);
          final boolean _tmpProdutoServicoVisualizarOutrasInformacoes;
          final int _tmp_57;
          _tmp_57 = (int) (_stmt.getLong(_columnIndexOfProdutoServicoVisualizarOutrasInformacoes));
          _tmpProdutoServicoVisualizarOutrasInformacoes = _tmp_57 != 0;
          _result.setProdutoServicoVisualizarOutrasInformacoes(_tmpProdutoServicoVisualizarOutrasInformacoes);
          final boolean _tmpPermitirAdicionarTicket;
          final int _tmp_58;
          _tmp_58 = (int) (_stmt.getLong(_columnIndexOfPermitirAdicionarTicket));
          _tmpPermitirAdicionarTicket = _tmp_58 != 0;
          _result.setPermitirAdicionarTicket(_tmpPermitirAdicionarTicket);
          final boolean _tmpPermitirEntregarDavDavOs;
          final int _tmp_59;
          _tmp_59 = (int) (_stmt.getLong(_columnIndexOfPermitirEntregarDavDavOs));
          _tmpPermitirEntregarDavDavOs = _tmp_59 != 0;
          _result.setPermitirEntregarDavDavOs(_tmpPermitirEntregarDavDavOs);
          final boolean _tmpPermitirAtualizarPreco;
          final int _tmp_60;
          _tmp_60 = (int) (_stmt.getLong(_columnIndexOfPermitirAtualizarPreco));
          _tmpPermitirAtualizarPreco = _tmp_60 != 0;
          _result.setPermitirAtualizarPreco(_tmpPermitirAtualizarPreco);
          final boolean _tmpEtiquetasAdicionar;
          final int _tmp_61;
          _tmp_61 = (int) (_stmt.getLong(_columnIndexOfEtiquetasAdicionar));
          _tmpEtiquetasAdicionar = _tmp_61 != 0;
          _result.setEtiquetasAdicionar(_tmpEtiquetasAdicionar);
          // etiquetasAtualizar, read into _tmp_62, is the last of the 63 flags.
          final boolean _tmpEtiquetasAtualizar;
          final int _tmp_62;
          _tmp_62 = (int) (_stmt.getLong(_columnIndexOfEtiquetasAtualizar));
          _tmpEtiquetasAtualizar = _tmp_62 != 0;
          _result.setEtiquetasAtualizar(_tmpEtiquetasAtualizar);
          // A non-null value here always equals perfilReferencia, since the WHERE clause admits
          // only such rows.
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          // ativo is decoded like the flags; _tmp_63 pairs it with bind index 66.
          final boolean _tmpAtivo;
          final int _tmp_63;
          _tmp_63 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_63 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id comes back as a long and is narrowed to int for setId.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // With no matching row the result is null, not an empty Perfil.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so an exception during column lookup or mapping
        // still releases it.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every Perfil row. The table name is lower case here and Perfil in the INSERT; SQLite
    // treats both as the same table because its identifiers ignore ASCII case.
    final String _sql = "DELETE FROM perfil";
    // Runs in a write transaction; one step executes the DELETE, and the lambda returns null.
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

  // The list is empty because every column maps to a String, boolean or int, none of which needs a
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
