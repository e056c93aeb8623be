/*
 * Turns a saved Banner into bitmaps for preview and thumbnails by inflating one of several banner
 * layouts offline, filling it with product data and drawing it into a Bitmap of a given size.
 * Public entry points choose between renderFull, which falls back to the banner's stored image
 * path, and renderFullFresh, which never falls back. Thumbnails are rendered at full display size
 * first, then scaled and letterboxed onto a white canvas of the requested size. For idServidor
 * "6", thumbnails also have their white margins cropped and are rejected when too little non-white
 * content remains. Product data and images come from local services, with a remote API tried last
 * for images when not in web mode.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.ImageSaveHelper

import java.io.File
import java.text.DecimalFormat

object BannerPreviewRenderer {

    /**
     * Returns renderFullFresh's result directly, at the caller's size and without cropping or the
     * content check, so a null means the layout failed or is unsupported; the stored image is
     * never used as a substitute here.
     */
    fun renderUpdatedBitmap(
        context: Context,
        banner: Banner,
        width: Int,
        height: Int
    ): Bitmap? {
        return renderFullFresh(context, banner, width, height)
    }

    /**
     * Uses renderFull, so a broken layout still yields the stored banner image when one exists.
     * Rendering happens at the device's display size rather than the thumbnail size, so layout
     * text and spacing match the full preview before being scaled down.
     */
    fun renderThumbnail(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        val displayMetrics = context.resources.displayMetrics
        val fullBitmap = renderFull(context, banner, displayMetrics.widthPixels, displayMetrics.heightPixels) ?: return null

        // Only banners routed to renderizarBannerPersonalizado are cropped; other layouts fill
        // their own background edge to edge, so cropping would gain nothing.
        val sourceBitmap = if (banner.idServidor == "6") {
            recortarMargensBrancas(fullBitmap)
        } else {
            fullBitmap
        }

        // The check runs on the cropped bitmap, so the ratios compare content against the padded
        // crop, not the whole screen-sized render.
        if (banner.idServidor == "6" && !isBitmapMeaningfulForBannerPersonalizado(sourceBitmap)) {
            return null
        }

        return criarThumbnailProporcional(sourceBitmap, targetWidth, targetHeight)
    }

    /**
     * Same pipeline as renderThumbnail but built on renderFullFresh, so for idServidor "6" the
     * dynamic renderer is always used and the stored image file is ignored; any failure gives null
     * instead of a fallback.
     */
    fun renderThumbnailFresh(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        val displayMetrics = context.resources.displayMetrics
        val fullBitmap = renderFullFresh(
            context,
            banner,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        ) ?: return null

        val sourceBitmap = if (banner.idServidor == "6") {
            recortarMargensBrancas(fullBitmap)
        } else {
            fullBitmap
        }

        if (banner.idServidor == "6" && !isBitmapMeaningfulForBannerPersonalizado(sourceBitmap)) {
            return null
        }

        return criarThumbnailProporcional(sourceBitmap, targetWidth, targetHeight)
    }

    /**
     * Judges whether a bitmap holds enough non-white content to be worth showing. Example: a
     * 1000x500 bitmap whose content box is 300x100 gives widthRatio 0.3, heightRatio 0.2 and
     * areaRatio 0.06, so it fails all three thresholds; a 500x100 box passes on widthRatio 0.5. A
     * bitmap with no content pixels returns false.
     */
    fun isBitmapMeaningfulForBannerPersonalizado(source: Bitmap): Boolean {
        val bounds = encontrarAreaNaoBranca(source) ?: return false
        // coerceAtLeast(1f) guards the division, although a Bitmap cannot have zero width or
        // height, so it only changes the result in theory.
        val widthRatio = bounds.width().toFloat() / source.width.toFloat().coerceAtLeast(1f)
        val heightRatio = bounds.height().toFloat() / source.height.toFloat().coerceAtLeast(1f)
        val areaRatio = (bounds.width().toFloat() * bounds.height().toFloat()) /
                (source.width.toFloat() * source.height.toFloat()).coerceAtLeast(1f)

        return areaRatio >= 0.08f || widthRatio >= 0.45f || heightRatio >= 0.45f
    }

    /**
     * Continuous version of the same measure, useful for ranking candidates rather than a yes/no
     * check; area is weighted by 1.8. For the 1000x500 bitmap with a 300x100 box: 0.06 * 1.8 + 0.3
     * + 0.2 = 0.608. No content gives 0.
     */
    fun bannerPersonalizadoMeaningfulScore(source: Bitmap): Float {
        val bounds = encontrarAreaNaoBranca(source) ?: return 0f
        val widthRatio = bounds.width().toFloat() / source.width.toFloat().coerceAtLeast(1f)
        val heightRatio = bounds.height().toFloat() / source.height.toFloat().coerceAtLeast(1f)
        val areaRatio = (bounds.width().toFloat() * bounds.height().toFloat()) /
                (source.width.toFloat() * source.height.toFloat()).coerceAtLeast(1f)

        return (areaRatio * 1.8f) + widthRatio + heightRatio
    }

    /**
     * Fits the whole source inside the target while keeping its aspect ratio, centred on white.
     * Example: a 1000x500 source into 200x200 gives scale min(0.2, 0.4) = 0.2, a 200x100 draw
     * area, left 0 and top 50, so white bands appear above and below. targetWidth and targetHeight
     * must be positive or createBitmap throws.
     */
    private fun criarThumbnailProporcional(
        source: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)

        // Taking the smaller ratio makes the limiting side fit exactly and the other side shrink,
        // so nothing is cut off.
        val scale = minOf(targetWidth / source.width.toFloat(), targetHeight / source.height.toFloat())
        // coerceAtLeast(1) keeps a very thin source from collapsing to a zero-size destination
        // rectangle.
        val drawWidth = (source.width * scale).toInt().coerceAtLeast(1)
        val drawHeight = (source.height * scale).toInt().coerceAtLeast(1)
        val left = (targetWidth - drawWidth) / 2f
        val top = (targetHeight - drawHeight) / 2f
        // A null source Rect draws the entire source bitmap, scaled into the destination
        // rectangle.
        canvas.drawBitmap(
            source,
            null as Rect?,
            RectF(left, top, left + drawWidth, top + drawHeight),
            null
        )
        return output
    }

    /**
     * Crops to the non-white content plus a margin of 8% of the content size on each side, at
     * least 8 pixels. Example: content box (100,50)-(300,150) on a 400x200 source gives padding 16
     * and 8, so the crop spans (84,42)-(316,158), i.e. 233x117 pixels. With no content the source
     * is returned unchanged.
     */
    private fun recortarMargensBrancas(source: Bitmap): Bitmap {
        val bounds = encontrarAreaNaoBranca(source) ?: return source
        val padding = (bounds.width() * 0.08f).toInt().coerceAtLeast(8)
        val paddedVerticalPadding = (bounds.height() * 0.08f).toInt().coerceAtLeast(8)
        val left = (bounds.left - padding).coerceAtLeast(0)
        val top = (bounds.top - paddedVerticalPadding).coerceAtLeast(0)
        // The box edges from encontrarAreaNaoBranca are inclusive pixel coordinates, hence the
        // clamp to width - 1 and height - 1 and the + 1 when computing the crop size below.
        val right = (bounds.right + padding).coerceAtMost(source.width - 1)
        val bottom = (bounds.bottom + paddedVerticalPadding).coerceAtMost(source.height - 1)
        return Bitmap.createBitmap(source, left, top, (right - left + 1).coerceAtLeast(1), (bottom - top + 1).coerceAtLeast(1))
    }

    /**
     * Scans every pixel with getPixel and returns the smallest box holding all pixels that are not
     * fully transparent and have at least one channel below 245; right and bottom hold the last
     * content column and row, not one past it. This is O(width x height) and runs on screen-sized
     * bitmaps. Returns null when no pixel qualifies.
     */
    private fun encontrarAreaNaoBranca(source: Bitmap): Rect? {
        val width = source.width
        val height = source.height
        var left = width
        var top = height
        var right = -1
        var bottom = -1

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = source.getPixel(x, y)
                val alpha = Color.alpha(pixel)
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                // Non-transparent pixels that are not near-white count as content
                val isMeaningfulPixel = alpha != 0 && (red < 245 || green < 245 || blue < 245)
                if (isMeaningfulPixel) {
                    if (x < left) left = x
                    if (y < top) top = y
                    if (x > right) right = x
                    if (y > bottom) bottom = y
                }
            }
        }

        // right and bottom stay at -1 when nothing was found, so the box would be inverted; null
        // tells callers there is no content.
        if (right < left || bottom < top) {
            return null
        }

        // A single content pixel at (5,5) gives Rect(5,5,5,5), whose width() and height() are 0,
        // so the ratio checks treat it as no meaningful content.
        return Rect(left, top, right, bottom)
    }

    /**
     * Dispatches on idServidor to a layout renderer; an unknown id, a null result or any exception
     * all end in fallbackBitmap, so the result is null only when the banner also has no loadable
     * stored image.
     */
    private fun renderFull(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        return try {
            // Layouts 1, 2, 9 and 10 always return a bitmap on success; only the personalizado
            // branch and the else branch can yield null and reach the elvis fallback.
            when (banner.idServidor) {
                "1" -> renderizarBanner1(context, banner, targetWidth, targetHeight)
                "2" -> renderizarBanner2(context, banner, targetWidth, targetHeight)
                "6" -> renderizarBannerPersonalizado(context, banner, targetWidth, targetHeight)
                "9" -> renderizarBanner9(context, banner, targetWidth, targetHeight)
                "10" -> renderizarBanner10(context, banner, targetWidth, targetHeight)
                else -> null
            } ?: fallbackBitmap(banner, targetWidth, targetHeight)
        } catch (_: Exception) {
            fallbackBitmap(banner, targetWidth, targetHeight)
        }
    }

    /**
     * Same dispatch as renderFull except that "6" goes straight to
     * BannerPersonalizadoDynamicRenderer, and exceptions or unknown ids return null with no
     * stored-image fallback.
     */
    private fun renderFullFresh(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        return try {
            when (banner.idServidor) {
                "1" -> renderizarBanner1(context, banner, targetWidth, targetHeight)
                "2" -> renderizarBanner2(context, banner, targetWidth, targetHeight)
                "6" -> BannerPersonalizadoDynamicRenderer.render(context, banner, targetWidth, targetHeight)
                "9" -> renderizarBanner9(context, banner, targetWidth, targetHeight)
                "10" -> renderizarBanner10(context, banner, targetWidth, targetHeight)
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Tries three sources in order: the stored image at imagemBase64Banner (treated as a file
     * path), then the dynamic render if it passes isBitmapMeaningfulForBannerPersonalizado, then
     * the stored path once more. A dynamic render that is mostly white is discarded rather than
     * shown.
     */
    private fun renderizarBannerPersonalizado(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        // The non-local return exits renderizarBannerPersonalizado as soon as the stored file
        // yields a bitmap, so the dynamic renderer runs only when that load returns null.
        banner.imagemBase64Banner?.takeIf { it.isNotBlank() }?.let { path ->
            ImageSaveHelper.getBitmapFromPath(path, targetWidth, targetHeight)?.let { return it }
        }

        // Exceptions from the dynamic renderer are not caught here; they propagate to renderFull,
        // which then uses fallbackBitmap.
        BannerPersonalizadoDynamicRenderer.render(context, banner, targetWidth, targetHeight)?.let { dynamicBitmap ->
            if (isBitmapMeaningfulForBannerPersonalizado(dynamicBitmap)) {
                return dynamicBitmap
            }
        }

        // Returns whatever this load gives, including null, when the path is present; only a
        // missing or blank path reaches the final null.
        banner.imagemBase64Banner?.takeIf { it.isNotBlank() }?.let { path ->
            return ImageSaveHelper.getBitmapFromPath(path, targetWidth, targetHeight)
        }

        return null
    }

    /**
     * Single-product layout: fills one card with the product from id1produto and draws the
     * layout's SalvarLayout1 root. The view is inflated with no parent and is never attached to a
     * window, so capturarView must measure and lay it out before drawing.
     */
    private fun renderizarBanner1(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.banner1_fragment, null, false)
        val salvarLayout = view.findViewById<ConstraintLayout>(R.id.SalvarLayout1)
        val hardwareLayout = view.findViewById<View>(R.id.hardwareBannerLayout1)
        // Null when id1produto is null, blank or "-1", or when the lookup finds nothing; the card
        // then shows empty text, a price of zero and the placeholder image.
        val produto1 = obterProduto(banner.id1produto)

        // The background goes on salvarLayout, the view that is captured, so it appears in the
        // bitmap even though the inflated root is not drawn.
        aplicarFundoBanner(context, salvarLayout, banner, targetWidth, targetHeight)

        val textViews = listOf(
            hardwareLayout.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner),
            hardwareLayout.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner),
            hardwareLayout.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner),
            hardwareLayout.findViewById<TextView>(R.id.txtviewRSHardwarebanner)
        )
        // findViewById can return null for ids missing from the layout; aplicarCorTexto skips
        // those instead of throwing.
        aplicarCorTexto(banner.coratualtexto, *textViews.toTypedArray())
        aplicarFundoCards(
            context,
            banner.corfundotexto,
            hardwareLayout.findViewById(R.id.linearlayoutTextViews)
        )

        hardwareLayout.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner).text =
            produto1?.descricao ?: ""
        hardwareLayout.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner).text =
            formatarPreco(produto1?.precoVenda)
        hardwareLayout.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner).text =
            produto1?.unidadeMedida?.let { "/$it" } ?: ""

        val imageView = hardwareLayout.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner)
        // Slot 1 selects the companion image file ending in _produto_1 next to the banner's stored
        // image; see obterImagemProduto for the full lookup order.
        val produto1Bitmap = obterImagemProduto(banner, 1, produto1, targetWidth, targetHeight)
        if (produto1Bitmap != null) {
            imageView.setImageBitmap(produto1Bitmap)
        } else {
            imageView.setImageResource(R.drawable.ic_prato_solo)
        }

        return capturarView(salvarLayout, targetWidth, targetHeight)
    }

    /**
     * Two-product layout. The card views are paired crosswise: hardwareBannerLayout2 holds the
     * views with suffix 3 and shows produto1, while hardwareBannerLayout3 holds suffix 2 and shows
     * produto2. Swapping these ids would put products in the wrong cards or make findViewById
     * return null.
     */
    private fun renderizarBanner2(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.banner2_fragment, null, false)
        val salvarLayout = view.findViewById<ConstraintLayout>(R.id.SalvarLayout2)
        val hardwareLayout = view.findViewById<View>(R.id.hardwareBannerLayout2)
        val hardwareLayout2 = view.findViewById<View>(R.id.hardwareBannerLayout3)
        val produto1 = obterProduto(banner.id1produto)
        val produto2 = obterProduto(banner.id2produto)

        aplicarFundoBanner(context, salvarLayout, banner, targetWidth, targetHeight)

        // Colours are set on all eight text views at once, including the currency labels that
        // preencherCardProdutoBanner2 does not fill.
        aplicarCorTexto(
            banner.coratualtexto,
            hardwareLayout.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3),
            hardwareLayout.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3),
            hardwareLayout.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3),
            hardwareLayout.findViewById(R.id.txtviewRSHardwarebanner3),
            hardwareLayout2.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner2),
            hardwareLayout2.findViewById(R.id.txtviewPrecoProdutoHardwarebanner2),
            hardwareLayout2.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner2),
            hardwareLayout2.findViewById(R.id.txtviewRSHardwarebanner2)
        )

        aplicarFundoCards(
            context,
            banner.corfundotexto,
            hardwareLayout.findViewById(R.id.linearlayoutTextViews3),
            hardwareLayout2.findViewById(R.id.linearlayoutTextViews2)
        )

        // slot must match the product: slot 1 reads the _produto_1 image file and slot 2 the
        // _produto_2 file.
        preencherCardProdutoBanner2(
            context = context,
            hardwareLayout = hardwareLayout,
            produto = produto1,
            banner = banner,
            slot = 1,
            width = targetWidth,
            height = targetHeight,
            descricaoId = R.id.txtviewProdutoDetalhesHardwarebanner3,
            precoId = R.id.txtviewPrecoProdutoHardwarebanner3,
            unidadeId = R.id.txtviewUnidadeMedidaHardwarebanner3,
            imagemId = R.id.imagemviewProdutoHardwarebanner3
        )
        preencherCardProdutoBanner2(
            context = context,
            hardwareLayout = hardwareLayout2,
            produto = produto2,
            banner = banner,
            slot = 2,
            width = targetWidth,
            height = targetHeight,
            descricaoId = R.id.txtviewProdutoDetalhesHardwarebanner2,
            precoId = R.id.txtviewPrecoProdutoHardwarebanner2,
            unidadeId = R.id.txtviewUnidadeMedidaHardwarebanner2,
            imagemId = R.id.imagemviewProdutoHardwarebanner2
        )

        return capturarView(salvarLayout, targetWidth, targetHeight)
    }

    /**
     * Ten-product list layout plus a free text field. Product ids, item views and the three id
     * arrays are matched by index, so item n shows the product from the nth id and uses the nth
     * entry of each array.
     */
    private fun renderizarBanner9(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.banner9_fragment, null, false)
        val salvarLayout = view.findViewById<ConstraintLayout>(R.id.SalvarLayout9)
        // An EditText is used only as a styled text block here; its text, colour and rounded
        // background are set before capture.
        val texto = view.findViewById<EditText>(R.id.editText2)
        val produtos = obterProdutosBanner(
            banner.id1produto,
            banner.id2produto,
            banner.id3produto,
            banner.id4produto,
            banner.id5produto,
            banner.id6produto,
            banner.id7produto,
            banner.id8produto,
            banner.id9produto,
            banner.id10produto
        )

        val hardwareLayouts = listOf(
            view.findViewById<View>(R.id.hardwareBannerLayout1),
            view.findViewById(R.id.hardwareBannerLayout2),
            view.findViewById(R.id.hardwareBannerLayout3),
            view.findViewById(R.id.hardwareBannerLayout4),
            view.findViewById(R.id.hardwareBannerLayout5),
            view.findViewById(R.id.hardwareBannerLayout6),
            view.findViewById(R.id.hardwareBannerLayout7),
            view.findViewById(R.id.hardwareBannerLayout8),
            view.findViewById(R.id.hardwareBannerLayout9),
            view.findViewById(R.id.hardwareBannerLayout10)
        )

        // The background is applied before the list is filled; the two steps touch different
        // views, so their order does not change the result.
        aplicarFundoBanner(context, salvarLayout, banner, targetWidth, targetHeight)
        preencherListaProdutosBanner(
            context = context,
            produtos = produtos,
            itemViews = hardwareLayouts,
            descricaoIds = intArrayOf(
                R.id.txtviewProdutoDetalhesHardwarebanner9,
                R.id.txtviewProdutoDetalhesHardwarebanner10,
                R.id.txtviewProdutoDetalhesHardwarebanner11,
                R.id.txtviewProdutoDetalhesHardwarebanner12,
                R.id.txtviewProdutoDetalhesHardwarebanner13,
                R.id.txtviewProdutoDetalhesHardwarebanner14,
                R.id.txtviewProdutoDetalhesHardwarebanner15,
                R.id.txtviewProdutoDetalhesHardwarebanner16,
                R.id.txtviewProdutoDetalhesHardwarebanner17,
                R.id.txtviewProdutoDetalhesHardwarebanner18
            ),
            precoIds = intArrayOf(
                R.id.txtviewPrecoProdutoHardwarebanner9,
                R.id.txtviewPrecoProdutoHardwarebanner10,
                R.id.txtviewPrecoProdutoHardwarebanner11,
                R.id.txtviewPrecoProdutoHardwarebanner12,
                R.id.txtviewPrecoProdutoHardwarebanner13,
                R.id.txtviewPrecoProdutoHardwarebanner14,
                R.id.txtviewPrecoProdutoHardwarebanner15,
                R.id.txtviewPrecoProdutoHardwarebanner16,
                R.id.txtviewPrecoProdutoHardwarebanner17,
                R.id.txtviewPrecoProdutoHardwarebanner18
            ),
            fundoIds = intArrayOf(
                R.id.linearlayoutTextViews9,
                R.id.linearlayoutTextViews10,
                R.id.linearlayoutTextViews11,
                R.id.linearlayoutTextViews12,
                R.id.linearlayoutTextViews13,
                R.id.linearlayoutTextViews14,
                R.id.linearlayoutTextViews15,
                R.id.linearlayoutTextViews16,
                R.id.linearlayoutTextViews17,
                R.id.linearlayoutTextViews18
            ),
            corFundoProdutos = banner.corfundoProdutos,
            corTextoProdutos = banner.coratualtextoProdutos
        )

        // The free text uses coratualtexto and corfundotexto, while the product items use the
        // separate corfundoProdutos and coratualtextoProdutos colours.
        texto.setText(banner.textoAtual ?: "")
        texto.setTextColor(banner.coratualtexto)
        texto.background = criarDrawableFundo(context, banner.corfundotexto)
        return capturarView(salvarLayout, targetWidth, targetHeight)
    }

    /**
     * Twenty-product version of renderizarBanner9 with the same index matching. The view ids
     * continue the numbering used by layout 9 (9 to 28), so the nth item view pairs with the
     * (n+8)th id of each kind.
     */
    private fun renderizarBanner10(
        context: Context,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.banner10_fragment, null, false)
        val salvarLayout = view.findViewById<ConstraintLayout>(R.id.SalvarLayout10)
        val texto = view.findViewById<EditText>(R.id.editText2)
        val produtos = obterProdutosBanner(
            banner.id1produto,
            banner.id2produto,
            banner.id3produto,
            banner.id4produto,
            banner.id5produto,
            banner.id6produto,
            banner.id7produto,
            banner.id8produto,
            banner.id9produto,
            banner.id10produto,
            banner.id11produto,
            banner.id12produto,
            banner.id13produto,
            banner.id14produto,
            banner.id15produto,
            banner.id16produto,
            banner.id17produto,
            banner.id18produto,
            banner.id19produto,
            banner.id20produto
        )

        val hardwareLayouts = listOf(
            view.findViewById<View>(R.id.hardwareBannerLayout1),
            view.findViewById(R.id.hardwareBannerLayout2),
            view.findViewById(R.id.hardwareBannerLayout3),
            view.findViewById(R.id.hardwareBannerLayout4),
            view.findViewById(R.id.hardwareBannerLayout5),
            view.findViewById(R.id.hardwareBannerLayout6),
            view.findViewById(R.id.hardwareBannerLayout7),
            view.findViewById(R.id.hardwareBannerLayout8),
            view.findViewById(R.id.hardwareBannerLayout9),
            view.findViewById(R.id.hardwareBannerLayout10),
            view.findViewById(R.id.hardwareBannerLayout11),
            view.findViewById(R.id.hardwareBannerLayout12),
            view.findViewById(R.id.hardwareBannerLayout13),
            view.findViewById(R.id.hardwareBannerLayout14),
            view.findViewById(R.id.hardwareBannerLayout15),
            view.findViewById(R.id.hardwareBannerLayout16),
            view.findViewById(R.id.hardwareBannerLayout17),
            view.findViewById(R.id.hardwareBannerLayout18),
            view.findViewById(R.id.hardwareBannerLayout19),
            view.findViewById(R.id.hardwareBannerLayout20)
        )

        // Each id array has as many entries as hardwareLayouts; a shorter array would throw
        // IndexOutOfBounds on a filled slot, which renderFull would catch and turn into the
        // fallback image.
        aplicarFundoBanner(context, salvarLayout, banner, targetWidth, targetHeight)
        preencherListaProdutosBanner(
            context = context,
            produtos = produtos,
            itemViews = hardwareLayouts,
            descricaoIds = intArrayOf(
                R.id.txtviewProdutoDetalhesHardwarebanner9,
                R.id.txtviewProdutoDetalhesHardwarebanner10,
                R.id.txtviewProdutoDetalhesHardwarebanner11,
                R.id.txtviewProdutoDetalhesHardwarebanner12,
                R.id.txtviewProdutoDetalhesHardwarebanner13,
                R.id.txtviewProdutoDetalhesHardwarebanner14,
                R.id.txtviewProdutoDetalhesHardwarebanner15,
                R.id.txtviewProdutoDetalhesHardwarebanner16,
                R.id.txtviewProdutoDetalhesHardwarebanner17,
                R.id.txtviewProdutoDetalhesHardwarebanner18,
                R.id.txtviewProdutoDetalhesHardwarebanner19,
                R.id.txtviewProdutoDetalhesHardwarebanner20,
                R.id.txtviewProdutoDetalhesHardwarebanner21,
                R.id.txtviewProdutoDetalhesHardwarebanner22,
                R.id.txtviewProdutoDetalhesHardwarebanner23,
                R.id.txtviewProdutoDetalhesHardwarebanner24,
                R.id.txtviewProdutoDetalhesHardwarebanner25,
                R.id.txtviewProdutoDetalhesHardwarebanner26,
                R.id.txtviewProdutoDetalhesHardwarebanner27,
                R.id.txtviewProdutoDetalhesHardwarebanner28
            ),
            precoIds = intArrayOf(
                R.id.txtviewPrecoProdutoHardwarebanner9,
                R.id.txtviewPrecoProdutoHardwarebanner10,
                R.id.txtviewPrecoProdutoHardwarebanner11,
                R.id.txtviewPrecoProdutoHardwarebanner12,
                R.id.txtviewPrecoProdutoHardwarebanner13,
                R.id.txtviewPrecoProdutoHardwarebanner14,
                R.id.txtviewPrecoProdutoHardwarebanner15,
                R.id.txtviewPrecoProdutoHardwarebanner16,
                R.id.txtviewPrecoProdutoHardwarebanner17,
                R.id.txtviewPrecoProdutoHardwarebanner18,
                R.id.txtviewPrecoProdutoHardwarebanner19,
                R.id.txtviewPrecoProdutoHardwarebanner20,
                R.id.txtviewPrecoProdutoHardwarebanner21,
                R.id.txtviewPrecoProdutoHardwarebanner22,
                R.id.txtviewPrecoProdutoHardwarebanner23,
                R.id.txtviewPrecoProdutoHardwarebanner24,
                R.id.txtviewPrecoProdutoHardwarebanner25,
                R.id.txtviewPrecoProdutoHardwarebanner26,
                R.id.txtviewPrecoProdutoHardwarebanner27,
                R.id.txtviewPrecoProdutoHardwarebanner28
            ),
            fundoIds = intArrayOf(
                R.id.linearlayoutTextViews9,
                R.id.linearlayoutTextViews10,
                R.id.linearlayoutTextViews11,
                R.id.linearlayoutTextViews12,
                R.id.linearlayoutTextViews13,
                R.id.linearlayoutTextViews14,
                R.id.linearlayoutTextViews15,
                R.id.linearlayoutTextViews16,
                R.id.linearlayoutTextViews17,
                R.id.linearlayoutTextViews18,
                R.id.linearlayoutTextViews19,
                R.id.linearlayoutTextViews20,
                R.id.linearlayoutTextViews21,
                R.id.linearlayoutTextViews22,
                R.id.linearlayoutTextViews23,
                R.id.linearlayoutTextViews24,
                R.id.linearlayoutTextViews25,
                R.id.linearlayoutTextViews26,
                R.id.linearlayoutTextViews27,
                R.id.linearlayoutTextViews28
            ),
            corFundoProdutos = banner.corfundoProdutos,
            corTextoProdutos = banner.coratualtextoProdutos
        )

        // setText with an empty string clears the layout's default text when textoAtual is null.
        texto.setText(banner.textoAtual ?: "")
        texto.setTextColor(banner.coratualtexto)
        texto.background = criarDrawableFundo(context, banner.corfundotexto)
        return capturarView(salvarLayout, targetWidth, targetHeight)
    }

    /**
     * Fills one card of layout 2. context is not used; the other parameters select which views to
     * fill and which product image slot to load.
     */
    private fun preencherCardProdutoBanner2(
        context: Context,
        hardwareLayout: View,
        produto: ProdutoServico?,
        banner: Banner,
        slot: Int,
        width: Int,
        height: Int,
        descricaoId: Int,
        precoId: Int,
        unidadeId: Int,
        imagemId: Int
    ) {
        hardwareLayout.findViewById<TextView>(descricaoId).text = produto?.descricao ?: ""
        // formatarPreco turns a null price into zero rather than leaving the field blank.
        hardwareLayout.findViewById<TextView>(precoId).text = formatarPreco(produto?.precoVenda)
        hardwareLayout.findViewById<TextView>(unidadeId).text = produto?.unidadeMedida?.let { "/$it" } ?: ""

        val imageView = hardwareLayout.findViewById<ImageView>(imagemId)
        val bitmap = obterImagemProduto(banner, slot, produto, width, height)
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            // The placeholder is shown when there is no product or every image source in
            // obterImagemProduto failed.
            imageView.setImageResource(R.drawable.ic_prato_solo)
        }
    }

    /**
     * Shows one item view per non-null product and hides the rest with GONE, so an empty or "-1"
     * id leaves a gap removed from the layout instead of an empty card. getOrNull also hides
     * trailing views when fewer products than views are given.
     */
    private fun preencherListaProdutosBanner(
        context: Context,
        produtos: List<ProdutoServico?>,
        itemViews: List<View>,
        descricaoIds: IntArray,
        precoIds: IntArray,
        fundoIds: IntArray,
        corFundoProdutos: Int,
        corTextoProdutos: Int
    ) {
        itemViews.forEachIndexed { index, itemView ->
            val produto = produtos.getOrNull(index)
            itemView.visibility = if (produto != null) View.VISIBLE else View.GONE
            // Skips filling a hidden item, so its views keep their layout defaults.
            if (produto == null) return@forEachIndexed

            itemView.findViewById<TextView>(descricaoIds[index]).apply {
                text = produto.descricao ?: ""
                setTextColor(corTextoProdutos)
            }
            itemView.findViewById<TextView>(precoIds[index]).apply {
                text = formatarPreco(produto.precoVenda)
                setTextColor(corTextoProdutos)
            }
            // A new drawable per item: each view gets its own GradientDrawable instead of sharing
            // one mutable instance.
            itemView.findViewById<LinearLayout>(fundoIds[index]).background =
                criarDrawableFundo(context, corFundoProdutos)
        }
    }

    /**
     * Keeps one entry per id, in order, mapping null, blank and "-1" to null, so list positions
     * stay aligned with the item views even when ids are skipped.
     */
    private fun obterProdutosBanner(vararg ids: String?): List<ProdutoServico?> {
        return ids.map { id ->
            if (id.isNullOrBlank() || id == "-1") null else obterProduto(id)
        }
    }

    /**
     * Looks up a product by its company reference, through the web service when
     * HelperZendenexWeb.isWeb is set, otherwise through the desktop service. The desktop
     * getInstance may return null, in which case the result is null. Null, blank and "-1" ids
     * short-circuit to null.
     */
    internal fun obterProduto(id: String?): ProdutoServico? {
        if (id.isNullOrBlank() || id == "-1") return null
        return if (HelperZendenexWeb.isWeb) {
            ProdutoServicoServiceWeb.getInstance().obterPorProdutoServicoEmpresaReferencia(id)
        } else {
            ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(id)
        }
    }

    /**
     * Finds a product image in four steps and returns the first that succeeds: the companion file
     * for this slot next to the banner image, then the local image store by idServidor and by
     * company reference, then the remote rendering API (only outside web mode). Null when there is
     * no product or every step fails.
     */
    internal fun obterImagemProduto(
        banner: Banner,
        slot: Int,
        produto: ProdutoServico?,
        width: Int,
        height: Int
    ): Bitmap? {
        if (produto == null) return null

        caminhoImagemProdutoBanner(banner, slot)?.let { path ->
            ImageSaveHelper.getBitmapFromPath(path, width, height)?.let { return it }
        }

        // distinct() avoids querying the same reference twice when idServidor and the company
        // reference are equal; nulls and blanks are dropped first.
        val references = listOf(produto.idServidor, produto.produtoServicoEmpresaReferencia)
            .filterNotNull()
            .filter { it.isNotBlank() }
            .distinct()

        for (reference in references) {
            // A base64 decoding failure is swallowed by runCatching, so a corrupt stored image
            // moves on to the next reference instead of aborting the render.
            ImagemProdutoService.getInstance()
                ?.obterPoridServidor(reference)
                ?.imagemBase64
                ?.takeIf { it.isNotBlank() }
                ?.let { runCatching { HelperImage.base64ToBitmap(it) }.getOrNull() }
                ?.let { return it }
        }

        // The remote call runs only outside web mode; its exceptions are ignored per reference so
        // one failing reference does not prevent trying the next.
        if (!HelperZendenexWeb.isWeb) {
            for (reference in references) {
                try {
                    ProdutoServicoApiService.getInstance().obterImagemRederizada(reference)?.let { return it }
                } catch (_: Exception) {
                }
            }
        }

        return null
    }

    /**
     * Derives the slot image path from the banner's stored path by replacing the extension with
     * _produto_<slot>.jpg in the same folder. Example: "/x/banner.png" with slot 2 gives
     * "/x/banner_produto_2.jpg". The file is not checked for existence here; a missing file just
     * yields no bitmap in the caller.
     */
    private fun caminhoImagemProdutoBanner(banner: Banner, slot: Int): String? {
        val bannerPath = banner.imagemBase64Banner?.takeIf { it.isNotBlank() } ?: return null
        val file = File(bannerPath)
        val produtoFile = File(file.parentFile, "${file.nameWithoutExtension}_produto_$slot.jpg")
        return produtoFile.absolutePath
    }

    /**
     * Uses the image at imagemBase64fundo as the background when it is set and loads; otherwise
     * falls back to the solid colour coratual.
     */
    private fun aplicarFundoBanner(
        context: Context,
        salvarLayout: ConstraintLayout,
        banner: Banner,
        targetWidth: Int,
        targetHeight: Int
    ) {
        val fundoBitmap = banner.imagemBase64fundo
            ?.takeIf { it.isNotBlank() }
            ?.let { ImageSaveHelper.getBitmapFromPath(it, targetWidth, targetHeight) }

        if (fundoBitmap != null) {
            salvarLayout.background = BitmapDrawable(context.resources, fundoBitmap)
        } else {
            salvarLayout.setBackgroundColor(banner.coratual)
        }
    }

    /**
     * vararg of nullable views lets callers pass findViewById results directly; missing views are
     * ignored.
     */
    private fun aplicarCorTexto(cor: Int, vararg textViews: TextView?) {
        textViews.filterNotNull().forEach { it.setTextColor(cor) }
    }

    /**
     * Each view gets its own rounded drawable from criarDrawableFundo in corOriginal; null views
     * are skipped.
     */
    private fun aplicarFundoCards(context: Context, corOriginal: Int, vararg views: LinearLayout?) {
        views.filterNotNull().forEach { it.background = criarDrawableFundo(context, corOriginal) }
    }

    /**
     * Builds a rectangle with a 20 dp corner radius converted to pixels, e.g. 40 px at density
     * 2.0, filled with the given ARGB colour.
     */
    private fun criarDrawableFundo(context: Context, corOriginal: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 20f * context.resources.displayMetrics.density
            setColor(corOriginal)
        }
    }

    /**
     * Renders a detached view to a bitmap. Without measure and layout the view would be 0x0 and
     * createBitmap would throw, so both must run before draw. EXACTLY specs force the root to the
     * target size regardless of its layout params; width and height must be positive.
     */
    internal fun capturarView(view: View, targetWidth: Int, targetHeight: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
        )
        // Layout at the origin so drawing into a fresh canvas starts at the top-left corner of the
        // bitmap.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Always two decimal places with the default locale's separator, e.g. 12.5 becomes "12,50"
     * under a Portuguese locale or "12.50" under English; null is formatted as zero.
     */
    internal fun formatarPreco(preco: Double?): String {
        return DecimalFormat("0.00").format(preco ?: 0.0)
    }

    /**
     * Loads the stored banner image at the target size; null when imagemBase64Banner is null or
     * the load fails.
     */
    private fun fallbackBitmap(banner: Banner, targetWidth: Int, targetHeight: Int): Bitmap? {
        return banner.imagemBase64Banner?.let {
            ImageSaveHelper.getBitmapFromPath(it, targetWidth, targetHeight)
        }
    }
}
