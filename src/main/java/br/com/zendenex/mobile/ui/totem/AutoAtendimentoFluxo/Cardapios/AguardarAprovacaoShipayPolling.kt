/*
 * The calling coroutine stays suspended here until the order reaches a final state. There is no
 * overall timeout and no limit on the number of tries. Each status request runs on the IO
 * dispatcher. Approval returns the status to the caller. Every failure state is turned into an
 * exception whose message is meant for display.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.services.ShipayService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Polls the order status every 2 s until it is approved or ends in a failure state.
@Throws(Exception::class)
internal suspend fun aguardarAprovacaoShipayAutoatendimento(pedidoId: String): OrderStatusResponseDto {
    while (true) {
        // The result is null when getInstance() yields null or when obterStatus returns nothing.
        // Both cases are retried in the same way as a pending status.
        val status: OrderStatusResponseDto? = withContext(Dispatchers.IO) { ShipayService.getInstance()?.obterStatus(pedidoId) }
        when {
            status == null -> {
                delay(2_000)
            }
            // Approval is checked before the failure flags, so it wins if a status reports more
            // than one.
            status.isApproved() -> return status
            status.isCancelled() -> throw Exception("Pagamento cancelado.")
            status.isExpired() -> throw Exception("QR-code expirado.")
            // A pending refund counts as a failure, just like a completed refund.
            status.isRefunded() || status.isRefundPending() -> throw Exception("Pagamento estornado.")
            else -> delay(2_000)
        }
    }
}
