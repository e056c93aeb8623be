/*
 * Retrofit calls for the desktop server's shifts. Opening, closing, withdrawal and top-up all post
 * to the one template api/turnos/v1/{operacao}/, so the operacao string alone selects the server
 * action. Printouts come from impresso/{tipo}.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.turnos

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

    /**
     * The method and body type do not select the endpoint. abrirTurno("x", dto) and
     * fecharTurno("x", dto) hit the same URL, so operacao must name the intended operation.
     */
    @POST("api/turnos/v1/{operacao}/")
    fun abrirTurno(
        @Path("operacao") operacao: String,
        @Body aberturaDto: AberturaDto?
    ): Call<DataDto<TurnoDto>>

    @POST("api/turnos/v1/{operacao}/")
    fun fecharTurno(
        @Path("operacao") operacao: String,
        @Body fechamentoDto: FechamentoDto?
    ): Call<DataDto<TurnoDto>>

    /**
     * imprimirSuprimento and obterImpresso send the same request, and tipo decides which printout
     * comes back as DadosImpressao.
     */
    @POST("api/turnos/v1/impresso/{tipo}/")
    fun imprimirSuprimento(
        @Path("tipo") tipo: String,
        @Body impressoTurnoDto: ImpressoTurnoDto?
    ): Call<DataDto<DadosImpressao>>

    @GET("api/turnos/v1/{operacao}/")
    fun obter(@Path("operacao") operacao: String): Call<DataDto<TurnoDto>>

    @POST("api/turnos/v1/impresso/{tipo}/")
    fun obterImpresso(
        @Path("tipo") tipo: String,
        @Body impressoTurnoDto: ImpressoTurnoDto?
    ): Call<DataDto<DadosImpressao>>

    /**
     * Withdrawal and top-up both take a SangriaDto and answer DadosImpressao, not the TurnoDto
     * that opening and closing answer.
     */
    @POST("api/turnos/v1/{operacao}/")
    fun registrarSangria(
        @Path("operacao") operacao: String,
        @Body sangriaDto: SangriaDto?
    ): Call<DataDto<DadosImpressao>>

    @POST("api/turnos/v1/{operacao}/")
    fun registrarSuprimento(
        @Path("operacao") operacao: String,
        @Body sangriaDto: SangriaDto?
    ): Call<DataDto<DadosImpressao>>
}
