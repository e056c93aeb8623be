package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// This file holds part of the screen's row composables: a divider row, a switch row and a
// value row. The members below are declared elsewhere in the same file and are used here:
// private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean): RoundedCornerShape
// @Composable fun valueRowContent(onClick: () -> Unit, metrics: TotemBalancaMetrics, title: String, titleColor: Color, value: String, subtitleColor: Color)

@Composable
private fun DividerRow(
    metrics: TotemBalancaMetrics,
    color: Color
) {
    // The inset matches rowHorizontalPadding, so the divider lines up with the row text.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

@Composable
private fun SwitchRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false
) {
    // rowShape rounds only the flagged corners. With both defaults false a row stays square, for
    // rows in the middle of a group.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White
    ) {
        // clickable comes before padding, so the padded area is tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCheckedChange)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the leftover width, which keeps the Switch at the end and
            // makes long text wrap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowSubtitleSize)
                )
            }
            // The new value from the Switch is dropped, so the callback is a toggle and the caller
            // must invert checked itself. The row and the Switch call the same callback.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = trackOnColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = trackOffColor
                )
            )
        }
    }
}

@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White
    ) {
        // Arguments are positional in the declared order; title and value are both String, so
        // swapping them still compiles.
        valueRowContent(onClick, metrics, title, titleColor, value, subtitleColor)
    }
}
