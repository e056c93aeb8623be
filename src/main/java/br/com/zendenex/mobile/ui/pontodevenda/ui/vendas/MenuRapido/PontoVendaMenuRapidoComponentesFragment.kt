/*
 * Fills the shared options screen of PontoVendaOpcoesProdutoFragment with the item held in the
 * quick menu's static produtoViewModelLocal rather than one passed in arguments. The components
 * are drawn by PontoVendaComponentesFragment's helper into this screen's root, confirming sells
 * and back returns to the quick menu.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaOpcoesProdutoFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/** The components of the item picked on the sale's quick menu; confirming sells it. */
class PontoVendaMenuRapidoComponentesFragment : PontoVendaOpcoesProdutoFragment() {
    override val produto: ProdutoViewModel?
        get() = PontoVendaMenuRapidoCardapiosFragment.produtoViewModelLocal

    override fun mostrar(produto: ProdutoViewModel) {
        titulo(getString(R.string.cardapio_componentes, produto.descricao))
        PontoVendaComponentesFragment.mostrarComponentes(root, produto)
    }

    /**
     * The groups screen also leads here after filling the item's adicionaisSelecionados.
     */
    override fun confirmar(produto: ProdutoViewModel) = vender(produto)

    override fun voltar() = posicionarMenuRapidoFragment()

    companion object {
        @JvmStatic
        fun NewInstance(): PontoVendaMenuRapidoComponentesFragment = PontoVendaMenuRapidoComponentesFragment()
    }
}
