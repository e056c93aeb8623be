/*
 * Reads the settings from the desktop server in a single request.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.ConfiguracaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class ConfiguracaoApiService private constructor() : ApiServiceDataBase<DataDto<ConfiguracaoDto>>() {

    /** Demonstration mode has no server: the settings keep their defaults. */
    fun get(): ConfiguracaoDto? {
        if (isDemonstracao) return ConfiguracaoDto()
        // Outside demonstration mode the result is null when the server sends no data, so callers
        // must handle null here but never in demonstration mode.
        return executar(ApiZendenexService.getInstance().configuracaoApi.obter()).data
    }

    companion object {
        @JvmStatic
        fun getInstance(): ConfiguracaoApiService = ConfiguracaoApiService()
    }
}
