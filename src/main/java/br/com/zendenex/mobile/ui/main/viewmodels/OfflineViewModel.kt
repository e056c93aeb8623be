/*
 * Keeps the bound online toggle in step with the global offline state in DadosUsuarioLogado and
 * performs reconnection. Setting online to true fires the callback, which runs connectServer on a
 * new thread to revalidate the user against the web or desktop service; setting it to false marks
 * the session offline. sincronizandoEstado mutes the callback while the toggle is aligned with the
 * global state, and working blocks a second attempt while one runs.
 */
package br.com.zendenex.mobile.ui.main.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoEstoqueService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.services.digisatweb.UsuarioServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb

class OfflineViewModel(offline: Boolean) {

    private var sincronizandoEstado = false

    @JvmField
    var online = ObservableBoolean()

    var working = ObservableBoolean()

    var error = ObservableField<String>()

    init {
        online.set(!offline)
        // Attached after the initial set, so the constructor value never triggers a connection.
        online.addOnPropertyChangedCallback(getOffLineOnPropertyChangedCallback())
    }

    private fun connectServer() {
        if (working.get()) return
        working.set(true)

        Thread(Runnable {
            error.set(null)

            try {
                // No stored user throws here and falls into the offline branch.
                val usuarioLogado = App.database.usuarioLogadoDao.findOne()
                        ?: throw Exception("Usuário logado não encontrado.")

                // The global flag is cleared before the cleanup and revalidation; any exception
                // sets it back to offline in the catch.
                DadosUsuarioLogado.setOffLine(false)

                ProdutoServicoEstoqueService.getInstance()
                        .limparUsoLocalPorFalhaConexao()

                if (HelperZendenexWeb.isWeb)
                    UsuarioServiceWeb.getInstance()?.revalidar(usuarioLogado)
                else
                    UsuarioService.getInstance()?.revalidar(usuarioLogado)

                DadosUsuarioLogado.setOffLine(false)

                // ObservableBoolean notifies only on change, so if online is already true no
                // second connection starts.
                online.set(true)
            } catch (ex: Exception) {
                // Setting false fires the callback synchronously, which clears error; the message
                // is set afterwards so it survives.
                online.set(false)
                error.set(ex.message)
                DadosUsuarioLogado.setOffLine(true)
            } finally {
                working.set(false)
            }
        }).start()
    }

    /**
     * If online changed, the callback already started a connection and the direct call returns on
     * working; if it was already true, the direct call is what connects.
     */
    fun forcarOnline() {
        online.set(true)
        connectServer()
    }

    /**
     * Aligns the toggle with the global state without connecting; for example, global offline
     * while the toggle is true just turns the toggle off.
     */
    fun sincronizarEstadoAtual() {
        val estadoConectadoAtual = !DadosUsuarioLogado.isOffline

        if (online.get() == estadoConectadoAtual)
            return

        sincronizandoEstado = true
        error.set(null)
        online.set(estadoConectadoAtual)
        sincronizandoEstado = false
    }

    private fun getOffLineOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sincronizandoEstado)
                    return

                if (!online.get()) {
                    error.set(null)
                    DadosUsuarioLogado.setOffLine(true)
                }
                else {
                    connectServer()
                }
            }
        }
    }
}
