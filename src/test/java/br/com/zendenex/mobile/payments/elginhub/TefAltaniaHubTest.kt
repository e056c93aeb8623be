/*
 * Drives TefAltaniaHub through card payments on a bare host activity. receberCartao shows a choice
 * dialog once the main looper runs, and choosing an item starts the hub's app for a result with
 * the sale as JSON. The static TratarRetornoPagamento then feeds the hub's answer back, and it
 * ends at the TefListener. The shared listener records approvals and fails the test on any other
 * callback. The tests check a debit request and its printed receipts, that a later instalment
 * credit sale is not reported as debit, and that a missing hub app is reported through
 * onPagamentoErro. Each test disposes its hub at the end.
 */
package br.com.zendenex.mobile.payments.elginhub

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TefAltaniaHubTest {

    /**
     * Host activity for the hub's dialogs and activity-for-result calls. It sets its theme and
     * inflater factory before super.onCreate runs.
     */
    class Caixa : ActivityBase() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // Plain framework views: the build's androidx R lacks the API 31 attributes that the
            // AppCompat view inflater reads.
            layoutInflater.factory2 = object : android.view.LayoutInflater.Factory2 {
                // Returning null from both methods makes the inflater build the plain framework
                // view itself. Setting the factory before super.onCreate matters because a
                // LayoutInflater accepts a factory only once.
                override fun onCreateView(parent: android.view.View?, name: String, context: android.content.Context, attrs: android.util.AttributeSet) = null
                override fun onCreateView(name: String, context: android.content.Context, attrs: android.util.AttributeSet) = null
            }
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Holds approvals in the order they arrive. JUnit builds a new test instance for each test, so
     * each test starts with an empty list.
     */
    private val concluidas = mutableListOf<Transacao>()

    private val listener = object : TefListener {
        override fun onConcluido(transacao: Transacao) { concluidas += transacao }
        // fail() returns Nothing, so each unexpected callback stops the test with an assertion
        // error.
        override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) = fail()
        override fun onCancelado(transacao: Transacao) = fail()
        override fun onPagamentoErro(erro: String) = fail(erro)
        override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) = fail(erro)
        override fun onOperacaoCancelada() = fail()
    }

    @Test
    fun pagamentoNoDebitoVaiAoHubEVoltaConcluido() {
        val caixa = Robolectric.buildActivity(Caixa::class.java).setup().get()
        val tef = TefAltaniaHub.getInstance(caixa, listener, false)
        assertTrue(tef.isPronto())

        tef.receberCartao(10.5) // reais, as the payment screen hands the amount being paid
        // Running the main looper lets the card-type dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // "Débito"

        // The hub is reached through startActivityForResult on the host activity, which
        // Robolectric records instead of launching.
        val pedido = shadowOf(caixa).nextStartedActivityForResult
        assertEquals(AltaniaConstants.INTENT_REQUEST_CODE, pedido.requestCode)
        assertEquals(AltaniaConstants.CLASS_NAME, pedido.intent.component?.className)
        val json = JSONObject(pedido.intent.getStringExtra(AltaniaConstants.TRANSACTION)!!)
        assertEquals("SALE", json.getString("intent"))
        assertEquals("debito", json.getJSONObject("transaction").getString("modalidade"))
        // The amount goes out in cents as text: 10.5 reais becomes 1050.
        assertEquals("1050", json.getJSONObject("transaction").getString("valor"))

        // The hub answers: approved (CODRESP 0) with the card brand and both receipts.
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
        // The hub's answer is fed through the static entry point, with the brand, the response
        // code and both receipt texts as extras.
        TefAltaniaHub.TratarRetornoPagamento(Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", "0")
            .putExtra(AltaniaConstants.VIA_ESTABELECIMENTO, "VIA ESTABELECIMENTO\nDEBITO VISA 10,50")
            .putExtra(AltaniaConstants.VIA_CLIENTE, "VIA CLIENTE\nDEBITO VISA 10,50"))
        assertEquals(1, concluidas.size)
        assertEquals("VISA", concluidas[0].bandeira)
        assertTrue(concluidas[0].debito)
        // The approved amount comes back in reais, 10.5, not in cents.
        assertEquals(10.5, concluidas[0].valor, 0.0)

        // The receipts print on the terminal's built-in printer (Altania M8), each one cut.
        val fim = System.currentTimeMillis() + 20_000
        var impresso = ""
        while (Regex("\u001DV").findAll(impresso).count() < 2 && System.currentTimeMillis() < fim) {
            Thread.sleep(50)
            impresso = synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toString("IBM850") }
        }
        val estabelecimento = impresso.indexOf("VIA ESTABELECIMENTO\n")
        // The establishment copy must print before the customer copy.
        assertTrue(estabelecimento >= 0 && impresso.indexOf("VIA CLIENTE\n") > estabelecimento)
        // The line appears once in each receipt, so it must match twice.
        assertEquals(2, Regex("DEBITO VISA 10,50\n").findAll(impresso).count())
        tef.dispose()
    }

    @Test
    fun creditoParceladoDepoisDeUmDebitoFicaComoCredito() {
        val caixa = Robolectric.buildActivity(Caixa::class.java).setup().get()
        val tef = TefAltaniaHub.getInstance(caixa, listener, false)
        // A first sale by debit, approved without receipt texts, comes before the credit sale.
        tef.receberCartao(10.0)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // "Débito"
        TefAltaniaHub.TratarRetornoPagamento(Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", "0"))

        tef.receberCartao(30.0)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // "Crédito parcelado"
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // by the card's issuer
        shadowOf(Looper.getMainLooper()).idle()
        // The instalment dialog's view is a LinearLayout whose first child is the EditText for the
        // number of instalments. 3 is entered there and then confirmed.
        val parcelas = ShadowAlertDialog.getLatestAlertDialog()
        ((shadowOf(parcelas).view as LinearLayout).getChildAt(0) as EditText).setText("3")
        parcelas.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        TefAltaniaHub.TratarRetornoPagamento(Intent().putExtra("BANDEIRA", "MASTERCARD").putExtra("CODRESP", "0"))
        tef.dispose()

        // The second approval must carry debito false, so the choice made for the first sale does
        // not carry over.
        assertEquals(2, concluidas.size)
        assertTrue(concluidas[0].debito)
        assertFalse(concluidas[1].debito)
    }

    @Test
    fun semOAppDoHubOPagamentoAvisaOErro() {
        val caixa = Robolectric.buildActivity(Caixa::class.java).setup().get()
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves a started intent.
        shadowOf(caixa.application).checkActivities(true) // the terminal lacks the hub's app
        val erros = mutableListOf<String>()
        // Delegating to listener keeps its failing callbacks and replaces only onPagamentoErro,
        // which collects the messages.
        val tef = TefAltaniaHub.getInstance(caixa, object : TefListener by listener {
            override fun onPagamentoErro(erro: String) { erros += erro }
        }, false)
        tef.receberCartao(10.5)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // "Débito"
        tef.dispose()

        // The failed start is reported once through onPagamentoErro.
        assertEquals(1, erros.size)
    }
}
