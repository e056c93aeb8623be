/*
 * Adapts a per-category content-type function to the index-based form a lazy list asks for,
 * looking each index up in items.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryRailContentTypeLambda(
		private val contentType: (br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory) -> kotlin.Any?,
		private val items: kotlin.collections.List<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory>,
	) : (Int) -> Any? {
			override fun invoke(index: Int): Any? = contentType(items[index])
		}
