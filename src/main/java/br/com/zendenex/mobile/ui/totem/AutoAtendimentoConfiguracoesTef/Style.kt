/*
 * Maps a screen's width and height in dp to the paddings, icon sizes and text sizes used by the
 * totem TEF screen. Only the shorter and longer sides are read, so a screen gives the same result
 * in portrait and landscape. Most values fall into three bands by shortest side: below 480, 480 to
 * 599, and 600 or more. The row subtitle is the one value that also looks at the longest side.
 * Every value is fixed per band and passed in order to TotemTefMetrics.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun buildTotemTefMetrics(
    widthDp: Int,
    heightDp: Int
): TotemTefMetrics {
    // Swapping the arguments changes nothing: 800x480 and 480x800 both give a shortest side of 480
    // and a longest side of 800.
    val shortestSide = minOf(widthDp, heightDp)
    val longestSide = maxOf(widthDp, heightDp)
    val horizontalPadding = when {
        shortestSide >= 600 -> 32.dp
        else -> 18.dp
    }
    val headerHorizontalPadding = when {
        shortestSide >= 600 -> 24.dp
        else -> 18.dp
    }
    val headerIconSize = when {
        shortestSide >= 600 -> 56.dp
        // The 600 check runs before the 480 check, so a shortest side of 540 matches neither
        // branch and gets 46.dp.
        shortestSide < 480 -> 40.dp
        else -> 46.dp
    }
    val headerGlyphSize = when {
        shortestSide >= 600 -> 34.sp
        shortestSide < 480 -> 28.sp
        else -> 32.sp
    }
    val headerTitleSize = when {
        shortestSide >= 600 -> 30.sp
        shortestSide < 480 -> 23.sp
        else -> 28.sp
    }
    // This spacing is the same in every band.
    val headerContentSpacing = 10.dp
    val headerVerticalMargin = when {
        shortestSide >= 600 -> 12.dp
        else -> 10.dp
    }
    val rowTitleSize = when {
        shortestSide >= 600 -> 24.sp
        shortestSide < 480 -> 18.sp
        else -> 22.sp
    }
    // The small-screen check comes first. So 400x1200 gets 13.sp even though its long side passes
    // 1000, 600x1024 gets 16.sp, and 600x900 gets 15.sp.
    val rowSubtitleSize = when {
        shortestSide < 480 -> 13.sp
        longestSide >= 1000 -> 16.sp
        else -> 15.sp
    }
    val rowValueSize = when {
        shortestSide >= 600 -> 17.sp
        shortestSide < 480 -> 14.sp
        else -> 16.sp
    }
    val rowHorizontalPadding = when {
        shortestSide >= 600 -> 30.dp
        shortestSide < 480 -> 18.dp
        else -> 26.dp
    }
    val itemVerticalPadding = when {
        shortestSide >= 600 -> 18.dp
        shortestSide < 480 -> 12.dp
        else -> 16.dp
    }
    val itemGroupSpacing = when {
        shortestSide >= 600 -> 14.dp
        else -> 12.dp
    }
    val cardRadius = when {
        shortestSide < 480 -> 18.dp
        shortestSide >= 600 -> 26.dp
        else -> 24.dp
    }
    val progressInfoPadding = when {
        shortestSide < 480 -> 14.dp
        shortestSide >= 600 -> 22.dp
        else -> 20.dp
    }
    val dialogTitleSize = when {
        shortestSide < 480 -> 19.sp
        shortestSide >= 600 -> 24.sp
        else -> 22.sp
    }
    val dialogOptionSize = when {
        shortestSide < 480 -> 16.sp
        shortestSide >= 600 -> 20.sp
        else -> 18.sp
    }
    val dialogButtonSize = when {
        shortestSide < 480 -> 14.sp
        shortestSide >= 600 -> 17.sp
        else -> 16.sp
    }
    val dialogFieldSize = when {
        shortestSide < 480 -> 16.sp
        shortestSide >= 600 -> 20.sp
        else -> 18.sp
    }
    // The arguments are positional. Their order must match TotemTefMetrics's constructor, because
    // swapping two values of the same unit would still compile.
    return TotemTefMetrics(
        horizontalPadding,
        headerHorizontalPadding,
        headerIconSize,
        headerGlyphSize,
        headerTitleSize,
        headerContentSpacing,
        headerVerticalMargin,
        rowTitleSize,
        rowSubtitleSize,
        rowValueSize,
        rowHorizontalPadding,
        itemVerticalPadding,
        itemGroupSpacing,
        cardRadius,
        progressInfoPadding,
        dialogTitleSize,
        dialogOptionSize,
        dialogButtonSize,
        dialogFieldSize
    )
}
