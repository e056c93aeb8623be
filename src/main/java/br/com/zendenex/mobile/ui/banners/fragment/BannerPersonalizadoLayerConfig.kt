/*
 * Describes one layer of a banner as a mutable data class: where it sits and how big it is as
 * fractions (0.3 wide by default), plus its text, colours, font size, product, image, style and
 * stacking order.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.graphics.Color

/**
 * The base width and height default to the width and height passed at construction, so they keep
 * that starting size unless reassigned.
 */
internal data class BannerPersonalizadoLayerConfig(
    val id: String,
    val kind: LayerKind,
    var visible: Boolean = false,
    var xPercent: Float = 0f,
    var yPercent: Float = 0f,
    var widthPercent: Float = 0.3f,
    var heightPercent: Float = 0.2f,
    var baseWidthPercent: Float = widthPercent,
    var baseHeightPercent: Float = heightPercent,
    var text: String = "",
    var textColor: Int = Color.BLACK,
    var backgroundColor: Int = Color.parseColor("#80000000"),
    var fontSizeSp: Float = 42f,
    var productId: String? = "-1",
    var imagePath: String? = null,
    var productStyle: Int = 0,
    var zOrder: Int = 0,
    var productIndex: Int = 0
)
