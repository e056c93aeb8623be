/*
 * Defines five operating-mode constants, with ALL alongside four specific modes.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

enum class TotemModoFuncionamento {
    ALL,
    PEDIDO,
    AUTOPAGAMENTO,
    MESA,
    CONSULTA_COMANDA
}
