/*
 * Robolectric tests that drive the banner screens end to end: the ordering list
 * (OrdenarBannerActivity), its duplicate, delete and edit buttons, the template gallery, the
 * free-form editor and the template editors, checking what BannerService stores afterwards. The
 * helpers run in order: banner builds an entity whose image is a real file, tests insert those
 * entities, and only then abrirLista opens the list, which reads the stored banners. abrirEditor
 * chains that list into a template editor, and salvarSubstituiAImagem checks a save on it. State
 * is shared through the BannerService and ProdutoServicoService singletons, the Constantes flags
 * and the test server, and limpar resets all of them after each test.
 */
package br.com.zendenex.mobile.ui.banners

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.banners.fragment.Banner10Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner1Fragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragmentTest
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

    /**
     * A getter rather than a stored value, so every use calls getInstance again instead of keeping
     * the object that limpar dropped by nulling BannerService.instance.
     */
    private val servico get() = BannerService.getInstance()

    /**
     * A new server for each test instance; only the tests that call iniciar start it, but limpar
     * calls parar after every test.
     */
    private val servidor = ServidorDeTeste()

    @After
    fun limpar() {
        servidor.parar()
        fora { DadosUsuarioLogado.logout() }
        // Clearing both singletons makes the next test build its services again instead of reusing
        // this test's ones.
        BannerService.instance = null
        br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService.instance = null
        // These global flags are set by the banner screens (the free-form test checks
        // SALVAR_BANNER), so each is put back to its default so that no later test inherits it.
        Constantes.EDITAR_BANNER = false
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        Constantes.ID_BASE_BANNER = 0
    }

    /**
     * idServidor carries the template number given as modelo. The image is a new 8x4 bitmap file
     * in internal storage, and its path goes into imagemBase64Banner, which the tests then open as
     * a File. Every call writes its own file.
     */
    private fun banner(id: Int, modelo: String, painel: Boolean = false) = Banner.criar().comIdServidor(modelo).also {
        it.id = id
        it.painelSenhas = painel
        it.comImagemBase64Banner(ImageSaveHelper.saveImageToInternalStorage(App.context, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Returns the controller too, so a test can pause and resume the list; callers destructure
     * only what they need.
     */
    private fun abrirLista(): Triple<OrdenarBannerActivity, RecyclerView, ActivityController<OrdenarBannerActivity>> {
        val controle = Robolectric.buildActivity(OrdenarBannerActivity::class.java).setup()
        val tela = controle.get()
        val lista = tela.findViewById<RecyclerView>(R.id.listviewBannerOrdem)
        // Waits until the adapter is set and every item has a bound row, so getChildAt(0) and its
        // buttons exist. Rows equal items only while all of them fit on screen, and these tests
        // use at most three banners.
        esperar { tela.adapter != null && lista.childCount == tela.adapter!!.itemCount }
        return Triple(tela, lista, controle)
    }

    /** Banner 1 (template [modelo], its product slots empty) opened by the list's edit button in [host], whose Editar shows [editor] set up with its Salvar. */
    private fun abrirEditor(modelo: String, host: Class<out EditarBannerDeletarActivity>, editor: Class<out Fragment>): ActivityController<out EditarBannerDeletarActivity> {
        // Banner 1 must be stored before the list opens, because the list reads the database when
        // it is created.
        fora { servico.inserirBanner(listOf(banner(1, modelo))) }
        val (tela, lista) = abrirLista()
        lista.getChildAt(0).findViewById<View>(R.id.btnEditar).performClick()
        val intent = shadowOf(tela).nextStartedActivity
        // The edit click only starts an intent; the test checks that it targets the expected host
        // before building that host from the same intent, so the host gets whatever extras the
        // list put in it.
        assertEquals(host.name, intent.component!!.className)
        val controle = Robolectric.buildActivity(host, intent).setup().visible()
        val aberto = controle.get()
        aberto.onOptionsItemSelected(RoboMenuItem(R.id.action_editar))
        // Editar swaps the editor fragment into R.id.container asynchronously, so the test waits
        // for the expected fragment class there.
        esperar { editor.isInstance(aberto.supportFragmentManager.findFragmentById(R.id.container)) }
        // Running the pending main-looper tasks lets the menu be rebuilt for the editor before the
        // test looks for Salvar in it.
        ShadowLooper.idleMainLooper()
        assertNotNull(shadowOf(aberto).optionsMenu.findItem(R.id.action_salvar))
        return controle
    }

    /** Salvar in the open editor: banner 1's rendered image is replaced (a new file in the saves' folder, the old one gone). */
    private fun salvarSubstituiAImagem(editor: EditarBannerDeletarActivity) {
        // The old path is kept to compare against. The !! fails the test if banner 1 is not
        // stored.
        val antes = File(fora { servico.obterPorId(1)!! }.imagemBase64Banner)
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        // The save runs asynchronously, so the test polls until the stored path differs from the
        // old one.
        esperar { fora { servico.obterPorId(1)!! }.imagemBase64Banner != antes.path }
        val novo = File(fora { servico.obterPorId(1)!! }.imagemBase64Banner)
        assertTrue(novo.length() > 0)
        // The new image must sit in the same folder as the old one, and the old file must be
        // deleted rather than left behind.
        assertEquals(antes.parent, novo.parent)
        assertTrue(!antes.exists())
    }

    /**
     * Template numbers sorted by id. A save renumbers ids, so this list shows the stored order.
     */
    private fun modelos() = fora { servico.obterTudo() }.sortedBy { it.id }.map { it.idServidor }

    @Test
    fun theListFollowsTheStoredOrderAndSavingNumbersPanelBannersFirst() {
        // Banner 2 is a panel banner. The order setting names ids 3 and 1 with a stray " x" entry
        // between them.
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "9", painel = true), banner(3, "2"))) }
        SettingHelper.getInstance(App.context).setString("bannerOrdemNormal", "3, x,1")

        val (tela, lista) = abrirLista()
        // The list shows banner 3 (template 2), then banner 1 (template 1): the setting's order,
        // the " x" entry ignored, and the panel banner left out.
        assertEquals(listOf("2", "1"), tela.adapter!!.getAllItems().map { it.idServidor })
        assertEquals(View.VISIBLE, lista.getChildAt(0).findViewById<View>(R.id.btnEditar).visibility)

        // After Salvar the list closes, and the ids sorted give 9, 2, 1: the panel banner first,
        // then the list's order.
        tela.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        esperar { tela.isFinishing }
        assertEquals(listOf("9", "2", "1"), modelos())
    }

    @Test
    fun aDuplicatedBannerGetsTheNextIdAndItsOwnImage() {
        // Ids 1 and 4 leave a gap, so a copy numbered from the highest id gets 5, not 2.
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(4, "2"))) }
        val (tela, lista) = abrirLista()

        // Duplicates the first row (banner 1): the copy keeps template "1" but must point to a
        // different image file that exists.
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

        // Deleting the first row must shrink the adapter, remove the database row (checked
        // separately, since the two may finish at different times) and delete the banner's image
        // file.
        lista.getChildAt(0).findViewById<View>(R.id.btnExcluir).performClick()
        esperar { tela.adapter!!.itemCount == 1 }
        esperar { fora { servico.obterPorId(1) } == null }
        assertEquals(listOf("2"), modelos())
        assertTrue(!File(imagem).exists())
    }

    @Test
    fun theGalleryListsTheTemplatesAndOpensTheFreeFormEditor() {
        // Only the activity is needed here; the gallery is started from its Criar banner menu
        // item.
        val lista = abrirLista().first
        lista.onOptionsItemSelected(RoboMenuItem(R.id.action_criar_banner))
        val intent = shadowOf(lista).nextStartedActivity
        val galeria = Robolectric.buildActivity(CriarLayoutActivity::class.java, intent).setup().get()
        val modelos = galeria.findViewById<RecyclerView>(R.id.recyclerViewBanners)
        // The gallery offers five templates. The test waits for rows too, since the adapter can
        // report a count before any row is bound.
        esperar { modelos.adapter?.itemCount == 5 && modelos.childCount > 0 }

        // Tapping the first template opens the free-form editor with the legacy banner 1 preset,
        // not a template editor.
        modelos.getChildAt(0).findViewById<View>(R.id.textViewBanner).performClick()
        val editor = shadowOf(galeria).nextStartedActivity
        assertEquals(BannerPersonalizadoActivity::class.java.name, editor.component!!.className)
        assertEquals(BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_1, editor.getStringExtra(BannerPersonalizadoActivity.EXTRA_BANNER_PERSONALIZADO_PRESET))
    }

    /** Images picked in the gallery become template-11 banners; one that can no longer be read is skipped. */
    @Test
    fun aPickedImageThatCannotBeReadIsSkippedAndTheOthersAreStored() {
        // A real 8x4 PNG in the cache folder, which the gallery can read.
        val legivel = File(App.context.cacheDir, "escolhida.png")
        legivel.outputStream().use { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A URI to a file that is never written, so reading it fails.
        val apagada = android.net.Uri.fromFile(File(App.context.cacheDir, "apagada.png"))
        val galeria = Robolectric.buildActivity(CriarLayoutActivity::class.java).setup().get()

        // The menu item starts a picker for a result; the test answers it with a ClipData that
        // holds the unreadable URI first and the readable one second.
        galeria.onOptionsItemSelected(RoboMenuItem(R.id.action_selecionar_imagem))
        val escolhidas = android.content.Intent().apply {
            clipData = android.content.ClipData.newRawUri(null, apagada).apply { addItem(android.content.ClipData.Item(android.net.Uri.fromFile(legivel))) }
        }
        shadowOf(galeria).receiveResult(shadowOf(galeria).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, escolhidas)
        esperar { fora { servico.obterTudo() }.isNotEmpty() }
        // Only the readable image is stored, as one template-11 banner.
        assertEquals(listOf("11"), modelos())
    }

    /** Salvar in the free-form editor closes it once the banner is stored, not before. */
    @Test
    fun theFreeFormEditorStoresATemplateBannerWithItsLayersAndImageUnderTheLoggedCompany() {
        // Logs in through the point-of-sale test's helper; the banner's empresaReferencia "e1"
        // asserted below comes from that login.
        PontoVendaPagamentoFragmentTest().entrarComoAdministrador()
        val intent = BannerPersonalizadoActivity.createIntent(App.context, BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_2)
        val editor = Robolectric.buildActivity(BannerPersonalizadoActivity::class.java, intent).setup().visible().get()
        // The canvas is 0 wide until laid out; the elvis operator covers a canvas that is not
        // inflated yet.
        esperar { editor.findViewById<View>(R.id.editorCanvas)?.width ?: 0 > 0 }

        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        // Right after Salvar the editor is still open, which shows that it finishes only after the
        // asynchronous store.
        assertTrue(!editor.isFinishing)
        esperar { editor.isFinishing }
        val salvo = fora { servico.obterTudo() }.single()
        // The legacy banner 2 preset is stored as template "6", with a rendered image file and a
        // layout JSON whose product2 layer is visible.
        assertEquals("6", salvo.idServidor)
        assertTrue(File(salvo.imagemBase64Banner).length() > 0)
        val layout = com.google.gson.JsonParser.parseString(salvo.bannerLayout).asJsonObject
        assertTrue(layout["product2"].asJsonObject["visible"].asBoolean)
        assertEquals("e1", salvo.empresaReferencia)
        assertTrue(Constantes.SALVAR_BANNER)
    }

    /** A gesture on [v] along the row: down at the first x, a move to each of the others, up at the last. */
    private fun gesto(v: View, vararg x: Float) {
        // Event times and metaState are 0 and y is fixed at 100. Every x after the first gets a
        // move, and the last one gets the up as well; one x alone gives just a down and an up in
        // the same place, that is, a tap.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x.first(), 100f, 0))
        x.drop(1).forEach { v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, it, 100f, 0)) }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x.last(), 100f, 0))
    }

    /** The free-form editor's title layer follows a drag and its handle a resize, step by step; a drag is no tap. */
    @Test
    fun theFreeFormEditorMovesAndResizesALayerByTheDraggedDistance() {
        val intent = BannerPersonalizadoActivity.createIntent(App.context, BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_2)
        val editor = Robolectric.buildActivity(BannerPersonalizadoActivity::class.java, intent).setup().visible().get()
        // Waits for layout, then keeps the canvas width, which the expected positions scale by.
        val largura = editor.findViewById<View>(R.id.editorCanvas).let { canvas -> esperar { canvas.width > 0 }; canvas.width.toFloat() }
        ShadowLooper.idleMainLooper()
        val titulo = editor.findViewById<View>(R.id.slotTexto1)
        val alca = editor.findViewById<View>(R.id.resizeHandleText1)

        // A drag of 280 - 200 = 80 px. The expected left margin is 10% of the width plus 80; for a
        // 1000 px canvas that is (0.1 + 0.08) * 1000 = 180, within 1 px.
        gesto(titulo, 200f, 240f, 280f)
        assertEquals((0.1f + 80 / largura) * largura, (titulo.layoutParams as android.widget.FrameLayout.LayoutParams).leftMargin.toFloat(), 1f)
        // The handle stays hidden after the drag because a drag does not select the layer; the
        // single-point tap below does.
        assertEquals(View.GONE, alca.visibility)
        gesto(titulo, 50f)
        assertEquals(View.VISIBLE, alca.visibility)
        // Dragging the handle from 300 to 260 shrinks the layer by 40 px: its width becomes 80% of
        // the canvas minus 40, for example 800 - 40 = 760 on a 1000 px canvas.
        gesto(alca, 300f, 280f, 260f)
        assertEquals((0.8f - 40 / largura) * largura, titulo.layoutParams.width.toFloat(), 1f)
    }

    /** Of two product layers added the first is removed: one added then is shown beside the other. */
    @Test
    fun aLayerAddedAfterAnEarlierOneIsRemovedIsShownBesideTheOnesLeft() {
        val intent = BannerPersonalizadoActivity.createIntent(App.context, BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_2)
        val editor = Robolectric.buildActivity(BannerPersonalizadoActivity::class.java, intent).setup().visible().get()
        val canvas = editor.findViewById<android.view.ViewGroup>(R.id.editorCanvas)
        esperar { canvas.width > 0 }
        ShadowLooper.idleMainLooper()
        // Counts the canvas children that contain the dynamic product content, that is, the
        // product layers.
        fun produtos() = (0 until canvas.childCount).map { canvas.getChildAt(it) }.filter { it.findViewById<View>(R.id.layerContentProductDynamic) != null }

        // After this toggle, the layers added below are ones that produtos() counts.
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_alternar_tipo_selecionado))
        repeat(2) { editor.onOptionsItemSelected(RoboMenuItem(R.id.action_adicionar_camada)) }
        val primeira = produtos().first()
        // A tap selects the first product layer, which brings up its remove handle.
        gesto(primeira, 50f)
        primeira.findViewById<View>(R.id.removeHandleDynamic).performClick()
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_adicionar_camada))
        // Two layers added, one removed, one more added: two must be on the canvas.
        assertEquals(2, produtos().size)
    }

    /**
     * The template-1 editor: a product picked from the list shows its name and the server's rendered picture, and
     * Salvar replaces the banner's rendered image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTemplateOneEditorShowsThePickedProductAndReplacesTheBannersRenderedImage() {
        servidor.iniciar()
        // single fails the test unless exactly one server product is named "Misto quente".
        val misto = servidor.obter("produtos-servicos").asJsonArray.map { it.asJsonObject }.single { it["Descricao"].asString == "Misto quente" }
        // A 5x3 PNG, base64-encoded into the server product's Imagem, so the picture shown can be
        // told apart by its size.
        val foto = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        misto.addProperty("Imagem", java.util.Base64.getEncoder().encodeToString(foto.toByteArray()))
        servidor.guardar("produtos-servicos", misto)
        // A local copy of the server product with an empty company reference; the block returns
        // its local row id, which the picker result carries.
        val local = fora {
            App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
                idServidor = misto["Id"].asString; produtoServicoReferencia = idServidor; produtoServicoEmpresaReferencia = ""
                descricao = "Misto quente"; precoVenda = 9.9; unidadeMedida = "UN"
            })
            App.database.produtoServicoDao.findByIdServidor(misto["Id"].asString, "")!!.id
        }
        val editor = abrirEditor("1", Banner1Activity::class.java, Banner1Fragment::class.java).get()
        val fragmento = editor.supportFragmentManager.findFragmentById(R.id.container) as Banner1Fragment
        // Delivers straight to the fragment the result a product picker would return, with the
        // local product id as the extra.
        @Suppress("DEPRECATION")
        fragmento.onActivityResult(6, android.app.Activity.RESULT_OK, android.content.Intent().putExtra(ProdutoServico::class.java.name, local))
        val nome = editor.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner)
        esperar { nome.text.toString() == "Misto quente" }
        val imagem = (editor.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner).drawable as BitmapDrawable).bitmap
        // A 5x3 bitmap proves the view shows the server's picture.
        assertEquals(5 to 3, imagem.width to imagem.height)

        salvarSubstituiAImagem(editor)
        // After the save, the banner's first product slot holds the server id, not the local row
        // id.
        assertEquals(misto["Id"].asString, fora { servico.obterPorId(1)!! }.id1produto)
    }

    /** The template-10 editor (a kind of the template-9 one) gets the menu's Salvar itself, and the banner stays template 10. */
    @Test
    fun theTemplateTenEditorReplacesTheBannersRenderedImageAndKeepsItsTemplate() {
        // Template "10" must survive the save, not turn into the template of the editor it builds
        // on.
        salvarSubstituiAImagem(abrirEditor("10", Banner10Activity::class.java, Banner10Fragment::class.java).get())
        assertEquals(listOf("10"), modelos())
    }

    /** An editor open when its screen is recreated (a rotation) stays, with the text typed in it, and Salvar stores that text. */
    @Test
    fun anOpenEditorAndItsTypedTextStayWhenTheScreenIsRecreated() {
        val controle = abrirEditor("10", Banner10Activity::class.java, Banner10Fragment::class.java)
        controle.get().findViewById<TextView>(R.id.editText2).text = "Oferta"
        // recreate() destroys and rebuilds the activity as a rotation would; the fragment and the
        // EditText's text must be restored.
        val recriado = controle.recreate().get()
        assertTrue(recriado.supportFragmentManager.findFragmentById(R.id.container) is Banner10Fragment)
        assertEquals("Oferta", recriado.findViewById<TextView>(R.id.editText2).text.toString())
        recriado.onOptionsItemSelected(RoboMenuItem(R.id.action_salvar))
        // The save stores the restored text, polled because it is asynchronous.
        esperar { fora { servico.obterPorId(1)!! }.textoAtual == "Oferta" }
    }

    /** An order dragged on the list and not saved yet is the list's order again on coming back from an editor. */
    @Test
    fun anOrderDraggedAndNotSavedIsKeptOnComingBackFromAnEditor() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "2"), banner(3, "9"))) }
        val (tela, lista, controle) = abrirLista()
        // ItemTouchHelper attaches as an item decoration, so the drag helper is found among the
        // list's decorations.
        val arrastar = (0 until lista.itemDecorationCount).map { lista.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is private, so it is read by reflection to call onMove directly instead of
        // faking touch events.
        val movimento = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(arrastar) as ItemTouchHelper.Callback
        // Moves row 2 (template 9) to position 0, giving 9, 1, 2.
        movimento.onMove(lista, lista.findViewHolderForAdapterPosition(2)!!, lista.findViewHolderForAdapterPosition(0)!!)
        val arrastados = tela.adapter!!.getAllItems()
        assertEquals(listOf("9", "1", "2"), arrastados.map { it.idServidor })

        // Pausing and resuming stands in for leaving to an editor and coming back.
        controle.pause().resume()
        // Waits until every item is a new object, not one of the dragged instances, which shows
        // the list was reloaded and that the order that follows comes from the reload.
        esperar { tela.adapter!!.getAllItems().none { lido -> arrastados.any { it === lido } } }
        assertEquals(listOf("9", "1", "2"), tela.adapter!!.getAllItems().map { it.idServidor })
    }

    /** The template-3 and template-4 editors opened on a stored banner show the product of its first slot in their first card. */
    @Test
    fun theTemplateThreeAndFourEditorsShowTheStoredProductsOfTheBanner() {
        // Resets the services so the product inserted next is the one these editors read.
        reiniciarServicos()
        fora { App.database.produtoServicoDao.insertAll(ProdutoServico().apply { idServidor = "77"; produtoServicoReferencia = "77"; produtoServicoEmpresaReferencia = ""; descricao = "Misto quente" }) }
        // Each template shows the first slot in a different card view, so every row pairs a
        // template with its card's text id.
        for ((modelo, host, card) in listOf(Triple(3, Banner3Activity::class.java, R.id.txtviewProdutoDetalhesHardwarebanner4), Triple(4, Banner4Activity::class.java, R.id.txtviewProdutoDetalhesHardwarebanner5))) {
            // The banner's id equals its template number (3 or 4), and its first product slot
            // holds "77", the local product's server id. The editor opens directly with that id as
            // the "id" extra.
            fora { servico.inserirBanner(listOf(banner(modelo, "$modelo").comId1produto("77"))) }
            val tela = Robolectric.buildActivity(host, android.content.Intent(App.context, host).putExtra("id", modelo)).setup().get()
            tela.onOptionsItemSelected(RoboMenuItem(R.id.action_editar))
            esperar { tela.findViewById<TextView>(card)?.text.toString() == "Misto quente" }
        }
    }

    @Test
    fun theEditScreenDeletesTheBannerItShows() {
        fora { servico.inserirBanner(listOf(banner(1, "1"), banner(2, "2"))) }
        // The edit screen opens on banner 2 by its "id" extra, without the list.
        val intent = android.content.Intent(App.context, Banner1Activity::class.java).putExtra("id", 2)
        val tela = Robolectric.buildActivity(Banner1Activity::class.java, intent).setup().get()

        // Deletar must remove only the banner shown: banner 2 goes and template "1" remains.
        tela.onOptionsItemSelected(RoboMenuItem(R.id.action_deletar))
        esperar { fora { servico.obterPorId(2) } == null }
        assertEquals(listOf("1"), modelos())
    }
}
