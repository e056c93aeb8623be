package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.R

// Content of an image section: title, info text and a horizontally scrolling row of image cards
// followed by the card that adds a new image.
@Composable
private fun LayoutImageSectionContent(
    metrics: TotemLayoutMetrics,
    title: String,
    titleColor: Color,
    info: String,
    infoColor: Color,
    paths: List<String>,
    standby: Boolean,
    family: FontFamily,
    onAdd: () -> Unit,
    onSelect: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding)) {
        Text(title, color = titleColor, style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize))
        Spacer(Modifier.height(4.dp))
        Text(info, color = infoColor, style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.infoTextSize))
        Spacer(Modifier.height(12.dp))
        // Scrolling keeps every card at its full width, however many paths there are.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(metrics.imageCardSpacing)
        ) {
            // Each card's remove button calls onSelect with that card's own path, so the caller
            // receives the exact entry and not an index that shifts.
            paths.forEach { path ->
                RotatingImageCard(path, standby, metrics, family) { onSelect(path) }
            }
            // The add card always comes after the image cards, so it still shows when paths is
            // empty.
            AddImageCard(standby, metrics, family, onAdd)
        }
    }
}

@Composable
private fun RotatingImageCard(imagePath: String, standby: Boolean, metrics: TotemLayoutMetrics, family: FontFamily, onRemove: () -> Unit) {
    val bitmap = rememberLoadedImageBitmap(imagePath)
    val cardWidth = if (standby) metrics.standByImageWidth else metrics.cardapioImageWidth
    val cardHeight = if (standby) metrics.standByImageHeight else metrics.cardapioImageHeight
    // The clip comes before the background, so the grey backdrop and the image both get rounded
    // corners.
    Box(
        modifier = Modifier.width(cardWidth).height(cardHeight).clip(RoundedCornerShape(metrics.imageRadius)).background(Color(0xFFECECEC)),
        contentAlignment = Alignment.TopStart
    ) {
        // A null bitmap shows the default drawable, so the card never renders blank.
        if (bitmap != null) {
            // Crop fills the fixed card size, keeping the aspect ratio and cutting off any
            // overflow.
            Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Image(painterResource(R.drawable.ic_default_cardapio_segundo), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // This box is declared after the image, so it draws on top at the top-right corner. The
        // clip comes before clickable, so the touch area and ripple stay circular.
        Box(
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).size(metrics.imageActionSize).clip(CircleShape).background(Color(0xCC111111)).clickable(onClick = onRemove),
            contentAlignment = Alignment.Center
        ) {
            // Remove glyph from the icon font given in family
            Text(String(Character.toChars(0xF068)), color = Color.White, fontSize = metrics.imageActionGlyphSize, fontFamily = family)
        }
    }
}
