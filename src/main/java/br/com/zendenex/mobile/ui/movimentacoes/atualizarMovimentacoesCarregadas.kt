/*
 * Applies a newly loaded batch of movements to the list screen, replacing everything on reset and
 * appending otherwise.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao

fun atualizarMovimentacoesCarregadas(
    activity: MovimentacoesListaActivity,
    reset: Boolean,
    movimentacoes: List<Movimentacao>
) {
    if (reset) {
        // With a null binding or viewModel, this assignment is skipped.
        activity.binding?.viewModel?.movimenacoes = movimentacoes
        activity.list(activity.binding?.viewModel?.itens)
    } else {
        activity.adicionarMovimentacoes(movimentacoes)
    }
}
