package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

/**
 * The payments of the sale on the point-of-sale screen (written by the devices part with what the
 * TEF classes call; the sales part extends it).
 */
class PagamentoViewModel {
    /** A payment whose refund the terminal confirmed is cancelled. */
    fun cancelarPagamento(itemPagamento: ItemPagamento) {
        itemPagamento.cancelado = true
    }
}
