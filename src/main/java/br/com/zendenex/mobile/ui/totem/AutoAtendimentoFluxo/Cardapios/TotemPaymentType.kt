/*
 * Lists the four payment kinds a TotemPaymentOption can carry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

enum class TotemPaymentType {
    CREDIT,
    DEBIT,
    DIGITAL_WALLET,
    CASH
}
