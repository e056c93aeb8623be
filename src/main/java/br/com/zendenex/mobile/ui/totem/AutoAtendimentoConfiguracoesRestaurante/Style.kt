/*
 * Derives totem restaurant sizes from the window's dp dimensions, using the short edge for the
 * compact and large tiers and the long edge for only one text size.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun buildTotemRestauranteMetrics(
    widthDp: Int,
    heightDp: Int
): TotemRestauranteMetrics {
    // Orientation does not matter, so 800x480 and 480x800 give the same metrics.
    val shortEdge = minOf(widthDp, heightDp)
    val longEdge = maxOf(widthDp, heightDp)
    // Compact (<480) and large (>=600) never overlap, so branch order is irrelevant; 480 to 599
    // gets the middle value, e.g. 46.dp.
    val compactHeight = shortEdge < 480
    val largeScreen = shortEdge >= 600
    // Only affects one non-compact text size: 540x1024 gets 18.sp, while 540x960 gets 17.sp.
    val veryLargeScreen = longEdge >= 1000

    // Valores na ordem dos parâmetros de TotemRestauranteMetrics
    return TotemRestauranteMetrics(
        if (largeScreen) 32.dp else 18.dp,
        if (largeScreen) 24.dp else 18.dp,
        if (largeScreen) 56.dp else if (compactHeight) 40.dp else 46.dp,
        if (largeScreen) 35.sp else if (compactHeight) 28.sp else 33.sp,
        if (largeScreen) 33.sp else if (compactHeight) 24.sp else 32.sp,
        10.dp,
        if (largeScreen) 12.dp else 10.dp,
        if (largeScreen) 28.sp else if (compactHeight) 21.sp else 26.sp,
        if (largeScreen) 12.dp else 10.dp,
        8.dp,
        if (compactHeight) 10.dp else 14.dp,
        if (largeScreen) 27.sp else if (compactHeight) 20.sp else 25.sp,
        if (compactHeight) 14.sp else if (veryLargeScreen) 18.sp else 17.sp,
        if (largeScreen) 34.dp else if (compactHeight) 18.dp else 30.dp,
        if (largeScreen) 18.dp else if (compactHeight) 12.dp else 16.dp,
        if (largeScreen) 104.dp else if (compactHeight) 72.dp else 96.dp,
        if (largeScreen) 16.dp else 14.dp,
        if (largeScreen) 30.dp else if (compactHeight) 20.dp else 28.dp,
        if (largeScreen) 1.16f else if (compactHeight) 0.88f else 1.12f,
        if (largeScreen) 80.dp else if (compactHeight) 52.dp else 72.dp,
        if (largeScreen) 26.dp else if (compactHeight) 16.dp else 24.dp,
        if (largeScreen) 16.dp else if (compactHeight) 10.dp else 14.dp
    )
}
