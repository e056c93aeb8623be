/*
 * Drives MovimentacoesListaActivity under Robolectric. Before each test it stores three concluded
 * 10.0 movements. Two are from today: PDV "101", and sales order "7" with server id pv-7. PDV "99"
 * is from two days ago, so the default list opens with two rows. abrir builds the screen with an
 * intent aimed at the module's activity and waits for a given row count. Tests add rows, then act
 * through dialogs, the numeric keypad, menu items and started activities, forwarding results by
 * hand. Printing is checked on ImplementacaoTermica.papel. estornarNoTerminal plays the card
 * terminal's reply and keeps the record's controller in ficha for @After.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.ui.movimentacoes.ficha.MovimentacaoFichaActivity
import org.json.JSONObject
import org.junit.Assert.assertFalse
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Movimentacoes
import br.com.zendenex.mobile.ui.clientes.lista.ClientesListaActivity
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.utils.SettingHelper
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The movements list of the Movimentacoes module: today's stored movements, the origin, period, situation and customer
 * filters, the next page loaded near the list's end, a pick for a caller, a movement's record where a past sale's
 * card payment is reversed on the terminal, and its menu (against the ERP server stand-in): an issued NF-e imported,
 * the status sync, the printed reports.
 */
@RunWith(RobolectricTestRunner::class)
class MovimentacoesListaActivityTest {

    private val servidor = ServidorDeTeste()

    /**
     * Each call builds a new concluded movement worth 10.0, which tests then extend with a server
     * id, customer, situation or payments.
     */
    private fun movimentacao(origem: OrigemMovimentacao, numero: String, emissao: Date) = Movimentacao().comOrigem(origem)
        .comSituacao(SituacaoMovimentacao.Concluido).comNumero(numero).comDataEmissao(emissao).comValorTotal(10.0)

