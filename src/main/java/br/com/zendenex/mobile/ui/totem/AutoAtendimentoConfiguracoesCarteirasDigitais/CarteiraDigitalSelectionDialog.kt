/*
 * Selection dialogs: option, administradora, pinpad type, TLS, Bluetooth pinpad.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

private enum class CarteiraDigitalSelectionDialog {
    OPCAO,
    ADMINISTRADORA,
    TIPO_PINPAD,
    TLS,
    PINPAD_BLUETOOTH
}
