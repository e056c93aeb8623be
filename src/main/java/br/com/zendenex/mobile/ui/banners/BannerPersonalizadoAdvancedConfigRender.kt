/*
 * Holds a free-form banner's layer setup: the canvas size, a background color, six fixed layers
 * (two product, two text, two image) and any extra layers. Each layer's position and size are
 * fractions of the canvas. The defaults give a starter layout. normalize clamps every layer in
 * place and returns the same instance, so it can be chained straight after deserialization.
 */
package br.com.zendenex.mobile.ui.banners

import android.graphics.Color

internal data class BannerPersonalizadoAdvancedConfigRender(
    var backgroundColor: Int = Color.WHITE,
    var canvasWidthPx: Int = 0,
    var canvasHeightPx: Int = 0,
    var product1: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "product_1", LayerKindRender.PRODUCT, false, 0.06f, 0.08f, 0.34f, 0.42f,
        fontSizeSp = 34f,
        zOrder = 1
    ),
    var product2: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "product_2", LayerKindRender.PRODUCT, false, 0.56f, 0.12f, 0.3f, 0.32f,
        fontSizeSp = 28f,
        productIndex = 1,
        zOrder = 2
    ),
    var text1: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "text_1", LayerKindRender.TEXT, false, 0.08f, 0.58f, 0.45f, 0.12f,
        textColor = Color.WHITE,
        shadowColor = Color.parseColor("#80000000"),
        fontSizeSp = 52f,
        zOrder = 3
    ),
    var text2: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "text_2", LayerKindRender.TEXT, false, 0.48f, 0.74f, 0.36f, 0.1f,
        textColor = Color.WHITE,
        shadowColor = Color.parseColor("#80000000"),
        fontSizeSp = 42f,
        zOrder = 4
    ),
    var image1: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "image_1", LayerKindRender.IMAGE, false, 0.72f, 0.52f, 0.18f, 0.22f,
        zOrder = 5
    ),
    var image2: BannerPersonalizadoLayerConfigRender = BannerPersonalizadoLayerConfigRender(
        "image_2", LayerKindRender.IMAGE, false, 0.14f, 0.18f, 0.16f, 0.2f,
        zOrder = 6
    ),
    var extraLayers: MutableList<BannerPersonalizadoLayerConfigRender> = mutableListOf()
) {
    // Changes this object and its layers in place rather than copying them. It walks the six fixed
    // layers first and then extraLayers, and that order is what the zOrder fallback below depends
    // on.
    fun normalize(): BannerPersonalizadoAdvancedConfigRender {
        // A negative canvas size becomes 0. Positive sizes are left unchanged.
        canvasWidthPx = canvasWidthPx.coerceAtLeast(0)
        canvasHeightPx = canvasHeightPx.coerceAtLeast(0)
        listOf(product1, product2, text1, text2, image1, image2)
            .plus(extraLayers)
            .forEachIndexed { idx, layer ->
                layer.widthPercent = layer.widthPercent.coerceIn(0.1f, 1f)
                layer.heightPercent = layer.heightPercent.coerceIn(0.04f, 1f)
                // Position is clamped on its own, not against the width. A layer at x 0.9 with
                // width 0.3 is kept as it is.
                layer.xPercent = layer.xPercent.coerceIn(0f, 1f)
                layer.yPercent = layer.yPercent.coerceIn(0f, 1f)
                // A base size of zero or less falls back to the layer's current, already clamped
                // size. A positive base size gets the same range as the live size.
                layer.baseWidthPercent = if (layer.baseWidthPercent > 0f) {
                    layer.baseWidthPercent.coerceIn(0.1f, 1f)
                } else {
                    layer.widthPercent
                }
                layer.baseHeightPercent = if (layer.baseHeightPercent > 0f) {
                    layer.baseHeightPercent.coerceIn(0.04f, 1f)
                } else {
                    layer.heightPercent
                }
                // Camadas sem ordem definida seguem a posicao na lista.
                layer.zOrder = if (layer.zOrder > 0) layer.zOrder else idx + 1
                // Font size is kept between 10 and 120, so 8 becomes 10.
                layer.fontSizeSp = layer.fontSizeSp.coerceIn(10f, 120f)
            }
        return this
    }

    companion object {
        /**
         * Returns a new instance with the constructor defaults. It is not normalized.
         */
        fun default(): BannerPersonalizadoAdvancedConfigRender = BannerPersonalizadoAdvancedConfigRender()
    }
}
