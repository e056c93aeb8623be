/*
 * Maps a screen size in dp to one TotemLayoutMetrics of paddings, sizes, font sizes and a scale
 * factor. Screens fall into compact, tablet-like or middle classes by their short edge, and each
 * value is picked per class or scaled from the raw width or height. The arguments are positional,
 * so their order must match the TotemLayoutMetrics constructor.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

fun buildTotemLayoutMetrics(
    widthDp: Int,
    heightDp: Int
): TotemLayoutMetrics {
    // Classing by the short edge keeps the class the same on rotation: 800x480 and 480x800 both
    // give 480, so neither is compact nor tablet-like.
    val shortEdge = min(widthDp, heightDp)
    val longEdge = max(widthDp, heightDp)
    // A short edge from 480 to 599 matches neither flag and takes each else branch; both flags can
    // never be true together.
    val isCompact = shortEdge < 480
    val isTabletLike = shortEdge >= 600
    // Proportional values use the raw width and height, so they change on rotation; a width of 800
    // gives 0.02 × 800 = 16dp.
    val safeWidth = widthDp.toFloat()
    val safeHeight = heightDp.toFloat()

    return TotemLayoutMetrics(
        if (isTabletLike) 32.dp else 18.dp,
        if (isTabletLike) 24.dp else 18.dp,
        when {
            isTabletLike -> 56.dp
            isCompact -> 40.dp
            else -> 46.dp
        },
        when {
            isTabletLike -> 34.sp
            isCompact -> 28.sp
            else -> 32.sp
        },
        when {
            isTabletLike -> 30.sp
            isCompact -> 23.sp
            else -> 28.sp
        },
        10.dp,
        if (isTabletLike) 12.dp else 10.dp,
        when {
            isTabletLike -> 24.sp
            isCompact -> 18.sp
            else -> 22.sp
        },
        when {
            isCompact -> 13.sp
            // The only use of longEdge: a non-compact screen with a 1000dp long edge gets 16.sp,
            // tablet-like ones included.
            longEdge >= 1000 -> 16.sp
            else -> 15.sp
        },
        when {
            isTabletLike -> 17.sp
            isCompact -> 14.sp
            else -> 16.sp
        },
        when {
            isTabletLike -> 30.dp
            isCompact -> 18.dp
            else -> 26.dp
        },
        when {
            isTabletLike -> 18.dp
            isCompact -> 12.dp
            else -> 16.dp
        },
        when {
            isTabletLike -> 14.dp
            else -> 12.dp
        },
        when {
            isCompact -> 18.dp
            isTabletLike -> 26.dp
            else -> 24.dp
        },
        when {
            isCompact -> 0.86f
            isTabletLike -> 1.0f
            else -> 0.96f
        },
        when {
            isCompact -> 34.dp
            isTabletLike -> 48.dp
            else -> 44.dp
        },
        (safeWidth * 0.02f).dp,
        (safeWidth * 0.30f).dp,
        (safeHeight * 0.30f).dp,
        (safeWidth * 0.50f).dp,
        (safeHeight * 0.08f).dp,
        (safeWidth * 0.015f).dp,
        (safeHeight * (if (isCompact) 0.034f else 0.04f)).dp,
        (safeHeight * (if (isCompact) 0.016f else 0.02f)).sp,
        when {
            // These font sizes are again fixed steps per class, not scaled from the height.
            isCompact -> 16.sp
            isTabletLike -> 20.sp
            else -> 18.sp
        },
        when {
            isCompact -> 12.sp
            isTabletLike -> 16.sp
            else -> 14.sp
        },
        when {
            isCompact -> 18.sp
            isTabletLike -> 22.sp
            else -> 20.sp
        },
        when {
            isCompact -> 15.sp
            isTabletLike -> 19.sp
            else -> 17.sp
        }
    )
}
