/*
 * Cancels the current sale by setting its status to cancelled and saving it, then shows a notice
 * whose button closes the container activity.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.enums.SituacaoMovimentacao

internal suspend fun PontoVendaPagamentoFragment.encerrarVendaCancelada() = try {
    containerActivity?.viewModel?.alterarSituacao(SituacaoMovimentacao.Cancelado)
    containerActivity?.salvarSincrono()

    showAlertDialog(
        getString(R.string.dialog_title_atencao),
        getString(R.string.mensagem_venda_cancelada)
    ) { _, _ ->
        containerActivity!!.finish()
    }
} catch (ex: Exception) {
    // A failed status change or save lands here and leaves the activity open.
    showAlertDialog(
        getString(R.string.dialog_title_atencao),
        getString(R.string.erro_salvar_venda, ex.message),
        null
    )
}
