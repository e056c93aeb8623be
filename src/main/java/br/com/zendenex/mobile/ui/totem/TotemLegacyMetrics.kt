/*
 * Groups the size values of the totem layout into one immutable value: Dp lengths for header,
 * body, card and log-panel spacing, plus TextUnit sizes for their text.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * No parameter has a default, so every value must be passed. As a data class it compares by value,
 * and copy can change a few sizes.
 */
internal data class TotemLegacyMetrics(
    val headerHeight: Dp,
    val headerHorizontalPadding: Dp,
    val headerBorderHeight: Dp,
    val bodyHorizontalPadding: Dp,
    val bodyVerticalPadding: Dp,
    val subHeaderVerticalPadding: Dp,
    val subHeaderBottomGap: Dp,
    val logoWidth: Dp,
    val menuIconSize: Dp,
    val menuTouchPadding: Dp,
    val cardGap: Dp,
    val cardHorizontalPadding: Dp,
    val cardBottomBorderHeight: Dp,
    val cardTitleHeight: Dp,
    val mainCardHeight: Dp,
    val logsCardHeight: Dp,
    val logsHorizontalPadding: Dp,
    val logsTitleVerticalPadding: Dp,
    val logsButtonRadius: Dp,
    val logsButtonMargin: Dp,
    val vendorTitleSize: TextUnit,
    val companyTitleSize: TextUnit,
    val cardIconSize: Dp,
    val cardTitleSize: TextUnit,
    val logsTitleSize: TextUnit,
    val logsTextSize: TextUnit,
    val logsButtonTextSize: TextUnit,
    val logsButtonHeight: Dp
)
