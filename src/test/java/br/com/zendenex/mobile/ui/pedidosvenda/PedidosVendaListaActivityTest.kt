/*
 * Drives the sales-order list, its order record and the NF-e form under Robolectric, against a
 * ServidorDeTeste started before each test and stopped after it. Orders are seeded in two ways:
 * pedidoNoServidor posts JSON to the server's orders endpoint, and pedidoEnviado also inserts a
 * local Movimentacao copy. lista builds the list activity, and abrirNfe builds the NF-e form from
 * the intent the list started for a result. Robolectric only records started intents, so each test
 * reads the intent the previous screen started, builds the next activity from it and feeds results
 * back with receiveResult. Background work is awaited with esperar, and database and server calls
 * run inside fora.
 */
package br.com.zendenex.mobile.ui.pedidosvenda

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaActivity
import br.com.zendenex.mobile.utils.SettingHelper
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.activities.abrirDaLista
import br.com.zendenex.mobile.ui.base.activities.escolherNaLista
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.ui.base.activities.escolherPeloMenu
import br.com.zendenex.mobile.ui.clientes.lista.ClientesListaActivity
import br.com.zendenex.mobile.ui.base.activities.pdfCompartilhado
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.pedidosvenda.ficha.PedidoVendaFichaActivity
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.ui.pedidosvenda.lista.PedidosVendaListaActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The PedidosVenda module: a new order takes an item, its customer and its installments of its kind, is stored and sent (its NF-e form lists them); an item still being added when the payment step is chosen lands in the order; a sent order is shared as the server's PDF, a pending order of the server is imported, an order opens on its record, a stored order keeps its items and is saved with an installment, a sent order is invoiced on the NF-e form. */
@RunWith(RobolectricTestRunner::class)
class PedidosVendaListaActivityTest {

    /**
     * A new ServidorDeTeste is created for each test, because JUnit 4 builds a new instance of the
     * class for every test method.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        // The server must be running before the login below, since entrarComoAdministrador talks
        // to it.
        servidor.iniciar()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
        fora { servidor.entrarComoAdministrador() }
    }

    @After
    fun parar() {
        // The import test switches the session to offline mode, so the flag is cleared here to let
        // the next test start online; it runs before the server is stopped.
        fora { DadosUsuarioLogado.setOffLine(false) }
        servidor.parar()
    }

    /** A pending order as another device sent it to the server; its item carries this device's stock only. */
    private fun pedidoNoServidor(pedido: String = """{"Id":"pv-42","Numero":"42","PessoaNome":"Ana","Total":"30.0",
        "Itens":[{"ProdutoDescricao":"Lavagem","Quantidade":1,"PrecoVenda":30.0,"JsonEstoque":"{}"}]}""") {
        // Posts the order straight to the orders endpoint, as another device would, so the server
        // holds a pending order that this device has never stored.
        val conexao = URL("http://127.0.0.1:12221/api/movimentacoes/v1/pedidos_venda/").openConnection() as HttpURLConnection
        conexao.requestMethod = "POST"
        conexao.doOutput = true
        conexao.outputStream.use { it.write(pedido.toByteArray()) }
        // Checking for 200 makes a rejected seed fail here, and not later as a missing row in the
        // list or the import.
        assertEquals(200, conexao.responseCode)
    }

