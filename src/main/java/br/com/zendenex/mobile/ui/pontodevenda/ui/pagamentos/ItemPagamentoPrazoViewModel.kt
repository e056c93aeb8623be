package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A payment on credit (prazo/crediário), due on its vencimento, on the customer's account. */
class ItemPagamentoPrazoViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener?) :
    ItemPagamentoViewModel(itemPagamento, listener ?: ItemPagamentoListener { })
