package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.ui.unit.TextUnit

/**
 * Every field is required, so each layout must supply all values. Text sizes are TextUnit and
 * scale with the user's font setting, while paddings, radii and heights are Dp and do not, so
 * large fonts can outgrow fixed-height rows.
 */
data class TotemGeralMetrics(
    val screenHorizontalPadding: androidx.compose.ui.unit.Dp,
    val headerHorizontalPadding: androidx.compose.ui.unit.Dp,
    val headerIconBoxSize: androidx.compose.ui.unit.Dp,
    val headerIconSpacing: androidx.compose.ui.unit.Dp,
    val headerVerticalMargin: androidx.compose.ui.unit.Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val sectionTitlePadding: androidx.compose.ui.unit.Dp,
    val sectionTitleSize: TextUnit,
    val groupSpacing: androidx.compose.ui.unit.Dp,
    val rowHorizontalPadding: androidx.compose.ui.unit.Dp,
    val rowVerticalPadding: androidx.compose.ui.unit.Dp,
    val rowTitleSize: TextUnit,
    val rowSubtitleSize: TextUnit,
    val rowValueSize: TextUnit,
    val dividerInset: androidx.compose.ui.unit.Dp,
    val cardRadius: androidx.compose.ui.unit.Dp,
    val dialogFieldSpacing: androidx.compose.ui.unit.Dp,
    val dialogValueSize: TextUnit,
    val durationPickerItemHeight: androidx.compose.ui.unit.Dp,
    val durationPickerContainerHeight: androidx.compose.ui.unit.Dp,
    val durationPickerLabelSize: TextUnit,
    val durationPickerValueSize: TextUnit,
    val durationActionHeight: androidx.compose.ui.unit.Dp
)
