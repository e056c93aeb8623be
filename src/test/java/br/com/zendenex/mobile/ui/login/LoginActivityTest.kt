/*
 * Runs the start-up path from SplashActivity to the login and beyond, following the app's screen
 * starts one by one. iniciar resets services, grants permissions, stores the system type, server
 * address and demo flag, then builds the splash. seguirAte idles the main looper and builds each
 * started activity until the wanted screen is open or a condition holds. entrar types the
 * credentials and clicks Entrar once it is enabled, and confirmar answers a dialog. The tests
 * cover demo mode, a normal login, offline login with the server down and a first-time web
 * authentication.
 */
package br.com.zendenex.mobile.ui.login

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.selecaosistema.SelecaoSistemaActivity
import br.com.zendenex.mobile.ui.splash.SplashActivity
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the splash through the login, as a user who has set the system type and the server up. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val servidor = ServidorDeTeste()
    /**
     * The screen now open; seguirAte replaces it with each activity the app starts.
     */
    private var tela: Activity? = null

    /** The sync leaves the product service bound to this test's database; restartServices keeps it. */
    @After
    fun parar() {
        servidor.parar()
        ProdutoServicoService.instance = null
    }

    /**
     * A null system type or address leaves that setting unwritten, so the splash leads to the
     * screen that asks for it.
     */
    private fun iniciar(demo: Boolean, tipoSistema: String? = "desktop", endereco: String? = "127.0.0.1") {
        reiniciarServicos()
        DadosUsuarioLogado.restaurarModoOfflinePersistido()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        with(SettingHelper.getInstance(app)) {
            tipoSistema?.let { setString("tipoSistema", it) }
            endereco?.let { setString("enderecoServidor", it) }
            setBoolean("demo", demo)
        }
        tela = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Runs the main looper and opens each screen the app starts until [classe] is open. */
    private fun seguirAte(classe: Class<*>, ate: () -> Boolean = { tela?.javaClass == classe }) {
        // Stops after 40 s at the latest; the assertion then fails and names the open screen.
        val limite = System.currentTimeMillis() + 40_000
        while (!ate() && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle()
            val proxima = shadowOf(app).nextStartedActivity
            if (proxima == null) Thread.sleep(50)
            else tela = Robolectric.buildActivity(Class.forName(proxima.component!!.className).asSubclass(Activity::class.java), proxima).setup().get()
        }
        // A showing dialog's message and the password field's error go into the failure message,
        // to show where the flow stopped.
        val dialogo = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text
        val erro = tela?.findViewById<TextInputLayout>(R.id.tilSenha)?.error
        assertEquals("dialog: $dialogo, error: $erro", classe, tela?.javaClass)
    }

    /**
     * A null user or password leaves that field as it is, as in the demo login.
     */
    private fun entrar(usuario: String?, senha: String?) {
        seguirAte(LoginActivity::class.java)
        val login = tela!!
        usuario?.let { login.findViewById<EditText>(R.id.etUsuario)!!.setText(it) }
        senha?.let { login.findViewById<EditText>(R.id.etSenha)!!.setText(it) }
        // The companies are read from the database on a worker thread; Entrar waits for them and the fields.
        seguirAte(LoginActivity::class.java) {
            // This condition replaces the default class check: Entrar must be enabled and the
            // company spinner must have its adapter.
            login.findViewById<Button>(R.id.btnEntrar)!!.isEnabled && login.findViewById<Spinner>(R.id.spEmpresa)!!.adapter != null
        }
        login.findViewById<Button>(R.id.btnEntrar)!!.performClick()
    }

    /** Waits on [classe] for the dialog that shows [mensagem] and answers it with its positive button. */
    private fun confirmar(mensagem: Int, classe: Class<*> = EnderecoServidorActivity::class.java) {
        // Reads the message of the dialog now showing, or null when none is showing.
        val texto = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        seguirAte(classe) { texto() == app.getString(mensagem) }
        assertEquals(app.getString(mensagem), texto())
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        // Idling runs whatever the answer posts before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServerAddressScreensDemoModeLogsTheDemoUserInWithoutAServer() {
        // With no server address the splash leads to EnderecoServidorActivity, and no server is
        // started.
        iniciar(demo = false, endereco = null)
        seguirAte(EnderecoServidorActivity::class.java)
        tela!!.findViewById<Button>(R.id.btnDemonstracao)!!.performClick()
        // Two dialogs come in order: the demo-mode question, then the notice that demo mode is on.
        confirmar(R.string.pergunta_demonstracao)
        confirmar(R.string.aviso_modo_demo_ativado)
        entrar(null, null)
        seguirAte(SyncActivity::class.java)
        // A logged-in user row exists in the database after the demo login.
        assertNotNull(fora { App.database.usuarioLogadoDao.findOne() })
    }

    @Test
    fun aServerUserLogsInAndAfterTheSyncTheFlavoursFirstScreenOpens() {
        // The server is started before the splash so the login can reach it.
        servidor.iniciar()
        iniciar(demo = false)
        entrar("admin", "admin")
        seguirAte(FlavorActivityResolver.resolvePostAuthActivity())
        // The first screen is open and not closing.
        assertFalse(tela!!.isFinishing)
        assertEquals("Usuário Administrador", DadosUsuarioLogado.usuario?.nome)
    }

    @Test
    fun withTheServerDownTheUserAnswersYesAndEntersOfflineOnTheLocalData() {
        // The users are on this device from an earlier sync; then the server stops.
        servidor.iniciar()
        // Signing in once while the server is up leaves its users on the device; the logged-in
        // user row is then deleted so no session remains from it.
        fora {
            servidor.entrarComoAdministrador()
            App.database.usuarioLogadoDao.delete()
        }
        servidor.parar()
        iniciar(demo = false)
        entrar("admin", "admin")
        // The offline question shows on the login screen, not on the address screen that confirmar
        // waits on by default.
        confirmar(R.string.pergunta_modo_offline, LoginActivity::class.java)
        seguirAte(FlavorActivityResolver.resolvePostAuthActivity())
        assertTrue(DadosUsuarioLogado.isOffline)
        assertEquals("Usuário Administrador", DadosUsuarioLogado.usuario?.nome)
    }

    @Test
    fun onAFreshInstallTheWebCompanysSerialAndKeyLogOnThenItsUserLogsIn() {
        servidor.iniciar()
        // With no system type the splash leads to SelecaoSistemaActivity, where the web option is
        // chosen.
        iniciar(demo = false, tipoSistema = null)
        seguirAte(SelecaoSistemaActivity::class.java)
        tela!!.findViewById<Button>(R.id.btnWeb)!!.performClick()
        seguirAte(EnderecoServidorActivity::class.java)
        val endereco = tela!!
        endereco.findViewById<EditText>(R.id.tietSerialCNPJ)!!.setText("11222333000181")
        endereco.findViewById<EditText>(R.id.tietChaveMestra)!!.setText("CHAVE-ERRADA")
        endereco.findViewById<Button>(R.id.btnAutenticar)!!.performClick()
        // A wrong master key puts an error on its field and stores no company token.
        seguirAte(EnderecoServidorActivity::class.java) { endereco.findViewById<TextInputLayout>(R.id.etChaveMestra)!!.error != null }
        assertNull(SettingHelper.getInstance(app).getString("WEB_TOKEN_EMPRESA", null))

        endereco.findViewById<EditText>(R.id.tietChaveMestra)!!.setText("CHAVE-EXEMPLO")
        endereco.findViewById<Button>(R.id.btnAutenticar)!!.performClick()
        // The right key leads on to the login.
        entrar("admin", "admin")
        seguirAte(FlavorActivityResolver.resolvePostAuthActivity())
        assertEquals("Usuário Administrador", DadosUsuarioLogado.usuario?.nome)
    }
}
