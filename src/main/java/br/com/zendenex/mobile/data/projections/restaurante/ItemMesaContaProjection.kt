package br.com.zendenex.mobile.data.projections.restaurante

import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel

/** A restaurant line of a sale as the production print takes it (ItemMesaConta of a Pedido). */
object ItemMesaContaProjection {

    /** The product, its quantity and price, and the total of the add-ons ordered with it. */
    @JvmStatic
    fun criarItensMesaContaItem(item: ItemVendaViewModel): ItemMesaConta = ItemMesaConta().apply {
        descricao = item.descricao.get() ?: item.produtoServico?.descricao
        produtoServicoEmpresaReferencia = item.produtoServico?.produtoServicoEmpresaReferencia
        quantidade = item.obterQuantidade()
        valorUnitario = item.obterPrecoUnitario()
        totalAdicionais = item.adicionais.sumOf { it.precoUnitario * it.quantidade.get() }
        cancelado = item.obterCancelado()
    }
}
