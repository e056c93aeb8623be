package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(),
    TefListener {

    /**
     * Set elsewhere; cancelarVenda() does nothing while this is false, so re-entry from the
     * reversal coroutine stops if it is cleared.
     */
    private var cancelarVenda = false
    /**
     * Becomes true once credit-to-table-account payments have been reversed in this fragment, and
     * is never reset here.
     */
    private var cancelouCreditoMesaContaNoFluxo = false

    private fun cancelarVenda() {
        if (!cancelarVenda)
            return

        // Credit-to-table-account payments are reversed first; this flow calls
        // cancelarVenda() again once they are done.
        val referenciasCreditoMesaConta = containerActivity
            ?.viewModel
            ?.obterPagamentoViewModel()
            ?.obterReferenciasCreditoMesaContaNaoCancelados()
            .orEmpty()

        // This loop ends only when the reference list comes back empty after a pass through
        // cancelarPagamentosCreditoMesaConta.
        if (referenciasCreditoMesaConta.isNotEmpty()) {
            cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta)
            return
        }

        val possuiPagamentoNaoCancelado = containerActivity
            ?.viewModel
            ?.obterPagamentoViewModel()
            ?.hasPagamentoNaoCancelado() ?: false

        if (possuiPagamentoNaoCancelado) {
            containerActivity?.viewModel?.obterPagamentoViewModel()?.cancelarProximoPagamento()
            // Skip saving when credit-to-table-account payments were reversed in this flow.
            if (!cancelouCreditoMesaContaNoFluxo) {
                containerActivity?.salvar()
            }
        } else {
            // With no payments left, the abastecimentos are returned before the activity cancels
            // the sale.
            retornarAbastecimentos(object : Runnable {
                override fun run() {
                    lifecycleScope.launch {
                        cancelarVendaAposRetorno()
                    }
                }
            })
        }
    }

    private fun cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta: List<String>) {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.cancelando_venda))
            try {
                containerActivity?.estornarCreditosMesaConta(referenciasCreditoMesaConta)
                containerActivity
                    ?.viewModel
                    ?.obterPagamentoViewModel()
                    ?.cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta)
                // Reached only if the reversal and the marking both succeed. On an exception the
                // flag stays false and the cancellation does not continue.
                cancelouCreditoMesaContaNoFluxo = true
                cancelarVenda()
            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    private fun retornarAbastecimentos(continuar: Runnable) {
        showCustomProgressDialog(getString(R.string.cancelando_venda))
        lifecycleScope.launch {
            try {
                val idsAbastecimentos = containerActivity
                    ?.viewModel
                    ?.getIdsAbastecimentos()
                    .orEmpty()
                withContext(Dispatchers.IO) {
                    devolverAbastecimentos(idsAbastecimentos)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        e.message, null
                    )
                }
            } finally {
                // The continuation runs whether or not the return succeeded.
                withContext(Dispatchers.Main) {
                    dismissCustomProgressDialog()
                    continuar.run()
                }
            }
        }
    }

    private suspend fun cancelarVendaAposRetorno() {
        containerActivity?.cancelarVenda()
    }

    /**
     * Unlike the other overload, this one shows no progress dialog and runs no continuation.
     * Errors only raise an alert.
     */
    private fun retornarAbastecimentos() {
        lifecycleScope.launch {
            try {
                val idsAbastecimentos = containerActivity
                    ?.viewModel
                    ?.getIdsAbastecimentos()
                    .orEmpty()
                withContext(Dispatchers.IO) {
                    devolverAbastecimentos(idsAbastecimentos)
                }
            } catch (e: Exception) { showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            }
        }
    }

}
