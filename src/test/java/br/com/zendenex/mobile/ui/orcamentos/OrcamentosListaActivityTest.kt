/*
 * Robolectric tests drive the quotes list and its record screen against a test server started for
 * each test. Before each test the server starts, the shared movement service is disposed so the
 * next getInstance builds one for this test's app, and an administrator logs in inside fora. The
 * server stops after each test. Each test seeds a quote locally or on the server, then builds the
 * list with an intent for the Orcamentos module. It drives the list through the shared list
 * helpers or its own views, waits with esperar for background work to show, and checks the
 * server's stored JSON, the list rows or the record read back through MovimentacaoService.
 */
package br.com.zendenex.mobile.ui.orcamentos

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.pontodevenda.ui.itensvenda.ItemVendaFichaActivity
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MovimentacaoApiService
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.abrirDaLista
import br.com.zendenex.mobile.ui.base.activities.escolherNaLista
import br.com.zendenex.mobile.ui.base.activities.importarDaLista
import br.com.zendenex.mobile.ui.base.activities.pdfCompartilhado
import com.google.gson.JsonParser
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.modules.Orcamentos
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.orcamentos.ficha.OrcamentoFichaActivity
import br.com.zendenex.mobile.ui.orcamentos.lista.OrcamentosListaActivity
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Orcamentos module: a stored quote is sent (efetivado) to the server from its options and keeps the server's id and its total; a pending quote of the server is imported; a sent quote is shared as the server's PDF; a quote opens on its record, takes an item on its items step and is saved. */
@RunWith(RobolectricTestRunner::class)
class OrcamentosListaActivityTest {

    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own server.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        // The server starts first, because the login below goes through it.
        servidor.iniciar()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
        fora { servidor.entrarComoAdministrador() }
    }

    @After
    fun parar() = servidor.parar()

    @Test
    fun aStoredQuoteIsSentToTheServer() {
        // 3 x 34,73 less 1,50 typed on the line: R$ 102,69
        fora {
            // Saved as Pendente with no server id, the quote is one the list may still send. Its
            // total is set by hand to the item's worked value, which the last assertion expects
            // back.
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.Orcamento)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date()).comValorTotal(102.69)
                .comItens(listOf(ItemMovimentacao.criar().comPrecoVenda(34.73).apply { quantidade = 3.0; desconto = 1.5 })))
        }
        val intent = Intent(App.getContext(), Orcamentos.criar().activity)
        val activity = Robolectric.buildActivity(OrcamentosListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        // The rows load in the background. Waiting for exactly one row also shows that the stored
        // quote is the only one listed.
        esperar { lista.adapter?.count == 1 }

        shadowOf(lista).performItemClick(0)
        val opcoes = ShadowDialog.getLatestDialog() as AlertDialog
        // The send option is found by its label, not its position, so reordering the options does
        // not matter. first throws if no option carries that label.
        val efetivar = (0 until opcoes.listView.count).first { opcoes.listView.adapter.getItem(it) == activity.getString(R.string.action_efetivar) }
        opcoes.listView.performItemClick(null, efetivar, 0)
        // The row's view model gets the server's id only once the send has come back, so this wait
        // marks the end of the send.
        esperar { !(lista.adapter.getItem(0) as ItemMovimentacaoViewModel).idServidor.isNullOrEmpty() }

        // single fails unless the server holds exactly one movement, so the quote was sent once.
        val enviado = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        assertEquals(enviado.get("Id").asString, (lista.adapter.getItem(0) as ItemMovimentacaoViewModel).idServidor)
        // listed at the server's total, the app's own
        assertEquals(HelperNumber.toCurrency(102.69), lista.adapter.getView(0, null, lista).findViewById<TextView>(R.id.txtValorTotal).text.toString())
    }

    private fun lista() = Robolectric.buildActivity(OrcamentosListaActivity::class.java, Intent(App.getContext(), Orcamentos.criar().activity)).setup().get()

    @Test
    fun aQuoteSentToTheServerIsImportedBackIntoTheList() {
        // Sent as the app sends a quote, its item's stock as JsonEstoque.
        fora {
            // Posted straight through the API service, the quote exists only on the server, so the
            // list has to import it to show it.
            MovimentacaoApiService.getInstance().efetivarOrcamento(MovimentacaoDto().apply {
                itens = listOf(ItemMovimentacaoDto().apply { produtodescricao = "Água"; quantidade = 2.0; precoVenda = 3.0; jsonEstoque = "{}" })
            })
        }
        val importado = importarDaLista(lista())
        assertEquals(OrigemMovimentacao.Orcamento, importado.origem)
        assertEquals(servidor.obter("movimentacoes").asJsonArray.single().asJsonObject.get("Id").asString, importado.idServidor)
        assertEquals(2.0, importado.itens.single().quantidade, 0.0)
    }

    @Test
    fun aSentQuoteIsSharedAsTheServersPdf() {
        // The server holds a quote numbered 7 under the id orc-7. The local record below,
        // Aguardando, carries the same number and server id.
        servidor.guardar("movimentacoes", JsonParser.parseString("""{"Id":"orc-7","Numero":"7","Origem":"Orcamento"}""").asJsonObject)
        fora {
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.Orcamento).comSituacao(SituacaoMovimentacao.Aguardando)
                .comNumero("7").comIdServidor("orc-7").comDataEmissao(Date()))
        }
        val lista = lista()
        escolherNaLista(lista, R.string.compartilhar)
        // The shared file must begin with the PDF header and carry the text (Orcamento 7), since a
        // PDF holds a text string between parentheses.
        assertTrue(pdfCompartilhado(lista).let { it.startsWith("%PDF-1.4") && it.contains("(Orcamento 7)") })
    }

    @Test
    fun aQuoteOpensOnItsRecordTakesAnItemOnItsItemsStepEditedOnItsLineScreenCancelsAnotherAndIsSaved() {
        // The block's value is the saved quote's local id. It is kept to read the record back and
        // to match the id the record returns.
        val id = fora {
            // The product is stored with the code AGUA01 at 3,50. The search below types the code
            // in lower case and still expects to find it.
            App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
                idServidor = "1"; produtoServicoReferencia = "AGUA01"; produtoServicoEmpresaReferencia = DadosUsuarioLogado.empresaReferencia
                descricao = "Água"; unidadeMedida = "UN"; precoVenda = 3.5; ativo = true; produto = true; estoqueReferencia = "est-agua"
            })
            // A quote of one line, 2 x 12,50 = 25,00, with no product reference. The checks below
            // use that missing reference to tell this line from the added one.
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.Orcamento)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date()).comValorTotal(25.0)
                .comItens(listOf(ItemMovimentacao.criar().comPrecoVenda(12.5).apply { quantidade = 2.0 })))
        }
        val intent = Intent(App.getContext(), Orcamentos.criar().activity)
        val aberta = abrirDaLista(Robolectric.buildActivity(OrcamentosListaActivity::class.java, intent).setup().get())
        // abrirDaLista gives back the intent the list started, and its target must be the record
        // screen.
        assertEquals(OrcamentoFichaActivity::class.java.name, aberta.component!!.className)

        val ficha = Robolectric.buildActivity(OrcamentoFichaActivity::class.java, aberta).setup().get()
        val total = ficha.findViewById<TextView>(R.id.tvTotal)
        esperar { ficha.findViewById<ListView>(R.id.lvItens)?.adapter?.count == 1 }
        assertEquals(HelperNumber.toCurrency(25.0), total.text.toString())
        // The items step: the product found by its code, its stock read from the server (40 waters), is added.
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("agua01")
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        val itens = ficha.findViewById<ListView>(R.id.lvItens)
        esperar { itens.adapter.count == 2 }
        // 25,00 + 3,50 = 28,50, so the product comes in at quantity 1.
        assertEquals(HelperNumber.toCurrency(28.5), total.text.toString())

        // A tap on the line opens it; 3 typed as its quantity comes back to the quote.
        itens.adapter.getView(1, null, itens).performClick()
        // Robolectric only records the start of the line's screen, so that screen is built by hand
        // from the recorded intent.
        val edicao = shadowOf(ficha).nextStartedActivityForResult
        val linha = Robolectric.buildActivity(ItemVendaFichaActivity::class.java, edicao.intent).setup().get()
        linha.findViewById<EditText>(R.id.etQuantidade).setText("3")
        linha.findViewById<Button>(R.id.btnConfirmar).performClick()
        assertTrue(linha.isFinishing)
        // Robolectric does not carry the line's result back by itself, so the result is handed to
        // the record along with the request's intent.
        shadowOf(ficha).receiveResult(edicao.intent, shadowOf(linha).resultCode, shadowOf(linha).resultIntent)
        // 25,00 + 3 x 3,50 = 35,50 once the record has taken in the new quantity.
        esperar { total.text.toString() == HelperNumber.toCurrency(35.5) }
        // The first line cancelled: it stays on the quote and counts no more.
        itens.adapter.getView(0, null, itens).findViewById<View>(R.id.btnCancelar).performClick()
        // 35,50 - 25,00 = 10,50. The cancelled line's value leaves the total at once, with no
        // wait.
        assertEquals(HelperNumber.toCurrency(10.5), total.text.toString())

        // On a quote the date field sets its validity, which is checked after the save.
        ficha.findViewById<EditText>(R.id.etData).setText("31/12/2030")
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }

        // Read back through the service, so the checks see what was stored rather than what the
        // screen holds.
        val salvo = fora { MovimentacaoService.getInstance().obterPorId(id)!! }
        assertEquals("31/12/2030", HelperDate.toStringDate(salvo.validade))
        assertTrue(salvo.itens.single { it.produtoServicoReferencia == null }.cancelado)
        assertEquals(3.0, salvo.itens.single { it.produtoServicoReferencia == "AGUA01" }.quantidade, 0.0)
        assertEquals(10.5, salvo.valorTotal, 0.001)
        // The record hands back the quote's id under the Movimentacao class name, and it must be
        // the id the record was opened with.
        assertEquals(id, shadowOf(ficha).resultIntent.getIntExtra(Movimentacao::class.java.name, 0))
    }
}
