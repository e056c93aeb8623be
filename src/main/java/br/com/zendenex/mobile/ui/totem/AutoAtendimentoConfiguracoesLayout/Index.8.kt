package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Sized with the standby or cardapio image metrics, chosen by standby.
 */
@Composable
private fun AddImageCard(
    standby: Boolean,
    metrics: TotemLayoutMetrics,
    family: FontFamily,
    onClick: () -> Unit
) {
    val width = if (standby) metrics.standByImageWidth else metrics.cardapioImageWidth
    val height = if (standby) metrics.standByImageHeight else metrics.cardapioImageHeight
    // Clip comes before background and clickable, so the fill and the press ripple both keep the
    // rounded corners.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(metrics.imageRadius))
            .background(Color(0xFFEDEDED))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The circle is 10.dp wider than imageActionSize, which leaves a margin around the glyph.
        Box(
            modifier = Modifier
                .size(metrics.imageActionSize + 10.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.9f)),
            contentAlignment = Alignment.Center
        ) {
            // This is a private-use code point, so it only shows the intended glyph when family
            // provides one.
            Text(
                text = "\uF067",
                color = Color(0xFF2E2E2E),
                fontSize = metrics.imageActionGlyphSize,
                fontFamily = family
            )
        }
    }
}

@Composable
private fun TempoTransicaoDialog(
    title: String,
    initialValue: String,
    metrics: TotemLayoutMetrics,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Keyed on initialValue, so a new initial value resets the field, while other recompositions
    // keep the typed text.
    var state by remember(initialValue) { mutableStateOf(initialValue) }
    // Confirm filters again because initialValue is never filtered. An entry with no digits saves
    // "20", e.g. "" or "a" gives "20", and an untouched initialValue is not capped at three
    // digits.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val digits = state.filter(Char::isDigit)
                onConfirm(if (digits.isBlank()) "20" else digits)
            }) {
                Text("Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar")
            }
        },
        title = { Text(title, style = MaterialTheme.typography.titleMedium.copy(fontSize = metrics.dialogTitleSize)) },
        text = {
            OutlinedTextField(
                value = state,
                // Keeps only digits, at most three of them
                onValueChange = { state = it.filter(Char::isDigit).take(3) },
                label = { Text("Segundos") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        },
        shape = RoundedCornerShape(24.dp)
    )
}
