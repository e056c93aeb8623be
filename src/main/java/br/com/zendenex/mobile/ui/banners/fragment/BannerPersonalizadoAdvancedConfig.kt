/*
 * Holds the editable state of a custom banner: canvas colours and size, six fixed layers (two
 * product, two text, two image) and any added layers in extraLayers. The editor changes these
 * layer objects in place and writes the whole config to JSON with Gson. normalize() clamps every
 * layer's geometry and font after loading and before saving, and it returns the same instance so
 * it can be chained.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.graphics.Color

/**
 * The six default layers take zOrder 1 to 6 in declaration order, so product, text and image
 * layers stack from back to front until the user reorders them.
 */
internal data class BannerPersonalizadoAdvancedConfig(
	var backgroundColor: Int = Color.WHITE,
	var fullScreenBackgroundColor: Int? = null,
	var canvasWidthPx: Int = 0,
	var canvasHeightPx: Int = 0,
	var product1: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "product_1",
		kind = LayerKind.PRODUCT,
		false,
		xPercent = 0.06f,
		yPercent = 0.08f,
		widthPercent = 0.34f,
		heightPercent = 0.42f,
		fontSizeSp = 34f,
		zOrder = 1,
	),
	var product2: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "product_2",
		kind = LayerKind.PRODUCT,
		false,
		xPercent = 0.56f,
		yPercent = 0.12f,
		widthPercent = 0.30f,
		heightPercent = 0.32f,
		fontSizeSp = 28f,
		productIndex = 1,
		zOrder = 2,
	),
	var text1: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "text_1",
		kind = LayerKind.TEXT,
		false,
		xPercent = 0.08f,
		yPercent = 0.58f,
		widthPercent = 0.45f,
		heightPercent = 0.12f,
		text = "",
		textColor = Color.WHITE,
		backgroundColor = Color.parseColor("#80000000"),
		fontSizeSp = 52f,
		zOrder = 3,
	),
	var text2: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "text_2",
		kind = LayerKind.TEXT,
		false,
		xPercent = 0.48f,
		yPercent = 0.74f,
		widthPercent = 0.36f,
		heightPercent = 0.10f,
		text = "",
		textColor = Color.WHITE,
		backgroundColor = Color.parseColor("#80000000"),
		fontSizeSp = 42f,
		zOrder = 4,
	),
	var image1: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "image_1",
		kind = LayerKind.IMAGE,
		false,
		xPercent = 0.72f,
		yPercent = 0.52f,
		widthPercent = 0.18f,
		heightPercent = 0.22f,
		zOrder = 5,
	),
	var image2: BannerPersonalizadoLayerConfig = BannerPersonalizadoLayerConfig(
		id = "image_2",
		kind = LayerKind.IMAGE,
		false,
		xPercent = 0.14f,
		yPercent = 0.18f,
		widthPercent = 0.16f,
		heightPercent = 0.20f,
		zOrder = 6,
	),
	var extraLayers: MutableList<BannerPersonalizadoLayerConfig> = mutableListOf(),
) {
	// Clamps in place and returns this. Width stays in 0.1..1 and height in 0.04..1 of the canvas,
	// position in 0..1 and font size in 10..100 sp. For example, a layer with widthPercent 1.4 and
	// fontSizeSp 4 comes out with 1.0 and 10. A negative canvas size becomes 0.
	fun normalize(): BannerPersonalizadoAdvancedConfig {
		canvasWidthPx = canvasWidthPx.coerceAtLeast(0)
		canvasHeightPx = canvasHeightPx.coerceAtLeast(0)

		// The list is built fresh on each call but holds the same layer objects, so the changes
		// land on the config itself; extra layers get the same limits as the fixed six.
		val allLayers = listOf(product1, product2, text1, text2, image1, image2) + extraLayers

		allLayers.forEach { layer ->
			layer.widthPercent = layer.widthPercent.coerceIn(0.1f, 1f)
			layer.heightPercent = layer.heightPercent.coerceIn(0.04f, 1f)
			layer.xPercent = layer.xPercent.coerceIn(0f, 1f)
			layer.yPercent = layer.yPercent.coerceIn(0f, 1f)
			// Non-positive base sizes fall back to the current layer size
			layer.baseWidthPercent = layer.baseWidthPercent
				.takeIf { it > 0f }
				?.coerceIn(0.1f, 1f)
				?: layer.widthPercent
			layer.baseHeightPercent = layer.baseHeightPercent
				.takeIf { it > 0f }
				?.coerceIn(0.04f, 1f)
				?: layer.heightPercent
			layer.fontSizeSp = layer.fontSizeSp.coerceIn(10f, 100f)
		}

		return this
	}

	// default() returns a fresh instance with the constructor defaults; the fragment falls back to
	// it when saved JSON is missing or unreadable.
	companion object {
		fun default(): BannerPersonalizadoAdvancedConfig {
			return BannerPersonalizadoAdvancedConfig()
		}
	}
}
