/*
 * Binds the width and height boxes to the label layout held by the designer activity, so edits
 * land in that layout at once.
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

/** The designer's label tab: one label's width and height, in cm. */
class EtiquetaMedidaEtiquetaFragment : FragmentBase<EtiquetaFichaActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_medida_etiqueta_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is made; with no view model or layout, both boxes start empty
        // and edits are dropped.
        val etiqueta = containerActivity.viewModel?.etiqueta?.get()
        view.findViewById<EditText>(R.id.etLarguraEtiqueta).ligarDecimal(etiqueta?.largura)
        view.findViewById<EditText>(R.id.etAlturaEtiqueta).ligarDecimal(etiqueta?.altura)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaMedidaEtiquetaFragment()
    }
}
