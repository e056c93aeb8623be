/*
 * Tests the collector's check screen end to end under Robolectric. Before each test, entrar starts
 * ServidorDeTeste, logs in and syncs the products, so that the codes typed later can be looked up.
 * The helpers chain the steps. iniciarConferencia goes from MainActivity to a started
 * ColetorConferenciaActivity. abrirItem opens the add dialog and searches a code. confirmar types
 * the count and waits for the dialog to close. itens reads the counted rows back from the list's
 * adapter. Dialogs and started activities are caught with ShadowDialog and shadowOf, and results
 * are handed back with receiveResult.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel.ItemConferencia
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel.TipoConferencia
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.ui.produtosservicos.ProdutosServicosListaActivity
import br.com.zendenex.mobile.ui.produtosservicos.sincronizarServicos
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.main.MainActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The data collector's check, opened from the collector's first screen (the main screen's collector home), on the products synced from the
 * server stand-in (water: reference 1, its code, barcode 7891234567895, 40 in stock; misto quente). A code is
 * searched as the product's reference (ProdutoServicoDao.find).
 */
@RunWith(RobolectricTestRunner::class)
class ColetorConferenciaActivityTest {

    /**
     * There is one server per test instance: entrar starts it and sair stops it.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
            // The lookups below read the products this sync stores, so the sync has to run before
            // any check is opened.
            sincronizarServicos(false)
        }
    }

    @After
    fun sair() {
        servidor.parar()
        // The services are reset after every test, so the next test does not reuse the ones set up
        // here.
        reiniciarServicos()
    }

    /** The collector's first screen: the main screen, whose home (shown in the collector flavour) starts a check. */
    private fun inicio(): MainActivity {
        val inicio = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The collector home is visible only in the collector flavour. The assertion is written to
        // hold in every flavour.
        assertEquals(if (HelperFlavor.isColetorDados) View.VISIBLE else View.GONE, inicio.findViewById<View>(R.id.layoutColetorDados).visibility)
        return inicio
    }

    /** From the collector's first screen to a started check of the given description and type (stock, the first, by default). */
    private fun iniciarConferencia(descricao: String, inicio: MainActivity = inicio(), tipo: TipoConferencia = TipoConferencia.ESTOQUE): ColetorConferenciaActivity {
        inicio.findViewById<View>(R.id.btnNovaConferencia).performClick()
        val intent = shadowOf(inicio).nextStartedActivity
        // The queue of started activities is cleared, so a later nextStartedActivity on the same
        // MainActivity cannot return this intent again.
        shadowOf(inicio).clearNextStartedActivities()
        val conferencia = Robolectric.buildActivity(ColetorConferenciaActivity::class.java, intent).setup().get()
        conferencia.findViewById<EditText>(R.id.etDescricao).setText(descricao)
        // The type's ordinal is used as the spinner position, so the spinner's entries must follow
        // the enum's order.
        conferencia.findViewById<Spinner>(R.id.spTipoConferencia).setSelection(tipo.ordinal)
        conferencia.findViewById<View>(R.id.btnIniciar).performClick()
        return conferencia
    }

    private fun ColetorConferenciaActivity.abrirItem(codigo: String): AlertDialog {
        findViewById<View>(R.id.btnAdicionar).performClick()
        // The latest dialog is the add dialog opened by the click just above.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etCodigo).setText(codigo)
        // The search may finish later, so callers wait for layoutResumo before reading the
        // product.
        dialog.findViewById<View>(R.id.btnPesquisarProduto).performClick()
        return dialog
    }

    private fun AlertDialog.confirmar(valor: String) {
        findViewById<EditText>(R.id.etValor).setText(valor)
        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to close makes sure the count is in the list before itens() reads
        // it.
        esperar { !isShowing }
    }

    private fun ColetorConferenciaActivity.itens(): List<ItemConferencia> =
        findViewById<ListView>(R.id.lvItens).adapter.let { a -> (0 until a.count).map { a.getItem(it) as ItemConferencia } }

    /** A scanned code is counted against the stock, the difference is listed and the check is e-mailed to the settings' address. */
    @Test
    fun aCountedItemIsComparedWithTheStockAndTheCheckIsSentByEmailToTheAddressSetInTheSettings() {
        // The address is typed on the settings' collector screen, which the first screen's menu opens.
        val inicio = inicio()
        shadowOf(inicio).clickMenuItem(R.id.action_configuracoes)
        val configuracoes = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(inicio).nextStartedActivity).setup().get()
        // The main looper is idled before each lookup, because opening a screen replaces the
        // fragment. After performClick, tela() returns the collector screen.
        val tela = { shadowOf(Looper.getMainLooper()).idle(); configuracoes.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat }
        val coletor = tela().findPreference<Preference>("coletorModoFuncionamento")!!
        // The collector entry shows only in the collector flavour.
        assertEquals(HelperFlavor.isColetorDados, coletor.isVisible)
        coletor.performClick()
        // Setting the preference's text stores the address that the e-mail later reads.
        tela().findPreference<EditTextPreference>("coletorEmailConferencias")!!.text = "estoque@loja.com.br"
        val conferencia = iniciarConferencia("Gôndola 1", inicio)

