/*
 * Retrofit calls to the desktop server for table accounts: the items of one account, unused
 * credits, and credit reversal, each returned as an unsent Call.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaCreditoEstornoResultDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaCreditoNaoUtilizadoResultDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MesaContaApi {

    @GET("api/mesas-contas/v1/{numeroMesaConta}")
    fun obterItens(
        @Path(value = "numeroMesaConta") numeroMesaConta: Int
    ): Call<DataDto<MesaContaDto>>

    /**
     * A null numerosMesaConta drops the numeros query from the URL, but a null empresaReferencia
     * makes Retrofit raise an error, because path values may not be null.
     */
    @GET("api/restaurantemobile/ObterMesaContaCreditoNaoUtilizado/{empresaReferencia}")
    fun obterCreditosNaoUtilizados(
        @Path(value = "empresaReferencia") empresaReferencia: String?,
        @Query(value = "numeros") numerosMesaConta: String?
    ): Call<MesaContaCreditoNaoUtilizadoResultDto>

    /**
     * With encoded = true, ids is inserted without percent-escaping, so the caller must format it
     * as a valid path segment.
     */
    @POST("api/restaurantemobile/EstornarMesaContaCredito/{ids}")
    fun estornarCreditos(
        @Path(value = "ids", encoded = true) ids: String
    ): Call<MesaContaCreditoEstornoResultDto>
}
