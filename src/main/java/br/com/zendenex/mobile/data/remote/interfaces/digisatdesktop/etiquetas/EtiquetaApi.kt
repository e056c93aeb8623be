/*
 * Reads label configurations page by page and saves one. Both calls return DataDto.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.etiquetas

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.etiquetas.EtiquetaConfiguracaoDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EtiquetaApi {

    /**
     * The page, the page size and the version go into the path in that order.
     */
    @GET("api/etiquetas/v1/{pagina}/{registros}/{versao}")
    fun obter(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<EtiquetaConfiguracaoDto>>>

    /**
     * POSTs the configuration as JSON and returns the server's saved copy.
     */
    @POST("api/etiquetas/v1")
    fun salvar(@Body dto: EtiquetaConfiguracaoDto): Call<DataDto<EtiquetaConfiguracaoDto>>
}
