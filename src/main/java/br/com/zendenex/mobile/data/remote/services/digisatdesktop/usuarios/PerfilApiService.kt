/*
 * Lists the user profiles from the desktop server, or from the bundled raw resource perfis in
 * demonstration mode.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.PerfilDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class PerfilApiService private constructor() : ApiServiceDataBase<DataDto<List<PerfilDto>>>() {

    fun get(): List<PerfilDto> {
        // No request is built in this branch. On the server path below, null data becomes an empty
        // list.
        if (isDemonstracao) return lerDemonstracao(R.raw.perfis, Array<PerfilDto>::class.java)
        return executar(ApiZendenexService.getInstance().perfilApi.obter()).data.orEmpty()
    }

    companion object {
        @JvmStatic
        fun getInstance(): PerfilApiService = PerfilApiService()
    }
}
