/*
 * Binds the single description box to the designer activity's view model, writing each edit into
 * it as it is typed.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity

/** The designer's header tab: the layout's description. */
class EtiquetaPrincipalFragment : FragmentBase<EtiquetaFichaActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_principal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the box stores an empty string rather than null; with no view model the box
        // starts empty and edits are dropped.
        view.findViewById<EditText>(R.id.etDescricao).ligarTexto(containerActivity.viewModel?.descricao)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaPrincipalFragment()
    }
}
