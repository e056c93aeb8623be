package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A digital-wallet payment taken through a Shipay QR code, with its order data (Rede). */
class ItemPagamentoShipayViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener?) :
    ItemPagamentoViewModel(itemPagamento, listener ?: ItemPagamentoListener { })
