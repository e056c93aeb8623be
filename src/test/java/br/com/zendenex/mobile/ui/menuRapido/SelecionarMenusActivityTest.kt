/*
 * Tests choosing quick menus in the settings against the local test server. The test logs in and
 * syncs the quick menus; before any choice mostrados is empty, which shows that synced menus start
 * unshown. It then opens SettingsActivity, goes from the root preferences to the restaurante
 * screen and on to menusselecionados. That opens SelecionarMenusActivity for a result, where the
 * single entry "Combos" is ticked and saved. The choice must be readable through MenuRapidoService
 * and survive a second sync. @After stops the server and calls reiniciarServicos.
 */
package br.com.zendenex.mobile.ui.menuRapido

import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.sync.SyncViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quick menus' choice in the settings (Restaurante → Menus), on menus synced from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelecionarMenusActivityTest {

    private val servidor = ServidorDeTeste()

    @After
    fun parar() {
        servidor.parar()
        // Runs after the server is stopped, for the next test's services.
        reiniciarServicos()
    }

    /**
     * Reads the shown menus through the service for the logged company, inside fora, keeping only
     * their descriptions so the assertions compare plain strings.
     */
    private fun mostrados() = fora { MenuRapidoService.getInstance()!!.obterTodos(DadosUsuarioLogado.empresaReferencia) }.map { it.descricao }

    /** A synced menu starts unshown; ticked and saved, it is shown, and the next sync keeps the choice. */
    @Test
    fun aMenuTickedInTheSettingsIsShownAndKeptByTheNextSync() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
            // The view model is built directly, with no activity, to run only the quick-menu sync.
            SyncViewModel().sincronizarMenuRapido()
        }
        assertEquals(emptyList<String>(), mostrados())

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The settings fragment is committed on the main looper; idling lets findFragmentById find
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val root = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        root.findPreference<Preference>("restaurante")!!.performClick()
        // The restaurante screen replaces the root in the same container only after the looper
        // runs, hence the second idle and the second lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val restaurante = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        restaurante.findPreference<Preference>("menusselecionados")!!.performClick()
        // Taking the for-result start removes it from the queue; its intent is reused to build the
        // selection screen.
        val aberta = shadowOf(settings).nextStartedActivityForResult
        assertEquals(SelecionarMenusActivity::class.java.name, aberta.intent.component!!.className)

        val selecao = Robolectric.buildActivity(SelecionarMenusActivity::class.java, aberta.intent).setup().get()
        val lista = selecao.findViewById<ListView>(R.id.listCardapios)
        // The list loads asynchronously; one entry means the single synced menu arrived.
        esperar { lista.adapter?.count == 1 }
        assertEquals("Combos", lista.adapter.getItem(0))
        assertFalse(lista.isItemChecked(0))
        lista.setItemChecked(0, true)
        selecao.findViewById<View>(R.id.btnSalvar).performClick()
        // Saving finishes the screen; only then is the stored choice read.
        esperar { selecao.isFinishing }
        assertEquals(listOf("Combos"), mostrados())

        // A second sync must not reset the stored choice.
        fora { SyncViewModel().sincronizarMenuRapido() }
        assertEquals(listOf("Combos"), mostrados())
    }
}
