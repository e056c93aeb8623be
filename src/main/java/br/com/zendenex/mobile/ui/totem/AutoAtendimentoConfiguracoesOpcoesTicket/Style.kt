/*
 * Turns a screen size in dp into one TotemOpcoesTicketMetrics holding paddings, icon sizes and
 * text sizes. The shorter side sorts the device into three classes: compact phone under 480,
 * tablet from 600, and mid-size in between. Most values pick one of three constants by that class.
 * Two text sizes instead step up when the longer side reaches 1000.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

internal fun buildTotemOpcoesTicketMetrics(widthDp: Int, heightDp: Int): TotemOpcoesTicketMetrics {
    // Taking min and max makes the result independent of orientation, so 891x411 and 411x891 give
    // the same metrics.
    val shortestTouchSide = min(widthDp, heightDp)
    val longestSide = max(widthDp, heightDp)
    val isTablet = shortestTouchSide >= 600
    // Example: 411x891 has a shortest side of 411, so isCompactPhone is true and isTablet false,
    // while 540x960 is neither and falls in the mid-size class.
    val isCompactPhone = shortestTouchSide < 480

    val outerMargin = if (isTablet) 32.dp else 18.dp
    val headerHorizontalPadding = if (isTablet) 24.dp else 18.dp
    val headerIconBoxSize = if (isTablet) 56.dp else if (isCompactPhone) 40.dp else 46.dp
    val headerGlyphSize = if (isTablet) 34.sp else if (isCompactPhone) 28.sp else 32.sp
    val headerTitleSize =
        if (isTablet) 30.sp else if (isCompactPhone) 23.sp else 28.sp
    val headerIconSpacing = 10.dp
    val headerVerticalMargin = if (isTablet) 12.dp else 10.dp
    val rowTitleSize =
        if (isTablet) 24.sp else if (isCompactPhone) 18.sp else 22.sp
    val rowDescriptionSize =
        if (isCompactPhone) 12.sp else if (longestSide >= 1000) 15.sp else 14.sp
    val rowValueSize =
        if (isCompactPhone) 14.sp else if (longestSide >= 1000) 17.sp else 16.sp
    val rowHorizontalPadding = if (isTablet) 30.dp else if (isCompactPhone) 18.dp else 26.dp
    val itemVerticalPadding = if (isTablet) 18.dp else if (isCompactPhone) 12.dp else 16.dp
    val itemGroupSpacing = (if (isTablet) 14 else 12).dp
    val dialogTitleSize = if (isCompactPhone) 19.sp else if (isTablet) 24.sp else 22.sp
    val dialogTextSize = if (isCompactPhone) 16.sp else if (isTablet) 20.sp else 18.sp
    val dialogButtonSize = if (isCompactPhone) 14.sp else if (isTablet) 17.sp else 16.sp
    val noteSize = if (isCompactPhone) 13.sp else if (isTablet) 16.sp else 15.sp

    // The arguments are positional, so their order must match the constructor's parameter order.
    return TotemOpcoesTicketMetrics(
        outerMargin,
        headerHorizontalPadding,
        headerIconBoxSize,
        headerGlyphSize,
        headerTitleSize,
        headerIconSpacing,
        headerVerticalMargin,
        rowTitleSize,
        rowDescriptionSize,
        rowValueSize,
        rowHorizontalPadding,
        itemVerticalPadding,
        itemGroupSpacing,
        dialogTitleSize,
        dialogTextSize,
        dialogButtonSize,
        noteSize
    )
}
