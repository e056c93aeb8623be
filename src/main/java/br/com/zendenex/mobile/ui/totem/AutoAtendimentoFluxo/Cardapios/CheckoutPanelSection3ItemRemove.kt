/*
 * Invoking it with no arguments calls onItemRemove for the one cart item it holds.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class CheckoutPanelSection3ItemRemove(
    private val onItemRemove: (TotemCatalogCartItem) -> Unit,
    private val item: TotemCatalogCartItem,
) : () -> Unit {
    override fun invoke() = onItemRemove(item)
}