    @Before
    fun guardar() {
        // Runs before the inserts, and the movements service is disposed after it, so the rows
        // below go to this test's database.
        reiniciarServicos()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
        // 2 × 86,400,000 ms = 172,800,000 ms back, two days earlier, so "99" falls outside today's
        // default period and only a widened period lists it.
        val ontem = Date(System.currentTimeMillis() - 2 * 86_400_000L)
        fora {
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "101", Date()))
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.PedidoVenda, "7", Date()).comIdServidor("pv-7"))
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "99", ontem))
        }
    }

    /** The record opened by a test; destroyed after it (the hub terminal stays until its screen goes). */
    private var ficha: org.robolectric.android.controller.ActivityController<MovimentacaoFichaActivity>? = null

    @After
    fun parar() {
        // The safe call skips tests that opened no record; the record goes before the server
        // stops.
        ficha?.destroy()
        servidor.parar()
    }

    private fun abrir(intent: Intent = Intent(), linhas: Int = 2): Pair<MovimentacoesListaActivity, ListView> {
        // The intent is aimed at the class the Movimentacoes module names; callers may pass extras
        // such as habilitarSelecao.
        intent.setClass(App.getContext(), Movimentacoes.criar().activity)
        val activity = Robolectric.buildActivity(MovimentacoesListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        // Rows come in asynchronously; linhas defaults to 2, today's movements from @Before, and
        // tests that add rows pass the new count.
        esperar { lista.adapter?.count == linhas }
        return activity to lista
    }

    /**
     * Adapter items are cast to the row view model; a different item type fails with
     * ClassCastException.
     */
    private fun item(lista: ListView, posicao: Int) = lista.adapter.getItem(posicao) as ItemMovimentacaoViewModel

    @Test
    fun todaysMovementsAreListedAndTheOriginFilterNarrowsThem() {
        val (activity, lista) = abrir()
        // Compared as a set because the list's order is not part of what is tested.
        assertEquals(setOf("101", "7"), (0 until 2).map { item(lista, it).numero.get() }.toSet())

        activity.findViewById<android.view.View>(R.id.txtOrigem).performClick()
        val origens = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The dialog row is chosen by the enum's ordinal, so this relies on the dialog listing
        // origins in OrigemMovimentacao's declaration order.
        origens.performItemClick(null, OrigemMovimentacao.PedidoVenda.ordinal, 0)
        // Choosing an origin only changes the filter; the list reloads when ibFiltrar is tapped.
        activity.findViewById<android.view.View>(R.id.ibFiltrar).performClick()
        esperar { lista.adapter?.count == 1 }
        assertEquals("7", item(lista, 0).numero.get())
        assertEquals("Pedido de venda", activity.binding!!.txtOrigem.text.toString())
    }

    @Test
    fun thePeriodAndSituationChosenOnTheirDialogsNarrowTheList() {
        // A cancelled movement from today makes three rows before filtering: 101, 7 and 103.
        fora { App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "103", Date()).comSituacao(SituacaoMovimentacao.Cancelado)) }
        val (activity, lista) = abrir(linhas = 3)

        // the start date goes back three days on its date picker; its time (00:00) is kept on the time picker
        val inicio = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        activity.findViewById<View>(R.id.txtDataInicial).performClick()
        val data = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        data.updateDate(inicio.get(Calendar.YEAR), inicio.get(Calendar.MONTH), inicio.get(Calendar.DAY_OF_MONTH))
        // a dialog's button acts on the next turn of the main looper
        data.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { ShadowDialog.getLatestDialog() is android.app.TimePickerDialog }
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the time picker's confirmation act before the situation dialog opens.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.txtSituacao).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, SituacaoMovimentacao.Concluido.ordinal, 0)
        activity.findViewById<View>(R.id.ibFiltrar).performClick()

        // The count is 3 both before and after filtering (101, 7, 103 then 101, 7, 99), so the
        // wait also requires "103" to be gone.
        esperar { lista.adapter?.count == 3 && (0 until 3).none { item(lista, it).numero.get() == "103" } }
        assertEquals(setOf("101", "7", "99"), (0 until 3).map { item(lista, it).numero.get() }.toSet())
        val escolhida = activity.filtrosViewModel!!.dataInicial.get()!!
        val campos = Calendar.getInstance().apply { time = escolhida }.let { listOf(it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        // The chosen start keeps the picked day and 00:00 from the time picker.
        assertEquals(listOf(inicio.get(Calendar.DAY_OF_MONTH), 0, 0), campos)
    }

    @Test
    fun aCustomerPickedOnTheClientListNarrowsTheListToTheirMovements() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
            // Customer Ana in the parent company with server and person reference p1; movement 102
            // points to p1, so today's list has three rows.
            App.database.clienteDao.insertAll(Cliente.criar().comNome("Ana").comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                .comIdServidor("p1").comPessoaReferencia("p1"))
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "102", Date()).comConsumidorReferencia("p1"))
        }
        val (activity, lista) = abrir(linhas = 3)

        activity.findViewById<View>(R.id.ibPesquisarCliente).performClick()
        // The customer search starts the client list for a result; its intent is reused to build
        // that screen.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        val clientes = Robolectric.buildActivity(ClientesListaActivity::class.java, pedido.intent).setup().get()
        val lvClientes = clientes.findViewById<ListView>(R.id.lvClientes)
        esperar { lvClientes.adapter?.count == 1 }
        shadowOf(lvClientes).performItemClick(0)
        esperar { clientes.isFinishing }
        // Robolectric does not route the result between these separately built activities, so the
        // picker's code and intent are handed to the list by hand.
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(clientes).resultCode, shadowOf(clientes).resultIntent)
        // The customer's name appears before filtering, which shows the pick was received.
        esperar { activity.binding!!.txtCliente.text.toString() == "Ana" }
        activity.findViewById<View>(R.id.ibFiltrar).performClick()

        esperar { lista.adapter?.count == 1 }
        assertEquals("102", item(lista, 0).numero.get())
    }

    @Test
    fun theListShowsAPageOfThirtyAndLoadsTheNextOneNearItsEnd() {
        // 31 more rows today make 33 in all, more than one page.
        fora { (1..31).forEach { App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "${200 + it}", Date())) } }
        // The first page holds 30 of the 33.
        val (_, lista) = abrir(linhas = 30)

        // Selecting the last loaded row, index 29, brings the list near its end and makes it ask
        // for the next page.
        lista.setSelection(29)
        // Each poll advances the looper by 20 ms so scroll and load callbacks run; the remaining 3
        // rows bring the count to 33.
        esperar { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); lista.adapter.count == 33 }
        val numeros = (0 until 33).map { item(lista, it).numero.get() }
        // The same set with 33 distinct numbers means every stored movement appears exactly once,
        // none lost or repeated across pages.
        assertEquals((listOf("101", "7") + (201..231).map { it.toString() }).toSet(), numeros.toSet())
        assertEquals(33, numeros.distinct().size)
    }

    @Test
    fun inSelectionModeATappedMovementGoesBackToTheCaller() {
        // With habilitarSelecao the tap returns the movement instead of opening its record.
        val (activity, lista) = abrir(Intent().putExtra("habilitarSelecao", true))
        // The position of "7" is looked up because row order is not fixed.
        val pedido = (0 until 2).first { item(lista, it).numero.get() == "7" }
        shadowOf(lista).performItemClick(pedido)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The id travels as an int extra keyed by Movimentacao's class name; -1 would mean it was
        // missing.
        assertEquals(item(lista, pedido).id, shadowOf(activity).resultIntent.getIntExtra(Movimentacao::class.java.name, -1))
    }

    /** Types the digits on the numeric keypad dialog and confirms them. */
    private fun teclar(valor: String) {
        // The keypad is the latest dialog; its buttons are searched in its window's view tree.
        val teclado = ShadowDialog.getLatestDialog().window!!.decorView
        fun botao(texto: String): Button {
            val botoes = ArrayList<View>()
            // findViewsWithText matches text that contains the string, ignoring case, so the exact
            // filter below is needed to tell a digit from a longer label holding it.
            teclado.findViewsWithText(botoes, texto, View.FIND_VIEWS_WITH_TEXT)
            return botoes.filterIsInstance<Button>().first { it.text.toString() == texto }
        }
        // the keypad's buttons get their actions on the next frame (data binding)
        esperar { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); botao("0").hasOnClickListeners() }
        // One click per character, so only digits the keypad shows can be typed.
        valor.forEach { botao(it.toString()).performClick() }
        // Lets the typed digits settle before OK is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // OK is found by its string resource, so it follows the app's text.
        botao(App.getContext().getString(R.string.action_ok)).performClick()
    }

    @Test
    fun anIssuedNfeIsImportedByNumberAndSeriesAndAnUnknownOneIsTold() {
        servidor.iniciar()
        // The server holds one issued NF-e, number 1234, series 2, total 250.0.
        servidor.guardar("movimentacoes/nfe", JsonObject().apply {
            addProperty("Id", "nfe-1234"); addProperty("Modelo", "55"); addProperty("Numero", "1234"); addProperty("Serie", "2")
            addProperty("Total", 250.0); addProperty("Autorizada", true); addProperty("DataHoraEmissao", "17/12/2026 10:00")
        })
        val (activity, lista) = abrir()

        shadowOf(activity).clickMenuItem(R.id.action_importar_nfe)
        // The first keypad takes the number and the second the series; series 3 does not match, so
        // the not-found message comes and the list keeps 2 rows.
        teclar("1234")
        teclar("3")
        esperar { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertEquals("NF-e 1234 série 3 não encontrada.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(2, lista.adapter.count)

        shadowOf(activity).clickMenuItem(R.id.action_importar_nfe)
        teclar("1234")
        teclar("2")
        // The matching import adds the third row, expected at index 2 after today's two.
        esperar { lista.adapter.count == 3 }
        assertEquals("1234", item(lista, 2).numero.get())
        assertEquals(SituacaoMovimentacao.Concluido.descricao, item(lista, 2).situacao.get())
        // The import is stored with origin NotaFiscalEletronica and the server's Id and total.
        val guardada = fora { App.database.movimentacaoDao.findOneByOrigemAndNumeroAndSerie(OrigemMovimentacao.NotaFiscalEletronica, "1234", "2") }
        assertEquals("nfe-1234", guardada!!.idServidor)
        assertEquals(250.0, guardada.valorTotal, 0.001)
    }

    @Test
    fun theStatusSyncStoresTheServersSituationOfEachSentMovement() {
        servidor.iniciar()
        // The server reports sales order pv-7 as cancelled, matching the local movement "7" stored
        // with that server id.
        servidor.guardar("movimentacoes/pedidos_venda", JsonObject().apply {
            addProperty("Id", "pv-7"); addProperty("Numero", "7"); addProperty("Total", 10.0); addProperty("Cancelada", true)
        })
        val (activity, lista) = abrir()
        val pedido = (0 until 2).first { item(lista, it).numero.get() == "7" }

        shadowOf(activity).clickMenuItem(R.id.action_sync)
        // The row's view model updates first and the database is awaited separately, because the
        // two changes need not happen in the same turn.
        esperar { item(lista, pedido).situacao.get() == SituacaoMovimentacao.Cancelado.descricao }
        esperar { fora { App.database.movimentacaoDao.findById(item(lista, pedido).id)!!.situacao } == SituacaoMovimentacao.Cancelado }
        // With two rows the other position is 1 − pedido; "101" has no server id and stays
        // concluded.
        assertEquals(SituacaoMovimentacao.Concluido.descricao, item(lista, 1 - pedido).situacao.get())
    }

    @Test
    fun theMovementsAndProductsReportsArePrinted() {
        // Selects the printer whose output the test reads from ImplementacaoTermica.papel.
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        val papel = ImplementacaoTermica.papel
        // papel is static, so it is cleared under its own lock, the same lock the reads below take
        // while the report is written.
        synchronized(papel) { papel.reset() }
        val (activity, _) = abrir()

        // The paper is not cleared between the two reports, so the count is cumulative: 1 after
        // the movements report, then 1 + 1 = 2 after the products report.
        for ((acao, relatorios) in listOf(R.id.action_imprimir_movimentacoes to 1, R.id.action_imprimir_produtos to 2)) {
            shadowOf(activity).clickMenuItem(acao)
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // each report is one raster image (GS v 0) on the paper
            esperar { synchronized(papel) { rasters(papel.toByteArray()) } == relatorios }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMovementsReportLongerThanItsCanvasIsStillPrinted() {
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        val papel = ImplementacaoTermica.papel
        synchronized(papel) { papel.reset() }
        // about 29 px a row: 200 rows pass the report's 5000 px canvas
        fora { (1..200).forEach { App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "${300 + it}", Date())) } }
        val (activity, _) = abrir(linhas = 30)

        shadowOf(activity).clickMenuItem(R.id.action_imprimir_movimentacoes)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Still exactly one raster, so the long report is printed as a single image.
        esperar { synchronized(papel) { rasters(papel.toByteArray()) } == 1 }
    }

    /**
     * Slides a three-byte window over every start position and counts matches; arrays shorter than
     * three bytes give an empty range and 0.
     */
    private fun rasters(impresso: ByteArray) = (0 until impresso.size - 2).count {
        impresso[it] == 0x1D.toByte() && impresso[it + 1] == 0x76.toByte() && impresso[it + 2] == 0x30.toByte()
    }

    /**
     * Stores a sale of 10.00 to Ana paid by card on the Altania hub terminal, opens its record from the list, taps its
     * payment, accepts the reversal and lets the hub answer the cancellation with [codResp].
     */
    private fun estornarNoTerminal(codResp: String): Triple<MovimentacoesListaActivity, Intent, Int> {
        // Selects the TEF that the reversal flow uses.
        SettingHelper.getInstance(App.getContext()).setString("tef", "elginhub")
        // Sale "104" to Ana of 10.00, paid by one integrated card payment with network, NSU and
        // transaction id t-321; that id is later expected as the terminal's callerid.
        val venda = movimentacao(OrigemMovimentacao.Pdv, "104", Date()).comConsumidor(Consumidor().apply { nome = "Ana" })
            .comPagamentos(listOf(ItemPagamento.criar().comEspeciePagamento(EspeciePagamento.Cartao).comValor(10.0).comValorDigitado(10.0)
                .comOrdem(1).comData(Date()).comTransacaoIntegrada(true).comRede(Rede.criar().comRede("VISA").comNsu("321").comTransacaoId("t-321"))))
        // Saved through the service, which returns the id used to read the payment back later.
        val id = fora { MovimentacaoService.getInstance().salvar(venda) }
        val (lista, linhas) = abrir(linhas = 3)
        shadowOf(linhas).performItemClick((0 until 3).first { item(linhas, it).numero.get() == "104" })

        val pedido = shadowOf(lista).nextStartedActivityForResult
        // The record opens for a result with request code 21, whose result the list later
        // receives.
        assertEquals(listOf(MovimentacaoFichaActivity::class.java.name, 21), listOf(pedido.intent.component!!.className, pedido.requestCode))
        // Kept in the field so @After destroys the record even when an assertion fails.
        val ficha = Robolectric.buildActivity(MovimentacaoFichaActivity::class.java, pedido.intent).setup().also { this.ficha = it }.get()
        // the record loads the movement off the main thread, then shows its payments (the line's tap is bound on the next frame)
        esperar {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Waits until the first payment row is clickable, advancing the looper 20 ms per poll.
            ficha.findViewById<ListView>(R.id.lvPagamentos)?.getChildAt(0)?.hasOnClickListeners() == true
        }
        val pagamentos = ficha.findViewById<ListView>(R.id.lvPagamentos)
        assertEquals(listOf("104", "Ana"), listOf(R.id.txtNumero, R.id.txtCliente).map { ficha.findViewById<TextView>(it).text.toString() })
        // Tapping the payment asks whether to reverse it; the positive button accepts.
        pagamentos.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // peek leaves the start in the queue; the next line then takes it.
        esperar { shadowOf(ficha).peekNextStartedActivityForResult() != null }
        val cancelamento = shadowOf(ficha).nextStartedActivityForResult
        assertEquals(AltaniaConstants.CANCEL_REQUEST_CODE, cancelamento.requestCode)
        // The TRANSACTION extra is JSON whose "transaction" field is itself a JSON string, hence
        // the two parses.
        val transacao = JSONObject(JSONObject(cancelamento.intent.getStringExtra(AltaniaConstants.TRANSACTION)!!).getString("transaction"))
        // The 10.00 payment is sent as "1000", in hundredths, and the callerid is the stored
        // transaction id t-321.
        assertEquals(listOf("1000", "t-321"), listOf(transacao.getString("valor"), transacao.getString("callerid")))
        // Plays the terminal's answer: RESULT_OK with the given reply code and a merchant receipt
        // text.
        shadowOf(ficha).receiveResult(cancelamento.intent, Activity.RESULT_OK, Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", codResp)
            .putExtra(AltaniaConstants.VIA_ESTABELECIMENTO, "CANCELAMENTO VISA 10,00"))
        // Returns what the callers need to forward the record's result and read the payment back.
        return Triple(lista, pedido.intent, id)
    }

    @Test
    fun aPastSalesCardPaymentIsReversedOnItsRecordAndTheListShowsItStoredAsCancelled() {
        // Reply code "0" is the case in which the reversal must go through.
        val (lista, pedido, id) = estornarNoTerminal("0")

        // the save replaces the stored payments: a read in between finds none
        esperar { fora { MovimentacaoService.getInstance().obterPorId(id)!!.pagamentos.singleOrNull()?.cancelado == true } }
        val ficha = ficha!!.get()
        // The record reports success before its result is forwarded to the list.
        esperar { shadowOf(ficha).resultCode == Activity.RESULT_OK }
        shadowOf(lista).receiveResult(pedido, shadowOf(ficha).resultCode, shadowOf(ficha).resultIntent)
        val linhas = lista.findViewById<ListView>(R.id.lvItens)
        // The list row's model must show the payment cancelled, which shows the list reloaded the
        // stored movement.
        esperar { (0 until 3).map { item(linhas, it) }.single { it.id == id }.model!!.pagamentos.singleOrNull()?.cancelado == true }
    }

    @Test
    fun aReversalTheTerminalRefusesLeavesThePaymentStanding() {
        // Same flow with reply code "12" instead of "0".
        val (_, _, id) = estornarNoTerminal("12")

        val aviso = App.getContext().getString(R.string.tef_operacao_cancelada)
        // The record tells of the refusal with tef_operacao_cancelada.
        esperar { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == aviso }
        // The stored payment stays uncancelled and the record's result is RESULT_CANCELED.
        assertFalse(fora { MovimentacaoService.getInstance().obterPorId(id)!!.pagamentos.single().cancelado })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ficha!!.get()).resultCode)
    }
}
