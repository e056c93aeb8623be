package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/**
 * A step of choosing the product picked on a menu of the sale (add-ons, groups, components or a
 * note). Confirmar goes on to the next step, Voltar back to the menu; the last step sells it.
 */
abstract class PontoVendaOpcoesProdutoFragment : FragmentBase<PontoVendaActivity>() {
    protected lateinit var root: View

    /** The product being chosen, as the menu screen that opened this step keeps it. */
    protected abstract val produto: ProdutoViewModel?

    protected abstract fun mostrar(produto: ProdutoViewModel)

    protected abstract fun confirmar(produto: ProdutoViewModel)

    protected abstract fun voltar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.ponto_venda_produto_opcoes_fragment, container, false)
        root.findViewById<Button>(R.id.btnVoltar).setOnClickListener { voltar() }
        root.findViewById<Button>(R.id.btnConfirmar).setOnClickListener { produto?.let { confirmar(it) } }
        produto?.let { mostrar(it) }
        return root
    }

    protected fun titulo(texto: String) {
        root.findViewById<TextView>(R.id.textviewTitle).text = texto
    }

    /** One check box a choice; aoMarcar gets the choice's position and its new state. */
    protected fun opcoes(textos: List<String>, marcados: List<Boolean>, aoMarcar: (Int, Boolean) -> Unit) {
        root.findViewById<ScrollView>(R.id.scrollOpcoes).visibility = View.VISIBLE
        val lista = root.findViewById<LinearLayout>(R.id.linearOpcoes)
        lista.removeAllViews()
        textos.forEachIndexed { i, texto ->
            lista.addView(CheckBox(lista.context).apply {
                text = texto
                isChecked = marcados[i]
                setOnCheckedChangeListener { _, marcado -> aoMarcar(i, marcado) }
            })
        }
    }

    /** Sells the product as chosen into the sale and shows its menu again. */
    protected fun vender(produto: ProdutoViewModel) {
        val pedido = (activity as? PontoVendaActivity)?.pedidoViewModel
        if (produto.itemMenuRapidoCardapio != null) {
            venderProdutoMenuRapido(produto, pedido)
            posicionarMenuRapidoFragment()
        } else {
            venderProdutoCardapio(produto, pedido)
            posicionarCardapiosFragment()
        }
    }
}
