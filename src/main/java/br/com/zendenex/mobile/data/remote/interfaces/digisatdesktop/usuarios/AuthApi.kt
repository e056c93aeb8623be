package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    /**
     * The answer carries the session token that ApiZendenexInterceptor sends with later calls.
     */
    @POST("api/auth/v1/logon")
    fun logOn(@Body credentials: CredentialsDto): Call<DataDto<CredentialsDto>>

    @POST("api/auth/v1/logoff")
    fun logOff(@Body credentials: CredentialsDto): Call<DataDto<Boolean>>
}
