package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.produtosservicos.sincronizarServicos
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The sale screen's product search, typed or scanned, against the ERP server stand-in's products. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaVendaFragmentTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
            sincronizarServicos(false)
        }
    }

    @After
    fun parar() = servidor.parar()

    private fun abrirVenda(): PontoVendaActivity {
        val pdv = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { pdv.fragmentAtual is PontoVendaVendaFragment && pdv.findViewById<View>(R.id.txtTotal) != null }
        return pdv
    }

    private fun mensagem() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun aBarcodeReadByTheCameraSellsItsProductAScaleLabelItsCodesProductAndAnUnknownLabelIsRefused() {
        SettingHelper.getInstance(App.getContext()).setBoolean("usarCameraComoLeitor", true)
        val pdv = abrirVenda()
        pdv.findViewById<View>(R.id.fabScan).performClick()
        val leitura = shadowOf(pdv).nextStartedActivityForResult
        assertEquals(listOf(BarcodeActivity::class.java.name, IntentIntegrator.REQUEST_CODE), listOf(leitura.intent.component!!.className, leitura.requestCode))

        // The camera screen answers with the water's EAN-13; the water is sold after its stock is read from the server.
        shadowOf(pdv).receiveResult(leitura.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "7891234567895"))
        esperar { pdv.viewModel.total.get() == 3.5 }
        assertEquals("Água mineral 500ml", pdv.viewModel.getItensViewModel().single().produtoServico?.descricao)

        // A scale label (13 digits starting with 2) whose product code (000099) no product has.
        pdv.findViewById<View>(R.id.fabScan).performClick()
        shadowOf(pdv).receiveResult(shadowOf(pdv).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "2000099003509"))
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true && mensagem() == pdv.getString(R.string.mensagem_codigo_barras_invalido) }
        assertEquals(1, pdv.viewModel.getItensViewModel().size)

        // A scale label of product code 2 (the ERP's code, the misto quente's id) for one unit: a misto quente, its stock read.
        pdv.findViewById<View>(R.id.fabScan).performClick()
        shadowOf(pdv).receiveResult(shadowOf(pdv).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "2000002000013"))
        esperar { pdv.viewModel.getItensViewModel().size == 2 }
        assertEquals("Misto quente", pdv.viewModel.getItensViewModel().last().produtoServico?.descricao)
        assertEquals(13.4, pdv.viewModel.total.get(), 0.001)
    }

    @Test
    fun partOfANameTypedListsTheProductsThatHoldItAndThePickedOneIsSold() {
        val pdv = abrirVenda()
        pdv.findViewById<EditText>(R.id.etInformacaoPesquisa).apply { setText("mi"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowAlertDialog.getLatestAlertDialog().listView?.count == 2 }
        val lista = ShadowAlertDialog.getLatestAlertDialog().listView
        val agua = (0 until lista.count).single { (lista.getItemAtPosition(it) as CharSequence).startsWith("Água mineral") }
        shadowOf(lista).performItemClick(agua)
        esperar { pdv.viewModel.total.get() == 3.5 }
        assertEquals("Água mineral 500ml", pdv.viewModel.getItensViewModel().single().produtoServico?.descricao)
    }
}
