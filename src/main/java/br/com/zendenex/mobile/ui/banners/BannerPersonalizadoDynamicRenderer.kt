/*
 * Turns a stored layout into a bitmap by building an off-screen FrameLayout. render parses the
 * JSON, normalizes it, paints the background color and optional background image, then inflates
 * one view per layer. Each view is sized and placed by fractions of the target size, and the
 * finished root goes to BannerPreviewRenderer.capturarView. renderProduct fills a product layer
 * using BannerPreviewRenderer lookups. hideHandles hides the editor controls that the inflated
 * layouts carry.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerImageDynamicBinding
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerProductDynamicBinding
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerTextDynamicBinding
import br.com.zendenex.mobile.utils.ImageSaveHelper
import com.google.gson.Gson

/**
 * These minimums work out to 100/1000 = 0.1 of the width and 28/700 = 0.04 of the height. That
 * matches the lower bounds normalize applies.
 */
private const val MIN_RENDER_LAYER_WIDTH_DP = 100
private const val MIN_RENDER_LAYER_HEIGHT_DP = 28
private const val MIN_RENDER_LAYER_WIDTH_PERCENT = MIN_RENDER_LAYER_WIDTH_DP / 1000f
private const val MIN_RENDER_LAYER_HEIGHT_PERCENT = MIN_RENDER_LAYER_HEIGHT_DP / 700f

/**
 * Draws a free-form banner (idServidor "6") again from its layout JSON (Banner.bannerLayout, the
 * editor's layer configuration): the background, then each visible layer by ascending zOrder, with
 * each product layer's current description, price and unit. A banner without a layout gives null.
 */
object BannerPersonalizadoDynamicRenderer {

    fun render(context: Context, banner: Banner, targetWidth: Int, targetHeight: Int): Bitmap? {
        // A blank layout gives null before any parsing is done.
        val layout = banner.bannerLayout?.takeIf { it.isNotBlank() } ?: return null
        if (targetWidth <= 0 || targetHeight <= 0) return null
        // A parse exception is swallowed by runCatching, and it returns null just as a null Gson
        // result does.
        val config = runCatching { Gson().fromJson(layout, BannerPersonalizadoAdvancedConfigRender::class.java) }
            .getOrNull()?.normalize() ?: return null

        val root = FrameLayout(context)
        root.setBackgroundColor(config.backgroundColor)
        // The background image is decoded at the target size and added before any layer, so every
        // layer draws on top of it.
        banner.imagemBase64fundo?.takeIf { it.isNotBlank() }?.let { path ->
            ImageSaveHelper.getBitmapFromPath(path, targetWidth, targetHeight)?.let { fundo ->
                root.addView(ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageBitmap(fundo)
                }, FrameLayout.LayoutParams(targetWidth, targetHeight))
            }
        }

