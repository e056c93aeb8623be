/*
 * Tickets on the desktop server. The calls list them, read one by reference with a validation
 * segment, mark one as used, and add a batch that answers a list of strings.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.ticket

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketApi {

    @GET("api/tickets/v1")
    fun obter(): Call<DataDto<List<TicketDto>>>

    /**
     * validar is sent as a plain path segment after the reference.
     */
    @GET("api/tickets/v1/{referencia}/{validar}")
    fun obterValidar(
        @Path("referencia") referencia: String,
        @Path("validar") validar: String
    ): Call<DataDto<TicketDto>>

    /**
     * Posts with no body, and the DataDto's Boolean carries the outcome.
     */
    @POST("api/tickets/v1/utilizar/{referencia}")
    fun utilizar(@Path("referencia") referencia: String): Call<DataDto<Boolean>>

    @POST("api/tickets/v1")
    fun adicionar(@Body tickets: List<TicketCriarDto>?): Call<DataDto<List<String>>>
}
