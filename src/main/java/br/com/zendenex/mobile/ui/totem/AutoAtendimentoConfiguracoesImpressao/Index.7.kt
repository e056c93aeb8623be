package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Single-line row with only a title, in SemiBold at buttonTitleSize.
 */
@Composable
private fun ActionRow(
    title: String,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = rowShape(roundedTop, roundedBottom)
    ) {
        // clickable comes before padding, so the padded area is also part of the touch target. The
        // Surface clips to rowShape, so the ripple follows the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.buttonTitleSize,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Two-line row that shows a title above its current value.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    valueColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = rowShape(roundedTop, roundedBottom)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
            )
            // A fixed 2.dp gap that does not scale with metrics.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                color = valueColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize)
            )
        }
    }
}

/**
 * Picks the corners for one row in a stacked group: roundedTop for the first row, roundedBottom
 * for the last, both for a lone row. Middle rows keep square corners so neighbouring rows join
 * without gaps.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean) = when {
    // Both flags must be tested before either alone, or a single-row group would round only its
    // top.
    roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
    roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
    roundedBottom -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
    else -> RoundedCornerShape(0.dp)
}
