package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/**
 * A product tapped on the point of sale's restaurant menu. It is kept for the add-on, component and
 * note screens, which open in that order when it has add-ons or components; a plain product is
 * sold at once.
 */
internal fun carregarProdutoSelecionado(produtoViewModel: ProdutoViewModel, fragment: PontoVendaCardapiosFragment) {
    PontoVendaCardapiosFragment.produtoViewModelLocal = produtoViewModel
    PontoVendaCardapiosFragment.produtoDescricao = produtoViewModel.descricao
    when {
        produtoViewModel.adicionais.isNotEmpty() -> fragment.posicionarProdutoAdicionaisFragment()
        produtoViewModel.componentes.isNotEmpty() -> fragment.posicionarComponentesFragment()
        else -> fragment.venderProdutoCardapio(produtoViewModel, fragment.pedidoViewModel)
    }
}
