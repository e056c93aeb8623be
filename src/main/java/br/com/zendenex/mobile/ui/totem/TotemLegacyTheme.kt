package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Light Material 3 theme of the self-service screens: the blue accent and the gray background
 * that the totem's settings screens draw with.
 */
@Composable
fun TotemLegacyTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(0xFF007FFF),
            onPrimary = Color.White,
            background = Color(0xFFF5F6FA),
            surface = Color.White,
            onSurface = Color(0xFF23272E),
        ),
        content = content,
    )
}
