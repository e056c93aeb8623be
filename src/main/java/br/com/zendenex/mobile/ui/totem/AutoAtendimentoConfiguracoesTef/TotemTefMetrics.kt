/*
 * Groups the Compose spacing values (Dp) and text sizes (TextUnit) for a header, rows, cards,
 * progress info and dialogs into one immutable value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * None of the nineteen parameters has a default, so every construction supplies all of them; as a
 * data class, copy() can derive a variant that changes only some values.
 */
data class TotemTefMetrics(
    val screenHorizontalPadding: Dp,
    val headerHorizontalPadding: Dp,
    val headerIconBoxSize: Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val headerIconSpacing: Dp,
    val headerVerticalMargin: Dp,
    val rowTitleSize: TextUnit,
    val rowSubtitleSize: TextUnit,
    val rowValueSize: TextUnit,
    val rowHorizontalPadding: Dp,
    val itemVerticalPadding: Dp,
    val itemGroupSpacing: Dp,
    val cardRadius: Dp,
    val progressInfoPadding: Dp,
    val dialogTitleSize: TextUnit,
    val dialogOptionSize: TextUnit,
    val dialogButtonSize: TextUnit,
    val dialogFieldSize: TextUnit
)
