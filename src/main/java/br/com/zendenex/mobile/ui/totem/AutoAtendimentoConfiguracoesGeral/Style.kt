/*
 * Derives every size of the totem general settings screen from the screen's dp dimensions. Each
 * value takes a fraction of the width or height and clamps it between a floor and a cap. Compact
 * screens get lower floors for most sizes, so text and spacing can shrink further before they
 * reach the minimum. The result is one TotemGeralMetrics object that composables read, such as the
 * picker item height and value size.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min

fun buildTotemGeralMetrics(screenWidthDp: Int, screenHeightDp: Int): TotemGeralMetrics {
    val width = screenWidthDp.toFloat()
    val height = screenHeightDp.toFloat()
    // A screen counts as compact when its shorter side is under 480 dp, for example a 400 x 700
    // screen.
    val compact = min(screenWidthDp, screenHeightDp) < 480

    // On a 400 dp wide screen, titleSize prefers 400 * 0.062 = 24.8 but rises to the compact floor
    // of 26 sp. At 800 dp wide, screenPadding is 25.6 dp, which falls inside the 18 to 28 range.
    return TotemGeralMetrics(
        screenPadding = clampDp(18f, width * 0.032f, 28f),
        screenPaddingBottom = clampDp(18f, width * 0.036f, 28f),
        badgeHeight = clampDp(if (compact) 38f else 42f, width * 0.075f, 52f),
        badgePaddingHorizontal = clampDp(10f, width * 0.022f, 18f),
        badgePaddingVertical = clampDp(10f, height * 0.014f, 16f),
        titleSize = clampSp(if (compact) 26f else 30f, width * 0.062f, 38f),
        quickControlTitleSize = clampSp(if (compact) 23f else 26f, width * 0.060f, 36f),
        quickControlValuePaddingVertical = clampDp(12f, height * 0.014f, 16f),
        quickControlValueTextSize = clampSp(if (compact) 15f else 17f, width * 0.038f, 21f),
        quickControlValueRowSpacing = clampDp(12f, height * 0.014f, 18f),
        quickControlValueColumnSpacing = clampDp(if (compact) 18f else 24f, width * 0.044f, 32f),
        quickControlValueMinWidth = clampDp(if (compact) 12f else 16f, height * 0.018f, 20f),
        quickControlValueFontSize = clampSp(if (compact) 18f else 21f, width * 0.046f, 25f),
        subtitleSize = clampSp(if (compact) 13f else 15f, width * 0.032f, 17f),
        infoCardTitleSize = clampSp(if (compact) 14f else 17f, width * 0.036f, 20f),
        columnSpacing = clampDp(if (compact) 18f else 24f, width * 0.044f, 32f),
        cardSpacing = clampDp(if (compact) 18f else 24f, width * 0.048f, 28f),
        cardContentSpacing = clampDp(if (compact) 10f else 14f, height * 0.016f, 20f),
        cardTitleSize = clampSp(if (compact) 15f else 17f, width * 0.036f, 20f),
        cardPadding = clampDp(if (compact) 40f else 48f, height * 0.064f, 56f),
        cardMinHeight = clampDp(if (compact) 196f else 236f, height * 0.30f, 280f),
        durationModalTextSize = clampSp(if (compact) 12f else 13f, width * 0.028f, 15f),
        durationPickerValueSize = clampSp(if (compact) 18f else 22f, width * 0.048f, 26f),
        durationPickerItemHeight = clampDp(if (compact) 44f else 50f, height * 0.064f, 58f),
    )
}

/**
 * The cap is applied first and the floor last, so if a floor ever exceeded its cap the floor would
 * win.
 */
private fun clampDp(minValue: Float, preferredValue: Float, maxValue: Float): Dp =
    max(minValue, min(preferredValue, maxValue)).dp

private fun clampSp(minValue: Float, preferredValue: Float, maxValue: Float) =
    max(minValue, min(preferredValue, maxValue)).sp
