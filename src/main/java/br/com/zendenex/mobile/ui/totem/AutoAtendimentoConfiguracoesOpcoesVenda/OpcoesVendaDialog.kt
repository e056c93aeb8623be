/*
 * Enumerates the four dialogs: department, barcode info, name mode, CPF mode.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

internal enum class OpcoesVendaDialog {
    DEPARTAMENTO,
    CODIGO_BARRAS,
    MODO_NOME,
    MODO_CPF
}
