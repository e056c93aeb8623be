/*
 * Reads the desktop server's version number as an Int through the inherited executar.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class VersaoServidorApiService private constructor() : ApiServiceDataBase<DataDto<Int>>() {

    /** The release of the desktop server, such as 20260332; demonstration mode has no server (0). */
    fun get(): Int {
        // The check comes first, so ApiZendenexService.getInstance() is not called and no request
        // is made in demonstration mode.
        if (isDemonstracao) return 0
        // Null data also yields 0, so a caller cannot tell it apart from demonstration mode.
        return executar(ApiZendenexService.getInstance().versaoServidorApi.obter()).data ?: 0
    }

    companion object {
        @JvmStatic
        fun getInstance(): VersaoServidorApiService = VersaoServidorApiService()
    }
}
