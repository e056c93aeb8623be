package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * selectedColor reaches only the sheet preview and shows only when selected is true; the text
 * colors are passed separately.
 */
@Composable
private fun OrientationChoiceRow(
    portrait: Boolean,
    selected: Boolean,
    selectedColor: Color,
    label: String,
    labelColor: Color,
    metrics: TotemLayoutMetrics,
    value: String,
    valueColor: Color,
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        OrientationSheetPreview(portrait = portrait, selected = selected, detailColor = selectedColor)
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
                color = labelColor,
            )
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
                color = valueColor,
            )
        }
    }
}

@Composable
private fun OrientationSheetPreview(portrait: Boolean, selected: Boolean, detailColor: Color) {
    // Portrait and landscape swap the same 24dp and 36dp sides, so both fit inside the fixed 44dp
    // box below without the row changing size.
    val width = if (portrait) 24.dp else 36.dp
    val height = if (portrait) 36.dp else 24.dp
    // Unselected sheets are drawn in a neutral gray
    val fold = if (selected) detailColor else Color(0xFFB8C0CC)
    Box(
        modifier = Modifier.width(44.dp).height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
                .border(2.dp, fold, RoundedCornerShape(4.dp)),
        )
        // Aligned to the outer 44dp box rather than the sheet, so the corner mark stays in the
        // same spot whether the sheet is portrait or landscape.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 6.dp)
                .size(9.dp)
                .clip(RoundedCornerShape(topEnd = 3.dp))
                .background(fold.copy(alpha = 0.16f))
                .border(1.dp, fold.copy(alpha = 0.55f), RoundedCornerShape(topEnd = 3.dp)),
        )
    }
}

@Composable
private fun LayoutImageSection(
    title: String,
    info: String,
    images: List<String>,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    glyphFont: androidx.compose.ui.text.font.FontFamily,
    standby: Boolean,
    roundedTop: Boolean = false,
    onAddImage: () -> Unit,
    onRemoveImage: (String) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, false),
        color = Color.White,
    ) {
        LayoutImageSectionContent(
            metrics = metrics,
            title = title,
            titleColor = titleColor,
            info = info,
            subtitleColor = subtitleColor,
            images = images,
            standby = standby,
            glyphFont = glyphFont,
            onAddImage = onAddImage,
            onRemoveImage = onRemoveImage
        )
    }
}
