/*
 * Checks, through the real screens, that a scale chosen on the settings screen weighs weighed
 * products. It covers a product added through the PDV's groups, a product found by typing in the
 * PDV, and one searched on a sales order. Before a screen is opened, the scale is configured and
 * its answer is queued on a socket. Most tests also log in to a local test server and insert a
 * cheese sold by the kilo. The order test then makes the scale answer with an error and enters the
 * weight by hand. After each test, the server is stopped and the user is logged out.
 */
package br.com.zendenex.mobile.balancas

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import android.view.View
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.pedidosvenda.lista.PedidosVendaListaActivity
import br.com.zendenex.mobile.ui.pedidosvenda.ficha.PedidoVendaFichaActivity
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel
import br.com.zendenex.mobile.utils.HelperNumber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.UUID

/** The scale's answer, STX resposta ETX, on the port of its next connection. */
internal fun balancaResponde(resposta: String): BluetoothSocket {
    // A shadow device with the paired scale's address. The answer is written into the socket's
    // input before any connection is made.
    val porta = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66").createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
    shadowOf(porta).inputStreamFeeder.write(byteArrayOf(2) + resposta.toByteArray() + byteArrayOf(3))
    return porta
}

/** A Bluetooth scale chosen on Configurações > Balança weighs the weighed products of the PDV and of a sales order. */
@RunWith(RobolectricTestRunner::class)
class BalancaPdvTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val servidor = ServidorDeTeste()

    @After
    fun parar() {
        servidor.parar()
        // The logout runs inside fora, as the login in entrarComQueijo does.
        fora { DadosUsuarioLogado.logout() }
    }

    /**
     * A paired serial Bluetooth scale that answers STX 01234 ETX (1.234 kg with three decimals), chosen on
     * Configurações > Balança with the weight command "P"; its port, where the command arrives.
     */
    private fun balancaEscolhidaNaTela(): BluetoothSocket {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val balanca = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(balanca))
        // setup() takes the activity through create, start and resume. The following idle lets the
        // settings fragment be committed.
        val configuracoes = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (configuracoes.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat).findPreference<Preference>("balanca")!!.performClick()
        ShadowLooper.idleMainLooper()
        val tela = configuracoes.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        // The value is set only if the preference's change listener accepts it, as when a user
        // picks it from the list, so any checks or reactions to the choice still run.
        fun escolher(chave: String, valor: String) = tela.findPreference<ListPreference>(chave)!!.let { if (it.callChangeListener(valor)) it.value = valor }
        escolher("balancaMarca", "bluetooth")
        escolher("balancaBluetooth", "00:11:22:33:44:66")
        escolher("balancacasasDecimais", "3")
        // Setting the text directly does not call a change listener.
        tela.findPreference<EditTextPreference>("balancaComandoDePeso")!!.text = "P"
        ShadowLooper.idleMainLooper()
        // The returned port is where the command written by the app can be read.
        return balancaResponde("01234")
    }

    /**
     * A product sold by the kilo, at 40.00 the kilo, that both flows look for.
     */
    private fun queijo() = ProdutoServico().apply {
        idServidor = "q1"; produtoServicoReferencia = "QUEIJO01"; produtoServicoEmpresaReferencia = "q1"
        descricao = "Queijo"; unidadeMedida = "KG"; pesavel = true; precoVenda = 40.0; ativo = true
    }

    private fun abrirPdv(): PontoVendaActivity {
        val pdv = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The PDV's start (shift check, then a new or pending sale) replaces the sale it shows: the
        // item goes into the sale once the sale screen is up.
        esperar { pdv.fragmentAtual is PontoVendaVendaFragment && pdv.findViewById<View>(R.id.txtTotal) != null }
        return pdv
    }

    /** The ERP stand-in's admin logged in, with the weighed cheese (40.00 the kilo) among the products. */
    private fun entrarComQueijo() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
            App.database.produtoServicoDao.insertAll(queijo().apply { produtoServicoEmpresaReferencia = DadosUsuarioLogado.empresaReferencia })
        }
    }

    /**
     * The PDV flow without a login: the product comes in from a group, not from the database.
     */
    @Test
    fun itemPesavelDoPdvVendidoPeloPesoDaBalanca() {
        reiniciarServicos()
        val porta = balancaEscolhidaNaTela()
        val pdv = abrirPdv()
        // The groups fragment has to be added before validarProdutoServico is called on it.
        pdv.posicionarSubGruposFragment()
        esperar { pdv.fragmentGrupos.isAdded }

        // The quantity passed is 1.0, yet the total checked below shows that the scale's weight is
        // what gets sold.
        pdv.fragmentGrupos.validarProdutoServico(ProdutoGrupoViewModel(queijo().apply { produto = true }), 1.0)

        // 1.234 kg at 40.00 the kilo.
        esperar { pdv.viewModel.total.get() > 0.0 }
        // 1.234 × 40.00 = 49.36.
        assertEquals(49.36, pdv.viewModel.total.get(), 0.001)
        // The first byte written is the command "P" set on the settings screen.
        assertEquals('P'.code, shadowOf(porta).outputStreamSink.read())
        // The PDV made the product service, a process singleton, on this test's database.
        ProdutoServicoService.instance?.dispose()
    }

    @Test
    fun aWeighedProductFoundByTypingInThePdvTakesTheScalesWeight() {
        entrarComQueijo()
        balancaEscolhidaNaTela()
        val pdv = abrirPdv()
        // The search action on the field runs the product search, as the keyboard's search key
        // would.
        pdv.findViewById<EditText>(R.id.etInformacaoPesquisa).apply { setText("queijo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The total becomes positive only once the found cheese has been added at the scale's
        // weight.
        esperar { pdv.viewModel.total.get() > 0.0 }
        assertEquals(49.36, pdv.viewModel.total.get(), 0.001)
    }

    @Test
    fun aWeighedProductOfASalesOrderTakesTheScalesWeight() {
        entrarComQueijo()
        balancaEscolhidaNaTela()
        // The list is opened with an Intent whose target is the sales-order module's activity.
        val lista = Robolectric.buildActivity(PedidosVendaListaActivity::class.java, Intent(App.getContext(), PedidosVenda.criar().activity)).setup().get()
        shadowOf(lista).clickMenuItem(R.id.action_novo)
        // The order form is built from the intent that the "new" menu item started for a result.
        val ficha = Robolectric.buildActivity(PedidoVendaFichaActivity::class.java, shadowOf(lista).nextStartedActivityForResult.intent).setup().get()
        esperar { ficha.findViewById<View>(R.id.etInformacaoPesquisa) != null }
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("queijo01")
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        // The search for the reference yields a single line in the order.
        esperar { ficha.findViewById<ListView>(R.id.lvItens).adapter?.count == 1 }
        assertEquals(HelperNumber.toCurrency(49.36), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())

        // The scale, on its next connection, answers an error: "Não" goes on to the keypad, and the
        // wait message closes.
        ShadowBluetoothDevice.reset()
        balancaResponde("ERR")
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("queijo01")
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        // Waits for the retry question, which shows the raw answer after "Peso inválido: ".
        esperar { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Peso inválido: ERR\nTentar novamente?" }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // 0,405 kg on the weight keypad, a fourth digit typed and erased; its keys get their actions on the next frame (data binding).
        fun tecla(texto: String) = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, texto, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<Button>().first { it.text.toString() == texto }
        // Advances the clock in 20 ms steps until the "0" key has a click listener.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); tecla("0").hasOnClickListeners() }
        // 4, 0, 5, then 1 erased, leaves 405, which OK enters as 0,405 kg.
        listOf("4", "0", "5", "1", ficha.getString(R.string.teclado_apagar), ficha.getString(R.string.action_ok)).forEach { tecla(it).performClick() }
        // 49.36 from the first item + 0.405 × 40.00 = 16.20 gives 65.56.
        esperar { ficha.findViewById<TextView>(R.id.tvTotal).text.toString() == HelperNumber.toCurrency(65.56) }
        val espera = ficha.getString(R.string.aguardando_balanca)
        // No dialog showing the wait-for-scale message may still be open.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.text_message)?.text?.toString() == espera })
    }
}
