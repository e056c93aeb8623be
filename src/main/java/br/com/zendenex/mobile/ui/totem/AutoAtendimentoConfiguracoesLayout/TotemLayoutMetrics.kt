/*
 * Bundles the sizes a layout needs into one immutable value: Dp paddings, radii and image
 * dimensions, TextUnit font sizes, and a plain Float scale for switches. A whole set can then be
 * passed around, compared, or varied through copy as a single object.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * No parameter has a default and none is checked, so callers must supply all 28 values, and any
 * zero or negative size is kept as given.
 */
data class TotemLayoutMetrics(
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
    val switchScale: Float,
    val colorPreviewSize: Dp,
    val imageCardSpacing: Dp,
    val standByImageWidth: Dp,
    val standByImageHeight: Dp,
    val cardapioImageWidth: Dp,
    val cardapioImageHeight: Dp,
    val imageRadius: Dp,
    val imageActionSize: Dp,
    val imageActionGlyphSize: TextUnit,
    val sectionTitleSize: TextUnit,
    val infoTextSize: TextUnit,
    val dialogTitleSize: TextUnit,
    val dialogValueSize: TextUnit,
)
