package br.com.zendenex.mobile.data.remote

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp

import com.google.gson.JsonElement

import java.util.concurrent.Executors

/**
 * Starts the ERP server stand-in on this machine's fixed ports and points the app's setting
 * enderecoServidor at it, with fresh service singletons. [fora] runs a job off the main thread,
 * as the screens do (Room refuses the main thread).
 */
class ServidorDeTeste {

    private var servidor: ServidorErp? = null

    fun iniciar() {
        servidor = ServidorErp.iniciar(ServidorErp.PORTA_API, ServidorErp.PORTA_IMPRESSAO)
        SettingHelper.getInstance(App.getContext()).setString("enderecoServidor", "127.0.0.1")
        App.restartServices()
    }

    fun obter(chave: String): JsonElement = servidor!!.obter(chave)!!

    fun <T> fora(job: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(job).get()
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause!!
        } finally {
            executor.shutdown()
        }
    }

    fun parar() {
        servidor?.parar()
        servidor = null
    }
}
