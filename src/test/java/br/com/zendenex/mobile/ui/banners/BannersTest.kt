package br.com.zendenex.mobile.ui.banners

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The banner screens as the list reaches them: order, duplicate, delete, the gallery and the editors' saves. */
@RunWith(RobolectricTestRunner::class)
class BannersTest {

    private val servico get() = BannerService.getInstance()

    @After
    fun limpar() {
        BannerService.instance = null
        br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService.instance = null
        Constantes.EDITAR_BANNER = false
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        Constantes.ID_BASE_BANNER = 0
    }

    private fun banner(id: Int, modelo: String, painel: Boolean = false) = Banner.criar().comIdServidor(modelo).also {
        it.id = id
        it.painelSenhas = painel
        it.id1produto = "-1"
        it.comImagemBase64Banner(ImageSaveHelper.saveImageToInternalStorage(App.context, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)))
    }

    private fun abrirLista(): Pair<OrdenarBannerActivity, RecyclerView> {
        val tela = Robolectric.buildActivity(OrdenarBannerActivity::class.java).setup().get()
        val lista = tela.findViewById<RecyclerView>(R.id.listviewBannerOrdem)
        esperar { tela.adapter != null && lista.childCount == tela.adapter!!.itemCount }
        return tela to lista
    }

    private fun modelos() = fora { servico.obterTudo() }.sortedBy { it.id }.map { it.idServidor }

    @Test
    fun theListFollowsTheStoredOrderAndSavingNumbersPanelBannersFirst() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "9", painel = true), banner(3, "2"))) }
        SettingHelper.getInstance(App.context).setString("bannerOrdemNormal", "3, x,1")

        val (tela, lista) = abrirLista()
        assertEquals(listOf("2", "1"), tela.adapter!!.getAllItems().map { it.idServidor })
        assertEquals(View.VISIBLE, lista.getChildAt(0).findViewById<View>(R.id.btnEditar).visibility)

        tela.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        esperar { tela.isFinishing }
        assertEquals(listOf("9", "2", "1"), modelos())
    }

    @Test
    fun aDuplicatedBannerGetsTheNextIdAndItsOwnImage() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(4, "2"))) }
        val (tela, lista) = abrirLista()

        lista.getChildAt(0).findViewById<View>(R.id.btnDuplicar).performClick()
        esperar { tela.adapter!!.itemCount == 3 }
        val copia = fora { servico.obterPorId(5)!! }
        assertEquals("1", copia.idServidor)
        assertNotEquals(fora { servico.obterPorId(1)!! }.imagemBase64Banner, copia.imagemBase64Banner)
        assertTrue(File(copia.imagemBase64Banner).exists())
    }

    @Test
    fun aDeletedBannerLeavesTheListTheDatabaseAndItsImage() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "2"))) }
        val imagem = fora { servico.obterPorId(1)!! }.imagemBase64Banner
        val (tela, lista) = abrirLista()

        lista.getChildAt(0).findViewById<View>(R.id.btnExcluir).performClick()
        esperar { tela.adapter!!.itemCount == 1 }
        esperar { fora { servico.obterPorId(1) } == null }
        assertEquals(listOf("2"), modelos())
        assertTrue(!File(imagem).exists())
    }

    @Test
    fun theGalleryListsTheTemplatesAndOpensTheFreeFormEditor() {
        val lista = abrirLista().first
        lista.onOptionsItemSelected(RoboMenuItem(R.id.action_criar_banner))
        val intent = shadowOf(lista).nextStartedActivity
        val galeria = Robolectric.buildActivity(CriarLayoutActivity::class.java, intent).setup().get()
        val modelos = galeria.findViewById<RecyclerView>(R.id.recyclerViewBanners)
        esperar { modelos.adapter?.itemCount == 5 && modelos.childCount > 0 }

        modelos.getChildAt(0).findViewById<View>(R.id.textViewBanner).performClick()
        val editor = shadowOf(galeria).nextStartedActivity
        assertEquals(BannerPersonalizadoActivity::class.java.name, editor.component!!.className)
        assertEquals(BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_1, editor.getStringExtra(BannerPersonalizadoActivity.EXTRA_BANNER_PERSONALIZADO_PRESET))
    }

    @Test
    fun theFreeFormEditorStoresATemplateBannerWithItsLayersAndImage() {
        val intent = BannerPersonalizadoActivity.createIntent(App.context, BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_2)
        val editor = Robolectric.buildActivity(BannerPersonalizadoActivity::class.java, intent).setup().visible().get()
        esperar { editor.findViewById<View>(R.id.editorCanvas)?.width ?: 0 > 0 }

        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        esperar { fora { servico.obterTudo() }.isNotEmpty() }
        val salvo = fora { servico.obterTudo() }.single()
        assertEquals("6", salvo.idServidor)
        assertTrue(File(salvo.imagemBase64Banner).length() > 0)
        val layout = com.google.gson.JsonParser.parseString(salvo.bannerLayout).asJsonObject
        assertTrue(layout["product2"].asJsonObject["visible"].asBoolean)
        assertTrue(Constantes.SALVAR_BANNER)
    }

    @Test
    fun theTemplateOneEditorReplacesTheBannersRenderedImage() {
        fora { servico.inserirBanner(listOf(banner(1, "1"))) }
        val antes = File(fora { servico.obterPorId(1)!! }.imagemBase64Banner)
        val (tela, lista) = abrirLista()
        lista.getChildAt(0).findViewById<View>(R.id.btnEditar).performClick()
        val intent = shadowOf(tela).nextStartedActivity
        assertEquals(Banner1Activity::class.java.name, intent.component!!.className)

        val editor = Robolectric.buildActivity(Banner1Activity::class.java, intent).setup().visible().get()
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_editar))
        esperar { editor.supportFragmentManager.findFragmentById(R.id.container) is br.com.zendenex.mobile.ui.banners.fragment.Banner1Fragment }
        ShadowLooper.idleMainLooper()
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        esperar { fora { servico.obterPorId(1)!! }.imagemBase64Banner != antes.path }
        assertTrue(File(fora { servico.obterPorId(1)!! }.imagemBase64Banner).length() > 0)
        assertTrue(!antes.exists())
    }

    @Test
    fun theEditScreenDeletesTheBannerItShows() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "2"))) }
        val intent = android.content.Intent(App.context, Banner1Activity::class.java).putExtra("id", 2)
        val tela = Robolectric.buildActivity(Banner1Activity::class.java, intent).setup().get()

        tela.onOptionsItemSelected(RoboMenuItem(R.id.action_deletar))
        esperar { fora { servico.obterPorId(2) } == null }
        assertEquals(listOf("1"), modelos())
    }
}
