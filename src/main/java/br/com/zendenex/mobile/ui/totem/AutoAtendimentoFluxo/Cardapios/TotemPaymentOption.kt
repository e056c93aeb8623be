/*
 * Pairs a payment type with the title and icon resource shown for it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

data class TotemPaymentOption(
    val type: TotemPaymentType,
    val title: String,
    val iconRes: Int
)
