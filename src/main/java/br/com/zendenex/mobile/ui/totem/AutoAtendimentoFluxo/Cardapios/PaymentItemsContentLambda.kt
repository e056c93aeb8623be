/*
 * Draws one payment grid cell: the index selects the option from items, and PaymentOptionCard gets
 * the shared accent color, layout flags and a click handler.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

class PaymentItemsContentLambda(
    private val items: List<TotemPaymentOption>,
    private val accentColor: Color,
    private val isLandscape: Boolean,
    private val compact: Boolean,
    private val onSelectPayment: (TotemPaymentOption) -> Unit
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val option = items[index]
        // Keyed on callback and option, the same click lambda survives recomposition until one of
        // them changes.
        val onClick = remember(onSelectPayment, option) {
            { onSelectPayment(option) }
        }
        PaymentOptionCard(
            option = option,
            accentColor = accentColor,
            isLandscape = isLandscape,
            compact = compact,
            onClick = onClick
        )
    }
}
