/*
 * Gives the strip the same index-to-key adaptation: each lazy-list index is resolved through items
 * before key is called.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryStripKeyLambda(
		private val key: (br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory) -> kotlin.Any,
		private val items: kotlin.collections.List<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory>,
	) : (Int) -> Any {
			override fun invoke(index: Int): Any = key(items[index])
		}
