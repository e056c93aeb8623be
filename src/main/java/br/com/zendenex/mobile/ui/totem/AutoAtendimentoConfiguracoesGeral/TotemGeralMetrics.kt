/*
 * Groups fixed layout sizes for one general-settings screen: Compose Dp spacing, padding, heights
 * and widths, and TextUnit font sizes for the screen, badge, titles, quick-control values, cards
 * and a duration modal and picker. It holds only values and no logic.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.ui.unit.TextUnit

/**
 * No field has a default, so every size must be given when built. Being a data class, it compares
 * by value and copy() can derive a variant.
 */
data class TotemGeralMetrics(
    val screenPadding: androidx.compose.ui.unit.Dp,
    val screenPaddingBottom: androidx.compose.ui.unit.Dp,
    val badgeHeight: androidx.compose.ui.unit.Dp,
    val badgePaddingHorizontal: androidx.compose.ui.unit.Dp,
    val badgePaddingVertical: androidx.compose.ui.unit.Dp,
    val titleSize: TextUnit,
    val quickControlTitleSize: TextUnit,
    val quickControlValuePaddingVertical: androidx.compose.ui.unit.Dp,
    val quickControlValueTextSize: TextUnit,
    val quickControlValueRowSpacing: androidx.compose.ui.unit.Dp,
    val quickControlValueColumnSpacing: androidx.compose.ui.unit.Dp,
    val quickControlValueMinWidth: androidx.compose.ui.unit.Dp,
    val quickControlValueFontSize: TextUnit,
    val subtitleSize: TextUnit,
    val infoCardTitleSize: TextUnit,
    val columnSpacing: androidx.compose.ui.unit.Dp,
    val cardSpacing: androidx.compose.ui.unit.Dp,
    val cardContentSpacing: androidx.compose.ui.unit.Dp,
    val cardTitleSize: TextUnit,
    val cardPadding: androidx.compose.ui.unit.Dp,
    val cardMinHeight: androidx.compose.ui.unit.Dp,
    val durationModalTextSize: TextUnit,
    val durationPickerValueSize: TextUnit,
    val durationPickerItemHeight: androidx.compose.ui.unit.Dp
)
