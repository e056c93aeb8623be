/*
 * Adapts an item-based span function to the index-based form the lazy grid needs, by looking up
 * the item at the index and passing it on with the scope.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ProductPanelGridItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> Any?,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * Throws ClassCastException if the span function returns something other than a GridItemSpan.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index]) as GridItemSpan
}
