/*
 * Shows the message the activity stored in resultado when the charge ended, or a blank if there is
 * none, and offers a button back to the lookup step.
 */
package br.com.zendenex.mobile.ui.pagamentomovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase

/** Pagamento móvel, step 3: how the charge ended; a new one can then be looked up. */
class PagamentoMovelEncerramentoFragment : FragmentBase<PagamentoMovelActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pagamento_movel_encerramento_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resultado is read when the view is created, so it must be set before this step is shown,
        // as encerrar does before calling setFragmentEnding.
        view.findViewById<TextView>(R.id.txtResultado).text = containerActivity?.resultado.orEmpty()
        view.findViewById<Button>(R.id.btnNovaConsulta).setOnClickListener { setFragmentConsult() }
    }
}
