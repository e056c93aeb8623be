/*
 * Screen for the NF-e data step of the issuing form, working on the view model that the form
 * activity shares with the other steps. The indicator buttons open pick lists that write into
 * dadosNfeViewModel, and mostrar then copies its values back into the buttons. The referenced NF-e
 * is picked on the movements list opened for selection: its answer, a movement id, is read from
 * storage and checked by setarMovimentacaoReferenciada. The arrows move to the principal step, or
 * to the transport or payment step.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.models.indicadoresoperacao.IndicadoresOperacao
import br.com.zendenex.mobile.models.indicadorespresenca.IndicadoresPresenca
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The NF-e data step: presence and operation indicators, and an NF-e it refers to (picked on the movements list). */
class NotaFiscalEletronicaFichaDadosNfeFragment : FragmentBase<NotaFiscalEletronicaFichaActivity>() {

    companion object {
        fun newInstance(): NotaFiscalEletronicaFichaDadosNfeFragment = NotaFiscalEletronicaFichaDadosNfeFragment()

        /**
         * Marks the movements list's answer when it comes back to onActivityResult.
         */
        private const val REQUEST_NFE_REFERENCIADA = 22
    }

    /**
     * Taken from the form activity, so what is chosen here is seen by the other steps.
     */
    private lateinit var viewModel: NotaFiscalEletronicaFichaViewModel
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.nota_fiscal_eletronica_ficha_dados_nfe_fragment, container, false)
        // Throws when the fragment has no container or the container has no view model.
        viewModel = containerActivity?.viewModel!!
        // root must be set before mostrar, which does nothing without it.
        root = view
        setUpView(view)
        mostrar()
        return view
    }

    private fun setUpView(view: View) {
        view.findViewById<View>(R.id.btnIndicadorPresenca).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.nfe_indicador_presenca)
                .setItems(IndicadoresPresenca.labels) { _, i ->
                    viewModel.setarIndicadorPresenca(IndicadoresPresenca[i])
                    // Redraws the buttons so the chosen value shows at once.
                    mostrar()
                }.show()
        }
        view.findViewById<View>(R.id.btnIndicadorOperacao).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.nfe_indicador_operacao)
                .setItems(IndicadoresOperacao.getLabels()) { _, i ->
                    viewModel.setarIndicadorOperacao(IndicadoresOperacao.get(i))
                    mostrar()
                }.show()
        }
        view.findViewById<View>(R.id.btnNfeReferenciada).setOnClickListener {
            // The list opens with selection enabled, and its result comes back under
            // REQUEST_NFE_REFERENCIADA.
            startActivityForIntentResult(
                Intent(requireContext(), MovimentacoesListaActivity::class.java).putExtra("habilitarSelecao", true),
                REQUEST_NFE_REFERENCIADA
            )
        }
        view.findViewById<View>(R.id.fabAnterior).setOnClickListener { containerActivity?.goToPrincipalFragment() }
        view.findViewById<View>(R.id.fabProximo).setOnClickListener {
            // The transport step only when the order's freight has to be told.
            if (viewModel.deveInformarTransporte()) containerActivity?.goToTransporteFragment()
            else containerActivity?.goToPagamentoFragment()
        }
    }

    private fun mostrar() {
        val view = root ?: return
        val dados = viewModel.dadosNfeViewModel
        // With nothing chosen, the text is null and the button shows empty.
        view.findViewById<Button>(R.id.btnIndicadorPresenca).text = dados?.indicadorPresenca?.get()?.toString()
        view.findViewById<Button>(R.id.btnIndicadorOperacao).text = dados?.indicadorOperacao?.get()?.toString()
        view.findViewById<Button>(R.id.btnNfeReferenciada).text = dados?.nfeReferenciada?.get()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_NFE_REFERENCIADA || resultCode != Activity.RESULT_OK) return
        // The id comes as a Serializable extra keyed by Movimentacao's class name; a missing extra
        // or one that isn't an Int ends here.
        val id = data?.getSerializableExtra(Movimentacao::class.java.name) as? Int ?: return
        lifecycleScope.launch {
            try {
                val movimentacao = withContext(Dispatchers.IO) { MovimentacaoService.getInstance()?.obterPorId(id) }
                // Throws for a movement that isn't an NF-e or has no access key; the catch shows
                // the message, and the earlier reference stays.
                viewModel.setarMovimentacaoReferenciada(movimentacao)
                mostrar()
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }
}
