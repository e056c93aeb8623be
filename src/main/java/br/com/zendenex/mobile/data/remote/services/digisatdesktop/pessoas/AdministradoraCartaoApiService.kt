/*
 * Fetches the card administrators from the desktop server in one request, with no paging and no
 * demonstration branch. getInstance returns a new service on each call.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class AdministradoraCartaoApiService private constructor() : ApiServiceDataBase<DataDto<List<AdministradoraCartaoDto>>>() {

    /**
     * A response whose data is null comes back as an empty list.
     */
    fun get(): List<AdministradoraCartaoDto> =
        executar(ApiZendenexService.getInstance().administradoraCartaoApi.obter()).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): AdministradoraCartaoApiService = AdministradoraCartaoApiService()
    }
}
