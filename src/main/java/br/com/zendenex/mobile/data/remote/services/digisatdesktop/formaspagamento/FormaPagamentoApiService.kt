/*
 * get forwards page, size and version to formaPagamentoApi.obter inside a lambda run by the
 * inherited listar. Each getInstance call creates a new service.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.formaspagamento

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.formaspagamento.FormaPagamentoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The payment terms of the desktop server, page by page.
 */
class FormaPagamentoApiService private constructor() : ApiServiceDataBase<DataDto<List<FormaPagamentoDto>>>() {

    /**
     * The page is widened from Short to Int for the endpoint, and the widening never changes the
     * value: page 3 is still sent as 3.
     */
    fun get(pagina: Short, registros: Short, versao: String): List<FormaPagamentoDto> =
        listar { ApiZendenexService.getInstance().formaPagamentoApi.obter(pagina.toInt(), registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): FormaPagamentoApiService = FormaPagamentoApiService()
    }
}
