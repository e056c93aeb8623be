/*
 * Renders one row of item cards for the self-pay list, taking the row by index from a list that is
 * already split into rows. Each item becomes an equal-weight card. The list-level callbacks are
 * bound to that item, so each card gets callbacks that take no arguments. Gaps and card layout
 * follow the landscape and compact-portrait flags, and a trailing spacer gives partial rows the
 * same column widths as full rows.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

// One row of the lazy item list; an incomplete row is padded with a weighted spacer.
@Composable
internal fun LazyItemScope.AutoPagamentoLinhaItens(
    indice: Int,
    items: List<List<ItemMesaContaDto>>,
    isLandscape: Boolean,
    itensPorLinha: Int,
    accentColor: Color,
    compactPortrait: Boolean,
    language: TotemStandByLanguage,
    onRemove: (ItemMesaContaDto) -> Unit,
    canChangeQuantity: (ItemMesaContaDto) -> Boolean,
    onDecreaseQuantity: (ItemMesaContaDto) -> Unit,
    onIncreaseQuantity: (ItemMesaContaDto) -> Unit,
    allowRemove: Boolean
) {
    // indice must be a valid index into items, or this throws. A row longer than itensPorLinha
    // gets no spacer, and its cards share the full width.
    val rowItems = items[indice]
    // Gaps are 8dp in landscape and 10dp in portrait. Top alignment lines cards of different
    // heights up along their top edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(if (isLandscape) 8.dp else 10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // remember, keyed on the callback and the item, keeps the same wrapper lambda across
        // recompositions while both are unchanged. canChangeQuantity is called again for each item
        // on every composition.
        rowItems.forEach { item ->
            AutoPagamentoItemCard(
                item = item,
                accentColor = accentColor,
                isLandscape = isLandscape,
                compactPortrait = compactPortrait,
                language = language,
                onRemove = remember(onRemove, item) { { onRemove(item) } },
                canChangeQuantity = canChangeQuantity(item),
                onDecreaseQuantity = remember(onDecreaseQuantity, item) {
                    { onDecreaseQuantity(item) }
                },
                onIncreaseQuantity = remember(onIncreaseQuantity, item) {
                    { onIncreaseQuantity(item) }
                },
                allowRemove = allowRemove,
                modifier = Modifier.weight(1f)
            )
        }
        // One spacer fills the whole gap. With 3 per row and 2 items, each card keeps a full-row
        // width. With 1 item, the spacer takes the weight of both missing slots.
        if (rowItems.size < itensPorLinha) {
            // The weight is the number of missing slots. With 4 per row and 1 item, the spacer
            // gets weight 3f and the card keeps a quarter of the weighted width.
            Spacer(modifier = Modifier.weight((itensPorLinha - rowItems.size).toFloat()))
        }
    }
}
