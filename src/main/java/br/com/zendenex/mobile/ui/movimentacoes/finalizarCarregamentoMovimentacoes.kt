/*
 * Clears the page-loading flag; only a reset load also closes the progress dialog.
 */
package br.com.zendenex.mobile.ui.movimentacoes

fun finalizarCarregamentoMovimentacoes(activity: MovimentacoesListaActivity, reset: Boolean) {
    activity.carregandoPaginaMovimentacoes = false

    if (reset) {
        activity.dismissProgressDialog()
    }
}
