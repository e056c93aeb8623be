package br.com.zendenex.mobile.data.projections.movimentacoes

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModelFactory

/** Turns a stored payment into the view model of its kind (cash, card, wallet, credit…). */
object ItemPagamentoProjection {
    /** A screen that returned no payment gives no view model. */
    @JvmStatic
    fun projectedAsViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener?): ItemPagamentoViewModel? =
        itemPagamento?.let {
            ItemPagamentoViewModelFactory.newInstance()
                .comEspeciePagamento(it.especiePagamento)
                .comItemPagamento(it)
                .comItemPagamentoListener(listener)
                .criar()
                ?.apply { projectAsViewModel() }
        }

    /** The payments of a credit sale (crediário), each as the view model of its kind. */
    @JvmStatic
    fun projectedAsCollectionViewModel(itensPagamento: List<ItemPagamento>?, listener: ItemPagamentoListener?): List<ItemPagamentoViewModel> =
        itensPagamento.orEmpty().mapNotNull { projectedAsViewModel(it, listener) }
}
