/*
 * Adapts a per-option span function to the grid's index-based span callback: the index selects the
 * option from items, and the grid scope is passed through unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PaymentItemsSpanLambda(
    private val span: (LazyGridItemSpanScope, TotemPaymentOption) -> GridItemSpan,
    private val items: List<TotemPaymentOption>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
