/*
 * Syncs payment methods through the desktop FormasPagamentoService with the web API's get as
 * source, and reads one by id.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.remote.services.digisatweb.formaspagamento.FormaPagamentoApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService

class FormasPagamentoServiceWeb private constructor() {

    private val servico = FormasPagamentoService(FormaPagamentoApiWebService.getInstance()::get)

    /**
     * registros is not passed on, since the shared service's sincronizar takes no argument.
     */
    fun sincronizar(registros: Short) = servico.sincronizar()

    fun obterPorId(id: Int): FormaPagamento = servico.obterPorId(id)

    companion object {
        @JvmStatic
        fun getInstance(): FormasPagamentoServiceWeb = FormasPagamentoServiceWeb()
    }
}
