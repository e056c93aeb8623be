/*
 * Invoking it with no arguments calls onItemMinus for the one cart item it holds.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class CheckoutPanelSection4ItemMinus(
    private val onItemMinus: (TotemCatalogCartItem) -> Unit,
    private val item: TotemCatalogCartItem,
) : () -> Unit {
    override fun invoke() = onItemMinus(item)
}
