/*
 * Six file-private constants name the selection dialog kinds, and they can be used only within
 * this file.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

private enum class TefSelectionDialog {
    OPCAO_TEF,
    TIPO_PINPAD,
    TLS,
    PINPAD_BLUETOOTH,
    PAGAMENTO_MOVEL_CAPTURA,
    PAGAMENTO_MOVEL_IMPRESSAO
}
