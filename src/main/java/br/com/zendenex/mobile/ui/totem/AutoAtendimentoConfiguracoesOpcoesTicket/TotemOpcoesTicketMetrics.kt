/*
 * Holds the sizes for a screen with a header, option rows, a dialog and a note, as Compose Dp
 * spacings and TextUnit text sizes, in one read-only value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class, instances with equal sizes compare equal, and copy can make a variant by
 * changing only some fields.
 */
data class TotemOpcoesTicketMetrics(
    val screenHorizontalPadding: Dp,
    val headerHorizontalPadding: Dp,
    val headerIconBoxSize: Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val headerIconSpacing: Dp,
    val headerVerticalMargin: Dp,
    val rowTitleSize: TextUnit,
    val rowDescriptionSize: TextUnit,
    val rowValueSize: TextUnit,
    val rowHorizontalPadding: Dp,
    val itemVerticalPadding: Dp,
    val itemGroupSpacing: Dp,
    val dialogTitleSize: TextUnit,
    val dialogTextSize: TextUnit,
    val dialogButtonSize: TextUnit,
    val noteSize: TextUnit
)
