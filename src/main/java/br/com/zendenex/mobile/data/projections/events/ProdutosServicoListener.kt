package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel

/** Told when a product card of a group is tapped (sell one) or held (sell by weight or price). */
interface ProdutosServicoListener {
    fun produtoOnClickListener(produtoEmpresa: ProdutoGrupoViewModel)
    fun produtoOnLongClickListener(produtoGrupoViewModel: ProdutoGrupoViewModel)
}
