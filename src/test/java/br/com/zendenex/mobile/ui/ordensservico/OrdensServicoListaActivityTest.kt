/*
 * Robolectric tests drive the service orders list and its record screen against a test server.
 * PdfDocument is shadowed by MotorPdfDeTeste so that a document drawn on the host can still be
 * written. Setup and teardown match the quotes tests. Orders are seeded locally, through
 * MovimentacaoService or on the server, and are then shared, sent, imported, opened or created.
 * The tests reach dialogs through ShadowDialog, hand screens' results back by hand, and check the
 * server's JSON or the record read back. Private helpers find the WebView a drawn PDF comes from
 * and type on an open numeric keypad.
 */
package br.com.zendenex.mobile.ui.ordensservico

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.view.ViewGroup
import android.webkit.WebView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoDecimalBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.estoques.EstoqueFichaActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.services.digisatdesktop.ObjetoService
import br.com.zendenex.mobile.ui.clientes.lista.ClientesListaActivity
import br.com.zendenex.mobile.ui.objetos.ObjetosListaActivity
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.abrirDaLista
import br.com.zendenex.mobile.ui.base.activities.escolherNaLista
import br.com.zendenex.mobile.ui.base.activities.escolherPeloMenu
import br.com.zendenex.mobile.ui.base.activities.pdfCompartilhado
import br.com.zendenex.mobile.ui.base.activities.importarDaLista
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import com.google.gson.JsonParser
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.modules.OrdensServico
import br.com.zendenex.mobile.ui.ordensservico.ficha.OrdemServicoFichaActivity
import br.com.zendenex.mobile.ui.ordensservico.lista.OrdensServicoListaActivity
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The host has no PDF engine (Android's is native): a document's pages are drawn on nothing and it is written as an empty PDF. */
@Implements(PdfDocument::class)
class MotorPdfDeTeste {
    /**
     * A fixed handle stands for the document. None of the shadowed methods here reads it.
     */
    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    /**
     * Writes only a PDF header and an end-of-file marker, so a PDF drawn on the host starts with
     * %PDF-1.4 but holds none of its pages.
     */
    @Implementation
    protected fun nativeWriteTo(documento: Long, saida: OutputStream, buffer: ByteArray) = saida.write("%PDF-1.4\n%%EOF\n".toByteArray())

    companion object {
        // nativeStartPage is a static method of PdfDocument, so its shadow sits in the companion
        // with @JvmStatic, where Robolectric finds it as static. It also returns a fixed page
        // handle.
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(documento: Long, largura: Int, altura: Int, esquerda: Int, topo: Int, direita: Int, base: Int): Long = 1
    }
}

/** The OrdensServico module: a service order not yet sent, or sent but without the server's PDF, is shared as a PDF drawn here; an order sent late is Atrasado; a pending order of the server is imported; an order opens on its record titled with its client and object, takes a freight on its totals step and is saved; a grade product added on its items step goes through its stock step; a new order takes its client and a synced object, then an item, and is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MotorPdfDeTeste::class])
class OrdensServicoListaActivityTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        servidor.iniciar()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
        fora { servidor.entrarComoAdministrador() }
    }

    @After
    fun parar() = servidor.parar()

    /**
     * Searches the view tree depth first and gives the first WebView found, or null when the tree
     * holds none.
     */
    private fun webView(grupo: ViewGroup): WebView? = (0 until grupo.childCount).firstNotNullOfOrNull {
        when (val filho = grupo.getChildAt(it)) { is WebView -> filho; is ViewGroup -> webView(filho); else -> null }
    }

    /**
     * Builds a fresh list opened for the OrdensServico module, set up through resume.
     */
    private fun lista() = Robolectric.buildActivity(OrdensServicoListaActivity::class.java, Intent(App.getContext(), OrdensServico.criar().activity)).setup().get()

    /** Shares the list's only order, whose PDF is drawn here; gives what is handed to the chooser and the page drawn. */
    private fun compartilharPdfDesenhado(activity: OrdensServicoListaActivity): Pair<Intent, String> {
        // The share option is chosen on the only row. The page to print is then loaded into a
        // WebView somewhere under the content view.
        escolherNaLista(activity, R.string.compartilhar)
        // the PDF is drawn from a WebView: the host ends its page load (Robolectric loads none) and its clock runs
        var pagina: WebView? = null
        // The WebView appears asynchronously, so the search repeats, keeping what it finds in
        // pagina, until one is there.
        esperar { pagina = webView(activity.findViewById(android.R.id.content)); pagina != null }
        // The client's onPageFinished is called by hand, with no URL, so the printing can go on.
        shadowOf(pagina!!).webViewClient.onPageFinished(pagina, null)
        // Moves the main looper's clock on one second so the steps waiting after the page load
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        var escolha: Intent? = null
        // The first activity started is the share chooser. also keeps it while the condition tests
        // it.
        esperar { shadowOf(activity).nextStartedActivity?.also { escolha = it } != null }
        // The chooser wraps the send intent in EXTRA_INTENT. The second value is the HTML last
        // loaded into the WebView.
        return escolha!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! to shadowOf(pagina!!).lastLoadDataWithBaseURL.data
    }

    @Test
    fun anUnsentServiceOrderIsSharedAsThePdfTheServerDrawsOfIt() {
        fora {
            // Pendente with no server id, so the order has not been sent.
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Pendente).comNumero("3").comDataEmissao(Date()).comValorTotal(80.0))
        }
        val lista = lista()
        escolherNaLista(lista, R.string.compartilhar)
        // The host's writer above puts no text in a PDF, so the string (OrdemServico shows the
        // file is the server's.
        assertTrue(pdfCompartilhado(lista).let { it.startsWith("%PDF-1.4") && it.contains("(OrdemServico") })
        // Sharing did not send the order, because the server still holds no movement.
        assertTrue(servidor.obter("movimentacoes").asJsonArray.isEmpty)
    }

    @Test
    fun aSentServiceOrderTheServerHasNoPdfOfIsSharedAsAPdfDrawnHere() {
        fora {
            // Aguardando with the server id os-4, while the server holds nothing under that id.
            // There is no server PDF, so the app draws its own.
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Aguardando).comNumero("4").comIdServidor("os-4").comDataEmissao(Date())
                .comConsumidor(Consumidor().comNome("Ana").comDocumento("12345678901")))
        }
        val (envio, pagina) = compartilharPdfDesenhado(lista())
        // The file name is the module's name followed by the number 4 padded with zeros to nine
        // digits.
        assertEquals("Ordem de serviço_000000004.pdf", envio.clipData!!.description.label)
        // the consumer's CPF, with no client record, is printed as a CPF
        assertTrue(pagina.contains("123.456.789-01"))
    }

    @Test
    fun aServiceOrderSentAfterItsDeliveryForecastIsLate() {
        fora {
            // 86 400 000 ms is one day, so the delivery forecast is yesterday.
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico).comSituacao(SituacaoMovimentacao.Pendente)
                .comDataEmissao(Date()).comPrevisaoEntrega(Date(System.currentTimeMillis() - 86_400_000L)))
        }
        val lista = lista()
        escolherNaLista(lista, R.string.action_efetivar)
        val itens = lista.findViewById<ListView>(R.id.lvItens)
        // The wait ends when the row shows the number 1 after the send.
        esperar { (itens.adapter.getItem(0) as ItemMovimentacaoViewModel).numero.get() == "1" }

        val enviada = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        assertEquals("OrdemServico", enviada.get("Origem").asString)
        // The local record, read by the row's id, must now carry the server's id.
        val salva = fora { MovimentacaoService.getInstance().obterPorId((itens.adapter.getItem(0) as ItemMovimentacaoViewModel).id)!! }
        assertEquals(enviada.get("Id").asString, salva.idServidor)
        // Sent after its forecast, the order is stored as Atrasado rather than Pendente.
        assertEquals(SituacaoMovimentacao.Atrasado, salva.situacao)
    }

    @Test
    fun aPendingServiceOrderOfTheServerIsImportedIntoTheList() {
        // Dated now as the server may write it, with a two-digit year (the list shows today's).
        val agora = Date()
        // The list imports from this server path. The emission date is written as dd/MM/yy HH:mm,
        // with a two-digit year.
        servidor.guardar("movimentacoes/documentosauxiliaresvenda", JsonParser.parseString(
            """{"Id":"os-8","Numero":"8","Origem":"OrdemServico","Situacao":"Pendente","DataEmissao":"${SimpleDateFormat("dd/MM/yy HH:mm").format(agora)}",
            "Total":50.0,"Itens":[]}""").asJsonObject)
        val importada = importarDaLista(lista())
        assertEquals(OrigemMovimentacao.OrdemServico, importada.origem)
        assertEquals("8", importada.numero)
        assertEquals(50.0, importada.valorTotal, 0.0)
        // Both dates go through the same helper, so the check is that the two-digit year was read
        // back to today's year and the time was kept.
        assertEquals(HelperDate.toStringDataHora(agora), HelperDate.toStringDataHora(importada.dataEmissao))
    }

    @Test
    fun aServiceOrderWithoutItemsOpensOnItsRecordTitledWithItsClientAndObjectAndIsSavedWithItsFreightAndDeliveryForecast() {
        val id = fora {
            // The order has a client, given by person reference, and an object, but no items, so
            // its total starts at zero.
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date())
                .comConsumidor(Consumidor().comNome("Ana").comPessoaReferencia("p-1"))
                .comObjeto(ObjetoMovimentacao.criar().apply { objetoReferencia = "obj-1"; objetoDescricao = "Notebook" }))
        }
        val aberta = abrirDaLista(lista())
        assertEquals(OrdemServicoFichaActivity::class.java.name, aberta.component!!.className)

        val ficha = Robolectric.buildActivity(OrdemServicoFichaActivity::class.java, aberta).setup().get()
        // The freight button appears once the record has built its steps, so waiting for it marks
        // the record as ready.
        esperar { ficha.findViewById<View>(R.id.ibFrete) != null }
        // The subtitle joins the client's name and the object's description with a middle dot.
        assertEquals("Ana · Notebook", ficha.supportActionBar!!.subtitle)
        ficha.findViewById<View>(R.id.ibFrete).performClick()
        val frete = ShadowDialog.getLatestDialog() as AlertDialog
        (frete.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("15")
        frete.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the main looper run the work the dialog's confirm posted, so the total is current.
        ShadowLooper.idleMainLooper()
        // With no items, the total is the freight alone: 15,00.
        assertEquals(HelperNumber.toCurrency(15.0), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        // On a service order the date field sets the delivery forecast, which is checked after the
        // save.
        ficha.findViewById<EditText>(R.id.etData).setText("15/01/2031")
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }

        val salvo = fora { MovimentacaoService.getInstance().obterPorId(id)!! }
        assertEquals("15/01/2031", HelperDate.toStringDate(salvo.previsaoEntrega))
        assertEquals("Ana", salvo.consumidor!!.nome)
        assertEquals(15.0, salvo.totalFrete, 0.0)
    }

    @Test
    fun aDiscountTypedOnTheTotalsStepIsSpreadOverTheItemsAndTheOrderIsSavedWithIt() {
        val id = fora {
            // Two lines: 3 x 33,33 = 99,99 and 7 x 0,10 = 0,70, for a total of 100,69.
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date()).comConsumidor(Consumidor().comNome("Ana").comPessoaReferencia("p-1"))
                .comObjeto(ObjetoMovimentacao.criar().apply { objetoReferencia = "obj-1"; objetoDescricao = "Notebook" })
                .comItens(listOf(ItemMovimentacao.criar().comPrecoVenda(33.33).apply { quantidade = 3.0 },
                    ItemMovimentacao.criar().comPrecoVenda(0.1).apply { quantidade = 7.0 })))
        }
        val ficha = Robolectric.buildActivity(OrdemServicoFichaActivity::class.java, abrirDaLista(lista())).setup().get()
        esperar { ficha.findViewById<View>(R.id.ibFrete) != null }
        // Opens a discount dialog from its button, types the value into its only input, confirms,
        // and lets the main looper catch up.
        fun descontar(botao: Int, valor: String) {
            ficha.findViewById<View>(botao).performClick()
            val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
            (dialogo.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText(valor)
            dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        // R$ 10 off 100,69: the shares (9,93 and 0,06) leave 0,01 (10.0 - 9.99 as doubles) for one item
        descontar(R.id.ibDescontoValor, "10")
        // 100,69 - 10,00 = 90,69, so the value discount is taken in full across both lines.
        assertEquals(HelperNumber.toCurrency(90.69), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        // 10 % of 100,69 is 10,06 (cut)
        descontar(R.id.ibDescontoPercentual, "10")
        // 100,69 - 10,06 = 90,63. The percentage is taken of 100,69, not of 90,69, so it replaces
        // the value discount rather than adding to it.
        assertEquals(HelperNumber.toCurrency(90.63), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }

        val salvo = fora { MovimentacaoService.getInstance().obterPorId(id)!! }
        assertEquals(90.63, salvo.valorTotal, 0.0)
        // The items' proportional discounts add up to the 10,06 of the percentage.
        assertEquals(10.06, salvo.itens.sumOf { it.descontoProporcional }, 0.001)
    }

    /** Types [valor] on the open numeric keypad and confirms it. */
    private fun digitar(valor: Double) {
        // Walks the view tree depth first for a view bound to the decimal keypad layout, and
        // returns null when there is none.
        fun teclado(vista: View): LayoutTecladoNumericoDecimalBinding? = DataBindingUtil.getBinding<ViewDataBinding>(vista) as? LayoutTecladoNumericoDecimalBinding
            ?: (vista as? ViewGroup)?.let { grupo -> (0 until grupo.childCount).firstNotNullOfOrNull { teclado(grupo.getChildAt(it)) } }
        // Puts the value into the keypad view model's display field, then calls salvar on that
        // view model.
        teclado(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)!!.viewModel!!.apply { display.set(valor) }.salvar()
    }

    @Test
    fun aGradeProductAddedOnTheItemsStepTakesOnlyWhatItsGradeHolds() {
        fora {
            // Unlike the water product of the other tests, this product has estoqueControlado set.
            App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
                idServidor = "ps-camiseta"; produtoServicoReferencia = "CAM01"; produtoServicoEmpresaReferencia = DadosUsuarioLogado.empresaReferencia
                descricao = "Camiseta"; unidadeMedida = "UN"; precoVenda = 30.0; ativo = true; produto = true; estoqueControlado = true
                estoqueReferencia = "est-camiseta"
            })
            // The order has only an object, with no client and no items.
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date())
                .comObjeto(ObjetoMovimentacao.criar().apply { objetoReferencia = "obj-1"; objetoDescricao = "Notebook" }))
        }
        val intent = Intent(App.getContext(), OrdensServico.criar().activity)
        val aberta = abrirDaLista(Robolectric.buildActivity(OrdensServicoListaActivity::class.java, intent).setup().get())
        val ficha = Robolectric.buildActivity(OrdemServicoFichaActivity::class.java, aberta).setup().get()
        esperar { ficha.findViewById<View>(R.id.ibFrete) != null }
        // The menu item with id 1 takes the record to its items step, where the search field
        // appears.
        shadowOf(ficha).clickMenuItem(1)
        esperar { ficha.findViewById<View>(R.id.etInformacaoPesquisa) != null }
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("cam01")
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        // The server keeps the shirt by grade (P Azul: 2, M Azul: 3): its stock step opens.
        esperar { shadowOf(ficha).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(ficha).nextStartedActivityForResult
        assertEquals(EstoqueFichaActivity::class.java.name, pedido.intent.component!!.className)
        val estoque = Robolectric.buildActivity(EstoqueFichaActivity::class.java, pedido.intent).setup().get()
        val grades = estoque.findViewById<ListView>(R.id.lvEstoque)

        // 3 of P Azul is more than it holds: refused, the screen stays; 2 are taken.
        shadowOf(grades).performItemClick(0)
        digitar(3.0)
        estoque.findViewById<Button>(R.id.btnConfirmar).performClick()
        // The screen is still open because 3 is more than that grade holds.
        assertFalse(estoque.isFinishing)
        shadowOf(grades).performItemClick(0)
        digitar(2.0)
        estoque.findViewById<Button>(R.id.btnConfirmar).performClick()
        assertTrue(estoque.isFinishing)
        // The stock screen's result is handed back to the record by hand.
        shadowOf(ficha).receiveResult(pedido.intent, shadowOf(estoque).resultCode, shadowOf(estoque).resultIntent)

        esperar { ficha.findViewById<ListView>(R.id.lvItens).adapter?.count == 1 }
        // 2 x 30,00 = 60,00, so the line takes the quantity picked on its grade.
        assertEquals(HelperNumber.toCurrency(60.0), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        val item = ficha.viewModel!!.itensViewModel.single().getModel()
        // The picked quantity is kept on the matching grade of the item's stock data, found by its
        // id.
        assertEquals(2.0, item.estoqueDto!!.grades.single { it.id == "g-p-azul" }.estoque!!.quantidadeInformada, 0.0)
    }

    @Test
    fun aNewServiceOrderGetsItsObjectPickedThenAnItemAndIsSaved() {
        fora {
            // The client belongs to the head office's company, and its server id and person
            // reference are the same.
            App.database.clienteDao.insertAll(Cliente.criar().comNome("Maria Souza").comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                .comIdServidor("cli-maria").comPessoaReferencia("cli-maria"))
            App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
                idServidor = "1"; produtoServicoReferencia = "AGUA01"; produtoServicoEmpresaReferencia = DadosUsuarioLogado.empresaReferencia
                descricao = "Água"; unidadeMedida = "UN"; precoVenda = 3.5; ativo = true; produto = true; estoqueReferencia = "est-agua"
            })
            // The object service is disposed first so getInstance builds one for this test's app.
            // The new service then syncs the objects from the server.
            ObjetoService.instance?.dispose()
            ObjetoService.getInstance()!!.sincronizar(999)
        }
        val lista = lista()
        // A new order opens the record for a result, so the list's intent is kept to hand the
        // result back later.
        shadowOf(lista).clickMenuItem(R.id.action_novo)
        val novo = shadowOf(lista).nextStartedActivityForResult
        val ficha = Robolectric.buildActivity(OrdemServicoFichaActivity::class.java, novo.intent).setup().get()
        esperar { ficha.findViewById<View>(R.id.ibFrete) != null }

        // The client, then the object (the synced "Carro da Maria"), each from its list.
        escolherPeloMenu(ficha, 9, ClientesListaActivity::class.java, R.id.lvClientes)
        escolherPeloMenu(ficha, 10, ObjetosListaActivity::class.java, R.id.lvRegistros)
        // The subtitle shows both the client and the object once the two picks have come back.
        esperar { ficha.supportActionBar!!.subtitle == "Maria Souza · Carro da Maria" }

        shadowOf(ficha).clickMenuItem(1)
        esperar { ficha.findViewById<View>(R.id.etInformacaoPesquisa) != null }
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("agua01")
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        // This product has no controlled stock, so the search adds the line straight away, with no
        // stock step.
        esperar { ficha.findViewById<ListView>(R.id.lvItens).adapter?.count == 1 }
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }

        // The new order's id comes from the record's result intent.
        val salva = fora { MovimentacaoService.getInstance().obterPorId(shadowOf(ficha).resultIntent.getIntExtra(Movimentacao::class.java.name, 0))!! }
        assertEquals(OrigemMovimentacao.OrdemServico, salva.origem)
        assertEquals("Maria Souza", salva.consumidor!!.nome)
        assertEquals("Carro da Maria", salva.objeto!!.objetoDescricao)
        assertEquals("AGUA01", salva.itens.single().produtoServicoReferencia)

        // Sent, the server gets the order with its object's id.
        shadowOf(lista).receiveResult(novo.intent, shadowOf(ficha).resultCode, shadowOf(ficha).resultIntent)
        escolherNaLista(lista, R.string.action_efetivar)
        // Reads the server until it holds one movement. A read that throws counts as not yet.
        esperar { runCatching { servidor.obter("movimentacoes").asJsonArray.size() }.getOrNull() == 1 }
        // The object goes to the server by its reference, under Objeto.ObjetoReferencia.
        assertEquals("obj-carro", servidor.obter("movimentacoes").asJsonArray.single().asJsonObject.getAsJsonObject("Objeto").get("ObjetoReferencia").asString)
    }
}
