package br.com.zendenex.mobile.listeners

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

/** Told when a payment of the sale is cancelled from its row. */
fun interface ItemPagamentoListener {
    fun onCancelarPagamento(itemPagamento: ItemPagamento?)
}
