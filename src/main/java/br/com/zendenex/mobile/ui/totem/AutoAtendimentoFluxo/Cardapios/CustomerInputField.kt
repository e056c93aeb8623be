/*
 * Two-value enum that tells the CPF input field apart from the NAME field.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private enum class CustomerInputField {
    CPF,
    NAME
}
