package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

/**
 * Each size is a fraction of the screen width or height, held between a fixed minimum and maximum
 * for that field.
 */
internal fun buildTotemCatalogMetrics(
    screenWidthDp: Int,
    screenHeightDp: Int
): TotemCatalogMetrics {
    // Converted to Float so the fractional factors below are not truncated by Int arithmetic.
    val screenWidth = screenWidthDp.toFloat()
    val screenHeight = screenHeightDp.toFloat()
    // Screens whose smaller side is under 480dp use the compact size ranges
    val isCompact = min(screenWidth, screenHeight) < 480f
    // For example, at 400x700 the screen is compact, and screenPadding is 400 * 0.014 = 5.6,
    // raised to 8dp. At 1280 wide it is not compact, and 1280 * 0.018 = 23.04dp, under the 24 cap.
    return TotemCatalogMetrics(
        screenPadding = if (isCompact) clampDp(8f, screenWidth * 0.014f, 14f) else clampDp(12f, screenWidth * 0.018f, 24f),
        spacing = if (isCompact) clampDp(6f, screenWidth * 0.010f, 10f) else clampDp(10f, screenWidth * 0.014f, 18f),
        headerHeight = if (isCompact) clampDp(72f, screenHeight * 0.13f, 118f) else clampDp(108f, screenHeight * 0.18f, 172f),
        headerIconSize = if (isCompact) clampDp(34f, screenWidth * 0.045f, 42f) else clampDp(38f, screenWidth * 0.05f, 52f),
        categoryWidth = if (isCompact) clampDp(78f, screenWidth * 0.16f, 104f) else clampDp(96f, screenWidth * 0.18f, 136f),
        itemCardWidth = if (isCompact) clampDp(104f, screenWidth * 0.24f, 132f) else clampDp(132f, screenWidth * 0.16f, 180f),
        itemCardHeight = if (isCompact) clampDp(58f, screenHeight * 0.09f, 84f) else clampDp(82f, screenHeight * 0.12f, 122f),
        footerButtonWidth = if (isCompact) clampDp(42f, screenWidth * 0.07f, 58f) else clampDp(54f, screenWidth * 0.08f, 82f),
        categoryFontSize = if (isCompact) clampSp(10f, screenWidth * 0.015f, 14f) else clampSp(12f, screenWidth * 0.018f, 18f),
        itemFontSize = if (isCompact) clampSp(13f, screenWidth * 0.018f, 18f) else clampSp(14f, screenWidth * 0.021f, 22f),
        bottomBarHeight = if (isCompact) clampDp(78f, screenHeight * 0.12f, 118f) else clampDp(94f, screenHeight * 0.15f, 148f),
        thumbnailWidth = if (isCompact) clampDp(56f, screenWidth * 0.10f, 86f) else clampDp(72f, screenWidth * 0.12f, 116f),
        thumbnailHeight = if (isCompact) clampDp(62f, screenWidth * 0.10f, 94f) else clampDp(84f, screenWidth * 0.11f, 132f),
        titleFontSize = if (isCompact) clampSp(12f, screenWidth * 0.017f, 16f) else clampSp(13f, screenWidth * 0.019f, 19f),
        supportFontSize = if (isCompact) clampSp(9f, screenWidth * 0.012f, 12f) else clampSp(10f, screenWidth * 0.014f, 14f),
        footerFontSize = if (isCompact) clampSp(10f, screenWidth * 0.014f, 14f) else clampSp(11f, screenWidth * 0.016f, 16f),
        stepperSize = if (isCompact) clampDp(24f, screenHeight * 0.038f, 34f) else clampDp(28f, screenHeight * 0.045f, 42f),
        reviewBadgeHeight = if (isCompact) clampDp(70f, screenHeight * 0.12f, 82f) else clampDp(86f, screenHeight * 0.12f, 106f),
        headerMetaHeight = if (isCompact) clampDp(46f, screenHeight * 0.07f, 58f) else clampDp(60f, screenHeight * 0.082f, 76f),
        compactGap = if (isCompact) clampDp(6f, screenWidth * 0.010f, 10f) else clampDp(10f, screenWidth * 0.014f, 18f),
        footerIconSize = if (isCompact) clampDp(24f, screenHeight * 0.038f, 32f) else clampDp(28f, screenHeight * 0.046f, 40f),
        headerBadgeWidth = if (isCompact) clampDp(70f, screenWidth * 0.13f, 98f) else clampDp(84f, screenWidth * 0.14f, 128f),
        sectionDividerHeight = if (isCompact) clampDp(22f, screenHeight * 0.035f, 30f) else clampDp(28f, screenHeight * 0.042f, 40f),
        subtitleFontSize = if (isCompact) clampSp(13f, screenWidth * 0.019f, 18f) else clampSp(15f, screenWidth * 0.022f, 22f)
    )
}

/**
 * Caps preferredValue at maxValue first, then raises it to minValue, so minValue wins if the
 * bounds ever cross.
 */
private fun clampDp(minValue: Float, preferredValue: Float, maxValue: Float): Dp {
    return max(minValue, minOf(preferredValue, maxValue)).dp
}

/**
 * Same clamping as clampDp, producing a text size in sp.
 */
private fun clampSp(minValue: Float, preferredValue: Float, maxValue: Float): TextUnit {
    return max(minValue, minOf(preferredValue, maxValue)).sp
}
