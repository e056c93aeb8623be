/*
 * Derives the spacing, icon sizes and text sizes for the totem configuration screen from the
 * screen size in dp. The smaller screen side puts the screen in one of three tiers: tablet,
 * compact, or a middle tier between them. Each tier takes a fixed set of values.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The check against this limit is strict, so a smallest side of exactly 480 falls in the middle
 * tier, not the compact one.
 */
private const val COMPACT_SMALLEST_SIDE_MAX_DP = 480

fun buildTotemConfigMetrics(
    screenWidthDp: Int,
    screenHeightDp: Int
): TotemConfigMetrics {
    // Using the smaller side keeps the tier the same when the device rotates. For example,
    // 800x1280 and 1280x800 both give 800, which is tablet.
    val smallestSide = minOf(screenWidthDp, screenHeightDp)
    // The tiers cannot overlap because 480 is below 600. For example, 360x640 gives 360, which is
    // compact, so the icon box is 46dp. A smallest side of 480 to 599 is neither tier and gets the
    // middle values.
    val isCompact = smallestSide < COMPACT_SMALLEST_SIDE_MAX_DP
    val isTablet = smallestSide >= 600

    val pagePadding = if (isTablet) 32.dp else 18.dp
    val itemIconBoxRadius = if (isTablet) 20.dp else if (isCompact) 14.dp else 18.dp
    val itemIconSpacing = if (isTablet) 14.dp else if (isCompact) 10.dp else 12.dp
    val cardSpacing = if (isTablet) 14.dp else 12.dp
    val itemIconBoxSize = if (isTablet) 64.dp else if (isCompact) 46.dp else 58.dp

    // The arguments are passed by position, so their order alone decides which property each value
    // fills.
    return TotemConfigMetrics(
        pagePadding,
        if (isTablet) 30.dp else if (isCompact) 18.dp else 26.dp,
        if (isTablet) 18.dp else if (isCompact) 13.dp else 16.dp,
        itemIconBoxSize,
        itemIconBoxRadius,
        itemIconSpacing,
        cardSpacing,
        if (isTablet) 28.dp else if (isCompact) 18.dp else 24.dp,
        if (isTablet) 24.dp else 18.dp,
        if (isTablet) 56.dp else if (isCompact) 40.dp else 46.dp,
        if (isTablet) 18.dp else if (isCompact) 14.dp else 16.dp,
        if (isTablet) 12.dp else 10.dp,
        if (isTablet) 12.dp else 10.dp,
        if (isTablet) 48.dp else if (isCompact) 34.dp else 42.dp,
        if (isTablet) 34.sp else if (isCompact) 28.sp else 32.sp,
        if (isTablet) 32.sp else if (isCompact) 24.sp else 28.sp,
        if (isTablet) 24.sp else if (isCompact) 19.sp else 22.sp,
        if (isTablet) 16.sp else if (isCompact) 13.sp else 15.sp,
        if (isTablet) 38.dp else if (isCompact) 28.dp else 34.dp,
        if (isTablet) 19.sp else if (isCompact) 15.sp else 17.sp,
        if (isTablet) 36.sp else if (isCompact) 28.sp else 34.sp
    )
}
