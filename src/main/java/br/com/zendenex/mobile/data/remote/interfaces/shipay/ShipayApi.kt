/*
 * After a log-on, its token goes in the Authorization header of each call that declares one. The
 * two log-ons send no header, and every call here answers the service's own DTOs rather than the
 * DataDto wrapper the other APIs use.
 */
package br.com.zendenex.mobile.data.remote.interfaces.shipay

import br.com.zendenex.mobile.data.remote.dto.shipay.AuthPdvRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.AuthPdvResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.AuthSysRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.AuthSysResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletsResponseDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The digital-wallet payment service: the company's system log-on creates a point of sale
 * (client id), whose own log-on lists the wallets and creates, reads and cancels orders.
 */
interface ShipayApi {

    @POST("pdvsysauth")
    fun autenticarSistema(@Body dto: AuthSysRequestDto): Call<AuthSysResponseDto>

    @POST("pdvauth")
    fun autenticarPdv(@Body dto: AuthPdvRequestDto): Call<AuthPdvResponseDto>

    /**
     * Retrofit sends the header value exactly as given, so any prefix the service expects must
     * already be part of token.
     */
    @POST("v1/store/pos")
    fun criarPdv(@Header("Authorization") token: String, @Body dto: StoreRequestDto?): Call<StoreResponseDto>

    @GET("v1/wallets")
    fun obterCarteiras(@Header("Authorization") token: String): Call<WalletsResponseDto>

    @POST("order")
    fun criarPedido(@Header("Authorization") token: String, @Body dto: OrderRequestDto?): Call<OrderResponseDto>

    /**
     * orderId is nullable in the signature, but Retrofit refuses a null path value, so a real id
     * is needed.
     */
    @GET("order/{orderId}")
    fun obterPedido(@Header("Authorization") token: String, @Path("orderId") orderId: String?): Call<OrderStatusResponseDto>

    /**
     * Cancels with HTTP DELETE on the same path as obterPedido and answers the same status type.
     */
    @DELETE("order/{orderId}")
    fun cancelarPedido(@Header("Authorization") token: String, @Path("orderId") orderId: String?): Call<OrderStatusResponseDto>
}