    /** Order 42 as the ERP keeps it (concluded: already invoiced), and its copy here; sent unless [enviado] is false. */
    private fun pedidoEnviado(concluido: Boolean = false, enviado: Boolean = true, modalidadeFrete: Int = 9,
                              itens: String = """{"ProdutoDescricao":"Lavagem","Quantidade":1,"PrecoVenda":30.0}"""): Movimentacao = fora {
        // The server's copy carries the customer's e-mail, which the e-mail step later reads back,
        // and one installment of 30.0 that the NF-e form lists as its only installment.
        pedidoNoServidor("""{"Id":"pv-42","Numero":"42","PessoaNome":"Ana","PessoaEmail":"ana@loja.com","ConsumidorFinal":true,
            "Concluido":$concluido,"Itens":[$itens],
            "Parcelas":[{"Ordem":1,"Vencimento":"17/01/2027 00:00","Valor":30.0,"EspeciePagamentoCodigo":1}]}""")
        // When enviado is false, both the number and idServidor stay null; the invoicing test
        // relies on this to get the "not sent to the server" refusal. A modalidadeFrete of 0 makes
        // the NF-e form add the vehicle step, as the freight test shows.
        val pedido = Movimentacao().comOrigem(OrigemMovimentacao.PedidoVenda).comSituacao(SituacaoMovimentacao.Pendente)
            .comNumero(if (enviado) "42" else null).comIdServidor(if (enviado) "pv-42" else null).comDataEmissao(Date())
            .comModalidadeFreteCodigo(modalidadeFrete)
        // insert returns the new row id as a Long. It is set on the model as an Int so callers can
        // compare pedido.id with the id extra in the list's intent.
        pedido.comId(App.database.movimentacaoDao.insert(pedido).toInt())
    }

    /**
     * The intent's component comes from PedidosVenda.criar().activity, so the list opens as that
     * module's screen.
     */
    private fun lista() = Robolectric.buildActivity(PedidosVendaListaActivity::class.java, Intent(App.getContext(), PedidosVenda.criar().activity)).setup().get()

    /** Picks "Emitir NF-e" in the options of the orders list's only row. */
    private fun emitirNfeDaLista(): PedidosVendaListaActivity = lista().also { escolherNaLista(it, R.string.emitir_nfe) }

    /** The NF-e form as the orders list opened it, on its first step. */
    private fun abrirNfe(lista: PedidosVendaListaActivity): NotaFiscalEletronicaFichaActivity {
        // nextStartedActivityForResult takes the intent off the queue, so each call to abrirNfe
        // consumes one start made by the list.
        val nfe = Robolectric.buildActivity(NotaFiscalEletronicaFichaActivity::class.java, shadowOf(lista).nextStartedActivityForResult.intent).setup().get()
        // For an order that was already invoiced, the form shows an error dialog and not its first
        // step, so the wait accepts either one.
        esperar { nfe.findViewById<View>(R.id.fabProximo) != null || alerta()?.isShowing == true }
        return nfe
    }

