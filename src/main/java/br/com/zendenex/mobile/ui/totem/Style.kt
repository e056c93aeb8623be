/*
 * Turns a screen size in dp into layout metrics for two totem screens, returning a
 * TotemLegacyMetrics or a TotemStandByMetrics built from positional arguments. Nearly every value
 * is a fraction of the screen width or height passed through clampDp or clampSp, which bound a
 * preferred value between a minimum and a maximum. The legacy builder mostly scales with the
 * larger edge. The stand-by builder first picks a compact or regular range set, then keeps each
 * value inside fixed dp or sp limits.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Most entries pass width times k as the minimum and height times k as both preferred value and
 * maximum, which reduces to k times the longer edge: for 1080 by 1920 the 0.1 entry gives max(108,
 * 192) = 192dp, and a landscape 1920 by 1080 screen gets the same. Two dp entries are unclamped
 * (width × 0.027 and height × 0.005). Two sp entries use fixed bounds, e.g. clampSp(24, width ×
 * 0.06, 34) gives 24sp at width 360, since 21.6 is below the minimum.
 */
internal fun buildTotemLegacyMetrics(screenWidthDp: Int, screenHeightDp: Int): TotemLegacyMetrics {
    val width = screenWidthDp.toFloat()
    val height = screenHeightDp.toFloat()
    return TotemLegacyMetrics(
        clampDp(width * 0.1f, height * 0.1f, height * 0.1f),
        clampDp(width * 0.02f, height * 0.02f, height * 0.02f),
        clampDp(width * 0.008f, height * 0.008f, height * 0.008f),
        Dp(width * 0.027f),
        clampDp(width * 0.01f, height * 0.01f, height * 0.01f),
        clampDp(width * 0.01f, height * 0.01f, height * 0.01f),
        Dp(height * 0.005f),
        clampDp(width * 0.33f, height * 0.33f, height * 0.33f),
        clampDp(width * 0.03f, height * 0.03f, height * 0.03f),
        clampDp(width * 0.02f, height * 0.02f, height * 0.02f),
        clampDp(width * 0.01f, height * 0.01f, height * 0.01f),
        clampDp(width * 0.013f, height * 0.013f, height * 0.013f),
        clampDp(width * 0.007f, height * 0.007f, height * 0.007f),
        clampDp(width * 0.07f, height * 0.07f, height * 0.07f),
        clampDp(width * 0.35f, height * 0.35f, height * 0.35f),
        clampDp(width * 0.45f, height * 0.45f, height * 0.45f),
        clampDp(width * 0.015f, height * 0.015f, height * 0.015f),
        clampDp(width * 0.015f, height * 0.015f, height * 0.015f),
        clampDp(width * 0.007f, height * 0.007f, height * 0.007f),
        clampDp(width * 0.01f, height * 0.01f, height * 0.01f),
        clampSp(24f, width * 0.06f, 34f),
        clampSp(20f, width * 0.05f, 25f),
        clampDp(width * 0.1f, height * 0.1f, height * 0.1f),
        clampSp(width * 0.024f, height * 0.024f, height * 0.024f),
        clampSp(width * 0.024f, height * 0.024f, height * 0.024f),
        clampSp(width * 0.015f, height * 0.015f, height * 0.015f),
        clampSp(width * 0.02f, height * 0.02f, height * 0.02f),
        clampDp(width * 0.07f, height * 0.07f, height * 0.07f)
    )
}

/**
 * Every value here sits between fixed limits, so sizes stop growing on very large screens and stop
 * shrinking on small ones. The arguments are positional, so their order must match the
 * TotemStandByMetrics constructor.
 */
