/*
 * getPendentes reuses the pessoaApi client rather than a dedicated one and unwraps the DataDto
 * list. A null data field becomes an empty list.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.financeiros

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.recebimentos.ParcelaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The installments that a client still owes, read from the desktop server on every call.
 */
class RecebimentosApiService private constructor() : ApiServiceDataBase<DataDto<List<ParcelaDto>>>() {

    /**
     * The interface takes a non-null String, so a null reference is sent as an empty path segment.
     */
    fun getPendentes(pessoaReferencia: String?): List<ParcelaDto> = executar(
        ApiZendenexService.getInstance().pessoaApi.obterRecebimentosPendentes(pessoaReferencia.orEmpty())
    ).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): RecebimentosApiService = RecebimentosApiService()
    }
}
