/*
 * Mobile-payment transactions on the desktop server. One transaction is added and answers its id,
 * and the other three calls put that id in the path to read, cancel or close it. Every answer
 * comes inside the DataDto wrapper.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pagamentomovel

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PagamentoMovelApi {

    /**
     * Answers the id of the new transaction.
     */
    @POST("api/pagamento-movel/v1/transacoes")
    fun adicionarTransacao(@Body dto: PagamentoMovelAdicionarDto): Call<DataDto<String>>

    /**
     * Reads the transaction's current state by the id that adicionarTransacao answered.
     */
    @GET("api/pagamento-movel/v1/transacoes/{id}")
    fun consultarTransacao(@Path("id") id: String): Call<DataDto<PagamentoMovelDto>>

    /**
     * Posts with no body, so the id in the path is the whole request.
     */
    @POST("api/pagamento-movel/v1/transacoes/{id}/cancelar")
    fun cancelarTransacao(@Path("id") id: String): Call<DataDto<PagamentoMovelDto>>

    /** The terminal that took the payment closes the transaction with its data (PagamentoTransacao). */
    @POST("api/pagamento-movel/v1/transacoes/{id}/concluir")
    fun concluirTransacao(@Path("id") id: String, @Body dto: PagamentoMovelDto): Call<DataDto<PagamentoMovelDto>>
}
