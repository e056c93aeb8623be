/*
 * Two constants, STANDBY and CARDAPIO, naming the two timing fields.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

internal enum class LayoutTempoField {
    STANDBY,
    CARDAPIO
}
