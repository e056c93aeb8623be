/*
 * Pages of accounts from the web API, chosen by page number, page size and version, with each path
 * ending in a slash.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.financeiros

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.contas.ContaDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ContaApi {

    @GET("g/api_mobile/v1/contas/{pagina}/{registros}/{versao}/")
    fun obter(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<ContaDto>>>
}
