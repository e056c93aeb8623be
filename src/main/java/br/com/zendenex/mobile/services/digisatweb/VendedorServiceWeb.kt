/*
 * Web-side vendor synchronisation: each getInstance call builds a new instance that wraps the
 * desktop VendedorService around the web people API and passes sincronizar straight to it.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas.PessoaApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService

class VendedorServiceWeb private constructor() {

    private val servico = VendedorService(PessoaApiWebService.getInstance())

    fun sincronizar(registros: Short) = servico.sincronizar(registros)

    companion object {
        @JvmStatic
        fun getInstance(): VendedorServiceWeb = VendedorServiceWeb()
    }
}
