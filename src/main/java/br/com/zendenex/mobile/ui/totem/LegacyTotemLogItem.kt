/*
 * Draws one log entry, taken by index from the captured list, as a grey, single-line, tappable row
 * in a lazy list. Every row calls the same onOpenLogs when tapped. The text size comes from the
 * supplied metrics.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class LegacyTotemLogItem(
    private val items: List<TotemLogEntry>,
    private val metrics: TotemLegacyMetrics,
    private val onOpenLogs: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws.
        val entry = this.items[index]
        // Timestamp and message are joined by two spaces. Text that does not fit on one line ends
        // in an ellipsis.
        Text(
            text = "${entry.timestamp}  ${entry.message}",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .clickable(onClick = onOpenLogs),
            color = Color(0xFF8B8B8B),
            fontSize = metrics.logsTextSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
