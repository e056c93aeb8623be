/*
 * Turns a lazy list index into a full-size CustomizationGroupCard: the instance acts as the list's
 * composable item content, finds the section at that index and marks it selected when its id
 * equals selectedSectionId, so a null id highlights no card.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage

internal class CustomizationGroupRailItem(
    private val items: List<TotemCatalogCustomizationSection>,
    private val selectedSectionId: String?,
    private val language: TotemStandByLanguage,
    private val accentColor: Color,
    private val metrics: TotemCatalogMetrics,
    private val useTwoLineHeight: Boolean,
    private val onSelect: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val section = items[index]
        // Differs from the strip item only in compact = false, and a click reports this section's
        // id to onSelect.
        CustomizationGroupCard(
            section = section,
            selected = section.id == selectedSectionId,
            language = language,
            accentColor = accentColor,
            metrics = metrics,
            compact = false,
            withFixedHeight = useTwoLineHeight,
            onClick = { onSelect(section.id) },
        )
    }
}
