package br.com.zendenex.mobile.ui.configuracoes

import android.os.Looper
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.VersaoServidorService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoPagamentoMovelCaptura
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.utils.HelperFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import androidx.preference.ListPreference
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.TefListenerSemAcao
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.printers.impressoraGenerica.ImpressoraGenerica
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowBuild
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val servidor = ServidorDeTeste()

    /** The sync leaves its services bound to this test's database and the user logged in: later tests get neither. */
    @After
    fun parar() {
        servidor.parar()
        reiniciarServicos()
    }

    /** Opens the settings at the root screen and goes to its server screen (or the one under [chave]). */
    private fun abrirServidor(chave: String = "servidor"): PreferenceFragmentCompat {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        assertEquals(SettingsActivity.RootFragment::class.java, root.javaClass)

        root.findPreference<Preference>(chave)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
    }

    @Test
    fun theRootScreenOpensTheServerScreen() {
        val servidor = abrirServidor()
        assertEquals(SettingsActivity.ServerFragment::class.java, servidor.javaClass)
        assertNotNull(servidor.findPreference("demo"))
    }

    @Test
    fun theScaleScreensTypeShowsItsFieldsAndOnceClosedItNoLongerReactsToTheSettingsFile() {
        val balanca = abrirServidor("balanca")
        val bluetooth = balanca.findPreference<Preference>(balanca.getString(R.string.preference_bluetooth_balanca))!!
        escolher(balanca, "balancaMarca", "Bluetooth")
        assertTrue(bluetooth.isVisible)
        // The settings file holds its change listeners weakly: after a collection the list still shows the type's fields.
        val coletado = java.lang.ref.WeakReference(Any())
        while (coletado.get() != null) System.gc()
        escolher(balanca, "balancaMarca", "Altania")
        assertTrue(balanca.findPreference<Preference>(balanca.getString(R.string.preference_modelo_balanca))!!.isVisible)
        assertFalse(bluetooth.isVisible)
        val settings = balanca.requireActivity() as SettingsActivity
        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The receipt's screen saves to the same file ("zendenex").
        (settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat).findPreference<Preference>("cupom")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cupom = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        cupom.findPreference<EditTextPreference>(cupom.getString(R.string.preference_cupom_tipo_texto))!!.text = "Normal"
    }

    /** Picks the entry titled [titulo] on the list [chave] of the screen, as its dialog does. */
    private fun escolher(tela: PreferenceFragmentCompat, chave: String, titulo: String) {
        val lista = tela.findPreference<ListPreference>(chave)!!
        val valor = lista.entryValues[lista.entries.indexOf(titulo)].toString()
        if (lista.callChangeListener(valor)) lista.value = valor
    }

    @Test
    fun theTefAndPrinterListsOfferTheTerminalsThatThePointOfSaleHandles() {
        escolher(abrirServidor("tef"), "tef", "Altania Hub")
        val tef = TefFactory.init().comContext(App.getContext()).comTefListener(TefListenerSemAcao).criar(false)
        tef.dispose()
        assertTrue(tef is TefAltaniaHub)

        ShadowBuild.setModel("GPOS700")
        escolher(abrirServidor("printer"), "printerType", "Impressora do terminal")
        val impressora = runBlocking {
            PrinterFactory.init().comTipoImpressao(SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido"))
                .criar(App.getContext()) { fail(it) }
        }
        assertTrue(impressora is ImpressoraGenerica)
    }

    @Test
    fun numbersTypedOnTheSettingsScreensAreTheOnesTheKioskAndTheSaleRead() {
        val app = App.getContext()
        // The kiosk's TEF settings choose PDV 2 for the pagamento móvel; the settings' screen shows it, and a number typed there is the kiosk's.
        AutoatendimentoTefStore.save(app, AutoatendimentoTefStore.load(app).copy(pagamentoMovelPdvEscolhido = 2))
        val tela = abrirServidor("pagamentomovel")
        val pdv = tela.findPreference<EditTextPreference>("pagamentomovel_pdv_escolha")!!
        assertEquals("2", pdv.text)
        // "Número do PDV" shows only while the capture is "Selecionar PDV", the kiosk's choice of one PDV.
        assertFalse(pdv.isVisible)
        escolher(tela, "pagamentomovel_pdv", "Selecionar PDV")
        assertTrue(pdv.isVisible)
        pdv.text = "5"
        assertEquals(5, AutoatendimentoTefStore.load(app).pagamentoMovelPdvEscolhido)
        assertEquals(AutoatendimentoPagamentoMovelCaptura.SELECIONAR_PDV, AutoatendimentoTefStore.load(app).pagamentoMovelCaptura)
        escolher(tela, "pagamentomovel_pdv", "Todos os PDVS")
        assertFalse(pdv.isVisible)
        assertEquals(AutoatendimentoPagamentoMovelCaptura.TODOS_PDVS, AutoatendimentoTefStore.load(app).pagamentoMovelCaptura)

        // The sale's screen has the cash register's number in the PDV flavour only.
        val caixa = abrirServidor("pdv").findPreference<EditTextPreference>("numeroCaixa")!!
        assertEquals(HelperFlavor.isPdv, caixa.isVisible)
    }

    @Test
    fun theServerScreensAddressIsTheOneTheNextRequestsUseAndItsFullClientSyncDownloadsTheClients() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
        }
        val tela = abrirServidor()
        val botao = (0 until tela.preferenceScreen.preferenceCount).map { tela.preferenceScreen.getPreference(it) }
            .single { it.title == "Sincronização completa dos clientes" }
        // The address changed on this screen is the one the next request goes to (where nothing listens, it fails).
        val endereco = tela.findPreference<EditTextPreference>("enderecoServidor")!!
        val digitar = { valor: String -> if (endereco.callChangeListener(valor)) endereco.text = valor }
        digitar("127.0.0.9")
        assertTrue(runCatching { fora { VersaoServidorService.getInstance()!!.validar() } }.isFailure)
        // A full sync that fails ends, its failure handled: nothing is left for the crash screen, and the screen stays.
        val falhar = {
            var falha: Throwable? = null
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> falha = e }
            try {
                botao.performClick()
                esperar { ShadowDialog.getLatestDialog()?.isShowing == false }
            } finally {
                Thread.currentThread().uncaughtExceptionHandler = null
            }
            assertNull(falha)
            assertFalse(tela.requireActivity().isFinishing)
        }
        // The server out of reach, then an address typed with a port (the port is the app's own).
        falhar()
        digitar("127.0.0.1:12221")
        falhar()
        // An address that answers but is not the ERP: 404, then 401.
        var status = 404
        val outro = HttpServer.create(InetSocketAddress("127.0.0.2", 12221), 0)
        outro.createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
        outro.start()
        try {
            digitar("127.0.0.2")
            falhar()
            status = 401
            falhar()
        } finally {
            outro.stop(0)
        }
        // Offline mode (after an offline entry), with the server up.
        digitar("127.0.0.1")
        fora { DadosUsuarioLogado.setOffLine(true) }
        try {
            falhar()
        } finally {
            fora { DadosUsuarioLogado.setOffLine(false) }
        }
        botao.performClick()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        esperar { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals("Maria Souza", fora { App.database.clienteDao.findByPessoaReferencia("cli-maria") }?.nome)
    }

    /**
     * A restaurant's full syncs of the menus and the quick menus (the PDV flavour's buttons; the other flavours have
     * none, and run the jobs that those buttons run) download what the server holds.
     */
    @Test
    fun theFullSyncsOfTheMenusAndTheQuickMenusDownloadWhatTheServerHolds() {
        servidor.iniciar()
        val empresa = servidor.obter("empresas").asJsonArray[0].asJsonObject.apply { addProperty("CodigoRamoAtividade", 3); addProperty("SistemaAdministrador", true) }
        servidor.guardar("empresas", empresa)
        val id = empresa["Id"].asString
        servidor.guardar("cardapiosmobile/Obter", JsonParser.parseString("""{"Id": "c1", "EmpresaReferencia": "$id", "Descricao": "Bebidas", "Ativo": true, "ItensCardapio": []}""").asJsonObject)
        // The menu holds a product ("2", no picture on the server) that this terminal doesn't hold yet; "Carregar imagens dos menus" is on.
        servidor.guardar("menu-rapido", servidor.obter("menu-rapido").asJsonArray[0].asJsonObject.apply { add("ItensMenu", JsonParser.parseString("""[{"Id": "im1", "Ativo": true, "ProdutoEmpresaReferencia": "2"}]""")) })
        fora { servidor.entrarComoAdministrador() }
        if (HelperFlavor.isPdv) {
            val tela = abrirServidor()
            for (titulo in listOf("Sincronização completa dos cardápios", "Sincronização completa dos menus")) {
                (0 until tela.preferenceScreen.preferenceCount).map { tela.preferenceScreen.getPreference(it) }.single { it.title == titulo }.performClick()
                esperar { ShadowDialog.getLatestDialog()?.isShowing == false }
            }
        } else fora {
            Sincronizador.getInstance().sincronizarCardapio(App.getContext(), "", true)
            runBlocking { Sincronizador.getInstance().sincronizarMenusSincrono(App.getContext(), Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDOS, "", false, this) }
        }
        assertEquals(listOf("Bebidas"), fora { App.database.cardapioDao.findTodos(id) }.map { it.descricao })
        assertEquals(listOf("Combos" to listOf("2")), fora { App.database.menuRapidoDao.findTodos(id) }.map { it.descricao to it.itensMenu.map { i -> i.produtoEmpresaReferencia } })
    }
}
