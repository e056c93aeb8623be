package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableDouble
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional

/**
 * An add-on of a menu item as it is ordered: how many of it one ordered item takes
 * (quantidadeItemPedido) and how many the order line holds (quantidade).
 */
class ItemAdicionalViewModel(val adicional: ItemAdicional) {
    val produtoEmpresaReferencia: String?
        get() = adicional.produtoEmpresaReferencia

    val descricao: String?
        get() = adicional.descricaoTela ?: adicional.produtoServico?.descricao

    /** The menu's price for the add-on, else the product's sale price. */
    val precoUnitario: Double
        get() = adicional.precoUnitario ?: adicional.produtoServico?.precoVenda ?: 0.0

    var quantidadeItemPedido: Double = adicional.quantidade ?: 1.0

    val quantidade = ObservableDouble(adicional.quantidade ?: 1.0)
}
