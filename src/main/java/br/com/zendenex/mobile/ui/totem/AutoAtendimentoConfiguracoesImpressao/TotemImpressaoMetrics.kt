/*
 * Groups the fixed sizes for a header, rows, cards, buttons and dialogs into one value: Dp fields
 * for spacing, padding and radii, and TextUnit fields for text sizes.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Being a data class, it gets value equality and copy() for making a variant that changes a few
 * sizes; no field has a default, so every size must be given.
 */
internal data class TotemImpressaoMetrics(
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
    val buttonTitleSize: TextUnit,
    val dialogTitleSize: TextUnit,
    val dialogOptionSize: TextUnit,
    val dialogButtonSize: TextUnit
)
