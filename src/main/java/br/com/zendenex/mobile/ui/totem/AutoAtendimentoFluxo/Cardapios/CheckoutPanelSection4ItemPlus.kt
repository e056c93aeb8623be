/*
 * Invoking it with no arguments calls onItemPlus for the one cart item it holds.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class CheckoutPanelSection4ItemPlus(
    private val onItemPlus: (TotemCatalogCartItem) -> Unit,
    private val item: TotemCatalogCartItem,
) : () -> Unit {
    override fun invoke() = onItemPlus(item)
}
