/*
 * Reads the user profiles from the web API in one request. There is no demonstration branch, and
 * null data gives an empty list.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.usuarios

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.PerfilDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class PerfilApiWebService private constructor() : ApiServiceDataBase<DataDto<List<PerfilDto>>>() {

    fun get(): List<PerfilDto> = executar(ApiZendenexWebService.instance.getPerfilApi().obter()).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): PerfilApiWebService = PerfilApiWebService()
    }
}
