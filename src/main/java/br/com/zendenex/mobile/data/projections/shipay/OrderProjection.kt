package br.com.zendenex.mobile.data.projections.shipay

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderItemRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto

/**
 * The Shipay order for one wallet payment of a sale: the amount paid with the wallet, as one item,
 * so that the order's total and its items agree even when the wallet pays only part of the sale.
 */
object OrderProjection {
    @JvmStatic
    fun projectedAsDto(movimentacao: Movimentacao?, wallet: WalletDto, valorPagamento: Double): OrderRequestDto {
        val item = OrderItemRequestDto.criar()
            .comItemTitle(movimentacao?.numero?.let { "Venda $it" } ?: "Venda")
            .comQuantity(1.0)
            .comUnitPrice(valorPagamento)
        return OrderRequestDto.criar()
            .comOrderRef(movimentacao?.referencia)
            .comWallet(wallet.wallet)
            .comTotal(valorPagamento)
            .comItems(listOf(item))
    }
}
