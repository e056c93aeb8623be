package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A cash payment; several cash entries of a sale add up into one line (incrementar). Without a listener a cancel request is ignored. */
class ItemPagamentoDinheiroViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener?) :
    ItemPagamentoViewModel(itemPagamento, listener ?: ItemPagamentoListener { })
