package br.com.zendenex.mobile.ui.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.CancelarItemListener
import br.com.zendenex.mobile.listeners.EditarItemListener
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel

/**
 * The items step of a quote, service-order or sales-order record: a code or description typed (or read by the
 * camera) adds its product, a tap on a line edits it on ItemVendaFichaActivity, its button cancels it.
 */
class MovimentacaoSaidaFichaItensFragment : MovimentacaoSaidaFichaItensFragmentBase() {
    private var lvItens: ListView? = null
    private var campoPesquisa: EditText? = null

    /** The search box shows the view model's text, which the search clears. */
    private val informacaoAlterada = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val texto = containerActivity.viewModel?.informacaoPesquisa.orEmpty()
            campoPesquisa?.takeIf { it.text.toString() != texto }?.setText(texto)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.movimentacao_saida_ficha_itens_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = containerActivity.viewModel!!
        campoPesquisa = view.findViewById<EditText>(R.id.etInformacaoPesquisa).apply {
            doAfterTextChanged { viewModel.informacaoPesquisaViewModel.informacao.set(it?.toString().orEmpty()) }
            setOnEditorActionListener(informacaoPesquisaOnEditorActionListener)
        }
        viewModel.informacaoPesquisaViewModel.informacao.addOnPropertyChangedCallback(informacaoAlterada)
        view.findViewById<View>(R.id.btnPesquisar).setOnClickListener(buttonPesquisarProdutoServicoOnClickListener)
        view.findViewById<View>(R.id.btnCodigoBarras).setOnClickListener(buttonCodigoBarrasOnClickListener)
        lvItens = view.findViewById(R.id.lvItens)
        listarItensVenda(viewModel.itensViewModel)
    }

    override fun onDestroyView() {
        containerActivity.viewModel?.informacaoPesquisaViewModel?.informacao?.removeOnPropertyChangedCallback(informacaoAlterada)
        campoPesquisa = null
        lvItens = null
        super.onDestroyView()
    }

    /** Lists the items on the step's view; an item added after the step was swapped out has none to list on. */
    override fun listarItensVenda(itens: List<ItemVendaViewModel>) {
        if (lvItens == null) return
        listarItensVendaPaginado(lvItens, itens, layoutInflater, CancelarItemListener { posicao ->
            cancelar(posicao)
            containerActivity.viewModel?.let { listarItensVenda(it.itensViewModel) }
        }, EditarItemListener { posicao -> editar(posicao) })
    }

    companion object {
        @JvmStatic
        fun newInstance() = MovimentacaoSaidaFichaItensFragment()
    }
}
