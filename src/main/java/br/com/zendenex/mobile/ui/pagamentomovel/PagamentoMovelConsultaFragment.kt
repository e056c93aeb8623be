/*
 * Reads a charge code from the form and looks it up on the server. Depending on the result, it
 * either shows a warning or hands the charge to the activity and moves to the payment step.
 */
package br.com.zendenex.mobile.ui.pagamentomovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Pagamento móvel, step 1: the charge is looked up by its code; one still open goes on to payment. */
class PagamentoMovelConsultaFragment : FragmentBase<PagamentoMovelActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pagamento_movel_consulta_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnConsultar).setOnClickListener {
            // The code is trimmed, so " 123 " is looked up as "123", and a code made only of
            // spaces is ignored.
            consultar(view.findViewById<EditText>(R.id.etCodigoTransacao).text.toString().trim())
        }
    }

    private fun consultar(codigo: String) {
        if (codigo.isEmpty()) return
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        lifecycleScope.launch {
            try {
                val transacao = withContext(Dispatchers.IO) {
                    PagamentoMovelTransacaoApiService.getInstance().consultarTransacao(codigo)
                }
                // The state is the status code of the last history entry. A charge with no history
                // or no status gives null here.
                val situacao = transacao?.historicoDto?.lastOrNull()?.pagamentoMovelStatus?.codigo
                when {
                    transacao == null -> showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.pagamento_movel_nao_encontrada), null)
                    // Cancelled and concluded charges stop here. Every other state, null included,
                    // is treated as still open.
                    situacao == SITUACAO_CANCELADA || situacao == SITUACAO_CONCLUIDA ->
                        showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.pagamento_movel_encerrada), null)
                    else -> {
                        containerActivity?.transacao = transacao
                        setFragmentPayment()
                    }
                }
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    private companion object {
        const val SITUACAO_CANCELADA = "3"
        const val SITUACAO_CONCLUIDA = "4"
    }
}
