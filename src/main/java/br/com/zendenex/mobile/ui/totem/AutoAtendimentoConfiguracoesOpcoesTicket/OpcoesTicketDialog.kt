/*
 * Three dialog keys, OBSERVACAO, ESPACAMENTO and TEMPO, whose declaration order sets their
 * ordinals.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket

internal enum class OpcoesTicketDialog {
    OBSERVACAO,
    ESPACAMENTO,
    TEMPO
}
