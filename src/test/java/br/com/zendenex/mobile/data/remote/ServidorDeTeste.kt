package br.com.zendenex.mobile.data.remote

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.quaneren.posmp_api.printer.Printer
import br.com.zendenex.mobile.printers.impressoraGenerica.ImpressoraGenerica
import br.com.zendenex.mobile.services.digisatdesktop.ConfiguracaoService
import br.com.zendenex.mobile.services.digisatdesktop.DocumentosServicoService
import br.com.zendenex.mobile.services.digisatdesktop.EmpresaService
import br.com.zendenex.mobile.services.digisatdesktop.PerfilService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ObjetoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.PerfilServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SincronizacaoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SubGrupoServiceWeb
import br.com.zendenex.mobile.ui.menuRapido.serviceMenuRapido.MostrarMenuService
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.MostrarGrupoService
import br.com.zendenex.mobile.utils.HelperFile
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/**
 * Fresh service singletons for a test: App.restartServices() and the services it leaves (they keep the DAOs of the
 * app they were made in, and Robolectric makes a new app, with a new database, for each test), and no logged-in user:
 * DadosUsuarioLogado is a JVM-wide object, so an earlier test's login (its company) would otherwise filter this test's data.
 */
fun reiniciarServicos() {
    // The JVM-wide factory of AndroidViewModels keeps the first test's Application, and with it that
    // test's settings and database: each test's screens get a factory of their own Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    App.restartServices()
    if (DadosUsuarioLogado.usuarioReferencia.isNotEmpty() || DadosUsuarioLogado.empresaLogada != null) fora { DadosUsuarioLogado.logout() }
    ProdutoServicoService.instance = null
    MovimentacaoService.instance?.dispose()
    DocumentosServicoService.instance = null
    EtiquetaService.instance = null
    MostrarGrupoService.instance = null
    // More services that keep their first DAOs (App.clearSyncableData clears through the first two).
    MenuRapidoService.instance = null
    BannerService.instance = null
    MostrarMenuService.instance = null
    PerfilServiceWeb.getInstance().dispose()
    ProdutoServicoServiceWeb.getInstance().dispose()
    SubGrupoServiceWeb.getInstance().dispose()
    ObjetoServiceWeb.getInstance().dispose()
    SincronizacaoServiceWeb.getInstance().dispose()
    MovimentacaoServiceWeb.getInstance().dispose()
    impressorasNovas()
    // The files' helper and the file provider keep the folders of the app they were first used in (each test has its own).
    HelperFile::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/**
 * The terminal's printer is a singleton chosen by the device model (Build.MODEL) when it is first made: a test that
 * sets another model gets a new one (a device keeps its model).
 */
fun impressorasNovas() {
    Printer.instance = null
    ImpressoraGenerica::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Runs a job off the main thread, as the screens do (Room refuses the main thread); its failure is thrown here. */
fun <T> fora(job: () -> T): T {
    val executor = Executors.newSingleThreadExecutor()
    try {
        return executor.submit(job).get()
    } catch (e: ExecutionException) {
        throw e.cause!!
    } finally {
        executor.shutdown()
    }
}

/** Runs the main looper until the condition holds (for up to a minute), as the screens' background work posts back to it. */
fun esperar(condicao: () -> Boolean) {
    val fim = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < fim) {
        ShadowLooper.idleMainLooper()
        if (condicao()) return
        Thread.sleep(25)
    }
    fail("timeout")
}

/**
 * Starts the ERP server stand-in on this machine's fixed ports and points the app's setting
 * enderecoServidor at it, with fresh service singletons.
 */
class ServidorDeTeste {

    private var servidor: ServidorErp? = null

    fun iniciar() {
        servidor = ServidorErp.iniciar(ServidorErp.PORTA_API, ServidorErp.PORTA_IMPRESSAO)
        SettingHelper.getInstance(App.getContext()).setString("enderecoServidor", "127.0.0.1")
        reiniciarServicos()
    }

    /** Syncs the server's configuration, companies, profiles and users and logs its admin user in (off the main thread). */
    fun entrarComoAdministrador() {
        ConfiguracaoService.getInstance()!!.sincronizar()
        EmpresaService.getInstance()!!.sincronizar()
        PerfilService.getInstance()!!.sincronizar()
        UsuarioService.getInstance()!!.sincronizar()
        UsuarioService.getInstance()!!.logOn(App.database.usuarioDao.findByAcessos("admin")!!, "admin", "6103f351c154702af085c8ed")
    }

    fun obter(chave: String): JsonElement = servidor!!.obter(chave)!!

    /** Records what another terminal or the ERP itself would record. */
    fun guardar(chave: String, registro: JsonObject) = servidor!!.guardar(chave, registro)

    fun parar() {
        servidor?.parar()
        servidor = null
    }
}
