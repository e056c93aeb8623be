package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A digital-wallet (PIX) payment taken through the terminal or the wallet API, with its transaction data (Rede). */
class ItemPagamentoCarteiraDigitalViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener?) :
    ItemPagamentoViewModel(itemPagamento, listener ?: ItemPagamentoListener { })
