package br.com.zendenex.mobile.ui.configuracoes

import android.content.Context
import android.util.Log
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.services.digisatweb.ClienteServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.VendedorServiceWeb
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.CoroutineScope

/**
 * The full syncs that the settings' server screen starts by hand: each one downloads every
 * record again through the same services as the start-up sync, on the desktop or the web server.
 */
class Sincronizador private constructor() {

    fun sincronizarProdutosSincrono(
        context: Context,
        origem: Utilidades.INFORMACOES_VER_APPS,
        notificacao: String,
        mostrarNotificacao: Boolean,
        escopo: CoroutineScope
    ) = tentar {
        if (HelperZendenexWeb.isWeb) ProdutoServicoServiceWeb.getInstance().sincronizarTodos(REGISTROS)
        else ProdutoServicoService.getInstance()?.sincronizarTodos(REGISTROS)
    }

    /** Empties every table of the local database; the next sync downloads everything again. */
    fun deletarBanco(context: Context) = App.restartDatabase()

    fun sincronizarClientes(
        context: Context,
        inicio: Any?,
        fim: Any?,
        mostrarNotificacao: Boolean,
        todos: Boolean,
        escopo: CoroutineScope
    ) = tentar {
        if (HelperZendenexWeb.isWeb) ClienteServiceWeb.getInstance().sincronizar(REGISTROS)
        else if (todos) ClienteService.getInstance()?.sincronizarTodos(REGISTROS)
        else ClienteService.getInstance()?.sincronizar(REGISTROS)
    }

    fun sincronizarVendedoresSincrono(
        context: Context,
        inicio: Any?,
        fim: Any?,
        mostrarNotificacao: Boolean,
        escopo: CoroutineScope
    ) = tentar {
        if (HelperZendenexWeb.isWeb) VendedorServiceWeb.getInstance().sincronizar(REGISTROS)
        else VendedorService.getInstance()?.sincronizar(REGISTROS)
    }

    fun sincronizarCardapio(context: Context, notificacao: String, todos: Boolean) = tentar {
        if (todos) CardapioService.getInstance()?.sincronizarTodos(REGISTROS)
        else CardapioService.getInstance()?.sincronizar(REGISTROS)
    }

    fun sincronizarMenusSincrono(
        context: Context,
        origem: Utilidades.INFORMACOES_VER_APPS,
        notificacao: String,
        mostrarNotificacao: Boolean,
        escopo: CoroutineScope
    ) = tentar {
        MenuRapidoService.getInstance()?.sincronizarTodos(REGISTROS)
    }

    /**
     * The syncs started here show no notification (their callers pass mostrarNotificacao false): as the start-up
     * sync (SyncViewModel.doWork) ends on any exception of a step, a failure (server out of reach or not the ERP,
     * an address the requests can't be built on, offline mode) ends the sync with the failure logged, and the
     * screen that started it stays as it was.
     */
    private fun tentar(sincronizacao: () -> Unit) {
        try {
            sincronizacao()
        } catch (e: Exception) {
            Log.w("Sincronizador", e.message, e)
        }
    }

    companion object {
        /** Page size of the sync requests, the same as the start-up sync. */
        private const val REGISTROS: Short = 999

        private val instancia = Sincronizador()

        @JvmStatic
        fun getInstance() = instancia
    }
}
