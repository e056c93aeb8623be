package br.com.zendenex.mobile.data.remote.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class VersaoServidorApiService private constructor() : ApiServiceDataBase<DataDto<Int>>() {

    /** The release of the desktop server, such as 20260332. */
    fun get(): Int = executar(ApiZendenexService.getInstance().versaoServidorApi.obter()).data ?: 0

    companion object {
        @JvmStatic
        fun getInstance(): VersaoServidorApiService = VersaoServidorApiService()
    }
}
