/*
 * Key function that returns null for every payment option.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

object PaymentItemsNullKeyLambda : Function1<TotemPaymentOption, Nothing?> {
    override fun invoke(item: TotemPaymentOption): Nothing? = null
}
