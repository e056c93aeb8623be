/*
 * Lists the fields of the layout being designed, taken from the designer activity's view model,
 * and starts editing one. Tapping a row records its index and original entry, builds a new
 * CampoViewModel from that field's record and swaps in the editor. The add button does the same
 * with a fresh record and the create flag set. Deleting removes the entry from the shared list
 * directly.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.CampoEtiquetaAdapter
import br.com.zendenex.mobile.data.local.models.etiquetas.CamposEtiqueta
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel

/** The designer's fields tab: the layout's fields, each edited or deleted, and a new one added. */
class EtiquetaCamposFragment : FragmentBase<EtiquetaFichaActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_campos_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val campos = containerActivity.viewModel?.campos ?: return
        val lista = view.findViewById<RecyclerView>(R.id.rvCampos)
        lista.layoutManager = LinearLayoutManager(requireContext())
        // The first callback edits, the second deletes; the editor works on a new CampoViewModel
        // while viewModelCampoOriginal keeps the list's own entry.
        lista.adapter = CampoEtiquetaAdapter(campos, { posicao ->
            containerActivity.criarCampo = false
            containerActivity.idCampoEmEdicao = posicao
            containerActivity.viewModelCampoOriginal = campos[posicao]
            editar(CampoViewModel(campos[posicao].getModel()))
        }, { posicao ->
            campos.removeAt(posicao)
            // A whole-list refresh, since the adapter was given this same list that was just
            // shortened.
            lista.adapter?.notifyDataSetChanged()
        })
        view.findViewById<Button>(R.id.btnAdicionarCampo).setOnClickListener {
            containerActivity.criarCampo = true
            containerActivity.idCampoEmEdicao = null
            // A new field starts at position 0,0, 5 cm wide by 1 cm high, font size 8 and colour
            // #000000.
            editar(CampoViewModel(CamposEtiqueta.criar().comPosicaoX(0.0).comPosicaoY(0.0).comLargura(5.0).comAltura(1.0).comTamanhoFonte(8.0).comCor("#000000")))
        }
    }

    /** The field opens in its own tab; the layout can't be saved until it is confirmed. */
    private fun editar(campo: CampoViewModel) {
        val fragment = EditarCriarCampoFragment.newInstance(campo)
        containerActivity.campoFragmentEmEdicao = fragment
        containerActivity.campoEdicao = true
        // commitNow runs the swap at once, so the editor is in place before the click handler
        // returns; it replaces whatever fills the container, this tab included.
        parentFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaCamposFragment()
    }
}
