package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

import androidx.compose.ui.graphics.Color

// ─── Modelo de dados do card usado internamente ────────────────────────────
internal data class TotemConfigItem(
    val title: String,
    val subtitle: String,
    val color: Color,
    val iconRes: Int? = null,
    val iconCodepoint: Int? = null,
    val iconLabel: String? = null,
    val destination: TotemConfigDestination = TotemConfigDestination.LEGACY
)
