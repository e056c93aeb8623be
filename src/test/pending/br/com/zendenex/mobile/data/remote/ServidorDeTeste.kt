package br.com.zendenex.mobile.data.remote

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp

import com.google.gson.JsonElement

/**
 * Starts the ERP server stand-in on this machine's fixed ports and points the app's setting
 * enderecoServidor at it, with fresh service singletons.
 */
class ServidorDeTeste {

    private var servidor: ServidorErp? = null

    fun iniciar() {
        servidor = ServidorErp.iniciar(ServidorErp.PORTA_API, ServidorErp.PORTA_IMPRESSAO)
        SettingHelper.getInstance(App.getContext()).setString("enderecoServidor", "127.0.0.1")
        App.restartServices()
    }

    fun obter(chave: String): JsonElement = servidor!!.obter(chave)!!

    fun parar() {
        servidor?.parar()
    }
}
