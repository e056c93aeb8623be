/*
 * Handles a failed effectivation: it records a rejection built from the exception, closes the
 * progress dialog, saves, then moves to finalization.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.R

internal suspend fun PontoVendaPagamentoFragment.tratarErroEfetivacao(exception: Exception) {
    rejeitar(obterMensagemRejeicao(exception))
    dismissCustomProgressDialog()

    try {
        containerActivity?.salvarSincrono()
    } catch (ex: Exception) {
        showAlertDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.erro_salvar_venda, ex.message),
            null
        )
    }

    containerActivity?.selecionarFinalizacaoFragment()
    // Cleared last, after the save and the screen change, even if the save failed.
    efetivacaoEmAndamento.set(false)
}
