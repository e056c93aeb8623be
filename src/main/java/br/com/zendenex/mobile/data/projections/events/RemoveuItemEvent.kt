package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel

/** A line taken out of the order being taken; it gets the lines that remain. */
interface RemoveuItemEvent {
    fun onRemoveuItem(itens: MutableList<ItemPedidoViewModel>)
}
