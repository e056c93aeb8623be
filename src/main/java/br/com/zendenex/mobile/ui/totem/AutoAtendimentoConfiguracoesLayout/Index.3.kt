package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// ============================================================
// LINHA COM SWITCH
// ============================================================

// Content of a switch row: an optional leading element, a title with an
// optional value, and a switch, all inside one clickable row.
@Composable
private fun SwitchRowContent(
    onClick: () -> Unit,
    metrics: TotemLayoutMetrics,
    leading: @Composable (() -> Unit)?,
    checked: Boolean,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,

    title: String,
    titleColor: Color,
    value: String?,
    valueColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = metrics.rowHorizontalPadding,
                vertical = metrics.itemVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 10dp gap is added only when a leading element exists.
        leading?.let {
            it()
            Spacer(Modifier.width(10.dp))
        }

        // Weight takes the width left after the leading element and the switch, keeping the switch
        // at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
                color = titleColor
            )

            // A null, empty or whitespace-only value drops both the text and its 2dp spacer, so
            // the title stays centred alone.
            if (!value.isNullOrBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
                    color = valueColor
                )
            }
        }

        // The new checked value is ignored and the click is routed to the same onClick as the row,
        // so tapping the switch or the row has one effect. The switch only moves once the caller
        // passes a new checked value.
        Switch(
            checked = checked,
            onCheckedChange = { onClick() },
            modifier = Modifier
                .size(52.dp)
                .padding(start = 12.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = checkedTrackColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = uncheckedTrackColor
            )
        )
    }
}
