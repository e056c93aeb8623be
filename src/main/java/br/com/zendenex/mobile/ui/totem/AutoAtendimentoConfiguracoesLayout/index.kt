package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun AutoatendimentoConfiguracoesLayoutApp(
    metrics: TotemLayoutMetrics,
    labelColor: Color,
    valueColor: Color,
    accentColor: Color,
    iconFontFamily: FontFamily,
) {
    val context = LocalContext.current
    // This scope is cancelled when the screen leaves composition, which also cancels an image save
    // still in progress.
    val scope = rememberCoroutineScope()
    // The stored configuration is loaded once and kept across recompositions. After that it
    // changes only through updateConfig.
    var config by remember { mutableStateOf(AutoatendimentoLayoutStore.load(context)) }
    var tempoField by remember { mutableStateOf<LayoutTempoField?>(null) }
    var showColorPicker by remember { mutableStateOf(false) }
    var imageTarget by remember { mutableStateOf<LayoutImageTarget?>(null) }

    // Applies the new configuration to the screen state and persists it.
    fun updateConfig(newConfig: AutoatendimentoLayoutConfig) {
        config = newConfig
        AutoatendimentoLayoutStore.save(context, newConfig)
    }

    // GetContent delivers a null uri when the user closes the picker without choosing, so nothing
    // is saved then.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        scope.launch {
            // The target is read when the coroutine runs, not when the picker opens, so it must
            // already be set by then. With no target the chosen image is dropped.
            val target = imageTarget ?: return@launch
            // The result of saveImage replaces the whole configuration and is persisted through
            // updateConfig, like every other change.
            updateConfig(AutoatendimentoLayoutStore.saveImage(context, uri, target, config))
        }
    }

    ValueRow(
        "Cor tema do aplicativo",
        config.corDeDestaque,
        metrics,
        labelColor,
        valueColor,
        true,
        true,
        {
            // Swatch with the current theme colour.
            Box(
                Modifier
                    .size(metrics.colorPreviewSize)
                    .clip(RoundedCornerShape(10.dp))
                    .background(parseComposeColor(config.corDeDestaque, accentColor))
            )
        },
        {
            // Restores the default theme colour.
            Box(
                modifier = Modifier
                    .size(metrics.colorPreviewSize)
                    .clip(CircleShape)
                    .background(Color(0xFFEFF2F7))
                    .clickable { updateConfig(config.copy(corDeDestaque = "#0066FF")) },
                contentAlignment = Alignment.Center,
            ) {
                // Glyph from the icon font.
                Text(
                    text = String(Character.toChars(61666)),
                    color = accentColor,
                    fontSize = metrics.rowValueSize,
                    fontFamily = iconFontFamily,
                )
            }
        },
        { showColorPicker = true },
    )
}
