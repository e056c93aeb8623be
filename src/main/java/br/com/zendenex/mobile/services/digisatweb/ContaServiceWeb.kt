/*
 * Syncs accounts through the desktop ContaService with the web API's get as source, and reads the
 * cash book account through it.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.remote.services.digisatweb.financeiros.ContaApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.ContaService

class ContaServiceWeb private constructor() {

    /**
     * The bound reference takes the web API instance once, here.
     */
    private val servico = ContaService(ContaApiWebService.getInstance()::get)

    fun sincronizar() = servico.sincronizar()

    fun obterLivroCaixa(): Conta? = servico.obterLivroCaixa()

    companion object {
        @JvmStatic
        fun getInstance(): ContaServiceWeb = ContaServiceWeb()
    }
}
