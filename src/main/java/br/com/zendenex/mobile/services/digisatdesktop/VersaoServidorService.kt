package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.services.digisatdesktop.VersaoServidorApiService
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.utils.Constantes

/**
 * Reads the desktop server's release into Constantes.RELEASE_SERVIDOR, which the screens compare
 * with the release that each feature needs; an unreachable server fails here, before any sync.
 */
class VersaoServidorService private constructor() : BaseService() {

    fun validar() {
        Constantes.RELEASE_SERVIDOR = VersaoServidorApiService.getInstance().get()
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: VersaoServidorService? = null

        @JvmStatic
        fun getInstance(): VersaoServidorService? {
            if (instance == null) instance = VersaoServidorService()
            return instance
        }
    }
}
