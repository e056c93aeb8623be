package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Maps a lazy grid index to the span of the cart item at that position. */
internal class CheckoutPanelItemSpan(
    private val span: (LazyGridItemSpanScope, TotemCatalogCartItem) -> GridItemSpan,
    private val items: List<TotemCatalogCartItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The grid's span scope is passed through unchanged, so span can use values such as
     * maxLineSpan. The index must lie within items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
