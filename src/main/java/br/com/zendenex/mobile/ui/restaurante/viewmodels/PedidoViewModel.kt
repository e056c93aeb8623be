package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableDouble

/**
 * The order being taken from the menus: its lines and their total. The sale department is the
 * one the products are sold from.
 */
class PedidoViewModel(val departamento: String?) {
    val itens = ObservableArrayList<ItemPedidoViewModel>()
    val total = ObservableDouble()

    /** Turns the product as chosen now into a line of the order. */
    fun adicionar(produto: ProdutoViewModel): ItemPedidoViewModel {
        val item = ItemPedidoViewModel(produto)
        itens.add(item)
        totalizar()
        return item
    }

    private fun totalizar() {
        total.set(itens.sumOf { it.total })
    }
}
