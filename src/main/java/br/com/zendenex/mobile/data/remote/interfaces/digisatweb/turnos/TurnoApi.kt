/*
 * Declares the Retrofit endpoints for shifts. Opening, closing, cash withdrawal and cash top-up
 * all post to one path template, so the operacao string the caller passes decides what the server
 * does, and the body type only shapes the JSON. obter reads that same template with GET. The two
 * printout calls post an ImpressoTurnoDto to the impresso route and get DadosImpressao back.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.turnos

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.turnos.AberturaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.ImpressoTurnoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TurnoApi {

    @POST("g/api_mobile/v1/turnos/{operacao}/")
    fun abrirTurno(
        @Path("operacao") operacao: String,
        @Body aberturaDto: AberturaDto?
    ): Call<DataDto<TurnoDto>>

    @POST("g/api_mobile/v1/turnos/{operacao}/")
    fun fecharTurno(
        @Path("operacao") operacao: String,
        @Body fechamentoDto: FechamentoDto?
    ): Call<DataDto<TurnoDto>>

    /**
     * Has the same route, method and parameters as obterImpresso, so only the tipo value decides
     * which printout comes back.
     */
    @POST("g/api_mobile/v1/turnos/impresso/{tipo}/")
    fun imprimirSuprimento(
        @Path("tipo") tipo: String,
        @Body impressoTurnoDto: ImpressoTurnoDto?
    ): Call<DataDto<DadosImpressao>>

    @GET("g/api_mobile/v1/turnos/{operacao}/")
    fun obter(@Path("operacao") operacao: String): Call<DataDto<TurnoDto>>

    @POST("g/api_mobile/v1/turnos/impresso/{tipo}/")
    fun obterImpresso(
        @Path("tipo") tipo: String,
        @Body impressoTurnoDto: ImpressoTurnoDto?
    ): Call<DataDto<DadosImpressao>>

    @POST("g/api_mobile/v1/turnos/{operacao}/")
    fun registrarSangria(
        @Path("operacao") operacao: String,
        @Body sangriaDto: SangriaDto?
    ): Call<DataDto<DadosImpressao>>

    /**
     * Takes a SangriaDto body, the same type registrarSangria takes, and only the operacao value
     * tells the two apart.
     */
    @POST("g/api_mobile/v1/turnos/{operacao}/")
    fun registrarSuprimento(
        @Path("operacao") operacao: String,
        @Body sangriaDto: SangriaDto?
    ): Call<DataDto<DadosImpressao>>
}
