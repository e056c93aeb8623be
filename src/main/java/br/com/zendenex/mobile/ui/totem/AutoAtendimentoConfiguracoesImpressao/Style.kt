/*
 * Derives responsive spacings and text sizes from the screen's width and height in dp and returns
 * them in a TotemImpressaoMetrics. The shorter side picks one of three tiers: under 480 is
 * compact, 600 or more is tablet, and anything between is the default; one text size also checks
 * the longer side.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun buildTotemImpressaoMetrics(
    widthDp: Int,
    heightDp: Int
): TotemImpressaoMetrics {
    // Basing the tier on the shorter side keeps it the same in either orientation: 800x400 and
    // 400x800 both give 400, so both are compact.
    val minSideDp = minOf(widthDp, heightDp)
    val longSideDp = maxOf(widthDp, heightDp)
    val isCompactHeight = minSideDp < 480
    val isTablet = minSideDp >= 600
    // Arguments are passed by position, so their order must follow the constructor's parameters.
    return TotemImpressaoMetrics(
        if (isTablet) 32.dp else 18.dp,
        if (isTablet) 24.dp else 18.dp,
        if (isTablet) 56.dp else if (isCompactHeight) 40.dp else 46.dp,
        if (isTablet) 34.sp else if (isCompactHeight) 28.sp else 32.sp,
        if (isTablet) 30.sp else if (isCompactHeight) 23.sp else 28.sp,
        10.dp,
        if (isTablet) 12.dp else 10.dp,
        if (isTablet) 24.sp else if (isCompactHeight) 18.sp else 22.sp,
        if (isCompactHeight) 13.sp else if (longSideDp >= 1000) 16.sp else 15.sp,
        if (isTablet) 17.sp else if (isCompactHeight) 14.sp else 16.sp,
        if (isTablet) 30.dp else if (isCompactHeight) 18.dp else 26.dp,
        if (isTablet) 18.dp else if (isCompactHeight) 12.dp else 16.dp,
        if (isTablet) 14.dp else 12.dp,
        if (isCompactHeight) 18.dp else if (isTablet) 26.dp else 24.dp,
        if (isCompactHeight) 16.sp else if (isTablet) 22.sp else 20.sp,
        if (isCompactHeight) 19.sp else if (isTablet) 24.sp else 22.sp,
        if (isCompactHeight) 16.sp else if (isTablet) 20.sp else 18.sp,
        if (isCompactHeight) 14.sp else if (isTablet) 17.sp else 16.sp
    )
}
