/*
 * Adds a custom vertical drag-to-scroll gesture to scroll containers. Each public modifier
 * installs a pointerInput block keyed on its state and key. Changing either one restarts the
 * detector. The detector follows the first pointer of each gesture and waits until its accumulated
 * vertical movement passes the touch slop. It then sends negated deltas to a callback that
 * launches scrollBy on the caller's coroutine scope, consuming the changes it scrolls with.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Scroll vertical do Auto-Atendimento com arraste próprio aplicado sobre o [verticalScroll].
 */
fun Modifier.autoAtendimentoVerticalScroll(key: Any? = Unit): Modifier = composed {
    // Remembered state keeps the scroll offset across recompositions, and verticalScroll and the
    // drag modifier share it.
    val scroll = rememberScrollState()
    val scope = rememberCoroutineScope()
    verticalScroll(scroll).dragScroll(scroll, scope, key)
}

/** Adiciona o arraste vertical a um container rolável. */
fun Modifier.dragScroll(
    scrollState: ScrollState,
    scope: CoroutineScope,
    key: Any? = Unit,
): Modifier = pointerInput(scrollState, key) {
    detectAutoAtendimentoVerticalDrag(onScroll = { dy -> scope.launch { scrollState.scrollBy(dy) } })
}

fun Modifier.dragScroll(
    listState: LazyListState,
    scope: CoroutineScope,
    key: Any? = Unit,
): Modifier = pointerInput(listState, key) {
    detectAutoAtendimentoVerticalDrag(onScroll = { dy -> scope.launch { listState.scrollBy(dy) } })
}

/**
 * Reads events in the Initial pass, so this list scrolls and consumes the drag before ancestors
 * that read in the Main pass.
 */
fun Modifier.dragScrollBeforeParent(
    listState: LazyListState,
    scope: CoroutineScope,
    key: Any? = Unit,
): Modifier = pointerInput(listState, key) {
    detectAutoAtendimentoVerticalDrag(
        pass = PointerEventPass.Initial,
        onScroll = { dy -> scope.launch { listState.scrollBy(dy) } },
    )
}

fun Modifier.dragScroll(
    gridState: LazyGridState,
    scope: CoroutineScope,
    key: Any? = Unit,
): Modifier = pointerInput(gridState, key) {
    detectAutoAtendimentoVerticalDrag(onScroll = { dy -> scope.launch { gridState.scrollBy(dy) } })
}

private suspend fun PointerInputScope.detectAutoAtendimentoVerticalDrag(
    pass: PointerEventPass = PointerEventPass.Main,
    onScroll: (Float) -> Unit,
) {
    awaitEachGesture {
        // requireUnconsumed = false starts tracking even when a child has already consumed the
        // down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        val pointerId = down.id
        val touchSlop = viewConfiguration.touchSlop
        var cumulative = 0f
        var slopCrossed = false

        while (true) {
            val event = awaitPointerEvent(pass)
            // Only the first pointer is tracked; the gesture ends if its change is missing from an
            // event.
            val change = event.changes.firstOrNull { it.id == pointerId } ?: break
            // A lift ends the gesture even if another handler consumed it.
            if (change.changedToUpIgnoreConsumed()) break

            val dy = change.positionChange().y
            // Purely horizontal moves never count toward the slop.
            if (dy == 0f) continue

            if (!slopCrossed) {
                cumulative += dy
                // With touchSlop 8 and cumulative 11, the first scroll is -(11 - 8) = -3; with
                // cumulative -11, it is 3.
                if (abs(cumulative) > touchSlop) {
                    slopCrossed = true
                    // Desconta o touch slop do deslocamento acumulado antes de rolar.
                    val withoutSlop = -(cumulative - if (cumulative > 0f) touchSlop else -touchSlop)
                    if (withoutSlop != 0f) {
                        onScroll(withoutSlop)
                        change.consume()
                    }
                }
            } else {
                // After the slop, each move scrolls at once by the negated delta. A finger moving
                // up by 5 scrolls forward by 5, each step in its own coroutine.
                onScroll(-dy)
                change.consume()
            }
        }
    }
}