    /**
     * Idling the main looper after the click runs the work the click posted, so the next wait or
     * assertion sees the screen it led to.
     */
    private fun clicar(nfe: NotaFiscalEletronicaFichaActivity, id: Int) {
        nfe.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The as? cast yields null when no dialog was shown or the latest one is not an AlertDialog,
     * so callers can poll it inside esperar.
     */
    private fun alerta() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Unlike alerta, this throws when no alert is showing, so call it only after waiting for one.
     */
    private fun mensagem() = alerta()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aSentOrderIsInvoicedOnTheNfeFormIssuedAtTheServerAndItsDanfePrintedEmailedAndShared() {
        // This printer type makes printing go to ImplementacaoTermica, whose shared papel buffer
        // is read later. It is cleared under the same lock that impresso takes, so bytes left by
        // earlier tests cannot match "Lavagem".
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
        val pedido = pedidoEnviado()
        val lista = emitirNfeDaLista()
        // Peeking leaves the intent queued for abrirNfe. The order's id travels as a String extra
        // keyed by the Movimentacao class name.
        assertEquals(pedido.id.toString(), shadowOf(lista).peekNextStartedActivityForResult().intent.getStringExtra(Movimentacao::class.java.name))
        val nfe = abrirNfe(lista)
        // The form's first step puts the order's title in the first child of the container's first
        // child.
        assertEquals("Pedido de venda 42", (nfe.findViewById<ViewGroup>(R.id.container).getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })

        clicar(nfe, R.id.fabProximo)
        esperar { nfe.findViewById<View>(R.id.btnIndicadorPresenca) != null }
        assertEquals("Consumidor final", nfe.findViewById<Button>(R.id.btnIndicadorOperacao).text.toString())
        // Position 1 in the presence indicator's dialog is the choice that reaches the server as
        // IndicadorPresencaCodigo 1.
        clicar(nfe, R.id.btnIndicadorPresenca)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        clicar(nfe, R.id.fabProximo)
        esperar { nfe.findViewById<ListView>(R.id.lvParcelas)?.adapter?.count == 1 }
        clicar(nfe, R.id.btnEmitir)
        // The emit step is over once the access key shows its full 44 characters, the length of an
        // NF-e access key.
        esperar { nfe.findViewById<TextView>(R.id.tvChaveAcesso)?.text?.length == 44 }

        // single() fails if the server holds anything other than exactly one NF-e, so a double
        // emission would show here.
        val emitida = servidor.obter("movimentacoes/nfe").asJsonArray.single().asJsonObject
        assertEquals(1, emitida.get("IndicadorPresencaCodigo").asInt)
        assertEquals(1, emitida.get("IndicadorOperacaoCodigo").asInt)
        assertEquals(30.0, emitida.getAsJsonArray("Parcelas").single().asJsonObject.get("Valor").asDouble, 0.001)
        val chave = emitida.get("ChaveAcesso").asString
        assertEquals(chave, nfe.findViewById<TextView>(R.id.tvChaveAcesso).text.toString())
        // The NF-e issued from the order is stored locally as number 1, series 1, with the key and
        // server id that the server returned.
        val guardada = fora { App.database.movimentacaoDao.findOneByOrigemAndNumeroAndSerie(OrigemMovimentacao.NotaFiscalEletronica, "1", "1")!! }
        assertEquals(chave, guardada.chaveAcesso)
        assertEquals(emitida.get("Id").asString, guardada.idServidor)
        // Dated, as the movements list shows it.
        assertTrue(guardada.dataEmissao != null)

        clicar(nfe, R.id.btnImprimir)
        // The printed bytes are decoded as IBM850, and the wait lasts until the item's description
        // appears in them.
        esperar { String(impresso(), charset("IBM850")).contains("Lavagem") }
        clicar(nfe, R.id.btnEmail)
        esperar { alerta()?.isShowing == true }
        alerta()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // runCatching turns a failing read of the e-mails into null, so the wait keeps polling and
        // does not throw.
        esperar { runCatching { servidor.obter("emails").asJsonArray.size() }.getOrNull() == 1 }
        assertEquals("ana@loja.com", servidor.obter("emails").asJsonArray.single().asJsonObject.get("Email").asString)
        clicar(nfe, R.id.btnCompartilhar)
        esperar { shadowOf(nfe).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val partilha = shadowOf(nfe).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps the real share intent, which carries two stream URIs.
        assertEquals(2, partilha.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        clicar(nfe, R.id.btnFechar)
        // Closing the form finishes it with RESULT_OK, which the list receives as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(nfe).resultCode)
    }

    /**
     * The buffer is copied under its lock, so a read never sees bytes that are half written.
     */
    private fun impresso() = synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toByteArray() }

    @Test
    fun onlyAnOrderSentToTheServerAndNotYetInvoicedIsInvoiced() {
        // Because this order has no number or server id, the list refuses to open the form: no
        // intent is started and only a message is shown.
        val naoEnviado = pedidoEnviado(enviado = false)
        val lista = emitirNfeDaLista()
        assertNull(shadowOf(lista).peekNextStartedActivityForResult())
        assertTrue(mensagem().contains("não foi enviada para o servidor"))

        // The unsent order is deleted so that the list again has a single row for emitirNfeDaLista
        // to act on.
        fora { App.database.movimentacaoDao.delete(naoEnviado) }
        pedidoEnviado(concluido = true)
        val nfe = abrirNfe(emitirNfeDaLista())
        // An order the server reports as Concluido opens the form only as far as the error; the
        // null viewModel shows that the form was never built.
        assertEquals(nfe.getString(R.string.erro_pedido_venda_faturado), mensagem())
        assertNull(nfe.viewModel)
    }

    @Test
    fun withFreightTheVehicleIsAskedAndNoNfeIsIssuedWithoutThePresenceIndicator() {
        // With freight code 0 a vehicle step sits between the presence step and the emit step.
        pedidoEnviado(modalidadeFrete = 0)
        val nfe = abrirNfe(emitirNfeDaLista())
        clicar(nfe, R.id.fabProximo)
        esperar { nfe.findViewById<View>(R.id.btnIndicadorPresenca) != null }
        clicar(nfe, R.id.fabProximo)
        esperar { nfe.findViewById<View>(R.id.etPlaca) != null }
        nfe.findViewById<EditText>(R.id.etPlaca).setText("abc1d23")
        // The field formats the plate as the user types, in upper case with a hyphen, while the
        // DTO keeps it without the hyphen.
        assertEquals("ABC-1D23", nfe.findViewById<EditText>(R.id.etPlaca).text.toString())
        assertEquals("ABC1D23", nfe.viewModel!!.transporteViewModel.obterVeiculoDto()!!.placa)
        clicar(nfe, R.id.fabProximo)
        esperar { nfe.findViewById<View>(R.id.btnEmitir) != null }
        clicar(nfe, R.id.btnEmitir)
        // The presence indicator was never chosen here, so emitting stops at the missing-data
        // alert, and the server's order stays not Concluido.
        esperar { alerta()?.isShowing == true }
        assertEquals(nfe.getString(R.string.erro_dados_nfe_nao_informados), mensagem())
        assertFalse(servidor.obter("movimentacoes").asJsonArray.single().asJsonObject.get("Concluido").asBoolean)
    }

    /** Logs in with the server's payment forms and accounts, and the product "Água" (code AGUA01, 3.50) to sell. */
    private fun produtoParaVender() = fora {
        // Logs in again so the payment-form and account syncs run with a fresh session.
        servidor.entrarComoAdministrador()
        FormasPagamentoService.getInstance()!!.sincronizar()
        ContaService.getInstance()!!.sincronizar()
        // The product's company reference is the logged user's, so the search by code finds it for
        // this company.
        App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
            idServidor = "1"; produtoServicoReferencia = "AGUA01"; produtoServicoEmpresaReferencia = DadosUsuarioLogado.empresaReferencia
            descricao = "Água"; unidadeMedida = "UN"; precoVenda = 3.5; ativo = true; produto = true; estoqueReferencia = "est-agua"
        })
    }