        val dialog = conferencia.abrirItem("1")
        esperar { dialog.findViewById<View>(R.id.layoutResumo).visibility == View.VISIBLE }
        // The summary lists the description, the barcode and the system's stock of 40.0.
        assertEquals("Água mineral 500ml\nCódigo: 7891234567895\nSistema: 40.0", dialog.findViewById<TextView>(R.id.tvProduto).text.toString())
        dialog.confirmar("37")
        // On a stock check, 37 counted against 40 in stock gives a difference of 37 − 40 = −3.0.
        assertEquals(listOf("-3.0"), conferencia.itens().map { it.diferenca(conferencia.viewModel.tipoConferencia).toPlainString() })

        conferencia.findViewById<View>(R.id.btnFinalizar).performClick()
        // Finishing the check keeps the counted item listed.
        assertEquals(listOf("Água mineral 500ml"), conferencia.itens().map { it.descricao })
        conferencia.findViewById<View>(R.id.btnEnviar).performClick()
        // Sending starts a wrapping intent whose EXTRA_INTENT holds the e-mail.
        val email = shadowOf(conferencia).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("estoque@loja.com.br"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Conferência de estoque Gôndola 1", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body has one line per item: barcode;description;counted;system;difference.
        assertEquals("7891234567895;Água mineral 500ml;37;40.0;-3.0", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** On a check of outputs the first count of a product is kept and compared with the stock, as a recount is. */
    @Test
    fun theFirstCountOfAnOutputsCheckIsKept() {
        val conferencia = iniciarConferencia("Saídas do dia", tipo = TipoConferencia.SAIDAS)
        conferencia.abrirItem("1").let { esperar { it.findViewById<View>(R.id.layoutResumo).visibility == View.VISIBLE }; it.confirmar("12") }
        // On outputs, the 12 counted is kept as "12" and compared with the 40 in stock: 12 − 40 =
        // −28.0.
        assertEquals(listOf("12" to "-28.0"), conferencia.itens().map { it.quantidadeColetada.toPlainString() to it.diferenca(TipoConferencia.SAIDAS).toPlainString() })
    }

    /**
     * An unknown code counts nothing; a blank code goes to the product list, whose pick is counted; a second count of a product replaces the first; a long press removes an item.
     */
    @Test
    fun unknownAndBlankCodesRecountsAndRemovals() {
        val conferencia = iniciarConferencia("Depósito")

        val desconhecido = conferencia.abrirItem("999")
        // An unknown code shows this toast once the search ends.
        esperar { ShadowToast.getTextOfLatestToast() == "Item não encontrado." }
        // The toasts are cleared so that the next wait sees a new toast, not the one above.
        ShadowToast.reset()
        desconhecido.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == "Item não encontrado." }
        // The positive button on an unknown code repeats the toast and keeps the dialog open.
        assertTrue(desconhecido.isShowing)
        desconhecido.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button closes the dialog and adds nothing.
        assertTrue(conferencia.itens().isEmpty())

        conferencia.abrirItem("")
        // A blank code opens the product list, asking for a result.
        esperar { shadowOf(conferencia).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(conferencia).nextStartedActivityForResult
        assertEquals(ProdutosServicosListaActivity::class.java.name, pedido.intent.component!!.className)
        val lista = Robolectric.buildActivity(ProdutosServicosListaActivity::class.java, pedido.intent).setup().get()
        val lvProdutos = lista.findViewById<ListView>(R.id.lvProdutosServicos)
        // The wait needs both synced products in the list and no dialog still showing.
        esperar { lvProdutos.adapter?.count == 2 && ShadowDialog.getLatestDialog()?.isShowing == false }
        val misto = (0 until 2).first { (lvProdutos.adapter.getItem(it) as ProdutoServicoViewModel).descricao.get() == "Misto quente" }
        // The product is picked by name, because the list's order is not assumed.
        lvProdutos.performItemClick(lvProdutos.adapter.getView(misto, null, lvProdutos), misto, misto.toLong())
        esperar { lista.isFinishing }
        // Handing the list's result back reopens the add dialog with the picked product's summary.
        shadowOf(conferencia).receiveResult(pedido.intent, shadowOf(lista).resultCode, shadowOf(lista).resultIntent)
        esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.layoutResumo)?.visibility == View.VISIBLE }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tvProduto).text.startsWith("Misto quente"))
        (ShadowDialog.getLatestDialog() as AlertDialog).confirmar("2")

        conferencia.abrirItem("1").let { esperar { it.findViewById<View>(R.id.layoutResumo).visibility == View.VISIBLE }; it.confirmar("5") }
        conferencia.abrirItem("1").let { esperar { it.findViewById<View>(R.id.layoutResumo).visibility == View.VISIBLE }; it.confirmar("7") }
        // Counting water twice leaves one row holding the second count, 7, and not 5 + 7. Water is
        // listed first.
        assertEquals(listOf("Água mineral 500ml" to "7", "Misto quente" to "2"), conferencia.itens().map { it.descricao to it.quantidadeColetada.toPlainString() })

        val lvItens = conferencia.findViewById<ListView>(R.id.lvItens)
        // A long press on position 1, Misto quente, removes that row.
        lvItens.onItemLongClickListener.onItemLongClick(lvItens, null, 1, 1)
        assertEquals(listOf("Água mineral 500ml"), conferencia.itens().map { it.descricao })
    }
}
