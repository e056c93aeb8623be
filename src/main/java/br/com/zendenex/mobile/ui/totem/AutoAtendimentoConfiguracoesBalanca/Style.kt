/*
 * Derives a TotemBalancaMetrics of dp and sp sizes from the screen's width and height in dp. The
 * shorter side picks a size class: very compact below 480, tablet at 600 or more, and a middle
 * class otherwise. Most values choose by that class, while the longer side only sets a wide-screen
 * flag that one value reads.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

fun buildTotemBalancaMetrics(
    widthDp: Int,
    heightDp: Int,
): TotemBalancaMetrics {
    // Using the shorter side keeps the class the same in both orientations, so 800x480 and 480x800
    // both give 480, which is the middle class.
    val minSide = min(widthDp, heightDp)
    val maxSide = maxOf(widthDp, heightDp)
    val isVeryCompact = minSide < 480
    val isTablet = minSide >= 600
    // Only one text size reads this flag, and only outside very compact. For example, 1024x560
    // gives 16.sp and 500x800 gives 15.sp, while a tablet such as 800x1280 also gets 16.sp.
    val isWideScreen = maxSide >= 1000

    // Arguments are positional, so their order must match TotemBalancaMetrics' parameters. The two
    // bare ratios divide by 360 and 640 without clamping, so 720x1280 gives 2.0 and 2.0.
    return TotemBalancaMetrics(
        if (isTablet) 32.dp else 18.dp,
        if (isTablet) 24.dp else 18.dp,
        if (isTablet) 56.dp else if (isVeryCompact) 40.dp else 46.dp,
        if (isTablet) 34.sp else if (isVeryCompact) 28.sp else 32.sp,
        if (isTablet) 30.sp else if (isVeryCompact) 23.sp else 28.sp,
        10.dp,
        if (isTablet) 12.dp else 10.dp,
        if (isTablet) 24.sp else if (isVeryCompact) 18.sp else 22.sp,
        if (isVeryCompact) 13.sp else if (isWideScreen) 16.sp else 15.sp,
        if (isTablet) 17.sp else if (isVeryCompact) 14.sp else 16.sp,
        if (isTablet) 30.dp else if (isVeryCompact) 18.dp else 26.dp,
        if (isTablet) 18.dp else if (isVeryCompact) 12.dp else 16.dp,
        if (isTablet) 14.dp else 12.dp,
        if (isVeryCompact) 16.sp else if (isTablet) 22.sp else 20.sp,
        if (isVeryCompact) 18.dp else if (isTablet) 26.dp else 24.dp,
        if (isVeryCompact) 19.sp else if (isTablet) 24.sp else 22.sp,
        if (isVeryCompact) 16.sp else if (isTablet) 20.sp else 18.sp,
        if (isVeryCompact) 14.sp else if (isTablet) 17.sp else 16.sp,
        if (isTablet) 20.dp else 16.dp,
        if (isTablet) 16.dp else 12.dp,
        if (isTablet) 18.sp else if (isVeryCompact) 14.sp else 16.sp,
        if (isTablet) 28.sp else 22.sp,
        4.dp,
        if (isTablet) 18.sp else 16.sp,
        if (isTablet) 24.dp else 18.dp,
        if (isTablet) 16.dp else 12.dp,
        if (isTablet) 20.sp else 16.sp,
        10.dp,
        widthDp / 360f,
        heightDp / 640f,
        if (isTablet) 24.dp else 18.dp,
        8.dp,
        if (isTablet) 18.sp else 16.sp,
        12.dp,
        if (isTablet) 18.sp else 16.sp,
        14.dp,
        12.dp,
        12.dp,
        if (isTablet) 18.sp else 16.sp,
    )
}
