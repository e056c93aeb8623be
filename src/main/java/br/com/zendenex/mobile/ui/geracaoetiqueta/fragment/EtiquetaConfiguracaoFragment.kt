/*
 * Binds one number box to the print-run activity's count of skipped labels; there is no save step,
 * since each edit goes straight into the activity's view model.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.GerarEtiquetasActivity

/** The print run's settings tab: how many labels of the first sheet are already used (skipped). */
class EtiquetaConfiguracaoFragment : FragmentBase<GerarEtiquetasActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_configuracao_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty or non-numeric entry stores null here, and novaEtiqueta then copies 0 into each
        // job.
        view.findViewById<EditText>(R.id.etQuantidadeIgnoradas).ligarInteiro(containerActivity.viewModel?.quantidadeEtiquetasIgnoradas)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaConfiguracaoFragment()
    }
}
