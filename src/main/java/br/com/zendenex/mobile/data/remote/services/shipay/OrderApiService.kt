/*
 * Creates, reads and cancels a payment order for one point of sale. Each call builds a client for
 * the chosen environment and logs the point of sale on through tokenPdv, then runs the request
 * with executar. That makes two synchronous network round trips per call, so these calls must not
 * run on the main thread.
 */
package br.com.zendenex.mobile.data.remote.services.shipay

import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto

/**
 * A wallet payment (order) of a point of sale: its QR code, its state and its cancelling.
 */
class OrderApiService private constructor() : ShipayApiServiceBase() {

    /**
     * The request body is passed through as given, and the order reply is returned unchanged; any
     * failure reaches the caller as an exception from executar.
     */
    fun post(dto: OrderRequestDto?, clientId: String?, isHomologacao: Boolean): OrderResponseDto {
        val api = api(isHomologacao)
        return executar(api.criarPedido(tokenPdv(api, clientId), dto))
    }

    fun getStatus(orderId: String?, clientId: String?, isHomologacao: Boolean): OrderStatusResponseDto {
        val api = api(isHomologacao)
        return executar(api.obterPedido(tokenPdv(api, clientId), orderId))
    }

    /**
     * Cancelling returns the order's status reply, the same type getStatus returns, not an order.
     */
    fun delete(orderId: String?, clientId: String?, isHomologacao: Boolean): OrderStatusResponseDto {
        val api = api(isHomologacao)
        return executar(api.cancelarPedido(tokenPdv(api, clientId), orderId))
    }

    /**
     * Each getInstance call builds a new service, and the service keeps no state of its own.
     */
    companion object {
        @JvmStatic
        fun getInstance(): OrderApiService = OrderApiService()
    }
}
