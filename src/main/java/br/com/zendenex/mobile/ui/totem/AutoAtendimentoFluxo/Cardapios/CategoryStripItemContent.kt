/*
 * Renders the category at a lazy list index as a compact CategoryCard, marked selected when its id
 * equals selectedCategoryId, and passes clicks to onSelect.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class CategoryStripItemContent(
    private val items: List<TotemCatalogCategory>,
    private val selectedCategoryId: String?,
    private val accentColor: Color,
    private val metrics: TotemCatalogMetrics,
    private val useTwoLineHeight: Boolean,
    private val onSelect: (TotemCatalogCategory) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val category = items[index]
        // onClick is remembered and keyed on onSelect and category, so recompositions reuse the
        // same lambda until either one changes.
        CategoryCard(
            category = category,
            selected = category.id == selectedCategoryId,
            accentColor = accentColor,
            metrics = metrics,
            compact = true,
            useTwoLineHeight = useTwoLineHeight,
            onClick = remember(onSelect, category) { { onSelect(category) } },
        )
    }
}
