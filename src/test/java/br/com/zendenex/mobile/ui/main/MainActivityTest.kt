package br.com.zendenex.mobile.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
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
import br.com.zendenex.mobile.models.modules.TefAdm
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel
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

    private val app = RuntimeEnvironment.getApplication()
    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        DadosUsuarioLogado.restaurarModoOfflinePersistido()
        with(SettingHelper.getInstance(app)) {
            setString("tipoSistema", "desktop")
            setBoolean("configInicial", true)
        }
        fora {
            servidor.entrarComoAdministrador()
        }
    }

    /** The sync leaves the product service bound to this test's database; restartServices keeps it. */
    @After
    fun parar() {
        servidor.parar()
        ProdutoServicoService.instance = null
    }

    private fun abrir(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        esperar { (main.findViewById<RecyclerView>(R.id.rvModulos)!!.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    private fun dialogo(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun mensagem(): String? = dialogo()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun proxima(activity: Activity): String? {
        var proxima: String? = null
        esperar { shadowOf(activity).nextStartedActivity?.component?.className?.also { proxima = it } != null }
        return proxima
    }

    @Test
    fun onTheDesktopTheMenuOpensTheServerAddressScreen() {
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
        SettingHelper.getInstance(app).setString("tipoSistema", "web")
        val main = abrir()
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.action_change_business).isVisible)

        shadowOf(main).clickMenuItem(R.id.action_change_business)
        assertEquals(EnderecoServidorActivity::class.java.name, proxima(main))
        assertNull(fora { App.database.usuarioLogadoDao.findOne() })
    }

    @Test
    fun theOnlineSwitchGoesOfflineAndBackOnlineOnlyWhenTheServerAnswers() {
        val main = abrir()
        val online = (main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).children
            .filterIsInstance<SwitchCompat>().first()
        val offline = ViewModelProvider(main)[MainViewModel::class.java].offlineViewModel
        assertTrue(online.isChecked)

        online.performClick()
        assertTrue(DadosUsuarioLogado.isOffline)

        // With the server down, turning online checks it and stays offline with the error.
        servidor.parar()
        online.performClick()
        esperar { !offline.working.get() && !online.isChecked }
        assertTrue(DadosUsuarioLogado.isOffline)
        assertNotNull(offline.error.get())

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

    @Test
    fun theTefTileRunsTheConfiguredTefsAdministrativeMenu() {
        SettingHelper.getInstance(app).setString("tef", "altania")
        val main = abrir()
        val rv = main.findViewById<RecyclerView>(R.id.rvModulos)!!
        val tile = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { DataBindingUtil.getBinding<LayoutModuloBinding>(it)?.modulo is TefAdm }

        tile.performClick()
        esperar { dialogo()?.isShowing == true }
        assertEquals("Altania Pay: Não implementado.", mensagem())
    }

    @Test
    fun theLogoutButtonAsksThenEndsTheSessionAndClosesTheApp() {
        val main = abrir()
        main.findViewById<android.view.View>(R.id.ibLogout)!!.performClick()
        esperar { dialogo()?.isShowing == true }
        assertEquals(main.getString(R.string.mensagem_sair), mensagem())

        dialogo()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { main.isFinishing }
        assertTrue(main.isFinishing)
        assertNull(fora { App.database.usuarioLogadoDao.findOne() })
        assertNull(DadosUsuarioLogado.usuario)
    }

    @Test
    fun onTheFirstRunTheMainScreenAsksForTheSettingsAndOpensThem() {
        SettingHelper.getInstance(app).setBoolean("configInicial", false)
        val main = abrir()
        esperar { dialogo()?.isShowing == true }
        assertEquals(main.getString(R.string.aviso_config_inicial), mensagem())

        dialogo()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SettingsActivity::class.java.name, proxima(main))
        assertTrue(SettingHelper.getInstance(app).getBoolean("configInicial", false))
    }
}
