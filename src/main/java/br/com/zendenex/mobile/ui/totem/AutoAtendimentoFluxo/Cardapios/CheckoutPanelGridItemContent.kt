/*
 * Shows one cart item as a card inside a lazy grid, finding the item by the index the grid passes
 * in. The class keeps the cart list, the display settings and the per-item action callbacks. Its
 * invoke ties each callback to the current item and hands everything to CheckoutCartItemCard.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage

// Item content of the CheckoutPanel cart grid. The per-item callbacks are remembered
// against the callback and the item, so they are reused while both stay the same.
internal class CheckoutPanelGridItemContent(
    private val items: List<TotemCatalogCartItem>,
    private val accentColor: Color,
    private val language: TotemStandByLanguage,
    private val onItemMinus: (TotemCatalogCartItem) -> Unit,
    private val onItemPlus: (TotemCatalogCartItem) -> Unit,
    private val onItemRemove: (TotemCatalogCartItem) -> Unit,
    private val canEditItem: (TotemCatalogCartItem) -> Boolean,
    private val compact: Boolean,
    private val onItemEdit: (TotemCatalogCartItem) -> Unit,
) {
    /**
     * Called with the grid's scope and an item index, which must be a valid position in items.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid's item count must match items.size, or this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Each remember block wraps a shared callback in a no-argument lambda fixed to this item,
        // so tapping plus on the card at index 2 calls onItemPlus(items[2]). canEditItem is called
        // again on every recomposition rather than remembered, so the edit state always follows
        // the current item.
        CheckoutCartItemCard(
            item = item,
            accentColor = accentColor,
            language = language,
            onMinus = remember(onItemMinus, item) { { onItemMinus(item) } },
            onPlus = remember(onItemPlus, item) { { onItemPlus(item) } },
            onRemove = remember(onItemRemove, item) { { onItemRemove(item) } },
            canEdit = canEditItem(item),
            compact = compact,
            onEdit = remember(onItemEdit, item) { { onItemEdit(item) } },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
