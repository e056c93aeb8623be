/*
 * Exercises the label module end to end. It covers importing, searching and exporting layouts
 * through file results, designing and saving a layout on EtiquetaFichaActivity, converting between
 * centimetres and preview pixels, and printing on a terminal printer and on a network one. Each
 * test starts the server and signs in as admin, then logs out and stops the server afterwards.
 * Screens are built from the intents the previous screen started, and results go back through
 * receiveResult. Printed output is checked on the raw bytes the terminal printer received and on
 * the PNG the print service got.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.GerarEtiquetas
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.PreVisualizacaoFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.lista.EtiquetasListaActivity
import br.com.zendenex.mobile.utils.SettingHelper
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Etiquetas module, logged in as the stand-in server's admin: label layouts come in from a JSON
 * file (those already kept are skipped), are searched, and go out to a file; a layout is designed
 * (page, label size, fields) and saved; a layout synced from the server prints the chosen products.
 */
@RunWith(RobolectricTestRunner::class)
class EtiquetasListaActivityTest {

    /**
     * A server per test instance, started and stopped by entrar and sair.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
        }
    }

    @After
    fun sair() {
        fora { DadosUsuarioLogado.logout() }
        servidor.parar()
    }

    /**
     * Casts each adapter row to EtiquetaConfiguracao and reads its descricao; with no adapter the
     * list is empty.
     */
    private fun ListView.descricoes() = (0 until (adapter?.count ?: 0)).map { (adapter.getItem(it) as EtiquetaConfiguracao).descricao }

    /**
     * The menu entry starts a for-result activity, which is answered at once with RESULT_OK and
     * the uri as data. Import therefore reads that file, and export writes to it.
     */
    private fun EtiquetasListaActivity.responder(menu: Int, uri: Uri) {
        shadowOf(this).clickMenuItem(menu)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * The module's activity intent opens the list; the adapter is set later, so the helper waits
     * for it before returning the screen and its list.
     */
    private fun abrirLista(): Pair<EtiquetasListaActivity, ListView> {
        val activity = Robolectric.buildActivity(EtiquetasListaActivity::class.java, Intent(App.getContext(), GerarEtiquetas.criar().activity)).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvEtiquetas)
        esperar { lista.adapter != null }
        return activity to lista
    }

    /**
     * Selecting the tab and idling the main looper lets the tab's content show before fields on
     * that tab are looked up.
     */
    private fun android.app.Activity.aba(id: Int) {
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        ShadowLooper.idleMainLooper()
    }

    /**
     * Types by setting the text of the EditText with that id.
     */
    private fun android.app.Activity.digitar(id: Int, texto: String) = findViewById<EditText>(id).setText(texto)

