package br.com.zendenex.mobile.ui.banners.fragment

private const val DEFAULT_PANEL_COLOR = Int.MIN_VALUE
private const val MIN_LAYER_WIDTH_DP = 100
private const val MIN_LAYER_HEIGHT_DP = 28
/**
 * These are the same minimums that normalize applies to widthPercent and heightPercent.
 */
private const val MIN_LAYER_WIDTH_PERCENT = 0.10f
private const val MIN_LAYER_HEIGHT_PERCENT = 0.04f
