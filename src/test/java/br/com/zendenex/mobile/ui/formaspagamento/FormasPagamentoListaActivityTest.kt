/*
 * Covers choosing a payment form and an account for a sales order from their list screens. Before
 * each test the server starts, the admin signs in, and payment forms and accounts are synced;
 * afterwards the user logs out and the server stops. abrirPedido stores a pending order, opens the
 * orders list, opens the record through abrirDaLista and moves to the payment step. Each test
 * catches the for-result intent that a search button starts and builds the list screen with it. It
 * then clicks the single row, hands the list's result code and intent back to the record, and
 * waits for the record's view model to show the choice.
 */
package br.com.zendenex.mobile.ui.formaspagamento

import android.content.Intent
import android.view.View
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService
import br.com.zendenex.mobile.ui.contas.ContaListaActivity
import br.com.zendenex.mobile.ui.contas.ContaViewModel
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.abrirDaLista
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel
import br.com.zendenex.mobile.ui.pedidosvenda.ficha.PedidoVendaFichaActivity
import br.com.zendenex.mobile.ui.pedidosvenda.lista.PedidosVendaListaActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A sales order's payment step: its payment form and its account are picked on their lists, synced from the server. */
@RunWith(RobolectricTestRunner::class)
class FormasPagamentoListaActivityTest {

    /**
     * A new server per test instance; entrar and sair bracket each test with iniciar and parar.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        // The ?. call does nothing when no MovimentacaoService instance exists; otherwise the
        // existing one is disposed before the admin signs in and the sync runs.
        MovimentacaoService.instance?.dispose()
        fora {
            servidor.entrarComoAdministrador()
            // The sync fills the local tables that the two list screens read; the tests expect one
            // payment form, À vista, and one account, Caixa.
            FormasPagamentoService.getInstance()!!.sincronizar()
            ContaService.getInstance()!!.sincronizar()
        }
    }

    @After
    fun sair() {
        // Logout runs inside fora, like the database and service calls here, before the server is
        // stopped.
        fora { DadosUsuarioLogado.logout() }
        servidor.parar()
    }

    private fun abrirPedido(): PedidoVendaFichaActivity {
        fora {
            // A pending sales order numbered 7 and dated now gives the orders list a row to open.
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.PedidoVenda)
                .comSituacao(SituacaoMovimentacao.Pendente).comNumero("7").comDataEmissao(Date()))
        }
        val pedidos = Robolectric.buildActivity(PedidosVendaListaActivity::class.java,
            Intent(App.getContext(), PedidosVenda.criar().activity)).setup().get()
        // abrirDaLista builds an intent from the list activity, and that intent becomes the
        // record's intent.
        val ficha = Robolectric.buildActivity(PedidoVendaFichaActivity::class.java, abrirDaLista(pedidos)).setup().get()
        // the record opens on its items step; its options menu's second entry shows the payment step
        esperar { ficha.findViewById<View>(R.id.lvItens) != null }
        shadowOf(ficha).clickMenuItem(2)
        esperar { ficha.findViewById<View>(R.id.ibPesquisarFormaPagamento) != null }
        return ficha
    }

    @Test
    fun anOrderOpenedFromTheListGetsThePaymentFormPickedOnItsList() {
        val ficha = abrirPedido()
        ficha.findViewById<View>(R.id.ibPesquisarFormaPagamento).performClick()
        // The record asks for a result; receiveResult must be given this captured request's intent
        // to route the answer back.
        val pedido = shadowOf(ficha).nextStartedActivityForResult
        assertEquals(FormasPagamentoListaActivity::class.java.name, pedido.intent.component!!.className)
        val formas = Robolectric.buildActivity(FormasPagamentoListaActivity::class.java, pedido.intent).setup().get()
        val registros = formas.findViewById<ListView>(R.id.lvRegistros)
        // The list fills after its data is read, so the test waits for exactly one row.
        esperar { registros.adapter?.count == 1 }
        registros.performItemClick(null, 0, 0)
        // The list's result code and data, as set on the click, are delivered to the record as if
        // the list had finished.
        shadowOf(ficha).receiveResult(pedido.intent, shadowOf(formas).resultCode, shadowOf(formas).resultIntent)

        // The view model's formaPagamento holds the choice once the record has handled the result;
        // its descricao must be À vista.
        esperar { (ficha.viewModel as PedidoVendaViewModel).movimentacaoPagamentoViewModel.formaPagamento.get()?.descricao == "À vista" }
    }

    @Test
    fun theAccountPickedOnTheAccountListIsTheOrdersAccount() {
        val ficha = abrirPedido()
        ficha.findViewById<View>(R.id.ibPesquisarConta).performClick()
        val pedido = shadowOf(ficha).nextStartedActivityForResult
        val contas = Robolectric.buildActivity(ContaListaActivity::class.java, pedido.intent).setup().get()
        val registros = contas.findViewById<ListView>(R.id.lvRegistros)
        esperar { registros.adapter?.count == 1 }
        // The single account row's view model must read Caixa before it is clicked.
        assertEquals("Caixa", (registros.adapter.getItem(0) as ContaViewModel).descricao.get())
        // Here the row view comes from the adapter's getView and is passed to the click, while the
        // payment-form test passes null.
        registros.performItemClick(registros.adapter.getView(0, null, registros), 0, 0)
        shadowOf(ficha).receiveResult(pedido.intent, shadowOf(contas).resultCode, shadowOf(contas).resultIntent)

        esperar { (ficha.viewModel as PedidoVendaViewModel).movimentacaoPagamentoViewModel.conta.get()?.descricao == "Caixa" }
    }
}
