/*
 * The components step for the product picked on the restaurant menu: it lists that product's
 * components through ComponentesAdapter. Confirming moves on to the note step, and going back
 * returns to the menu.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ComponentesAdapter
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/** The components of the menu item picked on the sale's restaurant menu: optional ones can be taken out. */
class PontoVendaComponentesFragment : PontoVendaOpcoesProdutoFragment() {
    override val produto: ProdutoViewModel?
        get() = PontoVendaCardapiosFragment.produtoViewModelLocal

    override fun mostrar(produto: ProdutoViewModel) {
        titulo(getString(R.string.cardapio_componentes, produto.descricao))
        // root is already inflated here, because the base class calls mostrar only after
        // onCreateView has set it.
        mostrarComponentes(root, produto)
    }

    override fun confirmar(produto: ProdutoViewModel) = posicionarProdutoObservacoesFragment()

    override fun voltar() = posicionarCardapiosFragment()

    companion object {
        @JvmStatic
        fun NewInstance(): PontoVendaComponentesFragment = PontoVendaComponentesFragment()

        /** Lists the product's components (ComponentesAdapter) on an options screen. */
        @JvmStatic
        fun mostrarComponentes(root: View, produto: ProdutoViewModel) {
            // This is static and takes a root view, so any screen inflated from the same options
            // layout can show the list.
            val lista = root.findViewById<RecyclerView>(R.id.recyclerOpcoes)
            lista.visibility = View.VISIBLE
            lista.layoutManager = LinearLayoutManager(root.context)
            lista.adapter = ComponentesAdapter(root.context, produto.componentes)
        }
    }
}