    @Test
    fun aLayoutIsDesignedWithItsPageLabelSizeAndFieldsAndSaved() {
        val (lista, itens) = abrirLista()
        lista.findViewById<View>(R.id.fabAdd).performClick()
        ShadowLooper.idleMainLooper()
        // The new-layout screen is started for a result; this request's intent is reused at the
        // end to deliver the saved layout back to the list.
        val ficha = shadowOf(lista).nextStartedActivityForResult
        val designer = Robolectric.buildActivity(EtiquetaFichaActivity::class.java, ficha.intent).setup().get()
        esperar { designer.findViewById<EditText>(R.id.etDescricao) != null }

        // Nothing filled in: the missing values are told and nothing is kept.
        shadowOf(designer).clickMenuItem(R.id.action_salvar)
        esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val aviso = ShadowDialog.getLatestDialog()
        assertTrue(aviso.findViewById<TextView>(android.R.id.message).text.contains("Informe a largura e a altura da etiqueta."))
        aviso.dismiss()
        // Still open after the warning, so saving was refused.
        assertFalse(designer.isFinishing)

        designer.digitar(R.id.etDescricao, "Prateleira 5x3")
        designer.aba(R.id.navigation_medida_pagina)
        designer.digitar(R.id.etLarguraPagina, "10")
        designer.digitar(R.id.etAlturaPagina, "30")
        // Two columns on a 10 x 30 cm page, read back later from the saved page.
        designer.digitar(R.id.etColunas, "2")
        designer.aba(R.id.navigation_medida_etiqueta)
        designer.digitar(R.id.etLarguraEtiqueta, "5")
        designer.digitar(R.id.etAlturaEtiqueta, "3")
        designer.aba(R.id.navigation_campos)
        designer.findViewById<View>(R.id.btnAdicionarCampo).performClick()
        // Decimals typed with a comma are stored as doubles: 0,5 becomes 0.5 and 1,5 becomes 1.5
        // in the saved field.
        designer.digitar(R.id.etPosicaoX, "0,5")
        designer.digitar(R.id.etPosicaoY, "1")
        designer.digitar(R.id.etLargura, "4")
        designer.digitar(R.id.etAltura, "1,5")
        designer.findViewById<View>(R.id.btnConfirmar).performClick()
        // Confirming adds the field to the field list; one row means it was accepted.
        esperar { designer.findViewById<RecyclerView>(R.id.rvCampos)?.adapter?.itemCount == 1 }

        // The preview draws the label and the field at 156 px per inch.
        designer.aba(R.id.navigation_pre_visualizacao)
        esperar { (designer.findViewById<FrameLayout>(R.id.containerEtiqueta)?.childCount ?: 0) > 0 }
        val etiqueta = designer.findViewById<FrameLayout>(R.id.containerEtiqueta).getChildAt(0) as FrameLayout
        val campo = etiqueta.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        // At 156 px per inch, 1 cm is 156 / 2.54, about 61.42 px. So 5 cm gives 307.1 px and 3 cm
        // gives 184.3 px, rounded to 307 and 184.
        assertEquals(listOf(307, 184), listOf(etiqueta.layoutParams.width, etiqueta.layoutParams.height))
        // The field's 0.5, 1, 4 and 1.5 cm become 30.7, 61.4, 245.7 and 92.1 px. That gives
        // margins of 31 and 61 and a size of 246 by 92.
        assertEquals(listOf(31, 61, 246, 92), listOf(campo.leftMargin, campo.topMargin, campo.width, campo.height))

        shadowOf(designer).clickMenuItem(R.id.action_salvar)
        esperar { designer.isFinishing }
        val resultado = shadowOf(designer).resultIntent
        // The saved id comes back in the result as a serializable Long under the class name, and
        // is narrowed to Int for findById.
        val guardada = fora { App.database.etiquetaConfiguracaoDao.findById((resultado.getSerializableExtra(EtiquetaConfiguracao::class.java.name) as Long).toInt())!! }
        assertEquals(listOf(10.0, 30.0, 2), listOf(guardada.pagina!!.largura, guardada.pagina!!.altura, guardada.pagina!!.colunas))
        assertEquals(listOf(5.0, 3.0), listOf(guardada.etiqueta!!.largura, guardada.etiqueta!!.altura))
        // The first field added has code 1; positions and sizes are stored in centimetres as
        // typed.
        assertEquals(listOf(1, 0.5, 1.0, 4.0, 1.5), guardada.campos.single().let { listOf(it.codigoCampo, it.posicaoX, it.posicaoY, it.largura, it.altura) })

        // Handing the designer's result to the list with the request's intent makes the list show
        // the new layout.
        shadowOf(lista).receiveResult(ficha.intent, Activity.RESULT_OK, resultado)
        esperar { itens.descricoes() == listOf("Prateleira 5x3") }
    }

