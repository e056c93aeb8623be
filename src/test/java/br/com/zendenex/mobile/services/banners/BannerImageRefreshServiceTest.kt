/*
 * Checks that BannerImageRefreshService.refreshAll redraws the stored image only for the banner it
 * can refresh. Three banners are stored, each with its own 40 x 20 image file: id 1 (server id 6,
 * with a layout), id 2 (server id 11, same layout) and id 3 (server id 6, no layout). refreshAll
 * must report 1 and give banner 1 a new file with different bytes. The files of banners 2 and 3
 * must stay byte for byte as they were.
 */
package br.com.zendenex.mobile.services.banners

import android.graphics.Bitmap
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.utils.ImageSaveHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BannerImageRefreshServiceTest {

    @After
    fun limpar() {
        // BannerService holds a singleton, and clearing it keeps the banners stored by one test
        // out of the next.
        BannerService.instance = null
    }

    private fun banner(id: Int, modelo: String, layout: String?) = Banner.criar().comIdServidor(modelo).comBannerLayout(layout).also {
        it.id = id
        it.comImagemBase64Banner(ImageSaveHelper.saveImageToInternalStorage(App.context, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun onlyRefreshableBannersThatRenderGetANewImage() {
        val layout = """{"backgroundColor":-16776961,"text1":{"id":"text_1","kind":"TEXT","visible":true,"text":"Oferta","xPercent":0.1,"yPercent":0.1,"widthPercent":0.8,"heightPercent":0.3}}"""
        fora { BannerService.getInstance().inserirBanner(listOf(banner(1, "6", layout), banner(2, "11", layout), banner(3, "6", null))) }
        // The original file of each banner is kept, and its bytes are copied before the refresh,
        // so each file can be compared afterwards.
        val imagens = (1..3).map { File(fora { BannerService.getInstance().obterPorId(it)!! }.imagemBase64Banner) }
        val antes = imagens.map { it.readBytes().toList() }

        assertEquals(1, fora { BannerImageRefreshService.refreshAll(App.context) })

        val novo = fora { BannerService.getInstance().obterPorId(1)!! }.imagemBase64Banner
        assertNotEquals(imagens[0].path, novo)
        assertNotEquals(antes[0], File(novo).readBytes().toList())
        assertEquals(antes[1], imagens[1].readBytes().toList())
        assertEquals(antes[2], imagens[2].readBytes().toList())
    }
}
