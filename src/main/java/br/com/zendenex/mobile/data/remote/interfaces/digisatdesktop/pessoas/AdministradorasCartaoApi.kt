/*
 * Reads the card administrators from the desktop server in one unpaged GET, answered as a DataDto
 * list.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto

import retrofit2.Call
import retrofit2.http.GET

interface AdministradorasCartaoApi {

    @GET("api/administradoras-cartao/v1")
    fun obter(): Call<DataDto<List<AdministradoraCartaoDto>>>
}
