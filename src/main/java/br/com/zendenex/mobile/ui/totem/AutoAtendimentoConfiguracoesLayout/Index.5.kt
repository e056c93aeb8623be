package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.border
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds no selection state of its own. The highlighted card always follows tela, so the caller
 * must feed the chosen value back through tela for the highlight to move.
 */
@Composable
private fun OrientationSelectorRow(
    tela: AutoatendimentoOrientacaoTela,
    detailColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    metrics: TotemLayoutMetrics,
    onOrientacaoSelected: (AutoatendimentoOrientacaoTela) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
    ) {
        Text(
            text = "Orientação padrão",
            color = titleColor,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Escolha como a tela fica quando a orientação fixa estiver ativa.",
            color = subtitleColor,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Both cards use weight 1f, so they split the row width equally after the 10dp gap. Top
        // alignment keeps their tops level if one card grows taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each card is highlighted only when tela matches its own value, and clicking it
            // reports that fixed value.
            OrientationChoiceCard(
                title = "Retrato",
                description = "Tela em pé",
                portrait = true,
                selected = tela == AutoatendimentoOrientacaoTela.RETRATO,
                detailColor = detailColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                metrics = metrics,
                modifier = Modifier.weight(1f),
                onClick = { onOrientacaoSelected(AutoatendimentoOrientacaoTela.RETRATO) },
            )
            OrientationChoiceCard(
                title = "Paisagem",
                description = "Tela deitada",
                portrait = false,
                selected = tela == AutoatendimentoOrientacaoTela.PAISAGEM,
                detailColor = detailColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                metrics = metrics,
                modifier = Modifier.weight(1f),
                onClick = { onOrientacaoSelected(AutoatendimentoOrientacaoTela.PAISAGEM) },
            )
        }
    }
}

/**
 * The whole card is the click target. Clicking the card that is already selected still calls
 * onClick.
 */
@Composable
private fun OrientationChoiceCard(
    title: String,
    description: String,
    portrait: Boolean,
    selected: Boolean,
    detailColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    metrics: TotemLayoutMetrics,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The selected card is outlined and tinted with the detail color.
    val borderColor = if (selected) detailColor else Color(0xFFE3E6EA)
    val background = if (selected) detailColor.copy(alpha = 0.08f) else Color(0xFFF8F9FB)
    // The same 18dp rounded shape is used for the clip, the border and the Surface, so change all
    // three together. Clipping comes before clickable so the press ripple stays inside the rounded
    // corners.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .border(1.dp, borderColor, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(18.dp),
        color = background,
    ) {
        orientationChoiceCardContent(
            title = title,
            description = description,
            portrait = portrait,
            selected = selected,
            detailColor = detailColor,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            metrics = metrics,
        )
    }
}
