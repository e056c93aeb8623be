/*
 * Turns a screen size in dp into the dimensions and text sizes of the digital wallet settings
 * screen, picking most values from three bands of the shortest side.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

internal fun buildTotemCarteirasDigitaisMetrics(
    widthDp: Int,
    heightDp: Int
): TotemCarteirasDigitaisMetrics {
    // Using min and max makes the result the same in either orientation: 800x1280 and 1280x800
    // both give shortest 800.
    val shortestSide = min(widthDp, heightDp)
    val longestSide = max(widthDp, heightDp)
    // Size breakpoints are based on the shortest side of the screen
    val isShortSide = shortestSide < 480
    // Shortest sides from 480 to 599 fall in neither band and take the middle value; for example,
    // 540x960 gives 46.dp for the third argument.
    val isLargeScreen = shortestSide >= 600

    // The arguments are positional, so their order must match the metrics constructor. Only the
    // ninth uses longestSide: 500x1000 gets 16.sp, while 540x960 gets 15.sp.
    return TotemCarteirasDigitaisMetrics(
        if (isLargeScreen) 32.dp else 18.dp,
        if (isLargeScreen) 24.dp else 18.dp,
        if (isLargeScreen) 56.dp else if (isShortSide) 40.dp else 46.dp,
        if (isLargeScreen) 34.sp else if (isShortSide) 28.sp else 32.sp,
        if (isLargeScreen) 30.sp else if (isShortSide) 23.sp else 28.sp,
        10.dp,
        if (isLargeScreen) 12.dp else 10.dp,
        if (isLargeScreen) 24.sp else if (isShortSide) 18.sp else 22.sp,
        if (isShortSide) 13.sp else if (longestSide >= 1000) 16.sp else 15.sp,
        if (isLargeScreen) 30.dp else if (isShortSide) 18.dp else 26.dp,
        if (isLargeScreen) 18.dp else if (isShortSide) 12.dp else 16.dp,
        if (isLargeScreen) 14.dp else 12.dp,
        if (isShortSide) 18.dp else if (isLargeScreen) 26.dp else 24.dp,
        if (isShortSide) 19.sp else if (isLargeScreen) 24.sp else 22.sp,
        if (isShortSide) 16.sp else if (isLargeScreen) 20.sp else 18.sp,
        if (isShortSide) 14.sp else if (isLargeScreen) 17.sp else 16.sp,
        if (isShortSide) 16.sp else if (isLargeScreen) 20.sp else 18.sp
    )
}
