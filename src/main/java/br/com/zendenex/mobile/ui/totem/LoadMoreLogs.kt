/*
 * Raises the shown-log limit by 20, never past the log count. For example, 90 of 100 logs becomes
 * 100.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.MutableState
import kotlin.math.min

internal fun loadMoreLogs(
    logs: List<TotemLogEntry>,
    logsLimit: MutableState<Int>,
) {
    logsLimit.value = min(logsLimit.value + 20, logs.size)
}
