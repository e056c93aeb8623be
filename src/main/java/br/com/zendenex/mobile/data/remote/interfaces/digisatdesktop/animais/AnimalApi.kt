/*
 * Paged Retrofit fetch of animals from the desktop server, wrapped in DataDto.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.animais

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.animais.AnimalMobileDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AnimalApi {

    /**
     * The page, the page size (both Short) and a version string all go into the path in that
     * order.
     */
    @GET("api/animais/v1/{pagina}/{registros}/{versao}")
    fun obter(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<AnimalMobileDto>>>
}
