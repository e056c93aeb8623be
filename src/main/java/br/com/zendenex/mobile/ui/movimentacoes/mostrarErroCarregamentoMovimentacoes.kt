/*
 * Shows a load failure's exception message in an alert dialog under the attention title.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.R

fun mostrarErroCarregamentoMovimentacoes(
    activity: MovimentacoesListaActivity,
    e: Exception
) {
    activity.showAlertDialog(
        activity.getString(R.string.dialog_title_atencao),
        e.message,
        null
    )
}
