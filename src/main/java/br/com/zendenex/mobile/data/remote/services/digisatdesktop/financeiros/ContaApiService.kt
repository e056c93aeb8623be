/*
 * get hands contaApi.obter to the inherited listar as a lambda, with page, size and version passed
 * through unchanged. getInstance returns a new service on every call.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.financeiros

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.contas.ContaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The accounts (cash book, banks) of the desktop server, page by page.
 */
class ContaApiService private constructor() : ApiServiceDataBase<DataDto<List<ContaDto>>>() {

    fun get(pagina: Short, registros: Short, versao: String): List<ContaDto> =
        listar { ApiZendenexService.getInstance().contaApi.obter(pagina, registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): ContaApiService = ContaApiService()
    }
}
