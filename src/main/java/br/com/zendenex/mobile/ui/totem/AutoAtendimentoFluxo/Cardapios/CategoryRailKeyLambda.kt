/*
 * Turns a per-category key function into the index-based key lookup a lazy list needs, reading the
 * category from items at that index.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryRailKeyLambda(
		private val key: (br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory) -> kotlin.Any,
		private val items: kotlin.collections.List<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory>,
	) : (Int) -> Any {
			override fun invoke(index: Int): Any = key(items[index])
		}