internal fun buildTotemStandByMetrics(screenWidthDp: Int, screenHeightDp: Int): TotemStandByMetrics {
    val width = screenWidthDp.toFloat()
    val height = screenHeightDp.toFloat()
    // Using the shorter edge makes the compact decision the same in portrait and landscape: 600 by
    // 1024 and 1024 by 600 both have minEdge 600 and use the regular ranges.
    val minEdge = minOf(width, height)
    // Screens whose shortest edge is below 480dp use the compact ranges
    val isCompact = minEdge < 480f

    // Worked example: on 360 by 640 the compact range gives clampDp(10, 9, 16) = 10dp, because 360
    // × 0.025 = 9 falls below the minimum. On 800 by 1280 the regular range gives clampDp(18, 24,
    // 34) = 24dp.
    val outerHorizontal = if (isCompact) clampDp(10f, width * 0.025f, 16f) else clampDp(18f, width * 0.03f, 34f)
    val topSpacing = if (isCompact) clampDp(4f, height * 0.008f, 10f) else clampDp(10f, height * 0.015f, 22f)
    val topChipSpacing = if (isCompact) clampDp(6f, width * 0.01f, 10f) else clampDp(8f, width * 0.012f, 16f)
    val centerHorizontalPadding = if (isCompact) clampDp(4f, width * 0.012f, 10f) else clampDp(12f, width * 0.02f, 24f)
    val mesaBannerCornerRadius = if (isCompact) clampDp(10f, width * 0.018f, 16f) else clampDp(16f, width * 0.025f, 24f)
    val mesaBannerHorizontalPadding = if (isCompact) clampDp(8f, width * 0.018f, 14f) else clampDp(14f, width * 0.025f, 24f)
    val mesaBannerVerticalPadding = if (isCompact) clampDp(5f, height * 0.01f, 10f) else clampDp(10f, height * 0.014f, 18f)
    val topActionHorizontalPadding = if (isCompact) clampDp(8f, width * 0.018f, 14f) else clampDp(14f, width * 0.022f, 22f)
    val topActionVerticalPadding = if (isCompact) clampDp(5f, height * 0.009f, 9f) else clampDp(8f, height * 0.012f, 14f)
    val topActionCornerRadius = if (isCompact) clampDp(10f, width * 0.02f, 16f) else clampDp(16f, width * 0.022f, 24f)

    // These bounds feed clampDp and clampSp calls whose preferred value also switches on
    // isCompact. The other entries inline both ranges.
    val instructionHorizontalPaddingMin = if (isCompact) 12f else 20f
    val instructionHorizontalPaddingMax = if (isCompact) 18f else 30f
    val titlePrimaryMinSize = if (isCompact) 34f else 60f
    val titlePrimaryMaxSize = if (isCompact) 54f else 112f
    val instructionTextMinSize = if (isCompact) 18f else 28f
    val instructionTextMaxSize = if (isCompact) 28f else 46f

    // Titles scale with the width, e.g. a regular screen 1280 wide gives 1280 × 0.105 = 134.4,
    // capped to 112sp. Instruction text scales with the height instead.
    return TotemStandByMetrics(
        outerHorizontal,
        topSpacing,
        topChipSpacing,
        centerHorizontalPadding,
        mesaBannerCornerRadius,
        mesaBannerHorizontalPadding,
        mesaBannerVerticalPadding,
        topActionHorizontalPadding,
        topActionVerticalPadding,
        topActionCornerRadius,
        if (isCompact) clampDp(18f, height * 0.055f, 52f) else clampDp(52f, height * 0.11f, 120f),
        if (isCompact) clampDp(8f, height * 0.012f, 14f) else clampDp(12f, height * 0.018f, 20f),
        clampDp(instructionHorizontalPaddingMin, if (isCompact) width * 0.026f else width * 0.034f, instructionHorizontalPaddingMax),
        if (isCompact) clampDp(8f, height * 0.012f, 12f) else clampDp(12f, height * 0.016f, 18f),
        if (isCompact) clampDp(12f, width * 0.024f, 18f) else clampDp(18f, width * 0.03f, 24f),
        if (isCompact) clampDp(6f, height * 0.01f, 10f) else clampDp(10f, height * 0.015f, 18f),
        if (isCompact) clampDp(8f, width * 0.016f, 14f) else clampDp(12f, width * 0.02f, 24f),
        if (isCompact) clampDp(6f, height * 0.01f, 10f) else clampDp(10f, height * 0.014f, 18f),
        if (isCompact) clampDp(10f, width * 0.02f, 16f) else clampDp(16f, width * 0.025f, 28f),
        if (isCompact) clampDp(8f, width * 0.012f, 12f) else clampDp(12f, width * 0.015f, 20f),
        if (isCompact) clampDp(150f, width * 0.34f, 210f) else clampDp(230f, width * 0.26f, 320f),
        if (isCompact) clampDp(128f, width * 0.34f, 180f) else clampDp(185f, width * 0.29f, 270f),
        if (isCompact) clampDp(54f, height * 0.095f, 76f) else clampDp(74f, height * 0.11f, 112f),
        if (isCompact) clampDp(96f, width * 0.26f, 138f) else clampDp(144f, width * 0.22f, 210f),
        if (isCompact) clampDp(80f, width * 0.22f, 126f) else clampDp(120f, width * 0.2f, 220f),
        if (isCompact) clampDp(44f, height * 0.07f, 58f) else clampDp(66f, height * 0.082f, 92f),
        if (isCompact) clampDp(2f, width * 0.003f, 3f) else clampDp(2f, width * 0.003f, 4f),
        if (isCompact) clampDp(5f, width * 0.008f, 8f) else clampDp(8f, width * 0.01f, 12f),
        clampSp(titlePrimaryMinSize, if (isCompact) width * 0.08f else width * 0.105f, titlePrimaryMaxSize),
        if (isCompact) clampSp(32f, width * 0.074f, 50f) else clampSp(56f, width * 0.094f, 100f),
        clampSp(instructionTextMinSize, if (isCompact) height * 0.032f else height * 0.044f, instructionTextMaxSize),
        if (isCompact) clampSp(13f, width * 0.026f, 18f) else clampSp(18f, width * 0.03f, 26f),
        if (isCompact) clampSp(12f, width * 0.024f, 17f) else clampSp(16f, width * 0.028f, 24f),
        if (isCompact) clampSp(9f, width * 0.014f, 12f) else clampSp(11f, width * 0.016f, 16f)
    )
}

// The lower bound wins when it exceeds the upper bound
private fun clampDp(minValue: Float, preferredValue: Float, maxValue: Float): Dp =
    Dp(maxOf(minValue, minOf(preferredValue, maxValue)))

/**
 * Uses the same min-then-max ordering as clampDp. In the legacy calls, where the width-based
 * minimum can exceed the height-based maximum, the result is again the larger of the two.
 */
private fun clampSp(minValue: Float, preferredValue: Float, maxValue: Float): TextUnit =
    maxOf(minValue, minOf(preferredValue, maxValue)).sp
