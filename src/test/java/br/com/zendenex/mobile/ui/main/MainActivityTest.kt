/*
 * Runs MainActivity under Robolectric against a local ServidorDeTeste. Before each test the server
 * starts, the system type is set to desktop, the first-run flag is marked done and an
 * administrator logs in. abrir then builds the screen and waits for its module tiles. The dialogo,
 * mensagem and proxima helpers read what a click produced: the latest AlertDialog, its message, or
 * the class of the next started activity. Shared singletons carry state between steps and tests:
 * DadosUsuarioLogado, SettingHelper, App.database and ProdutoServicoService.instance. So each test
 * changes settings before abrir, and @After stops the server and clears the product service.
 */
package br.com.zendenex.mobile.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import android.view.View
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.models.modules.Comandas
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.AtendimentoActivity
import br.com.zendenex.mobile.ui.restaurante.NotificacaoActivity
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasActivity
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import com.google.gson.JsonParser
import org.robolectric.fakes.RoboMenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.databinding.LayoutModuloBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.models.modules.TefAdm
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel
import br.com.zendenex.mobile.ui.main.viewmodels.OfflineViewModel
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen of a logged-in user: its menu, the online switch, the TEF tile, logout and the first-run prompt. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Robolectric's application, used as the context for SettingHelper in setup and in the tests
     * that change a setting before opening the screen.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        // The server must be running before the login below, which talks to it.
        servidor.iniciar()
        // Runs before the login, so each test starts from the persisted offline mode and not from
        // whatever an earlier step left in DadosUsuarioLogado.
        DadosUsuarioLogado.restaurarModoOfflinePersistido()
        // Desktop is the type the menu test relies on; configInicial true keeps the first-run
        // prompt away, and only the last test sets it back to false before opening.
        with(SettingHelper.getInstance(app)) {
            setString("tipoSistema", "desktop")
            setBoolean("configInicial", true)
        }
        // The login is wrapped in fora, like the database reads in the tests, so the screen opens
        // with an administrator session already stored.
        fora {
            servidor.entrarComoAdministrador()
        }
    }

    /** The sync leaves the product service bound to this test's database; restartServices keeps it. */
    @After
    fun parar() {
        // Stops the server first; a test that stops it itself (the online-switch test) reaches
        // this again.
        servidor.parar()
        ProdutoServicoService.instance = null
    }

    private fun abrir(): MainActivity {
        // setup() drives create, start and resume; the module list fills asynchronously, so the
        // wait polls until the RecyclerView's adapter has at least one item (a missing adapter
        // counts as 0) and the tiles can be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        esperar { (main.findViewById<RecyclerView>(R.id.rvModulos)!!.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * Yields null when no dialog was shown or the latest one is not an appcompat AlertDialog, so
     * callers can poll with isShowing == true.
     */
    private fun dialogo(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Null at any missing step (no dialog, no message view, no text), which makes a comparison
     * with the expected string simply fail.
     */
    private fun mensagem(): String? = dialogo()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun proxima(activity: Activity): String? {
        var proxima: String? = null
        // nextStartedActivity removes the intent from the shadow's queue, so each call yields the
        // next start; the poll keeps trying until one arrives and captures its class name through
        // also.
        esperar { shadowOf(activity).nextStartedActivity?.component?.className?.also { proxima = it } != null }
        return proxima
    }

    @Test
    fun onTheDesktopTheMenuOpensTheServerAddressScreen() {
        // On desktop the server-address item shows and the change-company item stays hidden;
        // choosing it starts EnderecoServidorActivity and finishes the main screen.
        val main = abrir()
        val menu = shadowOf(main).optionsMenu
        assertTrue(menu.findItem(R.id.action_server_address).isVisible)
        assertFalse(menu.findItem(R.id.action_change_business).isVisible)

        shadowOf(main).clickMenuItem(R.id.action_server_address)
        assertEquals(EnderecoServidorActivity::class.java.name, proxima(main))
        assertTrue(main.isFinishing)
    }

    @Test
    fun onTheWebChangingTheCompanyLogsOutAndOpensTheServerAddressScreen() {
        // Must be set before abrir, because the options menu is built from this setting when the
        // screen opens.
        SettingHelper.getInstance(app).setString("tipoSistema", "web")
        val main = abrir()
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.action_change_business).isVisible)

        shadowOf(main).clickMenuItem(R.id.action_change_business)
        assertEquals(EnderecoServidorActivity::class.java.name, proxima(main))
        // The logout is shown by the local database no longer holding a logged user.
        assertNull(fora { App.database.usuarioLogadoDao.findOne() })
    }

    @Test
    fun theOnlineSwitchGoesOfflineAndBackOnlineOnlyWhenTheServerAnswers() {
        val main = abrir()
        // The switch has no id lookup here: it is the first SwitchCompat among the direct children
        // of the layout root under android.R.id.content, so moving it deeper in the layout breaks
        // this line.
        val online = (main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).children
            .filterIsInstance<SwitchCompat>().first()
        // ViewModelProvider with the activity as owner returns the screen's own MainViewModel, so
        // this offlineViewModel is the one the switch drives.
        val offline = ViewModelProvider(main)[MainViewModel::class.java].offlineViewModel
        assertTrue(online.isChecked)

        // Going offline needs no server and is asserted without waiting, so it takes effect within
        // the click.
        online.performClick()
        assertTrue(DadosUsuarioLogado.isOffline)

        // With the server down, turning online checks it and stays offline with the error.
        servidor.parar()
        online.performClick()
        // Waits for both conditions: the connection check has finished (working false) and the
        // switch has been turned back off.
        esperar { !offline.working.get() && !online.isChecked }
        assertTrue(DadosUsuarioLogado.isOffline)
        assertNotNull(offline.error.get())

        // Serves the API and print ports through ServidorErp instead of the stopped test server;
        // the finally block stops it even when the wait fails.
        val erp = ServidorErp.iniciar(ServidorErp.PORTA_API, ServidorErp.PORTA_IMPRESSAO)
        try {
            online.performClick()
            esperar { !DadosUsuarioLogado.isOffline && !offline.working.get() }
        } finally {
            erp.parar()
        }
        assertFalse(DadosUsuarioLogado.isOffline)
        assertTrue(online.isChecked)
    }

    /** Forcing online while offline logs on to the server once, whatever the switch's own reaction to turning on. */
    @Test
    fun forcingOnlineWhileOfflineMakesOneConnectionAttempt() {
        val offline = ViewModelProvider(abrir())[MainViewModel::class.java].offlineViewModel
        // Sets the observable directly instead of clicking, so the switch's own reaction plays no
        // part in what is counted.
        offline.online.set(false)
        // Session count before forcing, e.g. 1 after the login in @Before, so exactly 2 is
        // expected at the end.
        val sessoes = servidor.obter("sessoes").asJsonArray.size()

        offline.forcarOnline()
        // Until the server has a new session and no connection attempt runs.
        esperar {
            // A grown session count alone is not enough: the wait also needs no thread's stack to
            // hold an OfflineViewModel frame. Only then is no second attempt still running before
            // the count is checked.
            servidor.obter("sessoes").asJsonArray.size() > sessoes &&
                Thread.getAllStackTraces().values.none { pilha -> pilha.any { it.className.startsWith(OfflineViewModel::class.java.name) } }
        }
        assertFalse(DadosUsuarioLogado.isOffline)
        assertEquals(sessoes + 1, servidor.obter("sessoes").asJsonArray.size())
    }

    /** The main screen's tiles by their module. */
    private fun tiles(main: MainActivity): Map<Modulo?, View> {
        // Only laid-out children are read (childCount, not the adapter's count), so tiles outside
        // the visible area are missing from the map.
        val rv = main.findViewById<RecyclerView>(R.id.rvModulos)!!
        // The key is the module bound to the tile, or null for a child without a
        // LayoutModuloBinding. associateBy keeps child order, which the PDV test relies on, and
        // the last view for a repeated key.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { DataBindingUtil.getBinding<LayoutModuloBinding>(it)?.modulo }
    }

    /** A user who is no administrator, whose profile lacks the right to see clients: their tile tells so and opens nothing. */
    @Test
    fun aTileOfAModuleTheProfileMayNotSeeShowsTheRefusalAndOpensNothing() {
        // Copies the first server user under a new Id, with alternate access "caixa" and no
        // administrator flag, and stores it as a further user.
        servidor.guardar("usuarios", servidor.obter("usuarios").asJsonArray[0].asJsonObject.apply {
            addProperty("Id", "usuario-caixa"); addProperty("AcessoAlternativo", "caixa"); addProperty("IsAdministrador", false) })
        fora {
            // The user sync brings the new user into the local database before the logon looks it
            // up by its access "caixa"; the strings passed to logOn are used as they stand.
            UsuarioService.getInstance()!!.sincronizar()
            UsuarioService.getInstance()!!.logOn(App.database.usuarioDao.findByAcessos("caixa")!!, "admin", "6103f351c154702af085c8ed")
        }
        val main = abrir()

        // single fails unless exactly one laid-out tile is for Clientes; the refusal must come as
        // a dialog, with no activity started.
        tiles(main).entries.single { it.key is Clientes }.value.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        esperar { dialogo()?.isShowing == true }
        assertEquals("Acesso negado!", mensagem())
    }

    @Test
    fun theTefTileRunsTheConfiguredTefsAdministrativeMenu() {
        // Chosen before abrir so the tile runs this TEF's administrative menu; its answer is the
        // not-implemented message checked below.
        SettingHelper.getInstance(app).setString("tef", "altania")
        val main = abrir()
        val tile = tiles(main).entries.first { it.key is TefAdm }.value

        tile.performClick()
        esperar { dialogo()?.isShowing == true }
        assertEquals("Altania Pay: Não implementado.", mensagem())
    }

    /**
     * A restaurant's device after the login's sync: in the PDV flavour the main screen opens and lists the point of sale
     * first, whose tile opens it, and Comandas, whose waiter's ordering and table call offer the menu and the call options
     * that the sync fetched (the other flavours' sync fetches neither, and they list no point of sale).
     */
    @Test
    fun inThePdvFlavourThePointOfSaleOpensFromItsTileAndComandasUseTheSyncedMenusAndCallOptions() {
        // Changes the first company's CodigoRamoAtividade to 3 and stores it back, so the sync
        // below fetches that company.
        val empresa = servidor.obter("empresas").asJsonArray[0].asJsonObject.apply { addProperty("CodigoRamoAtividade", 3) }
        servidor.guardar("empresas", empresa)
        // first throws if the server's product list has no item with that description; its Id
        // links the menu item below.
        val agua = servidor.obter("produtos-servicos").asJsonArray.map { it.asJsonObject }.first { it["Descricao"].asString == "Água mineral 500ml" }
        // One active menu, "Bebidas", with one item for that product at 5.0, tied to the company's
        // Id, so a synced menu list has exactly one entry.
        servidor.guardar("cardapiosmobile/Obter", JsonParser.parseString("""{"Id": "c1", "EmpresaReferencia": "${empresa["Id"].asString}",
            "Descricao": "Bebidas", "Ordem": 1, "Ativo": true, "ItensCardapio": [{"Id": "ic1", "ProdutoEmpresaReferencia": "${agua["Id"].asString}", "PrecoUnitario": 5.0}]}""").asJsonObject)
        // Logs in again, now that the company and menu data have changed, before the sync runs.
        fora { servidor.entrarComoAdministrador() }
        val sync = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        // The sync screen ends by starting MainActivity, which proves it finished; the main screen
        // is then built fresh with abrir.
        assertEquals(MainActivity::class.java.name, proxima(sync))
        val main = abrir()
        val pdv = HelperFlavor.isPdv

        val modulos = tiles(main)
        // The first tile is the point of sale exactly in the PDV flavour; tiles keeps child order,
        // so values.first() is that tile.
        assertEquals(pdv, modulos.keys.first() is PontoVenda)
        if (pdv) {
            modulos.values.first().performClick()
            assertEquals(PontoVendaActivity::class.java.name, proxima(main))
        }
        modulos.entries.single { it.key is Comandas }.value.performClick()
        assertEquals(MapaMesasActivity::class.java.name, proxima(main))
        // proxima only consumed the start to read its class, so the table map is built here
        // directly.
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        mapa.binding.fabAdd.performClick()
        // The add button starts the ordering screen for a result; its intent is taken from the
        // shadow and passed to the new activity.
        val atendimento = Robolectric.buildActivity(AtendimentoActivity::class.java, shadowOf(mapa).nextStartedActivityForResult.intent).setup().get()
        val cardapios = atendimento.supportFragmentManager.findFragmentById(R.id.container) as AtendimentoCardapiosFragment
        // The menu fragment loads asynchronously: one item (the water) in PDV, none in the other
        // flavours, whose sync fetches no menus.
        esperar { (cardapios.binding?.recyclerItens?.adapter?.itemCount ?: 0) == (if (pdv) 1 else 0) }
        mapa.onOptionsItemSelected(RoboMenuItem(R.id.action_notificar))
        // The notify item starts the call screen; its option rows appear asynchronously, 2 in PDV
        // and 0 otherwise.
        val chamado = Robolectric.buildActivity(NotificacaoActivity::class.java, shadowOf(mapa).nextStartedActivity).setup().get()
        esperar { chamado.findViewById<ViewGroup>(R.id.layoutOpcoes).childCount == (if (pdv) 2 else 0) }
    }

    @Test
    fun theLogoutButtonAsksThenEndsTheSessionAndClosesTheApp() {
        val main = abrir()
        // Logout first asks through a dialog with mensagem_sair; nothing ends until its positive
        // button is pressed.
        main.findViewById<android.view.View>(R.id.ibLogout)!!.performClick()
        esperar { dialogo()?.isShowing == true }
        assertEquals(main.getString(R.string.mensagem_sair), mensagem())

        dialogo()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The session ends off the click's turn, so the finish is awaited before both stores are
        // checked.
        esperar { main.isFinishing }
        assertTrue(main.isFinishing)
        // Both the stored logged user and the in-memory one must be gone.
        assertNull(fora { App.database.usuarioLogadoDao.findOne() })
        assertNull(DadosUsuarioLogado.usuario)
    }

    @Test
    fun onTheFirstRunTheMainScreenAsksForTheSettingsAndOpensThem() {
        // Set back to false before abrir so the screen shows the first-run prompt on opening.
        SettingHelper.getInstance(app).setBoolean("configInicial", false)
        val main = abrir()
        esperar { dialogo()?.isShowing == true }
        assertEquals(main.getString(R.string.aviso_config_inicial), mensagem())

        dialogo()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SettingsActivity::class.java.name, proxima(main))
        // The flag is only set after the prompt is confirmed, so the prompt is not shown again.
        assertTrue(SettingHelper.getInstance(app).getBoolean("configInicial", false))
    }
}
