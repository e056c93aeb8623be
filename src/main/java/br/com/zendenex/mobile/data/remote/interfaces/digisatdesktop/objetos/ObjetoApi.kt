/*
 * Retrofit calls for the desktop server's objects. obterObjetos reads them a page at a time, with
 * pagina, registros and versao filling the path. salvarObjeto posts one object and answers the
 * saved object.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.objetos

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.objetos.ObjetoDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ObjetoApi {

    @GET("api/objetos/v1/{pagina}/{registros}/{versao}")
    fun obterObjetos(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<ObjetoDto>>>

    @POST("api/objetos/v1/salvar/")
    fun salvarObjeto(@Body objetoDto: ObjetoDto?): Call<DataDto<ObjetoDto>>
}
