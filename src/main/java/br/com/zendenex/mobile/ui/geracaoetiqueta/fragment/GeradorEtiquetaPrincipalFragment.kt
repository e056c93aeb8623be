/*
 * Shows the description of the layout the print run will use and lets the user pick another from
 * the layouts list. The pick comes back through onActivityResult as a layout id. The layout is
 * read on the IO dispatcher and wrapped in EtiquetaFichaViewModel. It is then set on the
 * activity's view model, and the shown description is refreshed.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.GerarEtiquetasActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.lista.EtiquetasListaActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.EtiquetaFichaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The print run's header tab: the layout printed, another one chosen from the layouts' list. */
class GeradorEtiquetaPrincipalFragment : FragmentBase<GerarEtiquetasActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gerador_etiqueta_principal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mostrarEtiqueta(view)
        view.findViewById<Button>(R.id.btnSelecionarEtiqueta).setOnClickListener {
            // The result comes back tagged with REQUEST_ETIQUETA, which onActivityResult checks
            // before reading anything.
            startActivityForIntentResult(Intent(requireContext(), EtiquetasListaActivity::class.java).putExtra("selecionar", true), REQUEST_ETIQUETA)
        }
    }

    private fun mostrarEtiqueta(view: View) {
        view.findViewById<TextView>(R.id.tvEtiqueta).text = containerActivity.viewModel?.etiqueta?.get()?.descricao?.get().orEmpty()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_ETIQUETA || resultCode != Activity.RESULT_OK) return
        // The id travels under EtiquetaConfiguracao's class name; a missing extra yields 0, which
        // is then looked up like any other id.
        val id = data?.getIntExtra(EtiquetaConfiguracao::class.java.name, 0) ?: return
        lifecycleScope.launch {
            // An id with no stored layout leaves the current choice unchanged.
            val etiqueta = withContext(Dispatchers.IO) { App.database.etiquetaConfiguracaoDao.findById(id) } ?: return@launch
            containerActivity.viewModel?.etiqueta?.set(EtiquetaFichaViewModel(etiqueta))
            // view is null if the fragment's view was destroyed while the read ran; then only the
            // model changes, and the next onViewCreated shows it.
            view?.let { mostrarEtiqueta(it) }
        }
    }

    companion object {
        private const val REQUEST_ETIQUETA = 63

        @JvmStatic
        fun newInstance() = GeradorEtiquetaPrincipalFragment()
    }
}