    /** A new order's record, opened by the list's "Novo", on its items step with "agua01" typed in the search. */
    private fun novoPedidoComAguaDigitada(lista: PedidosVendaListaActivity): PedidoVendaFichaActivity {
        // The record's intent is only peeked here, so the test can take it later and deliver the
        // record's result back to the list.
        shadowOf(lista).clickMenuItem(R.id.action_novo)
        val ficha = Robolectric.buildActivity(PedidoVendaFichaActivity::class.java, shadowOf(lista).peekNextStartedActivityForResult().intent).setup().get()
        esperar { ficha.findViewById<View>(R.id.etInformacaoPesquisa) != null }
        ficha.findViewById<EditText>(R.id.etInformacaoPesquisa).setText("agua01")
        return ficha
    }

    @Test
    fun aNewOrderTakesAnItemItsCustomerAndThreeInstallmentsOfItsKindAndIsSentAndListedOnItsNfeForm() {
        produtoParaVender()
        fora {
            App.database.clienteDao.insertAll(Cliente.criar().comNome("Maria Souza").comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                .comIdServidor("cli-maria").comPessoaReferencia("cli-maria"))
        }
        val lista = lista()
        val ficha = novoPedidoComAguaDigitada(lista)
        // Keeps the record's start so its result can be handed back to the list once the order is
        // saved.
        val novo = shadowOf(lista).nextStartedActivityForResult
        // The items step: the product found by its code is added.
        ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
        // The search by code adds one line, and the total shows that line's 3.50.
        esperar { ficha.findViewById<ListView>(R.id.lvItens).adapter?.count == 1 }
        assertEquals(HelperNumber.toCurrency(3.5), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        // The customer, from the clients list (the options menu's third entry).
        escolherPeloMenu(ficha, 9, ClientesListaActivity::class.java, R.id.lvClientes)
        // Once a customer is chosen, it appears as the action bar's subtitle.
        esperar { ficha.supportActionBar!!.subtitle == "Maria Souza" }
        // The payment step, the options menu's second entry: Boleto, the payment form, the account and 3 installments.
        shadowOf(ficha).clickMenuItem(2)
        esperar { ficha.findViewById<View>(R.id.etEspecie) != null }
        ficha.findViewById<View>(R.id.etEspecie).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 6, 6)
        // the payment form and the account as their lists hand them back
        ficha.findViewById<View>(R.id.ibPesquisarFormaPagamento).performClick()
        // Each list is answered with the id of the only row that the sync stored, in the same way
        // the real list would return it.
        shadowOf(ficha).receiveResult(shadowOf(ficha).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(FormaPagamento::class.java.name, fora { App.database.formaPagamentoDao.findAll().single().id }))
        ficha.findViewById<View>(R.id.ibPesquisarConta).performClick()
        shadowOf(ficha).receiveResult(shadowOf(ficha).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(Conta::class.java.name, fora { App.database.contaDao.findAll().single().id }))
        val pagamento = (ficha.viewModel as PedidoVendaViewModel).movimentacaoPagamentoViewModel
        // The form and the account must be set, and the single default installment must exist,
        // before the installment count is changed.
        esperar { pagamento.formaPagamento.get() != null && pagamento.conta.get() != null && pagamento.itensPagamento.size == 1 }
        ficha.findViewById<EditText>(R.id.etNumeroParcelas).setText("3")
        esperar { pagamento.itensPagamento.size == 3 }
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }
        // The record returns the saved order's id in its result intent; the default of 0 would
        // find no order.
        val salvo = fora { MovimentacaoService.getInstance().obterPorId(shadowOf(ficha).resultIntent.getIntExtra(Movimentacao::class.java.name, 0))!! }
        assertEquals("AGUA01", salvo.itens.single().produtoServicoReferencia)
        assertEquals("Maria Souza", salvo.consumidor!!.nome)
        assertEquals(listOf(EspeciePagamento.Boleto, EspeciePagamento.Boleto, EspeciePagamento.Boleto), salvo.pagamentos.map { it.especiePagamento })
        assertEquals(3.5, salvo.pagamentos.sumOf { it.valor }, 0.001)
        // Hands the record's result to the list, as Android would on return, so the new order
        // shows up in the list.
        shadowOf(lista).receiveResult(novo.intent, shadowOf(ficha).resultCode, shadowOf(ficha).resultIntent)

