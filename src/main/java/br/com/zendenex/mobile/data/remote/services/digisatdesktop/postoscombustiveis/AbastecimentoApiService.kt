/*
 * Returns fuel dispenses to the desktop server by id, in one request.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.postoscombustiveis

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/** The desktop server's fuel dispenses. */
class AbastecimentoApiService private constructor() : ApiServiceDataBase<DataDto<Boolean>>() {

    /**
     * The result is true only when the server's data is exactly true, so null data counts as
     * false. An empty list is still sent.
     */
    fun devolver(ids: List<String>): Boolean =
        executar(ApiZendenexService.getInstance().abastecimentoApi.devolver(ids)).data == true

    companion object {
        @JvmStatic
        fun getInstance(): AbastecimentoApiService = AbastecimentoApiService()
    }
}
