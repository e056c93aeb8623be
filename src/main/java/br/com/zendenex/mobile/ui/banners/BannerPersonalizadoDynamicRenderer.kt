package br.com.zendenex.mobile.ui.banners

private const val MIN_RENDER_LAYER_WIDTH_DP = 100
private const val MIN_RENDER_LAYER_HEIGHT_DP = 28
/**
 * 100/1000 = 0.1 and 28/700 = 0.04, the same minimums normalize applies.
 */
private const val MIN_RENDER_LAYER_WIDTH_PERCENT = MIN_RENDER_LAYER_WIDTH_DP / 1000f
private const val MIN_RENDER_LAYER_HEIGHT_PERCENT = MIN_RENDER_LAYER_HEIGHT_DP / 700f