        // Efetivar sends the only row's order. The send is done once the server has given the row
        // number 1.
        escolherNaLista(lista, R.string.action_efetivar)
        val itens = lista.findViewById<ListView>(R.id.lvItens)
        esperar { (itens.adapter.getItem(0) as ItemMovimentacaoViewModel).numero.get() == "1" }
        val enviado = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        assertEquals(enviado.get("Id").asString, (itens.adapter.getItem(0) as ItemMovimentacaoViewModel).idServidor)
        assertEquals("PedidoVenda", enviado.get("Origem").asString)
        assertEquals("Maria Souza", enviado.get("PessoaNome").asString)
        // The Boleto chosen locally is sent as code 8, both on the order and on each of its
        // installments.
        assertEquals(8, enviado.get("EspeciePagamentoCodigo").asInt)
        assertEquals("fp-vista", enviado.get("FormaPagamentoReferencia").asString)
        assertEquals("59382555c154682b4c801afa", enviado.get("ContaReferencia").asString)
        assertEquals(1, enviado.getAsJsonArray("Itens").size())
        assertEquals(listOf(8, 8, 8), enviado.getAsJsonArray("Parcelas").map { it.asJsonObject.get("EspeciePagamentoCodigo").asInt })

        // Its NF-e form: the order's customer, and its three installments listed.
        val nfe = abrirNfe(emitirNfeDaLista())
        // The NF-e form takes its customer and its three Boleto installments from the sent order.
        assertEquals("Maria Souza", nfe.viewModel!!.consumidor.get())
        assertEquals(listOf(8, 8, 8), nfe.viewModel!!.parcelas.map { it.getModel().especiePagamento!!.codigo })
    }

    @Test
    fun anItemStillBeingAddedWhenThePaymentStepIsChosenLandsInTheOrderAndItsInstallment() {
        produtoParaVender()
        val ficha = novoPedidoComAguaDigitada(lista())
        // The search's worker waits on the settings until the payment step has replaced the items step.
        synchronized(SettingHelper::class.java) {
            // The click, the menu choice and the wait all run while the lock is held, so the
            // search worker cannot add the item until the payment step has replaced the items
            // step.
            ficha.findViewById<Button>(R.id.btnPesquisar).performClick()
            shadowOf(ficha).clickMenuItem(2)
            esperar { ficha.findViewById<View>(R.id.etEspecie) != null }
        }
        val pagamento = (ficha.viewModel as PedidoVendaViewModel).movimentacaoPagamentoViewModel
        // Once the lock is released the item lands, and the single installment follows it to the
        // item's 3.50.
        esperar { pagamento.itensPagamento.singleOrNull()?.valor == 3.5 }
        assertEquals("AGUA01", ficha.viewModel!!.itensViewModel.single().getModel().produtoServicoReferencia)
        assertEquals(HelperNumber.toCurrency(3.5), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun aStoredOrderOpenedFromTheListKeepsItsItemsAndIsSavedWithOneInstallmentOfItsTotalOnTheCashBook() {
        // The quantities have fractions on purpose, so the total depends on how each line is cut
        // to cents and then added.
        val id = fora {
            MovimentacaoService.getInstance().salvar(Movimentacao().comOrigem(OrigemMovimentacao.PedidoVenda).comSituacao(SituacaoMovimentacao.Pendente)
                .comDataEmissao(Date()).comItens(listOf(3.0 to 39.9, 0.333 to 39.9, 0.333 to 42.9, 0.457 to 59.9, 1.0 to 2.999)
                    .map { (quantidade, preco) -> ItemMovimentacao.criar().comPrecoVenda(preco).apply { this.quantidade = quantidade } }))
        }
        val ficha = Robolectric.buildActivity(PedidoVendaFichaActivity::class.java, abrirDaLista(lista())).setup().get()
        esperar { ficha.findViewById<ListView>(R.id.lvItens)?.adapter?.count == 5 }
        // 3 x 39,90 (119.69999999999999 as a double) is 119,70, not a cent short; with the weighed lines (13,28 14,28
        // 27,37 2,99 each cut, 177,62 added up) the order is their exact values' sum cut, as it is stored and sent: R$ 177,64
        assertEquals(HelperNumber.toCurrency(177.64), ficha.findViewById<TextView>(R.id.tvTotal).text.toString())
        // without the cash book (Livro Caixa) account the installment has none: nothing is saved
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { alerta()?.isShowing == true }
        assertTrue(mensagem().contains("Livro Caixa"))
        // The refused save keeps the record open.
        assertFalse(ficha.isFinishing)

        alerta()!!.dismiss()
        // Logging in again and syncing the accounts gives the installment its Livro Caixa account,
        // so the second save goes through.
        fora { servidor.entrarComoAdministrador(); ContaService.getInstance()!!.sincronizar() }
        ficha.findViewById<Button>(R.id.btnSalvar).performClick()
        esperar { ficha.isFinishing }
        val salvo = fora { MovimentacaoService.getInstance().obterPorId(id)!! }
        assertEquals(5, salvo.itens.size)
        val parcela = salvo.pagamentos.single()
        // The single installment takes the whole total: both values are 177.64, and the account is
        // the one the sync stored.
        assertEquals(listOf(177.64, 177.64), listOf(salvo.valorTotal, parcela.valor))
        assertEquals("59382555c154682b4c801afa", parcela.conta?.idServidor)
    }

    @Test
    fun aSentOrderIsSharedAsTheServersPdf() {
        // Two lines, 30.00 and 0.333 x 42.90 cut to 14.28, so the PDF's total is 44.28.
        pedidoEnviado(itens = """{"ProdutoDescricao":"Lavagem","Quantidade":1,"PrecoVenda":30.0},{"ProdutoDescricao":"Cera","Quantidade":0.333,"PrecoVenda":42.9}""")
        val lista = lista()
        escolherNaLista(lista, R.string.compartilhar)
        // A one-page PDF of the order: its number, customer, items (0,333 x 42,90 is 14.2857: 14,28 as the app shows it) and total.
        val pdf = pdfCompartilhado(lista)
        // The PDF's header and a page count of 1 show that the share produced a one-page PDF file.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("/Count 1"))
        // Each snippet is passed as the assertion's message, so a failure names the text that is
        // missing.
        for (texto in listOf("(PedidoVenda 42)", "Cliente: Ana", "(Lavagem)", "0.333 x 42.90    14.28", "TOTAL    44.28")) assertTrue(texto, pdf.contains(texto))
    }

    @Test
    fun anOrderOfTheServerIsImportedIntoTheListAndOpensOnItsRecord() {
        // One local pending order, number 7, and one order that exists only on the server. Until
        // the import, the list shows just the local order.
        fora {
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.PedidoVenda)
                .comSituacao(SituacaoMovimentacao.Pendente).comNumero("7").comDataEmissao(Date()))
            pedidoNoServidor()
        }
        val activity = lista()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 1 }

        // Import opens DocumentoAuxiliarImportacaoActivity; its result hands back the server id of
        // the order to bring in.
        shadowOf(activity).clickMenuItem(R.id.action_importar)
        val importacao = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentoAuxiliarImportacaoActivity::class.java.name, importacao.intent.component!!.className)
        shadowOf(activity).receiveResult(importacao.intent, Activity.RESULT_OK,
            Intent().putExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_ID_SERVIDOR, "pv-42"))
        // its item's stock is this device's own: working offline from now on is asked, and accepted
        esperar { alerta()?.isShowing == true }
        assertEquals(activity.getString(R.string.pergunta_modo_offline_estoque_local), mensagem())
        alerta()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the offline question is accepted, the imported order is added next to the local
        // one.
        esperar { lista.adapter?.count == 2 }
        assertTrue(DadosUsuarioLogado.isOffline)

        // The imported row is found by its number, so the test does not depend on the order the
        // list sorts its rows in.
        val importado = (0 until 2).first { (lista.adapter.getItem(it) as ItemMovimentacaoViewModel).numero.get() == "42" }
        assertEquals("pv-42", (lista.adapter.getItem(importado) as ItemMovimentacaoViewModel).idServidor)
        // Tapping a row opens its options dialog. The first option opens the record, and idling
        // the looper lets that start happen.
        shadowOf(lista).performItemClick(importado)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()
        val ficha = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PedidoVendaFichaActivity::class.java.name, ficha.intent.component!!.className)
        // The record is opened with the imported row's local id; the default of -1 would match no
        // row.
        assertEquals((lista.adapter.getItem(importado) as ItemMovimentacaoViewModel).id, ficha.intent.getIntExtra(Movimentacao::class.java.name, -1))
    }
}
