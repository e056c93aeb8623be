package br.com.zendenex.mobile.data.projections.shipay

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderItemRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto

/** The Shipay order (QR code payment) of a sale: its reference, the chosen wallet, the amount and the items. */
object OrderProjection {

    @JvmStatic
    fun projectedAsDto(movimentacao: Movimentacao?, wallet: WalletDto, valorPagamento: Double): OrderRequestDto =
        OrderRequestDto.criar()
            .comOrderRef(movimentacao?.referencia)
            .comWallet(wallet.wallet)
            .comTotal(valorPagamento)
            .comItems(movimentacao?.itens.orEmpty().filter { !it.cancelado }.map {
                OrderItemRequestDto.criar().comItemTitle(it.produtoServicoDescricao)
                    .comQuantity(it.quantidade).comUnitPrice(it.precoVenda)
            })
}
