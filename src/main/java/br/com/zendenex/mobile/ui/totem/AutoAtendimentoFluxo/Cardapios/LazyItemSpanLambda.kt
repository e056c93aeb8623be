/*
 * Adapts an item-based grid span function to the scope-and-index signature, looking up each item
 * in the list.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LazyItemSpanLambda(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Passes the scope through unchanged; an index outside items throws
        // IndexOutOfBoundsException.
        return span(scope, items[index])
    }
}
