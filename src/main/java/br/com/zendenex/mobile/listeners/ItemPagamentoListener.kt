package br.com.zendenex.mobile.listeners

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

/** Told when the user asks to cancel (reverse) one payment of a sale or document. */
fun interface ItemPagamentoListener {
    fun onCancelarPagamento(itemPagamento: ItemPagamento?)
}
