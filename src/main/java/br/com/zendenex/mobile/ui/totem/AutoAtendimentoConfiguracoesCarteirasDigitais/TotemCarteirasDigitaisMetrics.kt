/*
 * Holds one set of Dp spacing, size and radius values and TextUnit text sizes, named for a header,
 * list rows, cards and dialogs, so they can be passed together as one immutable value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class it compares by value and offers copy(), so a variant can change single sizes and
 * keep the rest.
 */
internal data class TotemCarteirasDigitaisMetrics(
    val screenHorizontalPadding: Dp,
    val headerHorizontalPadding: Dp,
    val headerIconBoxSize: Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val headerIconSpacing: Dp,
    val headerVerticalMargin: Dp,
    val rowTitleSize: TextUnit,
    val rowValueSize: TextUnit,
    val rowHorizontalPadding: Dp,
    val itemVerticalPadding: Dp,
    val itemGroupSpacing: Dp,
    val cardRadius: Dp,
    val dialogTitleSize: TextUnit,
    val dialogOptionSize: TextUnit,
    val dialogButtonSize: TextUnit,
    val dialogFieldSize: TextUnit
)