    /** Dragging and sizing a field on the preview turns its pixels back into centimetres, within the label. */
    @Test
    fun theFieldsPlacedOnThePreviewAreMeasuredInCentimetresWithinTheLabel() {
        val previa = PreVisualizacaoFragment.newInstance()
        // With 61.42 px per cm, 10 cm is 614.2 px and 5 cm is 307.1 px. Going back, 100 px is
        // 1.628 cm and rounds to 1.63, and 50 px is 0.814 and rounds to 0.81. 614 px is 9.997 cm;
        // rounding it up to 10.00 would pass the 9.995 limit, so 9.99 is returned. For sizes, 614
        // px is capped at 10.0 and at 9.99, and a 0.001 limit is raised to 0.01.
        assertEquals(listOf(614, 307), listOf(previa.cmToPx(10.0), previa.cmToPx(5.0)))
        // A position rounds up past half a hundredth, unless that passes the label's edge.
        assertEquals(listOf(1.63, 0.81, 9.99), listOf(previa.pxToCm(100, 10.0), previa.pxToCm(50, 10.0), previa.pxToCm(614, 9.995)))
        // A size never passes the room left on the label, nor falls under 0.01 cm.
        assertEquals(listOf(10.0, 9.99, 0.01), listOf(previa.pxToCmTamanho(614, 10.0), previa.pxToCmTamanho(614, 9.995), previa.pxToCmTamanho(614, 0.001)))
    }

    /** The raster that the printer received (GS v 0): its width in dots and rows of bits. */
    private class Raster(papel: ByteArray) {
        /**
         * ISO-8859-1 maps each byte to one char, so the index of the GS v 0 marker is also its
         * byte offset. Adding 4 skips the three marker bytes and the mode byte to reach the width
         * field.
         */
        val inicio = String(papel, Charsets.ISO_8859_1).indexOf("\u001Dv0") + 4
        /**
         * Width in bytes, low byte first: a low byte of 80 and a high byte of 1 give 80 + 256 =
         * 336 bytes per row.
         */
        val bytesLinha = (papel[inicio].toInt() and 0xFF) + (papel[inicio + 1].toInt() and 0xFF) * 256
        /**
         * The row count, read the same way from the next two bytes.
         */
        val altura = (papel[inicio + 2].toInt() and 0xFF) + (papel[inicio + 3].toInt() and 0xFF) * 256
        /**
         * The bitmap follows the header: bytesLinha bytes per row, altura rows.
         */
        val dados = papel.copyOfRange(inicio + 4, inicio + 4 + bytesLinha * altura)

