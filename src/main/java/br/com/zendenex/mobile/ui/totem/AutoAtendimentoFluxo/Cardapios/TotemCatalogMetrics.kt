/*
 * Groups the sizes for laying out a totem catalog screen into one immutable value: Dp for
 * paddings, heights, widths and image sizes, and TextUnit for font sizes.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class it compares by value and supports copy. The compact and expanded pairs hold both
 * options, and nothing here chooses between them.
 */
data class TotemCatalogMetrics(
    val screenPadding: Dp,
    val contentGap: Dp,
    val bannerHeight: Dp,
    val headerButtonSize: Dp,
    val categoryColumnCompact: Dp,
    val categoryColumnExpanded: Dp,
    val categoryCardMinHeight: Dp,
    val categoryImageSize: Dp,
    val categoryTextSize: TextUnit,
    val sectionTitleSize: TextUnit,
    val productCardMinHeight: Dp,

    val productImageHeightCompact: Dp,
    val productImageHeightExpanded: Dp,

    val productTitleSize: TextUnit,
    val productDescriptionSize: TextUnit,
    val productPriceSize: TextUnit,
    val cartSummaryHeight: Dp,
    val cartButtonHeight: Dp,
    val footerBandHeight: Dp,
    val footerPadding: Dp,
    val helpButtonHeight: Dp,
    val helpButtonWidth: Dp,
    val copyrightHeight: Dp,
    val emptyStateSize: TextUnit
)
