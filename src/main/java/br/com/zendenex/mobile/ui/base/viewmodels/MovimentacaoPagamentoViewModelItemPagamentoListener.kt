package br.com.zendenex.mobile.ui.base.viewmodels

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/**
 * The listener of a document's installments. An installment is not cancelled on its own: the
 * installments are regenerated or edited as a whole, so a cancel request changes nothing.
 */
class MovimentacaoPagamentoViewModelItemPagamentoListener : ItemPagamentoListener {
    override fun onCancelarPagamento(itemPagamento: ItemPagamento?) {
    }
}
