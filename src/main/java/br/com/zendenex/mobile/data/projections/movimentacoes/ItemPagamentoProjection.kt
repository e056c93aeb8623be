package br.com.zendenex.mobile.data.projections.movimentacoes

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModelFactory

/** Turns a stored payment into the view model of its kind (cash, card, wallet, credit…). */
object ItemPagamentoProjection {
    @JvmStatic
    fun projectedAsViewModel(itemPagamento: ItemPagamento, listener: ItemPagamentoListener?): ItemPagamentoViewModel? =
        ItemPagamentoViewModelFactory.newInstance()
            .comEspeciePagamento(itemPagamento.especiePagamento)
            .comItemPagamento(itemPagamento)
            .comItemPagamentoListener(listener)
            .criar()
            ?.apply { projectAsViewModel() }
}
