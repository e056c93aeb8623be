/*
 * Binds one category to onSelect so a tap reports that category's id.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryRailSelectCallback(
	private val onSelect: (String) -> Unit,
	private val category: TotemCatalogCategory,
) : () -> Unit {
	override fun invoke() {
onSelect(category.id)
	}
}
