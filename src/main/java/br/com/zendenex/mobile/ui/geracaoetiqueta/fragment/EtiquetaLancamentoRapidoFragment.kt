/*
 * Adds one product to the print run by its internal code. On each tap the code and count are read
 * from the boxes and the product is looked up on the IO dispatcher. Back on the main thread it is
 * either reported missing or turned into a quick-entry label job. That job is added to the
 * activity's list and the totals line is refreshed.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.GerarEtiquetasActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The print run's quick entry tab: a product by its internal code, added with its number of labels. */
class EtiquetaLancamentoRapidoFragment : FragmentBase<GerarEtiquetasActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_lancamento_rapido_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selecionados = view.findViewById<TextView>(R.id.tvSelecionadosRapido)
        view.findViewById<Button>(R.id.btnAdicionarRapido).setOnClickListener {
            val codigo = view.findViewById<EditText>(R.id.etCodigo).text.toString().trim()
            // A blank or non-numeric count means one label; the code is trimmed so stray spaces
            // don't fail the lookup.
            val quantidade = view.findViewById<EditText>(R.id.etQuantidadeRapida).text.toString().toIntOrNull() ?: 1
            lifecycleScope.launch {
                val produto = withContext(Dispatchers.IO) {
                    // A null service instance gives null, which is reported like a missing
                    // product.
                    ProdutoServicoService.getInstance()?.obterPorCodigoInterno(codigo)
                }
                if (produto == null) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), "Produto não encontrado: $codigo", null)
                    return@launch
                }
                containerActivity.adicionarEtiquetaNaLista(containerActivity.novaEtiqueta(produto, quantidade, true), true)
                // The totals line is set only here, so it stays empty until the first product is
                // added.
                lifecycleScope.launch { selecionados.text = containerActivity.itensSelecionados() }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaLancamentoRapidoFragment()
    }
}
