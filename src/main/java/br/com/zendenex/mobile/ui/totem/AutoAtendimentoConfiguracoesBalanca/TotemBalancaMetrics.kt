/*
 * Holds one fixed set of layout sizes as a single immutable value: spacing, padding and box sizes
 * as Dp, text and glyph sizes as TextUnit, and two plain Float factors. Every size lives in one
 * object, so a different layout comes from building a different instance.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class with only val properties, two instances are equal when all 39 values match, and
 * copy can change one size while keeping the others. No parameter has a default, so every value
 * must be given at construction. densityX and densityY are bare Floats with no unit attached.
 */
data class TotemBalancaMetrics(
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
    val buttonTitleSize: TextUnit,
    val cardRadius: Dp,
    val dialogTitleSize: TextUnit,
    val dialogOptionSize: TextUnit,
    val dialogButtonSize: TextUnit,
    val actionCardHorizontalPadding: Dp,
    val actionCardVerticalPadding: Dp,
    val actionCardValueSize: TextUnit,
    val actionCardArrowSize: TextUnit,
    val controlSpacerHeight: Dp,
    val bodyTextSize: TextUnit,
    val buttonIconHorizontalPadding: Dp,
    val buttonVerticalPadding: Dp,
    val buttonIconSize: TextUnit,
    val buttonIconSpacing: Dp,
    val densityX: Float,
    val densityY: Float,
    val dialogContentPadding: Dp,
    val dialogOptionSpacing: Dp,
    val dialogOptionTextSize: TextUnit,
    val dialogTextSpacing: Dp,
    val dialogTextFieldSize: TextUnit,
    val dialogTextFieldHorizontalPadding: Dp,
    val dialogTextFieldVerticalPadding: Dp,
    val dialogButtonsSpacing: Dp,
    val dialogButtonTextSize: TextUnit
)
