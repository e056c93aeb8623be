package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.foundation.clickable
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
 * White row with the title above the value, both sized from the metrics.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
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
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = value,
                color = valueColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
            )
        }
    }
}

/**
 * Single-line row for actions. Its SemiBold title at buttonTitleSize sets it apart from a
 * ValueRow.
 */
@Composable
private fun ActionRow(
    title: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.buttonTitleSize,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }
}

/**
 * Only the flagged edges get 25 dp corners and shared edges stay square, so stacked rows read as
 * one card. A lone row passes both flags; a middle row passes neither.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean): RoundedCornerShape =

    when {
        roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
        roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        roundedBottom -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 25.dp, bottomStart = 25.dp)
        else -> RoundedCornerShape(0.dp)
    }
