package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido

import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/**
 * A product tapped on the point of sale's quick menu. It is kept for the group and component
 * screens, which open when the item has groups (add-ons, bonuses) or components; a plain item is
 * sold at once.
 */
internal fun carregarProdutoSelecionado(produtoViewModel: ProdutoViewModel, fragment: PontoVendaMenuRapidoCardapiosFragment) {
    PontoVendaMenuRapidoCardapiosFragment.produtoViewModelLocal = produtoViewModel
    PontoVendaMenuRapidoCardapiosFragment.produtoDescricao = produtoViewModel.descricao
    when {
        produtoViewModel.gruposMenu.isNotEmpty() -> fragment.posicionarMenuRapidoGruposFragment()
        produtoViewModel.componentes.isNotEmpty() -> fragment.posicionarMenuRapidoComponentesFragment()
        else -> fragment.venderProdutoMenuRapido(produtoViewModel, fragment.pedidoViewModel)
    }
}
