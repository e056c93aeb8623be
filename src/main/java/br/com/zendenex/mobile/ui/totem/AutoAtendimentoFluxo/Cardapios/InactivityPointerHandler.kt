/*
 * Records in shared state the wall-clock time, in milliseconds, of the latest pointer event, but
 * only when the inactivity flag given at construction is set.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class InactivityPointerHandler(
    private val inatividadePedidoAtiva: Boolean,
    private val ultimaAtividadePedido: MutableState<Long>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // With the flag off, the handler returns at once and leaves the timestamp untouched.
        if (!inatividadePedidoAtiva) return
        // Every pointer event, seen before children consume it, refreshes the last activity time
        awaitPointerEventScope {
            // Loops until the pointer input coroutine is cancelled. Events are not consumed, so
            // children still receive them.
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial)
                ultimaAtividadePedido.value = System.currentTimeMillis()
            }
        }
    }
}
