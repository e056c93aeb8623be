package br.com.zendenex.mobile.ui.pagamentomovel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragmentTest
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** A terminal in pagamento móvel mode (the address screen's menu): after the login it takes the charges that a PDV sends. */
@RunWith(RobolectricTestRunner::class)
class PagamentoMovelActivityTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        SettingHelper.getInstance(App.getContext()).setBoolean("modo_pagamento_movel", true)
        fora { servidor.entrarComoAdministrador() }
    }

    @After
    fun sair() {
        servidor.parar()
        Constantes.MODO_PAGAMENTO_MOVEL = false
    }

    /**
     * The login's sync opens the terminal's screen; the charge that PDV 2 sent is found by its code and its amount
     * offered; the terminal's TEF (none set: empty on purpose) takes nothing, and Cancelar closes it on the server.
     */
    @Test
    fun afterTheLoginTheChargeAPdvSentIsFoundByItsCodeAndClosedThere() {
        val id = fora { PagamentoMovelTransacaoApiService.getInstance().adicionarTransacao(PagamentoMovelAdicionarDto(2, 35.0)) }
        val sync = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        var proxima: String? = null
        esperar { shadowOf(sync).nextStartedActivity?.component?.className?.also { proxima = it } != null }
        assertEquals(PagamentoMovelActivity::class.java.name, proxima)

        val terminal = Robolectric.buildActivity(PagamentoMovelActivity::class.java).setup().get()
        terminal.findViewById<EditText>(R.id.etCodigoTransacao).setText(id)
        terminal.findViewById<View>(R.id.btnConsultar).performClick()
        esperar { terminal.findViewById<TextView>(R.id.txtValorTransacao)?.text?.toString() == HelperNumber.toCurrency(35.0) }
        terminal.findViewById<View>(R.id.btnReceber).performClick()
        terminal.findViewById<View>(R.id.btnCancelarTransacao).performClick()
        esperar { terminal.findViewById<TextView>(R.id.txtResultado)?.text?.toString() == terminal.getString(R.string.pagamento_movel_cancelado) }
        val transacao = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject
        assertEquals("3", transacao["Historicos"].asJsonArray.last().asJsonObject["SituacaoTransacao"].asJsonObject["Codigo"].asString)
    }

    /**
     * The PDV's payment step sends its 20.00 due; the terminal finds it, the Altania hub takes it (credit, approved)
     * and the charge is concluded on the server with the card's data, which the PDV's polling takes as its payment.
     */
    @Test
    fun aChargeThePdvSentIsTakenOnTheHubAndConcludedAndThePdvsPollingTakesIt() {
        val pdv = PontoVendaPagamentoFragmentTest().abrirPagamento()
        val pagamento = pdv.fragmentAtual as PontoVendaPagamentoFragment
        esperar { pagamento.tef != null }
        // Both devices run in this one process: the PDV has made its own TEF before the terminal's is set to the hub.
        SettingHelper.getInstance(App.getContext()).setString("tef", "elginhub")
        pagamento.enviarTransacao(20.0)
        esperar { pagamento.idTransacao.isNotEmpty() }

        val terminal = Robolectric.buildActivity(PagamentoMovelActivity::class.java).setup().get()
        terminal.findViewById<EditText>(R.id.etCodigoTransacao).setText(pagamento.idTransacao)
        terminal.findViewById<View>(R.id.btnConsultar).performClick()
        esperar { terminal.findViewById<View>(R.id.btnReceber) != null }
        terminal.findViewById<View>(R.id.btnReceber).performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // "Crédito"
        val pedido = shadowOf(terminal).nextStartedActivityForResult
        shadowOf(terminal).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", "0"))
        esperar { terminal.findViewById<TextView>(R.id.txtResultado)?.text?.toString() == terminal.getString(R.string.pagamento_movel_concluido) }
        val transacao = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject
        assertEquals("4", transacao["Historicos"].asJsonArray.last().asJsonObject["SituacaoTransacao"].asJsonObject["Codigo"].asString)
        assertEquals(listOf("VISA", "20.0"), listOf("Rede", "Valor").map { transacao["PagamentoTransacao"].asJsonObject[it].asString })

        // The PDV polls every 5 s of the main looper's clock.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); pdv.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }
    }
}
