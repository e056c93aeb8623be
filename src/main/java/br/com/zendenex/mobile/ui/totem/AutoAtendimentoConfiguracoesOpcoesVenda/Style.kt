/*
 * Picks dp and sp sizes for the sale options screen from the window size in dp, grouping screens
 * by their shorter side into mini, middle and tablet tiers. The values go positionally into
 * TotemOpcoesVendaMetrics, so their order must follow its constructor.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun buildTotemOpcoesVendaMetrics(widthDp: Int, heightDp: Int): TotemOpcoesVendaMetrics {
    val minSide = minOf(widthDp, heightDp)
    val maxSide = maxOf(widthDp, heightDp)
    // The tiers never overlap: 400x800 is mini, 540x960 is middle and 800x1280 is tablet.
    val mini = minSide < 480
    val tablet = minSide >= 600

    return TotemOpcoesVendaMetrics(
        if (tablet) 32.dp else 18.dp,
        if (tablet) 24.dp else 18.dp,
        if (tablet) 56.dp else if (mini) 40.dp else 46.dp,
        if (tablet) 34.sp else if (mini) 28.sp else 32.sp,
        if (tablet) 30.sp else if (mini) 23.sp else 28.sp,
        if (tablet) 10.dp else 10.dp,
        if (tablet) 12.dp else 10.dp,
        if (tablet) 24.sp else if (mini) 18.sp else 22.sp,
        if (mini) 13.sp else if (maxSide >= 1000) 16.sp else 15.sp,
        if (tablet) 17.sp else if (mini) 14.sp else 16.sp,
        if (tablet) 30.dp else if (mini) 18.dp else 26.dp,
        if (tablet) 18.dp else if (mini) 12.dp else 16.dp,
        if (tablet) 14.dp else 12.dp,
        if (mini) 18.dp else if (tablet) 26.dp else 24.dp,
        if (mini) 19.sp else if (tablet) 24.sp else 22.sp,
        if (mini) 16.sp else if (tablet) 20.sp else 18.sp,
        if (mini) 14.sp else if (tablet) 17.sp else 16.sp
    )
}
