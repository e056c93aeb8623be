package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.services.ShipayService

// Yields a null value when the service instance is not available
internal suspend fun cancelarPagamentoCarteira(orderId: String): Result<OrderStatusResponseDto?> {
    // An exception from the cancel call becomes a failed Result instead of propagating.
    return runCatching {
        ShipayService.getInstance()?.cancelarPagamento(orderId)
    }
}