        val inflater = LayoutInflater.from(context)
        // Same list order as normalize, so the fallback zOrders line up. sortedBy is stable, so
        // equal zOrders keep their list order. Views added later draw above earlier ones.
        val layers = (listOf(config.product1, config.product2, config.text1, config.text2, config.image1, config.image2) + config.extraLayers)
            .filter { it.visible }
            .sortedBy { it.zOrder }
        for (layer in layers) {
            // Example: widthPercent 0.34 on a 1000 px target gives 340 px. The floor is 100 px,
            // and toInt truncates.
            val width = (layer.widthPercent * targetWidth).toInt()
                .coerceAtLeast((MIN_RENDER_LAYER_WIDTH_PERCENT * targetWidth).toInt())
            val height = (layer.heightPercent * targetHeight).toInt()
                .coerceAtLeast((MIN_RENDER_LAYER_HEIGHT_PERCENT * targetHeight).toInt())
            val view = when (layer.kind) {
                LayerKindRender.PRODUCT -> renderProduct(context, inflater, root, banner, layer, width, height)
                LayerKindRender.TEXT -> BannerPersonalizadoLayerTextDynamicBinding.inflate(inflater, root, false).also {
                    it.layerTextDynamic.text = layer.text
                    it.layerTextDynamic.setTextColor(layer.textColor)
                    // The TextView textSize setter takes sp, so fontSizeSp is used as is.
                    it.layerTextDynamic.textSize = layer.fontSizeSp
                    it.layerTextDynamic.setBackgroundColor(layer.backgroundColor)
                    // The shadow is added only for a non-transparent color. It uses a fixed radius
                    // of 4 and an offset of 2,2.
                    if (layer.shadowColor != Color.TRANSPARENT) {
                        it.layerTextDynamic.setShadowLayer(4f, 2f, 2f, layer.shadowColor)
                    }
                    hideHandles(it.resizeHandleDynamic, it.duplicateHandleDynamic, it.removeHandleDynamic)
                }.root
                LayerKindRender.IMAGE -> BannerPersonalizadoLayerImageDynamicBinding.inflate(inflater, root, false).also {
                    // The image is decoded at the layer's final pixel size.
                    it.layerImageOnlyDynamic.setImageBitmap(ImageSaveHelper.getBitmapFromPath(layer.imagePath, width, height))
                    hideHandles(it.resizeHandleDynamic, it.duplicateHandleDynamic, it.removeHandleDynamic)
                }.root
            }
            // Margins are measured from the root's top-left corner and truncated to whole pixels.
            root.addView(view, FrameLayout.LayoutParams(width, height).apply {
                leftMargin = (layer.xPercent * targetWidth).toInt()
                topMargin = (layer.yPercent * targetHeight).toInt()
            })
        }
        return BannerPreviewRenderer.capturarView(root, targetWidth, targetHeight)
    }

    private fun renderProduct(
        context: Context,
        inflater: LayoutInflater,
        root: FrameLayout,
        banner: Banner,
        layer: BannerPersonalizadoLayerConfigRender,
        width: Int,
        height: Int
    ): View {
        // The returned root is not attached; the caller adds it with its own layout params.
        val binding = BannerPersonalizadoLayerProductDynamicBinding.inflate(inflater, root, false)
        val refs = ProductLayerRefsRender(
            binding.layerImageProductDynamic, binding.layerTitleProductDynamic, binding.layerCurrencyProductDynamic,
            binding.layerPriceProductDynamic, binding.layerUnitProductDynamic, binding.layerPriceRowProductDynamic,
            binding.layerInfoPanelProductDynamic, binding.layerContentProductDynamic
        )
        hideHandles(binding.resizeHandleDynamic, binding.duplicateHandleDynamic, binding.removeHandleDynamic)
        val produto = BannerPreviewRenderer.obterProduto(layer.productId)
        // If no product matches, the content becomes INVISIBLE rather than GONE. The layer keeps
        // its box but shows nothing.
        refs.content.visibility = if (produto == null) View.INVISIBLE else View.VISIBLE
        if (produto != null) {
            refs.title.text = produto.descricao
            refs.price.text = BannerPreviewRenderer.formatarPreco(produto.precoVenda)
            // The unit is shown after a slash, so the price reads as price per unit.
            refs.unit.text = "/" + produto.unidadeMedida
            listOf(refs.title, refs.currency, refs.price, refs.unit).forEach {
                it.setTextColor(layer.textColor)
                // All four texts use half the layer font size, for example 34 becomes 17 sp.
                it.textSize = layer.fontSizeSp / 2
            }
            refs.infoPanel.setBackgroundColor(layer.backgroundColor)
            refs.image.setImageBitmap(
                BannerPreviewRenderer.obterImagemProduto(banner, layer.productIndex + 1, produto, width, height)
            )
        }
        return binding.root
    }

    /**
     * Hides the resize, duplicate and remove controls, leaving only content in the captured image.
     */
    private fun hideHandles(vararg handles: View) {
        handles.forEach { it.visibility = View.GONE }
    }
}
