/*
 * Reads the web API's user profiles as one unpaged DataDto list.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.usuarios

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.PerfilDto

import retrofit2.Call
import retrofit2.http.GET

interface PerfilApi {

    @GET("g/api_mobile/v1/perfis/")
    fun obter(): Call<DataDto<List<PerfilDto>>>
}
