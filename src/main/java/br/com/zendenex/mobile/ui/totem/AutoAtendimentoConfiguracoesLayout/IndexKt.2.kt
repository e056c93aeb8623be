package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (leadingContent != null) {
                leadingContent()
                Spacer(Modifier.width(10.dp))
            }
            // weight(1f) lets the text fill the leftover width, which pushes any trailing content
            // to the row's end edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
                )
                // The value line is only shown when there is something to display
                if (value.isNotBlank()) {
                    // The gap sits inside the check, so a blank value leaves no stray space under
                    // the title.
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = value,
                        color = subtitleColor,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize)
                    )
                }
            }
            // The spacer is only added when trailing content exists, so a row without it has no
            // empty gap at the end.
            if (trailingContent != null) {
                Spacer(Modifier.width(12.dp))
                trailingContent()
            }
        }
    }
}

@Composable
private fun OrientationSelectorRow(
    selected: AutoatendimentoOrientacaoTela,
    onSelected: (AutoatendimentoOrientacaoTela) -> Unit,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    detailColor: Color,
    roundedBottom: Boolean
) {
    // The top corners are never rounded here, so this row is meant to sit below other rows in a
    // group. Only the bottom corners can round.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(false, roundedBottom),
        color = Color.White
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = metrics.rowHorizontalPadding,
                vertical = metrics.itemVerticalPadding
            )
        ) {
            Text(
                text = "Modo da tela",
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
            )
            Text(
                text = "Orientacao aplicada ao aplicativo do totem.",
                color = detailColor,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = metrics.rowValueSize)
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The order of this list sets the order of the option pills from start to end.
                listOf(
                    AutoatendimentoOrientacaoTela.RETRATO to "Retrato",
                    AutoatendimentoOrientacaoTela.PAISAGEM to "Paisagem"
                ).forEach { (option, label) ->
                    val active = selected == option
                    // Clipping comes before clickable so the press ripple stays inside the pill. A
                    // 999.dp radius is larger than half the pill's height, so the ends are fully
                    // rounded.
                    Surface(
                        modifier = Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .clickable { onSelected(option) },
                        shape = RoundedCornerShape(999.dp),
                        color = if (active) Color(0xFFFFE799) else Color(0xFFFFF6E6)
                    ) {
                        // The label color stays the same in both states. Only the pill background
                        // shows which option is selected.
                        Text(
                            text = label,
                            color = subtitleColor,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = if (metrics.wide) 14.sp else 12.sp)
                        )
                    }
                }
            }
        }
    }
}
