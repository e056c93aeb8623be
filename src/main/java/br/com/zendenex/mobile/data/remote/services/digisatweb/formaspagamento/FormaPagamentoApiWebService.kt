/*
 * Reads payment methods from the web API one page at a time.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.formaspagamento

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.formaspagamento.FormaPagamentoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class FormaPagamentoApiWebService private constructor() : ApiServiceDataBase<DataDto<List<FormaPagamentoDto>>>() {

    /**
     * The web API call takes the page as Int, so pagina is widened while registros stays Short.
     * Null data gives an empty list.
     */
    fun get(pagina: Short, registros: Short, versao: String): List<FormaPagamentoDto> =
        executar(ApiZendenexWebService.instance.getFormaPagamentoApi().obter(pagina.toInt(), registros, versao)).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): FormaPagamentoApiWebService = FormaPagamentoApiWebService()
    }
}
