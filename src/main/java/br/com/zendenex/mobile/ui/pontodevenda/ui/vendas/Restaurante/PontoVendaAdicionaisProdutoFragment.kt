/*
 * The add-ons step for the product picked on the restaurant menu. It reads the product the menu
 * screen keeps, shows one check box per add-on and records the ticks in that product's
 * adicionaisSelecionados. Confirming moves on to the components step when there are components, or
 * to the note step otherwise.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/** The add-ons offered with the menu item picked on the sale's restaurant menu. */
class PontoVendaAdicionaisProdutoFragment : PontoVendaOpcoesProdutoFragment() {
    override val produto: ProdutoViewModel?
        get() = PontoVendaCardapiosFragment.produtoViewModelLocal

    override fun mostrar(produto: ProdutoViewModel) {
        titulo(getString(R.string.cardapio_adicionais, produto.descricao))
        val adicionais = produto.adicionais
        // Each label is the screen text, else the product's description, else empty, followed by
        // the formatted price. The price is the add-on's unit price, else the product's sale
        // price, else zero.
        opcoes(
            adicionais.map {
                "${it.descricaoTela ?: it.produtoServico?.descricao ?: ""} " +
                    HelperNumber.toCurrency(it.precoUnitario ?: it.produtoServico?.precoVenda ?: 0.0)
            },
            adicionais.map { it in produto.adicionaisSelecionados }
        ) { i, marcado ->
            produto.adicionaisSelecionados.remove(adicionais[i])
            // Removing first keeps an add-on in the selection only once, however often its box is
            // ticked.
            if (marcado) produto.adicionaisSelecionados.add(adicionais[i])
        }
    }

    override fun confirmar(produto: ProdutoViewModel) {
        if (produto.componentes.isNotEmpty()) posicionarComponentesFragment() else posicionarProdutoObservacoesFragment()
    }

    override fun voltar() = posicionarCardapiosFragment()

    companion object {
        @JvmStatic
        fun NewInstance(): PontoVendaAdicionaisProdutoFragment = PontoVendaAdicionaisProdutoFragment()
    }
}
