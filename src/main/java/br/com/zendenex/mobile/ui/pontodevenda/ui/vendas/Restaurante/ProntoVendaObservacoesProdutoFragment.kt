/*
 * The last step for the product picked on the restaurant menu: it shows the product's current note
 * in an edit box. Confirming stores the typed text, hides the keyboard and sells the product.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import android.view.View
import android.widget.EditText
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel

/** The note for the kitchen on the menu item picked on the sale's restaurant menu; confirming sells it. */
class ProntoVendaObservacoesProdutoFragment : PontoVendaOpcoesProdutoFragment() {
    override val produto: ProdutoViewModel?
        get() = PontoVendaCardapiosFragment.produtoViewModelLocal

    /**
     * The box is looked up on every use, so this works only once onCreateView has set root.
     */
    private val observacao: EditText
        get() = root.findViewById(R.id.editObservacao)

    override fun mostrar(produto: ProdutoViewModel) {
        titulo(getString(R.string.cardapio_observacao, produto.descricao))
        observacao.visibility = View.VISIBLE
        observacao.setText(produto.observacao.get())
    }

    override fun confirmar(produto: ProdutoViewModel) {
        // The note is stored before vender so the product handed on carries the typed text.
        produto.observacao.set(observacao.text.toString())
        hideKeyboard(observacao)
        vender(produto)
    }

    override fun voltar() = posicionarCardapiosFragment()

    companion object {
        @JvmStatic
        fun NewInstance(): ProntoVendaObservacoesProdutoFragment = ProntoVendaObservacoesProdutoFragment()
    }
}
