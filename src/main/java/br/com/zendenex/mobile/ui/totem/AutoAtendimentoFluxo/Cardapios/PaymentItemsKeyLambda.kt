/*
 * Adapts a per-option key function to index-based lookup over items.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

class PaymentItemsKeyLambda(
    private val key: (TotemPaymentOption) -> Any,
    private val items: List<TotemPaymentOption>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
