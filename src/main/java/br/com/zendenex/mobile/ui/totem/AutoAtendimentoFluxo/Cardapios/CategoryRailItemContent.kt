/*
 * Draws one category card of a lazy rail by index. The card is marked selected when its id equals
 * selectedCategoryId, and taps are reported through onSelect with that id.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CategoryRailItemContent(
		private val items: kotlin.collections.List<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCategory>,
		private val selectedCategoryId: kotlin.String,
		private val accentColor: androidx.compose.ui.graphics.Color,
		private val metrics: br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogMetrics,
		private val useTwoLineHeight: kotlin.Boolean,
		private val onSelect: (String) -> Unit,
	) {
			// Renders the category card at the given position of the rail
			@Composable
			operator fun invoke(
			itemsScope: LazyItemScope,
			index: Int,
		) {
				// The index must lie within items; an index out of range throws here.
				val item = items[index]
				// The icon is hidden on every card, and the tap lambda captures this item so it
				// reports its own id.
				CategoryCard(
					category = item,
					selected = item.id == selectedCategoryId,
					accentColor = accentColor,
					metrics = metrics,
					showIcon = false,
					useTwoLineHeight = useTwoLineHeight,
					onClick = { onSelect(item.id) },
				)
			}
		}
