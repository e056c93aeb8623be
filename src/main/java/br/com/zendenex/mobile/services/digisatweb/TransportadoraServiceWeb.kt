/*
 * Syncs carriers through the desktop TransportadoraService, built with the web API's person
 * service, and each getInstance call makes a new one.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas.PessoaApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.TransportadoraService

class TransportadoraServiceWeb private constructor() {

    private val servico = TransportadoraService(PessoaApiWebService.getInstance())

    fun sincronizar(registros: Short) = servico.sincronizar(registros)

    companion object {
        @JvmStatic
        fun getInstance(): TransportadoraServiceWeb = TransportadoraServiceWeb()
    }
}
