/*
 * Reads accounts from the web API one page at a time, through ApiZendenexWebService rather than
 * the desktop service.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.financeiros

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.contas.ContaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class ContaApiWebService private constructor() : ApiServiceDataBase<DataDto<List<ContaDto>>>() {

    /**
     * Null data gives an empty list, and no demonstration branch applies.
     */
    fun get(pagina: Short, registros: Short, versao: String): List<ContaDto> =
        executar(ApiZendenexWebService.instance.getContaApi().obter(pagina, registros, versao)).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): ContaApiWebService = ContaApiWebService()
    }
}
