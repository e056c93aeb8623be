/*
 * Turns the list's resting scroll position into a picked option each time false is emitted,
 * snapping to whichever item covers most of the top slot.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

private class DurationPickerScrollCollector(
    private val listState: LazyListState,
    private val itemHeightPx: Float,
    private val options: List<String>,
    private val currentValue: String,
    private val onValueChange: (String) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val rawIndex =
                listState.firstVisibleItemIndex + if (listState.firstVisibleItemScrollOffset > itemHeightPx / 2f) 1 else 0
            val safeIndex = rawIndex.coerceIn(0, options.lastIndex)
            val selected = options[safeIndex]
            if (selected != currentValue) onValueChange(selected)
        }
    }
}
