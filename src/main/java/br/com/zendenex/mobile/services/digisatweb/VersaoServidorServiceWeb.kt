package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.services.digisatweb.usuarios.UsuarioApiWebService
import br.com.zendenex.mobile.utils.Constantes

/**
 * Reads the web API's release into Constantes.RELEASE_SERVIDOR, as VersaoServidorService does for
 * the desktop server.
 */
class VersaoServidorServiceWeb private constructor() {

    fun validar() {
        Constantes.RELEASE_SERVIDOR = UsuarioApiWebService.getInstance().getVersao()
    }

    companion object {
        @JvmStatic
        fun getInstance(): VersaoServidorServiceWeb = VersaoServidorServiceWeb()
    }
}
