/*
 * Holds the dimensions of one screen layout in a single immutable value: spacings, paddings,
 * corner radii, widths and heights as Dp, and text sizes as TextUnit.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * No property has a default, so every call must pass all of them. Being a data class, it compares
 * by value, and copy can derive a variant that changes only a few fields. Internal keeps it inside
 * this module.
 */
internal data class TotemStandByMetrics(
    val screenPadding: Dp,
    val topSpacing: Dp,
    val topChipSpacing: Dp,
    val centerHorizontalPadding: Dp,
    val mesaBannerCornerRadius: Dp,
    val mesaBannerHorizontalPadding: Dp,
    val mesaBannerVerticalPadding: Dp,
    val topActionHorizontalPadding: Dp,
    val topActionVerticalPadding: Dp,
    val topActionCornerRadius: Dp,
    val centerBottomSpacing: Dp,
    val instructionTopSpacing: Dp,
    val instructionHorizontalPadding: Dp,
    val instructionVerticalPadding: Dp,
    val instructionCornerRadius: Dp,
    val footerBottomPadding: Dp,
    val footerRightPadding: Dp,
    val footerLanguageBottomSpacing: Dp,
    val footerBandHorizontalPadding: Dp,
    val footerHorizontalSpacing: Dp,
    val footerLanguageReservedWidth: Dp,
    val logoCardWidth: Dp,
    val logoCardHeight: Dp,
    val logoImageWidth: Dp,
    val emitenteLogoMaxWidth: Dp,
    val languageChipSize: Dp,
    val languageChipBorder: Dp,
    val languageChipSpacing: Dp,
    val titlePrimarySize: TextUnit,
    val titleSecondarySize: TextUnit,
    val instructionTextSize: TextUnit,
    val topActionTextSize: TextUnit,
    val mesaBannerTextSize: TextUnit,
    val logoLabelSize: TextUnit
)
