/*
 * Holds the editable state of one layer of a custom banner: its kind, visibility and stacking
 * order, its position and size as fractions, its text, colour and shadow styling, and the product
 * or image it shows.
 */
package br.com.zendenex.mobile.ui.banners

import android.graphics.Color

internal data class BannerPersonalizadoLayerConfigRender(
    val id: String,
    val kind: LayerKindRender,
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
    var productIndex: Int = 0,
    var shadowColor: Int = Color.TRANSPARENT
)
