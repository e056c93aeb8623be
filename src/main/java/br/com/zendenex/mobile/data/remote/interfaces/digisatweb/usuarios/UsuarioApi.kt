package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.usuarios

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsEmpresaWebDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsUsuarioWebDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The web API's users, and its two log-ons: the company's (serial/CNPJ and master key) and then
 * the user's; each answers a token that later calls send.
 */
interface UsuarioApi {

    @POST("g/api_mobile/v1/auth/empresa/")
    fun logOnEmpresa(@Body credenciais: CredentialsEmpresaWebDto): Call<DataDto<CredentialsDto>>

    @POST("g/api_mobile/v1/auth/usuario/")
    fun logOnUsuario(@Body credenciais: CredentialsUsuarioWebDto): Call<DataDto<CredentialsDto>>

    @GET("g/api_mobile/v1/usuarios/")
    fun obter(): Call<DataDto<List<UsuarioDto>>>

    @GET("g/api_mobile/v1/versao/")
    fun obterVersao(): Call<DataDto<Int>>
}