        /** Whether anything prints in the part of the page, given in fractions of its width and height. */
        fun tinta(x0: Double, y0: Double, x1: Double, y1: Double): Boolean {
            // Each byte holds 8 dots, the leftmost in its highest bit. For example, dot 10 of a
            // row sits in that row's byte 1 under mask 0x80 shr 2, which is 0x20.
            val largura = bytesLinha * 8
            // The fractions are scaled to rows and dots with end-exclusive ranges; any set bit in
            // the area counts as ink.
            return ((y0 * altura).toInt() until (y1 * altura).toInt()).any { y ->
                ((x0 * largura).toInt() until (x1 * largura).toInt()).any { x -> dados[y * bytesLinha + x / 8].toInt() and (0x80 shr (x % 8)) != 0 }
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSyncedLayoutPrintsTheChosenAndQuicklyEnteredProductsSkippingTheUsedLabelsOnTheTerminalAndOnTheNetwork() {
        // The server is given one layout: a 10 x 30 cm page in two columns, 5 x 3 cm labels, and
        // one field with code 1 covering most of the label.
        servidor.guardar("etiquetas", JsonParser.parseString(
            """{"Id":"etq-atacado","Ativo":true,"Descricao":"Atacado 5x3","EmpresaReferencia":"6103f351c154702af085c8ed",
            "Pagina":{"Largura":10.0,"Altura":30.0,"Colunas":2,"MargemSuperior":0.0,"MargemInferior":0.0,"MargemEsquerda":0.0,"MargemDireita":0.0},
            "Etiqueta":{"Largura":5.0,"Altura":3.0},
            "Campos":[{"CodigoCampo":1,"PosicaoX":0.2,"PosicaoY":0.5,"Largura":4.6,"Altura":2.0,"TamanhoFonte":24.0,"Cor":"#000000","Fonte":"1"}]}"""
        ).asJsonObject)
        // Products are synced so the search and the quick entry can find them.
        fora { ProdutoServicoService.getInstance()!!.sincronizar(999) }
        // With m8_printer the job goes to the terminal printer, whose received bytes this test
        // reads from ImplementacaoTermica.papel.
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        // The buffer is cleared under the same lock used to read it, so only this run's bytes are
        // checked.
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }

        val (lista, itens) = abrirLista()
        shadowOf(lista).clickMenuItem(R.id.action_sync)
        esperar { itens.descricoes() == listOf("Atacado 5x3", "Gôndola 50x30") }
        shadowOf(lista).clickMenuItem(R.id.action_gerar_etiquetas)
        ShadowLooper.idleMainLooper()
        val gerador = Robolectric.buildActivity(GerarEtiquetasActivity::class.java, shadowOf(lista).nextStartedActivity).setup().get()
        // The print screen opens on Atacado 5x3, the first layout in the synced list.
        esperar { gerador.findViewById<TextView>(R.id.tvEtiqueta)?.text == "Atacado 5x3" }

        gerador.aba(R.id.navigation_configuracoes)
        // One label position is left unprinted, for a label already used on the sheet.
        gerador.digitar(R.id.etQuantidadeIgnoradas, "1")
        gerador.aba(R.id.navigation_itens)
        gerador.digitar(R.id.etPesquisa, "mineral")
        gerador.digitar(R.id.etQuantidade, "2")
        gerador.findViewById<View>(R.id.btnPesquisar).performClick()
        val produtos = gerador.findViewById<ListView>(R.id.lvProdutos)
        // The search for mineral returns one product; clicking it adds that product with quantity
        // 2.
        esperar { produtos.adapter?.count == 1 }
        produtos.performItemClick(null, 0, 0)
        esperar { gerador.findViewById<TextView>(R.id.tvSelecionados).text == "1 item(ns), 2 etiqueta(s)" }
        // One more by the product's internal code.
        gerador.aba(R.id.navigation_lancamento_rapido)
        gerador.digitar(R.id.etCodigo, "1")
        gerador.digitar(R.id.etQuantidadeRapida, "1")
        gerador.findViewById<View>(R.id.btnAdicionarRapido).performClick()
        // The quick entry by code adds a second item with one label, making 3 labels in all.
        esperar { gerador.findViewById<TextView>(R.id.tvSelecionadosRapido).text == "2 item(ns), 3 etiqueta(s)" }

        shadowOf(gerador).clickMenuItem(R.id.action_imprimir)
        // Printing finishes later, so the buffer is polled under its lock until bytes arrive.
        esperar { synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.size() > 0 } }
        val raster = Raster(synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toByteArray() })
        // The page: 3 cm of initial spacing, then two rows of two 5 x 3 cm labels, 10 cm wide.
        assertEquals(0.9, raster.altura.toDouble() / (raster.bytesLinha * 8), 0.01)
        // 0.9 is 9 cm high over 10 cm wide. The top 0.33 of the height is the 3 cm spacing and
        // must carry no ink.
        assertFalse(raster.tinta(0.0, 0.0, 1.0, 0.33))
        // The used label is left blank; the three labels follow it.
        assertFalse(raster.tinta(0.0, 0.34, 0.49, 0.66))
        // There are four 5 x 3 cm slots, the left and right halves of each row. The first slot,
        // the skipped one, stays blank and the three product labels fill the rest. The 0.49 and
        // 0.51 bounds keep the middle dots out of either half.
        assertTrue(raster.tinta(0.51, 0.34, 1.0, 0.66))
        assertTrue(raster.tinta(0.0, 0.67, 0.49, 1.0))
        assertTrue(raster.tinta(0.51, 0.67, 1.0, 1.0))

