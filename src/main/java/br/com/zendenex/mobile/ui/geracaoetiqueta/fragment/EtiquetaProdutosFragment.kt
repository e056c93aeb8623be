/*
 * Searches products and builds label jobs for the print-run activity, and holds the two helpers
 * both item tabs share. A search runs on the IO dispatcher, lists the matches by description and
 * rewires the row tap. Each tap reads the count box, builds a job with novaEtiqueta and appends it
 * through the activity. itensSelecionados turns the activity's job list into the totals line shown
 * under the list.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.GerarEtiquetasActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.GeradorEtiquetaViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.ProdutoEtiquetaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The print run's items tab: products searched, and each one tapped added with its number of labels. */
class EtiquetaProdutosFragment : FragmentBase<GerarEtiquetasActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_produtos_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lista = view.findViewById<ListView>(R.id.lvProdutos)
        val selecionados = view.findViewById<TextView>(R.id.tvSelecionados)
        selecionados.text = containerActivity.itensSelecionados()
        view.findViewById<Button>(R.id.btnPesquisar).setOnClickListener {
            val texto = view.findViewById<EditText>(R.id.etPesquisa).text.toString()
            lifecycleScope.launch {
                val produtos = withContext(Dispatchers.IO) {
                    // Matches for the logged-in company's reference; entries without a model are
                    // dropped, and a null service gives an empty list.
                    ProdutoServicoService.getInstance()?.pesquisarPaginado(texto, null, DadosUsuarioLogado.empresaReferencia, null, null, false, 100, 0)
                        .orEmpty().mapNotNull { it.model }
                }
                lista.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, produtos.map { it.descricao })
                // The listener captures this search's produtos, so positions index the list now
                // shown; the count is read at tap time, and an empty box means one label.
                lista.setOnItemClickListener { _, _, posicao, _ ->
                    val quantidade = view.findViewById<EditText>(R.id.etQuantidade).text.toString().toIntOrNull() ?: 1
                    containerActivity.adicionarEtiquetaNaLista(containerActivity.novaEtiqueta(produtos[posicao], quantidade, false), false)
                    lifecycleScope.launch { selecionados.text = containerActivity.itensSelecionados() }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaProdutosFragment()
    }
}

/** A label job for the product: the run's layout and skipped labels, and how many labels of it. */
internal fun GerarEtiquetasActivity.novaEtiqueta(produto: ProdutoServico, quantidade: Int, lancamentoRapido: Boolean) =
    GeradorEtiquetaViewModel().also {
        // The job takes the run's layout and skipped count as they are when it is added; choosing
        // another layout later does not reach jobs already listed.
        it.etiqueta.set(viewModel?.etiqueta?.get())
        it.quantidadeEtiquetasIgnoradas.set(viewModel?.quantidadeEtiquetasIgnoradas?.get() ?: 0)
        val item = ProdutoEtiquetaViewModel(produto).apply { quantidadeEtiquetaPorRegistro.set(quantidade) }
        // Quick-entry products go into produtoLancamentoRapido and the others into produto;
        // itensSelecionados reads whichever is set.
        if (lancamentoRapido) it.produtoLancamentoRapido.set(item) else it.produto.set(item)
    }

/**
 * Worked example: jobs of 3 and 2 labels give "2 item(ns), 5 etiqueta(s)"; a job with no count
 * adds 1.
 */
internal fun GerarEtiquetasActivity.itensSelecionados() =
    "${geradorEtiquetaListaViewModel.size} item(ns), ${geradorEtiquetaListaViewModel.sumOf {
        (it.produto.get() ?: it.produtoLancamentoRapido.get())?.quantidadeEtiquetaPorRegistro?.get() ?: 1
    }} etiqueta(s)"
