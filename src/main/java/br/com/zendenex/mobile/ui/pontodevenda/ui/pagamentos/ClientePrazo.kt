package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The customer picked for a credit sale (btnPrazo without a registered customer): their overdue
 * amount and credit limit are checked for the credit sale, and once they are set the sale goes on
 * to the credit amount.
 */
internal fun PontoVendaPagamentoFragment.definirClientePrazo(clienteId: Int) {
    val activity = containerActivity ?: return
    lifecycleScope.launch {
        try {
            val cliente = withContext(Dispatchers.IO) { ClienteService.getInstance()?.obterPorId(clienteId) } ?: return@launch
            activity.validarClienteCadastradoPrazo(cliente) { processarRecebimentoPrazo() }
        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }
}