        // On a network printer the page goes to the print service, with no initial spacing: two rows of 3 cm, 10 cm wide.
        SettingHelper.getInstance(App.getContext()).setString("printerType", "lan_printer")
        // Same run, now sent to lan_printer. The request reaches the server's impressao/imprimir,
        // which is read inside runCatching so that a failed read counts as not yet, until exactly
        // one job is recorded.
        shadowOf(gerador).clickMenuItem(R.id.action_imprimir)
        esperar { runCatching { servidor.obter("impressao/imprimir").asJsonArray.size() }.getOrNull() == 1 }
        // The job carries the page as base64 in relatorioBase64, which is decoded to an image.
        val png = android.util.Base64.decode(servidor.obter("impressao/imprimir").asJsonArray.single().asJsonObject.get("relatorioBase64").asString, android.util.Base64.DEFAULT)
        val pagina = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size)
        // 0.6 is 6 cm over 10 cm: two 3 cm rows and no spacing.
        assertEquals(0.6, pagina.height.toDouble() / pagina.width, 0.01)
    }

    /** The layout picker of a print run has the list's menu too: a print run started there shows its layout while the first one waits. */
    @Test
    fun aPrintRunStartedFromAnotherOnesLayoutPickerShowsItsLayout() {
        val (lista, itens) = abrirLista()
        shadowOf(lista).clickMenuItem(R.id.action_sync)
        esperar { itens.descricoes().isNotEmpty() }
        shadowOf(lista).clickMenuItem(R.id.action_gerar_etiquetas)
        // The print screen started by the list's action.
        val primeira = Robolectric.buildActivity(GerarEtiquetasActivity::class.java, shadowOf(lista).nextStartedActivity).setup().get()
        esperar { primeira.findViewById<TextView>(R.id.tvEtiqueta)?.text?.isNotEmpty() == true }

        // Choosing another layout opens the list again as a picker, built from the intent the
        // print screen started.
        primeira.findViewById<View>(R.id.btnSelecionarEtiqueta).performClick()
        val seletor = Robolectric.buildActivity(EtiquetasListaActivity::class.java, shadowOf(primeira).nextStartedActivity).setup().get()
        shadowOf(seletor).clickMenuItem(R.id.action_gerar_etiquetas)
        // A second print screen, started from the picker's menu while the first stays open, must
        // show a layout name.
        val segunda = Robolectric.buildActivity(GerarEtiquetasActivity::class.java, shadowOf(seletor).nextStartedActivity).setup().get()
        esperar { segunda.findViewById<TextView>(R.id.tvEtiqueta)?.text?.isNotEmpty() == true }
    }

    @Test
    fun layoutsAreImportedOnceSearchedAndExported() {
        val arquivo = File.createTempFile("etiquetas", ".json")
        // Two layouts with the server ids E1 and E2.
        arquivo.writeText("""[{"descricao":"Gôndola 3x2","idServidor":"E1"},{"descricao":"Prateleira","idServidor":"E2"}]""")
        val activity = Robolectric.buildActivity(EtiquetasListaActivity::class.java, Intent(App.getContext(), GerarEtiquetas.criar().activity)).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvEtiquetas)
        esperar { lista.adapter != null }

        activity.responder(R.id.action_importar_etiquetas, Uri.fromFile(arquivo))
        esperar { lista.descricoes() == listOf("Gôndola 3x2", "Prateleira") }
        // Importing the same file again adds nothing: the toast reports 0 and the table still
        // holds 2 rows.
        activity.responder(R.id.action_importar_etiquetas, Uri.fromFile(arquivo))
        esperar { ShadowToast.getTextOfLatestToast() == "0 etiqueta(s) importada(s)" }
        assertEquals(2, fora { App.database.etiquetaConfiguracaoDao.findAll().size })

        // The lowercase query prat keeps Prateleira, so the search ignores case.
        activity.onQueryTextSubmit("prat")
        esperar { lista.descricoes() == listOf("Prateleira") }

        val saida = File.createTempFile("exportadas", ".json")
        // Exporting after the search writes only the layout left on the list.
        activity.responder(R.id.action_exportar_etiquetas, Uri.fromFile(saida))
        esperar { saida.readText().contains("Prateleira") }
        assertTrue(!saida.readText().contains("Gôndola"))
    }
}
