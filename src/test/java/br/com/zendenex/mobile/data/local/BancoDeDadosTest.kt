/*
 * Saves entities through the singleton services and DAOs, then reads them back from the Room
 * database that App opens, to check that child rows and fields survive the round trip. Every test
 * body runs inside fora, which runs it on a single-thread executor and rethrows the job's own
 * exception. That keeps Room's main-thread check from firing, and a failed assertion still fails
 * the test. The @Before step clears three service singletons before each test, so the services
 * used below bind to the current test's database and not to an earlier one.
 */
package br.com.zendenex.mobile.data.local

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.tickets.Condicao
import br.com.zendenex.mobile.data.local.models.tickets.Detalhe
import br.com.zendenex.mobile.data.local.models.tickets.ItemCondicao
import br.com.zendenex.mobile.data.local.models.tickets.ProdutoCondicao
import br.com.zendenex.mobile.data.local.models.tickets.SituacaoTicket
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The database as App opens it (Room checks the schema on open), through the services that the jobs use. */
@RunWith(RobolectricTestRunner::class)
class BancoDeDadosTest {

    @Before
    fun servicosNovos() {
        // Each test has a fresh App and database; the services bind their DAOs when first made.
        MenuRapidoService.instance = null
        CardapioService.instance = null
        TicketService.instance = null
    }

    @Test
    fun vendaComItensEPagamentosVoltaDoBanco() = fora<Unit> {
        val servico = MovimentacaoService.getInstance()
        // Quantity 2.0 at price 5.0 makes 10.0, the same amount as the single payment below, so
        // the sale is stored with items and payments that agree.
        val item = ItemMovimentacao.criar().apply { produtoServicoReferencia = "P1"; quantidade = 2.0; precoVenda = 5.0 }
        val venda = Movimentacao.criar().comReferencia("V1").comUsuarioReferencia("U1")
            .comSituacao(SituacaoMovimentacao.Pendente)
            .comItens(listOf(item))
            .comPagamentos(listOf(ItemPagamento.criar().comValor(10.0)))

        servico.salvar(venda)
        // The sale was saved with situation Pendente and user reference U1, which is what this
        // lookup asks for. The !! turns a missing row into a NullPointerException that fails the
        // test.
        val lida = servico.obterPendentePorUsuario("U1")!!

        assertEquals("V1", lida.referencia)
        assertEquals(listOf("P1"), lida.itens.map { it.produtoServicoReferencia })
        // A delta of 0.0 demands exact equality. 2.0 and the other amounts compared in these tests
        // are exact in binary floating point, so no rounding tolerance is needed.
        assertEquals(2.0, lida.itens[0].quantidade, 0.0)
        assertEquals(listOf(10.0), lida.pagamentos.map { it.valor })
    }

    @Test
    fun menuRapidoGuardaSeusItens() = fora<Unit> {
        val item = ItensMenu().apply { produtoEmpresaReferencia = "P1"; descricaoTela = "Lanche"; quantidadeVender = 1.0 }
        // usuarioPai is set to E1, the same value later passed to obterTodos, and cardapio is
        // switched on for this menu.
        val menu = MenuRapido.criar().comDescricao("Combos").apply { usuarioPai = "E1"; cardapio = true; itensMenu = listOf(item) }
        val servico = MenuRapidoService.getInstance()!!

        servico.salvar(menu)

        // single() fails when the read returns no menu or more than one, so on a fresh database
        // this also checks that salvar stored exactly one menu with its one item.
        assertEquals(listOf("P1" to "Lanche"), servico.obterTodos("E1").single().itensMenu.map { it.produtoEmpresaReferencia to it.descricaoTela })
    }

    @Test
    fun cardapioGuardaSeusItens() = fora<Unit> {
        val cardapio = Cardapio.criar().comDescricao("Pratos").comIdEmpresa("E1")
        // The item points back to its Cardapio through comCardapio, so the Cardapio must exist
        // before the item list is built and attached to it.
        cardapio.comItemCardapio(listOf(ItemCardapio.criar().comProdutoEmpresaReferencia("P1").comPrecoUnitario(12.5).comCardapio(cardapio)))
        val servico = CardapioService.getInstance()!!

        servico.salvar(cardapio)

        // The !! and single() make the test fail if the stored Cardapio comes back without its
        // item list or with other than one item.
        val item = servico.obterTodos("E1").single().itemCardapio!!.single()
        assertEquals("P1", item.produtoEmpresaReferencia)
        assertEquals(12.5, item.precounitario, 0.0)
    }

    @Test
    fun ticketVigenteEEncontradoPeloProdutoDaCondicao() = fora<Unit> {
        val produto = ProdutoCondicao.criar().comProdutoServicoEmpresaReferencia("P1")
        val condicao = Condicao.criar().comItensCondicao(listOf(ItemCondicao.criar().comProdutosCondicao(listOf(produto))))
        // 86_400_000 ms is 24 hours, so the validity period ends a day after the test starts and
        // the ticket is still current when it is looked up.
        val ticket = Ticket.criar().comDescricao("Almoço").comPeriodoVigenciaFinal(Date(System.currentTimeMillis() + 86_400_000))
            .comDetalhe(Detalhe.criar().comCondicao(condicao)).comSituacao(SituacaoTicket.criar().comCodigo(1))
        // The ticket goes in through the DAO directly, with its detail, condition and condition
        // product nested inside it.
        App.database.getTicketDao().insertAll(ticket)

        val achados = TicketService.getInstance().obterPorProdutoReferencia("P1")!!
        assertEquals(listOf("Almoço"), achados.map { it.descricao })
        assertEquals(1, achados[0].situacao!!.codigo)
        // P2 belongs to no condition, so the lookup must return an empty list. The !! makes a null
        // result fail the test.
        assertTrue(TicketService.getInstance().obterPorProdutoReferencia("P2")!!.isEmpty())

        // The company's choice to check consumption tickets outlives the store, as login reads it.
        App.database.empresaDao.insertAll(Empresa().comEmpresaReferencia("E1").apply { utilizarValidacaoTicketConsumo = true })
        // Read back by the same reference E1, the flag must still be true.
        assertTrue(App.database.empresaDao.findByEmpresaReferencia("E1")!!.utilizarValidacaoTicketConsumo)
    }
}
