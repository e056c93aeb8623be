/*
 * Runs the splash screen's startup work and exposes its progress through data-binding fields.
 * doWork launches one coroutine that follows one of three paths. In offline mode it only reloads
 * the stored logged-in user. In web mode it validates the server release and syncs companies,
 * profiles and users through the web services. Otherwise it does the same through the desktop
 * services, may sync configurations, and revalidates the stored user. Each sync step writes a
 * status string to info before calling its service, and finalizar clears working and copies any
 * exception message into error.
 */
package br.com.zendenex.mobile.ui.splash

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ConfiguracaoService
import br.com.zendenex.mobile.services.digisatdesktop.EmpresaService
import br.com.zendenex.mobile.services.digisatdesktop.PerfilService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.services.digisatdesktop.VersaoServidorService
import br.com.zendenex.mobile.services.digisatweb.EmpresaServiceWeb
import br.com.zendenex.mobile.services.digisatweb.PerfilServiceWeb
import br.com.zendenex.mobile.services.digisatweb.UsuarioServiceWeb
import br.com.zendenex.mobile.services.digisatweb.VersaoServidorServiceWeb
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : ViewModel() {

    @JvmField
    var working = ObservableBoolean()

    var semComunicacao: ObservableBoolean = ObservableBoolean()

    var releaseNaoSuportada: ObservableBoolean = ObservableBoolean()

    @JvmField
    var info = ObservableField<String>()

    /**
     * Stays null when no stored user is found or revalidation throws; only this class assigns it,
     * from the offline branch or the verificar methods.
     */
    var usuarioLogado: UsuarioLogado? = null
        private set

    var error: ObservableField<String> = ObservableField()

    /**
     * Read once at construction, so later changes to HelperZendenexWeb.isWeb do not switch an
     * existing view model's path.
     */
    private val isSistemaWeb: Boolean = HelperZendenexWeb.isWeb

    fun isReleaseNaoSuportada() = releaseNaoSuportada.get()

    fun isSemComunicacao() = semComunicacao.get()

    init {
        // The app name is shown until the first sync step replaces it.
        info.set(App.getStringEx(R.string.app_name))
    }

    fun doWork() {
        // Starts on Main so working can be set directly; the database and service calls in each
        // branch run inside withContext(Dispatchers.IO).
        viewModelScope.launch(Dispatchers.Main) {
            try {
                working.set(true)
                when {
                    // The offline check comes first, so an offline session skips every server call
                    // even when isSistemaWeb is true.
                    DadosUsuarioLogado.isOffline -> {
                        withContext(Dispatchers.IO) {
                            usuarioLogado = App.database.usuarioLogadoDao.findOne()
                            usuarioLogado?.apply {
                                DadosUsuarioLogado.setUsuarioLogado(this)
                            }
                        }
                    }
                    isSistemaWeb -> {
                        withContext(Dispatchers.IO) {
                            // Release validation runs before any sync; if it throws, the remaining
                            // steps are skipped and the exception reaches the catch below.
                            validarReleaseServidor()
                            sincronizarEmpresasWeb()
                            sincronizarPerfisWeb()
                            sincronizarUsuariosWeb()
                            verificarUsuarioLogadoWeb()
                        }
                    }
                    else -> {
                        withContext(Dispatchers.IO) {
                            validarReleaseServidor()
                            sincronizarEmpresas()
                            sincronizarPerfis()
                            sincronizarUsuarios()
                            // Configurations sync only when the constant is 0 or at least
                            // 20260332; a value of 20260331, for example, skips this step.
                            if (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20260332) {
                                sincronizarConfiguracoes()
                            }
                            verificarUsuarioLogado()
                        }
                    }
                }
                finalizar(null)
            } catch (e: Exception) {
                // Any exception from a branch ends the whole sequence, but working is still
                // cleared and the message is shown.
                finalizar(e)
            }
        }
    }

    /**
     * Switches back to Main before touching the bound fields; a null exception only clears working
     * and leaves error as it was.
     */
    private suspend fun finalizar(exception: Exception?) {
        withContext(Dispatchers.Main) {
            working.set(false)
            exception?.let { error.set(it.message) }
        }
    }

    private fun validarReleaseServidor() {
        if (isSistemaWeb) {
            VersaoServidorServiceWeb.getInstance().validar()
        } else {
            // The safe call means a null desktop service instance skips validation instead of
            // failing.
            VersaoServidorService.getInstance()?.validar()
        }
    }

    private fun sincronizarUsuarios() {
        info.set(App.getStringEx(R.string.sincronizando_usuarios))
        UsuarioService.getInstance()?.sincronizar()
    }

    private fun sincronizarUsuariosWeb() {
        info.set(App.getStringEx(R.string.sincronizando_usuarios))
        UsuarioServiceWeb.getInstance()?.sincronizar()
    }

    private fun sincronizarPerfis() {
        info.set(App.getStringEx(R.string.sincronizando_perfis))
        PerfilService.getInstance()?.sincronizar()
    }

    private fun sincronizarPerfisWeb(){
        info.set(App.getStringEx(R.string.sincronizando_perfis))
        PerfilServiceWeb.getInstance().sincronizar()
    }

    private fun sincronizarConfiguracoes() {
        info.set(App.getStringEx(R.string.sincronizando_configuracoes))
        ConfiguracaoService.getInstance()?.sincronizar()
    }

    private fun sincronizarEmpresas() {
        info.set(App.getStringEx(R.string.sincronizando_empresas))
        EmpresaService.getInstance()?.sincronizar()
    }

    private fun sincronizarEmpresasWeb() {
        info.set(App.getStringEx(R.string.sincronizando_empresas))
        EmpresaServiceWeb.getInstance().sincronizar()
    }

    /**
     * Failures here are caught and shown in info instead of reaching doWork's catch, so startup
     * still ends normally. If revalidar throws, usuarioLogado is never assigned.
     */
    private fun verificarUsuarioLogado() {
        try {
            val logado = App.database.usuarioLogadoDao.findOne()
            logado?.apply {
                info.set(App.getStringEx(R.string.mensagem_autenticando_usuario))
                UsuarioService.getInstance()?.revalidar(this)
                this@SplashViewModel.usuarioLogado = this
            }
        } catch (e: java.lang.Exception) {
            info.set(e.message)
        }
    }

    /**
     * Same flow as verificarUsuarioLogado, but revalidates through UsuarioServiceWeb.
     */
    private fun verificarUsuarioLogadoWeb() {
        try {
            val logado = App.database.usuarioLogadoDao.findOne()
            logado?.apply {
                info.set(App.getStringEx(R.string.mensagem_autenticando_usuario))
                UsuarioServiceWeb.getInstance()?.revalidar(this)
                this@SplashViewModel.usuarioLogado = this
            }
        } catch (e: java.lang.Exception) {
            info.set(e.message)
        }
    }

}
