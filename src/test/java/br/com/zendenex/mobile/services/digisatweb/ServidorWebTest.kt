/*
 * Walks the web-system flow against ServidorDeTeste: the settings and permissions are put in place
 * before any screen is built. proximaTela builds or takes an Activity, waits until it starts the
 * next screen, and returns that screen's class name, failing with the alert's text if an alert
 * shows instead. The main test goes from the server-address screen through splash and log-on to
 * the sync screen, then checks that every listed local table has rows. The other tests cover the
 * full product sync after a change on the server, and the refused company log-ons.
 */
package br.com.zendenex.mobile.services.digisatweb

import android.Manifest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.exceptions.EmpresaNaoEncontradaException
import br.com.zendenex.mobile.ui.configuracoes.Sincronizador
import br.com.zendenex.mobile.ui.configuracoes.Utilidades
import br.com.zendenex.mobile.exceptions.SenhaInvalidaException
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.login.LoginActivity
import br.com.zendenex.mobile.ui.splash.SplashActivity
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The web system (setting tipoSistema "web"): the company's log-on, the splash's sync of companies,
 * profiles and users, the user's log-on and the sync screen, against the web paths of the ERP
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServidorWebTest {

    private val servidor = ServidorDeTeste()
    /**
     * Company id passed to logOnUsuario in the main test.
     */
    private val empresa = "6103f351c154702af085c8ed"

    @Before
    fun iniciar() {
        servidor.iniciar()
        // Written before any screen is built, so every screen and service in the test reads the
        // web mode and this address.
        SettingHelper.getInstance(App.getContext()).apply {
            setString("tipoSistema", "web")
            setString("enderecoServidorWeb", "127.0.0.1:12221")
        }
        shadowOf(App.getContext() as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun parar() = servidor.parar()

    /**
     * Builds the Activity through Robolectric's full setup and hands it to the overload below.
     */
    private fun <T : android.app.Activity> proximaTela(classe: Class<T>): String? = proximaTela(Robolectric.buildActivity(classe).setup().get())

    /** The screen that [tela] opens next; an alert it shows instead fails with its message. */
    private fun proximaTela(tela: android.app.Activity): String? {
        // Reads the message of the latest AlertDialog only while it is showing, so a dialog from
        // an earlier step that was dismissed is ignored.
        val aviso = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text }
        esperar { shadowOf(tela).peekNextStartedActivity() != null || aviso() != null }
        // Asserting that the alert text is null puts any alert message into the failure output.
        assertEquals(null, aviso()?.toString())
        // nextStartedActivity removes the intent it returns, so the next call sees only starts
        // that come later.
        return shadowOf(tela).nextStartedActivity?.component?.className
    }

    @Test
    fun theWebSystemLogsOnAndItsSyncFillsTheLocalTables() {
        SettingHelper.getInstance(App.getContext()).apply {
            // The same serialCnpj and chaveMestra pair that logOn accepts in the full product sync
            // test.
            setString("serialCnpj", "11222333000181")
            setString("chaveMestra", "CHAVE-EXEMPLO")
        }
        val endereco = Robolectric.buildActivity(EnderecoServidorActivity::class.java).setup().get()
        // autenticarWeb is called directly, with the window's root view as its argument; it must
        // lead to the splash screen.
        endereco.autenticarWeb(endereco.window.decorView)
        assertEquals(SplashActivity::class.java.name, proximaTela(endereco))
        assertEquals(LoginActivity::class.java.name, proximaTela(SplashActivity::class.java))

        // The user log-on goes straight through the service, so the log-on screen is never driven,
        // and it happens before the sync screen is built.
        fora { UsuarioServiceWeb.getInstance()!!.logOnUsuario(App.database.usuarioDao.findByAcessos("admin")!!, "admin", empresa) }
        assertEquals(FlavorActivityResolver.resolvePostAuthActivity().name, proximaTela(SyncActivity::class.java))

        // UsuarioLogado is in the list, so a log-on that stored no session also fails here.
        val tabelas = listOf("Empresa", "Perfil", "Usuario", "UsuarioLogado", "ProdutoServico", "ProdutoServicoEstoque", "SubGrupo", "Cliente", "Vendedor",
            "Transportadora", "Tecnico", "Conta", "FormaPagamento", "Objeto")
        val vazias = fora {
            tabelas.filter { t -> App.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$t`").use { it.moveToFirst(); it.getInt(0) } == 0 }
        }
        assertEquals(emptyList<String>(), vazias)
    }

    /** The full product sync (the settings' button) after an earlier sync, with one product changed since, keeps the others. */
    @Test
    fun theFullProductSyncAfterAnEarlierSyncKeepsTheProductsThatDidNotChange() {
        fora {
            // Company log-on, then a first product sync fills ProdutoServico before anything
            // changes on the server.
            UsuarioServiceWeb.getInstance()!!.logOn("11222333000181", "CHAVE-EXEMPLO")
            ProdutoServicoServiceWeb.getInstance().sincronizar(999)
        }
        val produtos = servidor.obter("produtos-servicos").asJsonArray
        // Changes the first product's description on the server only. The full sync must bring in
        // that change and keep every other product.
        servidor.guardar("produtos-servicos", produtos[0].asJsonObject.apply { addProperty("Descricao", "Água com gás") })

        // runBlocking passes its own scope as the last argument and does not return until the
        // coroutines launched in it finish, so the table is complete when it is read.
        fora { runBlocking { Sincronizador.getInstance().sincronizarProdutosSincrono(App.getContext(), Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDOS, "", false, this) } }
        val locais = fora {
            App.database.openHelper.readableDatabase.query("SELECT idServidor, descricao FROM ProdutoServico ORDER BY idServidor").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }
        }
        // The local rows must equal the server's ids and descriptions: none missing, none extra,
        // and the changed description stored.
        assertEquals(produtos.map { it.asJsonObject["Id"].asString to it.asJsonObject["Descricao"].asString }.sortedBy { it.first }, locais)
    }

    @Test
    fun theCompanyLogOnRefusesAWrongKeyAndAnUnknownCompany() {
        // A wrong key raises SenhaInvalidaException, while an unknown company with a valid key
        // raises EmpresaNaoEncontradaException, so the two cases stay distinct.
        assertThrows(SenhaInvalidaException::class.java) { fora { UsuarioServiceWeb.getInstance()!!.logOn("11222333000181", "errada") } }
        assertThrows(EmpresaNaoEncontradaException::class.java) { fora { UsuarioServiceWeb.getInstance()!!.logOn("99999999000199", "CHAVE-EXEMPLO") } }
    }
}
