/*
 * Listens on the observable list of the order's installment view models and, whatever kind of
 * change it reports, sends the whole list to the adapter again. Positions and counts in the events
 * are never used.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import androidx.databinding.ObservableList
import br.com.zendenex.mobile.adapters.ItemPagamentoAdapter
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel

/** Hands every change of the order's installments to the list on screen, as a new copy of the list. */
class ParcelasListChangedCallback(private val adapter: ItemPagamentoAdapter) :
    ObservableList.OnListChangedCallback<ObservableList<ItemPagamentoViewModel>>() {

    /**
     * toList makes a new list, so later edits to the observable list do not change the list
     * already handed to the adapter.
     */
    private fun atualizar(sender: ObservableList<ItemPagamentoViewModel>) = adapter.submitList(sender.toList())

    override fun onChanged(sender: ObservableList<ItemPagamentoViewModel>) = atualizar(sender)

    /**
     * Range events also resend the full list: inserting 2 installments at position 3 of 5 submits
     * all 7.
     */
    override fun onItemRangeChanged(sender: ObservableList<ItemPagamentoViewModel>, positionStart: Int, itemCount: Int) = atualizar(sender)

    override fun onItemRangeInserted(sender: ObservableList<ItemPagamentoViewModel>, positionStart: Int, itemCount: Int) = atualizar(sender)

    override fun onItemRangeMoved(sender: ObservableList<ItemPagamentoViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) = atualizar(sender)

    override fun onItemRangeRemoved(sender: ObservableList<ItemPagamentoViewModel>, positionStart: Int, itemCount: Int) = atualizar(sender)
}
