package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop

import br.com.zendenex.mobile.data.remote.dto.DataDto

import retrofit2.Call
import retrofit2.http.GET

interface VersaoServidorApi {

    /**
     * The server's release, a number such as 20260332 that the app compares with Constantes.
     */
    @GET("api/versao/v1")
    fun obter(): Call<DataDto<Int>>
}
