package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun SettingGroup(
    metrics: TotemImpressaoMetrics,
    content: @Composable () -> Unit,
) {
    // Rows inside a group touch each other; only the bottom padding separates one group from the
    // next.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing),
    ) {
        content()
    }
}

/**
 * onCheckedChange carries no new value, so the caller must flip its own state; checked is only
 * read back from that state.
 */
@Composable
private fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
) {
    // Surface clips its content to the shape, so the row's ripple follows the rounded corners of
    // the first and last rows in a group.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCheckedChange)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.rowTitleSize,
                ),
            )
            // The whole row toggles; the switch only forwards the tap.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = trackOnColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = trackOffColor,
                ),
            )
        }
    }
}

@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.rowTitleSize,
                ),
            )
            // The value keeps the theme's default size; only the title is scaled by metrics.
            Text(
                text = value,
                color = subtitleColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
