/*
 * Gives one constant to each of four config text fields.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

internal enum class GeralEditField {
    NUMERO_PDV,
    NUMERO_MESA,
    DESCRICAO_MESA,
    NUMERO_MAXIMO_CONTAS,
}
