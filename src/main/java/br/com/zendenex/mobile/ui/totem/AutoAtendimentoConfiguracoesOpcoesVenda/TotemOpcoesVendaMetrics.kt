/*
 * Groups Compose Dp paddings and radii with TextUnit text sizes for a screen, its header, rows,
 * cards and dialogs into one immutable value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Every property is a val with no default, so all seventeen must be passed when building an
 * instance; copy can change only some.
 */
data class TotemOpcoesVendaMetrics(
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
    val dialogTitleSize: TextUnit,
    val dialogOptionSize: TextUnit,
    val dialogButtonSize: TextUnit
)
