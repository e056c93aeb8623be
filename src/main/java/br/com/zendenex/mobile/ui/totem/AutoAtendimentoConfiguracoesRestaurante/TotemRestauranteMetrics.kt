/*
 * Bundles layout sizes in Dp, text sizes in TextUnit and one unitless Float into a single
 * immutable value that is passed around as one unit.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class, instances compare by value, and copy() can derive a variant with only some
 * sizes changed; switchScale is the only field without a Compose unit.
 */
internal data class TotemRestauranteMetrics(
    val screenHorizontalPadding: Dp,
    val headerHorizontalPadding: Dp,
    val headerIconBoxSize: Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val headerIconSpacing: Dp,
    val headerVerticalMargin: Dp,
    val titleCardSize: TextUnit,
    val sectionTitleStartPadding: Dp,
    val sectionTitleTopPadding: Dp,
    val sectionTitleBottomPadding: Dp,
    val rowTitleSize: TextUnit,
    val rowSubtitleSize: TextUnit,
    val rowHorizontalPadding: Dp,
    val itemVerticalPadding: Dp,
    val rowMinHeight: Dp,
    val itemGroupSpacing: Dp,
    val cardRadius: Dp,
    val switchScale: Float,
    val imageSize: Dp,
    val imageRadius: Dp,
    val imageSpacing: Dp,
)
