/*
 * Adapts a per-option content type function to index-based lookup over items.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

class PaymentItemsContentTypeLambda(
    private val contentType: (TotemPaymentOption) -> Any?,
    private val items: List<TotemPaymentOption>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
