/*
 * Re-renders the stored images of the demo-filtered banners whose server id is in a fixed set,
 * saves them to internal storage and writes the new path back to each banner row. refreshAll reads
 * the screen size and walks the banners. refreshBanner gets the render size from
 * resolveRenderSize, renders, then saves or replaces the file. The banner's imagemBase64Banner
 * field holds a file path here, since it is read with decodeFile and passed to replace.
 */
package br.com.zendenex.mobile.services.banners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.ui.banners.BannerPreviewRenderer
import br.com.zendenex.mobile.utils.ImageSaveHelper

object BannerImageRefreshService {

    /**
     * Banners whose idServidor is not in this set are skipped, and they are not counted.
     */
    private val bannerIdsAtualizaveis = setOf("1", "2", "6", "9", "10")

    /**
     * Returns how many banners were saved. Example: five banners, three with listed ids, one
     * render returning null gives 2.
     */
    fun refreshAll(context: Context): Int {
        val bannerService = BannerService.getInstance()
        val banners = bannerService.obter()
        val larguraTela = context.resources.displayMetrics.widthPixels
        val alturaTela = context.resources.displayMetrics.heightPixels
        var atualizados = 0

        banners.forEach { banner ->
            if (banner.idServidor in bannerIdsAtualizaveis) {
                if (refreshBanner(context, bannerService, banner, larguraTela, alturaTela)) {
                    atualizados++
                }
            }
        }

        return atualizados
    }

    private fun refreshBanner(
        context: Context,
        bannerService: BannerService,
        banner: Banner,
        largura: Int,
        altura: Int
    ): Boolean {
        // Uses the existing file's size when it can be read, so the new image keeps the old
        // dimensions.
        val (renderLargura, renderAltura) = resolveRenderSize(banner, largura, altura)
        // A null render ends this banner with false, before any file or row is touched.
        val bitmap: Bitmap = BannerPreviewRenderer.renderUpdatedBitmap(
            context = context,
            banner = banner,
            width = renderLargura,
            height = renderAltura
        ) ?: return false

        // No stored path means a new file is written; otherwise the file at the stored path is
        // replaced. A null path from either helper returns false and leaves the row as it was.
        val caminhoImagem = if (banner.imagemBase64Banner.isNullOrBlank()) {
            ImageSaveHelper.saveImageToInternalStorage(context, bitmap)
        } else {
            ImageSaveHelper.replaceImageInInternalStorage(context, bitmap, banner.imagemBase64Banner)
        } ?: return false

        banner.comImagemBase64Banner(caminhoImagem)
        // atualizarBannerPorId skips the write when no row has this id, yet true is still returned
        // and counted.
        bannerService.atualizarBannerPorId(banner.id, banner)
        return true
    }

    private fun resolveRenderSize(
        banner: Banner,
        larguraFallback: Int,
        alturaFallback: Int
    ): Pair<Int, Int> {
        if (banner.imagemBase64Banner.isNullOrBlank()) {
            return larguraFallback to alturaFallback
        }

        val options = BitmapFactory.Options().apply {
            // Only the bounds are decoded, so no pixel memory is allocated to read the size.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(banner.imagemBase64Banner, options)

        // Each axis falls back on its own when it is not positive, as with a missing file.
        // Example: a 1080x400 file gives (1080, 400); an unreadable file gives the screen size.
        val largura = options.outWidth.takeIf { it > 0 } ?: larguraFallback
        val altura = options.outHeight.takeIf { it > 0 } ?: alturaFallback
        return largura to altura
    }
}
