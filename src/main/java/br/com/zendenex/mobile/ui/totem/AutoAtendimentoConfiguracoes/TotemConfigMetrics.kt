/*
 * Groups the Compose sizes (Dp lengths and TextUnit text sizes) for laying out a header and its
 * list of items, so one value carries the whole set of dimensions.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * No property has a default, so all twenty-one sizes must be passed; being a data class, a variant
 * can be built with copy, overriding only the sizes that differ.
 */
data class TotemConfigMetrics(
    val screenHorizontalPadding: Dp,
    val itemHorizontalPadding: Dp,
    val itemVerticalPadding: Dp,
    val itemIconBoxSize: Dp,
    val itemIconBoxRadius: Dp,
    val itemIconSpacing: Dp,
    val itemGroupSpacing: Dp,
    val itemDividerInset: Dp,
    val headerHorizontalPadding: Dp,
    val headerIconBoxSize: Dp,
    val headerIconBoxRadius: Dp,
    val headerVerticalMargin: Dp,
    val headerIconSpacing: Dp,
    val headerIconSize: Dp,
    val headerGlyphSize: TextUnit,
    val headerTitleSize: TextUnit,
    val itemTitleSize: TextUnit,
    val itemSubtitleSize: TextUnit,
    val itemIconSize: Dp,
    val itemMonogramSize: TextUnit,
    val itemGlyphSize: TextUnit
)
