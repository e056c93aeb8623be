/*
 * Invoking it with no arguments calls onItemEdit for the one cart item it holds.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class CheckoutPanelSection4ItemEdit(
    private val onItemEdit: (TotemCatalogCartItem) -> Unit,
    private val item: TotemCatalogCartItem,
) : () -> Unit {
    override fun invoke() = onItemEdit(item)
}
