/*
 * Checks which Tef implementation TefFactory builds from the tef setting and, in one test, from
 * the device model. Each build first writes the setting into SettingHelper. It then goes through
 * the factory with a listener that ignores every callback, since only the type of the built
 * terminal is checked.
 */
package br.com.zendenex.mobile.payments

import android.app.Application
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.payments.sipag.TefSipagX990
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** A TEF listener that takes every answer and does nothing with it (the terminal is only built). */
internal object TefListenerSemAcao : TefListener {
    /**
     * Each callback is empty, so nothing a built terminal reports can fail a test.
     */
    override fun onConcluido(transacao: Transacao) {}
    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) {}
    override fun onCancelado(transacao: Transacao) {}
    override fun onPagamentoErro(erro: String) {}
    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {}
    override fun onOperacaoCancelada() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TefFactoryTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun criar(tef: String): Tef {
        SettingHelper.getInstance(app).setString("tef", tef)
        return TefFactory.init().comContext(app).comTefListener(TefListenerSemAcao).criar(false)
    }

    @Test
    fun semTerminalConfiguradoOPagamentoEManual() {
        assertTrue(criar("nao_definido") is TefDefault)
    }

    @Test
    fun hubAltaniaPeloValorElginhub() {
        val tef = criar("elginhub")
        // Disposing before the assertion frees the hub even when the assertion fails.
        tef.dispose() // the hub is a singleton: the next test builds its own
        assertTrue(tef is TefAltaniaHub)
    }

    @Test
    fun sipagEscolheOTerminalPeloModeloDoAparelho() {
        // The model is set before each build, and both the model and the setting change between
        // the two builds, each giving a different Sipag class.
        ShadowBuild.setModel("DX 8000")
        assertTrue(criar("sipag") is TefSipagX990)
        ShadowBuild.setModel("A930")
        assertTrue(criar("SipagDigital") is TefSipag)
    }
}
