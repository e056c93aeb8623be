package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel

/** A tap or a long press on a product of a group's product grid. */
interface ProdutosServicoListener {
    fun produtoOnClickListener(produto: ProdutoGrupoViewModel)

    fun produtoOnLongClickListener(produto: ProdutoGrupoViewModel)
}
