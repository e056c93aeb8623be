package br.com.zendenex.mobile.ui.restaurante.viewmodels

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional

/**
 * A line of the order: the product as it was chosen (quantity, note), the add-ons picked for it
 * and the components taken out of it.
 */
class ItemPedidoViewModel(produto: ProdutoViewModel) {
    val produtoServico: ProdutoServico? = produto.produtoServico
    val descricao: String? = produto.descricao
    val quantidade: Double = produto.quantidade.get() ?: 1.0
    val precoUnitario: Double = produto.precoUnitario
    val observacao: String? = produto.observacao.get()?.takeIf { it.isNotBlank() }
    val adicionaisSelecionados: List<ItemAdicional> = produto.adicionaisSelecionados.toList()
    val componentesRemovidos: List<ItemPedidoComponenteViewModel> =
        produto.componentes.filter { !it.selecionado.get() }

    /** The line with its add-ons (each at its own price and quantity). */
    val total: Double
        get() = quantidade * precoUnitario +
            adicionaisSelecionados.sumOf { (it.precoUnitario ?: 0.0) * (it.quantidade ?: 1.0) }
}
