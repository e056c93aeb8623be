/*
 * Round-trips a banner through BannerZipTransferService. exportBanners writes banners and their
 * image files into a zip, and importBanners reads it back for another company, taking new ids from
 * the callback it is given. The first test checks the id, the company fields, the copied image
 * bytes and the image path rewritten inside the layout JSON. The second shows that a zip with no
 * manifest entry is refused with IllegalArgumentException.
 */
package br.com.zendenex.mobile.services.banners

import android.app.Application
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerZipTransferServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Writes a small file into the cache directory, so the export has real bytes to pack.
     */
    private fun imagem(nome: String, bytes: ByteArray): File =
        File(context.cacheDir, nome).apply { writeBytes(bytes) }

    @Test
    fun exportedBannersComeBackWithTheirImagesAndLayout() {
        val fundo = imagem("fundo.png", byteArrayOf(1, 2, 3))
        val camada = imagem("camada.png", byteArrayOf(9, 8))
        val banner = Banner.criar().comIdServidor("6").comImagemBase64fundo(fundo.path)
            .comBannerLayout("""{"extraLayers":[{"id":"image_3","imagePath":"${camada.path}"}]}""")
            .comEmpresaReferencia("empresaA")
        banner.id = 7

        val zip = ByteArrayOutputStream()
        BannerZipTransferService.exportBanners(context, listOf(banner), zip)
        // The id callback returns proximo and then increments it, so the single imported banner
        // gets 40, whatever id it had before (7).
        var proximo = 40
        val importados = BannerZipTransferService.importBanners(context, ByteArrayInputStream(zip.toByteArray()), "empresaB") { proximo++ }

        val importado = importados.single()
        assertEquals(40, importado.id)
        assertEquals("empresaB", importado.empresaReferencia)
        assertEquals("empresaA", importado.empresaReferenciaOrigem)
        assertEquals("-1", importado.id3produto)
        // The background image is copied to a new path on import, yet its bytes still match the
        // original.
        assertNotEquals(fundo.path, importado.imagemBase64fundo)
        assertArrayEquals(byteArrayOf(1, 2, 3), File(importado.imagemBase64fundo).readBytes())
        // The imagePath of the first extra layer inside the layout JSON must point at a readable
        // file holding the layer's bytes.
        val caminhoCamada = JsonParser.parseString(importado.bannerLayout).asJsonObject
            .getAsJsonArray("extraLayers")[0].asJsonObject["imagePath"].asString
        assertArrayEquals(byteArrayOf(9, 8), File(caminhoCamada).readBytes())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aZipWithoutTheManifestIsRefused() {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            // The zip holds only an image entry, so the manifest that importBanners requires is
            // absent.
            it.putNextEntry(ZipEntry("images/banner_0_preview.png"))
            it.write(byteArrayOf(1))
            it.closeEntry()
        }
        BannerZipTransferService.importBanners(context, ByteArrayInputStream(zip.toByteArray()), "empresaB") { 1 }
    }
}
