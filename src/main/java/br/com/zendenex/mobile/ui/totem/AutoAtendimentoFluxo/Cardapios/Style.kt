/*
 * Turns the screen's dp dimensions into one full set of catalog layout sizes.
 * buildTotemCatalogMetrics first picks compact or regular bounds from the smaller screen side. It
 * then takes a fixed fraction of the width or height for each metric, and clampDp or clampSp holds
 * that value inside the chosen bounds. No state is kept, so the same inputs always give the same
 * metrics.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

/**
 * Each metric is a screen fraction held between fixed limits. For example, on a 1080x1920 screen
 * the regular branch applies. screenPadding is 1080 * 0.018 = 19.44, which falls inside 12..24, so
 * it stays 19.44dp. bannerHeight would be 1920 * 0.18 = 345.6, which the upper limit cuts to
 * 172dp.
 */
internal fun buildTotemCatalogMetrics(
    screenWidthDp: Int,
    screenHeightDp: Int
): TotemCatalogMetrics {
    // Converting to Float keeps the fractional multipliers below from being truncated by integer
    // arithmetic.
    val screenWidth = screenWidthDp.toFloat()
    val screenHeight = screenHeightDp.toFloat()
    // Screens whose smaller side is under 480dp use the compact size ranges
    val isCompact = min(screenWidth, screenHeight) < 480f
    return TotemCatalogMetrics(
        screenPadding = if (isCompact) clampDp(8f, screenWidth * 0.014f, 14f) else clampDp(12f, screenWidth * 0.018f, 24f),
        contentGap = if (isCompact) clampDp(6f, screenWidth * 0.010f, 10f) else clampDp(10f, screenWidth * 0.014f, 18f),
        bannerHeight = if (isCompact) clampDp(72f, screenHeight * 0.13f, 118f) else clampDp(108f, screenHeight * 0.18f, 172f),
        headerButtonSize = if (isCompact) clampDp(34f, screenWidth * 0.045f, 42f) else clampDp(38f, screenWidth * 0.05f, 52f),
        categoryColumnCompact = if (isCompact) clampDp(78f, screenWidth * 0.16f, 104f) else clampDp(96f, screenWidth * 0.18f, 136f),
        categoryColumnExpanded = if (isCompact) clampDp(104f, screenWidth * 0.24f, 132f) else clampDp(132f, screenWidth * 0.16f, 180f),
        categoryCardMinHeight = if (isCompact) clampDp(58f, screenHeight * 0.09f, 84f) else clampDp(82f, screenHeight * 0.12f, 122f),
        cartButtonHeight = if (isCompact) clampDp(42f, screenWidth * 0.07f, 58f) else clampDp(54f, screenWidth * 0.08f, 82f),
        categoryTextSize = if (isCompact) clampSp(10f, screenWidth * 0.015f, 14f) else clampSp(12f, screenWidth * 0.018f, 18f),
        productPriceSize = if (isCompact) clampSp(13f, screenWidth * 0.018f, 18f) else clampSp(14f, screenWidth * 0.021f, 22f),
        footerBandHeight = if (isCompact) clampDp(78f, screenHeight * 0.12f, 118f) else clampDp(94f, screenHeight * 0.15f, 148f),
        categoryImageSize = if (isCompact) clampDp(56f, screenWidth * 0.10f, 86f) else clampDp(72f, screenWidth * 0.12f, 116f),
        productImageHeightCompact = if (isCompact) clampDp(62f, screenWidth * 0.10f, 94f) else clampDp(84f, screenWidth * 0.11f, 132f),
        productTitleSize = if (isCompact) clampSp(12f, screenWidth * 0.017f, 16f) else clampSp(13f, screenWidth * 0.019f, 19f),
        productDescriptionSize = if (isCompact) clampSp(9f, screenWidth * 0.012f, 12f) else clampSp(10f, screenWidth * 0.014f, 14f),
        emptyStateSize = if (isCompact) clampSp(10f, screenWidth * 0.014f, 14f) else clampSp(11f, screenWidth * 0.016f, 16f),
        helpButtonHeight = if (isCompact) clampDp(24f, screenHeight * 0.038f, 34f) else clampDp(28f, screenHeight * 0.045f, 42f),
        productCardMinHeight = if (isCompact) clampDp(70f, screenHeight * 0.12f, 82f) else clampDp(86f, screenHeight * 0.12f, 106f),
        cartSummaryHeight = if (isCompact) clampDp(46f, screenHeight * 0.07f, 58f) else clampDp(60f, screenHeight * 0.082f, 76f),
        footerPadding = if (isCompact) clampDp(6f, screenWidth * 0.010f, 10f) else clampDp(10f, screenWidth * 0.014f, 18f),
        helpButtonWidth = if (isCompact) clampDp(120f, screenWidth * 0.2f, 180f) else clampDp(160f, screenWidth * 0.2f, 240f),
        productImageHeightExpanded = if (isCompact) clampDp(70f, screenWidth * 0.13f, 98f) else clampDp(84f, screenWidth * 0.14f, 128f),
        copyrightHeight = if (isCompact) clampDp(22f, screenHeight * 0.035f, 30f) else clampDp(28f, screenHeight * 0.042f, 40f),
        sectionTitleSize = if (isCompact) clampSp(13f, screenWidth * 0.019f, 18f) else clampSp(15f, screenWidth * 0.022f, 22f)
    )
}

/**
 * The preferred value is capped at maxValue first and then raised to at least minValue. So if
 * minValue were ever larger than maxValue, minValue would win. For example, 360 * 0.014 = 5.04
 * becomes 8dp under the compact bounds 8..14.
 */
private fun clampDp(minValue: Float, preferredValue: Float, maxValue: Float): Dp {
    return max(minValue, minOf(preferredValue, maxValue)).dp
}

/**
 * Uses the same clamping order as clampDp, but the result is converted to sp so it can be used as
 * a text size.
 */
private fun clampSp(minValue: Float, preferredValue: Float, maxValue: Float): TextUnit {
    return max(minValue, minOf(preferredValue, maxValue)).sp
}
