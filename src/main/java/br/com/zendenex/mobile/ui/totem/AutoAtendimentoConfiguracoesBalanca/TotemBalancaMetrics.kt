package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Dp fields are spacing and box sizes and TextUnit fields are text sizes; as a data class, copy()
 * can override single values.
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
    val dialogButtonSize: TextUnit
)
