package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.content.DialogInterface
import android.os.Looper
import java.time.Duration
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.ui.prazos.PrazoActivity
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoDecimalBinding
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.payments.TefDefault
import br.com.zendenex.mobile.ui.administradorascartao.AdministradoraCartaoListaActivity
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.SettingHelper
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The payment step of the point of sale against the ERP server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaPagamentoFragmentTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() = servidor.iniciar()

    @After
    fun parar() {
        servidor.parar()
        fora { DadosUsuarioLogado.logout() }
    }

    private fun teclado(vista: View): LayoutTecladoNumericoDecimalBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(vista) as? LayoutTecladoNumericoDecimalBinding
            ?: (vista as? ViewGroup)?.let { grupo -> (0 until grupo.childCount).firstNotNullOfOrNull { teclado(grupo.getChildAt(it)) } }

    /** Types [valor] on the open numeric keypad and confirms it. */
    private fun digitar(valor: Double) {
        val modelo = teclado(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)!!.viewModel!!
        modelo.display.set(valor)
        modelo.salvar()
    }

    /**
     * Opens the point of sale, sells two units of a 10.00 service (to [cliente] when given, as the
     * customer screen sets it) and goes to the payment step.
     */
    private fun abrirPagamento(cliente: Cliente? = null, produto: Boolean = false): PontoVendaActivity {
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
        cliente?.let {
            activity.validarClienteCadastrado(it, null)
            esperar { activity.viewModel.hasClienteCadastrado() }
        }
        activity.venderProduto(ProdutoServico().apply {
            idServidor = "s1"; produtoServicoEmpresaReferencia = "s1"; descricao = "Lavagem"
            unidadeMedida = "UN"; precoVenda = 10.0; this.produto = produto
        }, 2.0)
        esperar { activity.viewModel.total.get() == 20.0 }
        activity.findViewById<View>(R.id.btnPagamento).performClick()
        esperar { (activity.fragmentAtual as? PontoVendaPagamentoFragment)?.view?.findViewById<View>(R.id.btnDinheiro) != null }
        return activity
    }

    /** The cashier of company e1, an administrator (every right of the point of sale). */
    private fun entrarComoAdministrador() = fora {
        App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
        App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa" })
        App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
        DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
    }

    private fun pagarEmDinheiro(activity: PontoVendaActivity, valor: Double) {
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnDinheiro).performClick()
        ShadowLooper.idleMainLooper()
        digitar(valor)
        esperar { activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }
    }

    /** The answer "yes" (or OK) to the open question. */
    private fun confirmarDialogo() {
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun impresso() = synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toByteArray() }

    /** A sale of two units paid in cash and finished, with an M8 printer (its paper emptied) set up. */
    private fun venderComImpressora(produto: Boolean = false): PontoVendaActivity {
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
        entrarComoAdministrador()
        val activity = abrirPagamento(produto = produto)
        pagarEmDinheiro(activity, 20.0)
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment && activity.fragmentAtual!!.view != null && activity.printer != null }
        return activity
    }

    @Test
    fun aCashSaleGivesChangeAndIsPostedAndStoredAsConcluded() {
        val activity = abrirPagamento()
        val tela = activity.fragmentAtual!!.requireView()
        tela.findViewById<View>(R.id.btnDinheiro).performClick()
        ShadowLooper.idleMainLooper()
        digitar(50.0)
        val pagamento = activity.viewModel.obterPagamentoViewModel()!!
        esperar { pagamento.pago.get() == 20.0 }
        assertEquals(30.0, pagamento.troco.get(), 0.001)
        assertEquals(0.0, pagamento.resta.get(), 0.001)

        tela.findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        val dinheiro = postada.getAsJsonArray("Pagamentos").single().asJsonObject
        assertTrue(dinheiro.get("IsDinheiro").asBoolean)
        assertEquals(20.0, dinheiro.get("Valor").asDouble, 0.001)
        assertEquals("Lavagem", postada.getAsJsonArray("Itens").single().asJsonObject.get("ProdutoDescricao").asString)
        val guardada = fora { MovimentacaoService.instance!!.obterPorId(activity.viewModel.getModel().id!!)!! }
        assertEquals(SituacaoMovimentacao.Concluido, guardada.situacao)
    }

    @Test
    fun aCreditSaleGoesToTheCustomerInInstallmentsThatArePosted() {
        entrarComoAdministrador()
        val activity = abrirPagamento(Cliente().apply { pessoaReferencia = "cli-1"; nome = "Maria" })
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnPrazo).performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        digitar(20.0)

        // The installments screen: 2 installments 30 days apart, handed back to the payment step.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrazoActivity::class.java.name, pedido.intent.component!!.className)
        val prazo = Robolectric.buildActivity(PrazoActivity::class.java, pedido.intent).setup().get()
        prazo.findViewById<EditText>(R.id.etNumeroParcelas).setText("2")
        prazo.findViewById<EditText>(R.id.etIntervaloDias).setText("30")
        prazo.findViewById<View>(R.id.btnConfirmar).performClick()
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, shadowOf(prazo).resultIntent)
        val pagamento = activity.viewModel.obterPagamentoViewModel()!!
        esperar { pagamento.resta.get() == 0.0 }

        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        assertEquals("cli-1", postada.get("PessoaReferencia").asString)
        assertEquals(0, postada.getAsJsonArray("Pagamentos").size())
        val parcelas = postada.getAsJsonArray("Parcelas").map { it.asJsonObject }
        assertEquals(listOf(true, true), parcelas.map { it.get("IsPrazo").asBoolean })
        assertEquals(listOf(10.0, 10.0), parcelas.map { it.get("Valor").asDouble })
    }

    @Test
    fun aCancelledSaleHasItsPaymentCancelledAndIsStoredAsCancelled() {
        val activity = abrirPagamento()
        pagarEmDinheiro(activity, 20.0)
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnCancelar).performClick()
        confirmarDialogo()

        // The payment is cancelled first, then the sale is saved as cancelled and the screen closes on OK.
        esperar { activity.viewModel.getModel().situacao == SituacaoMovimentacao.Cancelado && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(!activity.viewModel.obterPagamentoViewModel()!!.hasPagamentoNaoCancelado())
        confirmarDialogo()
        assertTrue(activity.isFinishing)
        val guardada = fora { MovimentacaoService.instance!!.obterPorId(activity.viewModel.getModel().id!!)!! }
        assertEquals(SituacaoMovimentacao.Cancelado, guardada.situacao)
        assertTrue(guardada.pagamentos.all { it.cancelado })
    }

    @Test
    fun theFinishedSalesReceiptIsPrintedAsTheServerIssuedIt() {
        val activity = venderComImpressora()
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnImprimir).performClick()
        esperar { String(impresso(), charset("IBM850")).contains("Lavagem") }
        assertTrue(String(impresso(), charset("IBM850")).contains("20.00") || String(impresso(), charset("IBM850")).contains("20,00"))
    }

    @Test
    fun theDrawerOpensFromTheFinishedSale() {
        val activity = venderComImpressora()
        val gaveta = activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnGaveta)
        assertEquals(View.VISIBLE, gaveta.visibility)
        gaveta.performClick()
        // ESC p: the drawer kick on pin 2.
        esperar { impresso().toList().windowed(3).contains(listOf<Byte>(0x1B, 0x70, 0)) }
    }

    @Test
    fun aTicketIsPrintedForEachUnitOfAProductSold() {
        val activity = venderComImpressora(produto = true)
        ShadowLog.clear()
        activity.imprimirtickets()
        confirmarDialogo()
        val bitmaps = { ShadowLog.getLogsForTag("ElginM8Printer").count { it.msg.startsWith("Termica.ImprimeBitmap") } }
        esperar { bitmaps() >= 2 }
        Thread.sleep(3000)
        assertEquals(2, bitmaps())
    }

    @Test
    fun aCardTakenOnASeparatePosIsRecordedWithItsAdministratorAndPosted() {
        val activity = abrirPagamento()
        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        esperar { fragmento.tef is TefDefault }
        fragmento.requireView().findViewById<View>(R.id.btnCartao).performClick()
        ShadowLooper.idleMainLooper()
        digitar(20.0)

        // No TEF: the administrator's card network is picked on its screen.
        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdministradoraCartaoListaActivity::class.java.name, pedido.intent.component!!.className)
        val tela = Robolectric.buildActivity(AdministradoraCartaoListaActivity::class.java, pedido.intent).setup().get()
        val lista = tela.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        esperar { lista.adapter?.count == 2 }
        assertEquals("Cielo: Visa - Crédito", lista.adapter.getItem(0))
        lista.performItemClick(null, 0, 0)
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, shadowOf(tela).resultIntent)
        esperar { fragmento.tef != null && activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }

        fragmento.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val cartao = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject.getAsJsonArray("Pagamentos").single().asJsonObject
        assertTrue(cartao.get("IsCartaoPos").asBoolean)
        assertEquals("adm-cielo", cartao.get("AdministradoraCartaoReferencia").asString)
        assertEquals(20.0, cartao.get("Valor").asDouble, 0.001)
    }

    /** Sends the 20.00 due to the pagamento móvel terminal of PDV 3; the charge waits there. */
    private fun cobrarNoTerminal(activity: PontoVendaActivity): JsonObject {
        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        fragmento.requireView().findViewById<View>(R.id.btnPagamentoMovel).performClick()
        ShadowLooper.idleMainLooper()
        digitar(20.0)
        esperar { fragmento.idTransacao.isNotEmpty() && ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val cobranca = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject
        assertEquals(listOf(20.0, 3.0), listOf(cobranca.get("Valor").asDouble, cobranca.get("NumeroPdv").asDouble))
        return cobranca
    }

    @Test
    fun aChargeTakenOnThePosTerminalBecomesTheSalesPayment() {
        SettingHelper.getInstance(App.getContext()).setInt("numeroCaixa", 3)
        val activity = abrirPagamento()
        val cobranca = cobrarNoTerminal(activity)

        // The terminal takes the card (state 4) and records it; the PDV's polling picks it up.
        cobranca.add("Historicos", JsonParser.parseString("""[{"SituacaoTransacao": {"Codigo": "4"}}]"""))
        cobranca.add("PagamentoTransacao", JsonParser.parseString("""{"Debito": true, "Rede": "ELO", "Nsu": "123", "Valor": 20.0}"""))
        servidor.guardar("pagamento-movel/transacoes", cobranca)
        // It polls every 5 s of the main looper's clock.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }

        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val cartao = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject.getAsJsonArray("Pagamentos").single().asJsonObject
        assertEquals(listOf("ELO", "123"), listOf(cartao.get("Rede").asString, cartao.get("Nsu").asString))
        assertEquals(20.0, cartao.get("Valor").asDouble, 0.001)
    }

    @Test
    fun aChargeAwaitedOnThePosTerminalCanBeCancelled() {
        SettingHelper.getInstance(App.getContext()).setInt("numeroCaixa", 3)
        val activity = abrirPagamento()
        cobrarNoTerminal(activity)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        esperar { fragmento.idTransacao.isEmpty() }
        val historicos = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject.getAsJsonArray("Historicos")
        assertEquals("3", historicos.last().asJsonObject.getAsJsonObject("SituacaoTransacao").get("Codigo").asString)
        assertEquals(20.0, activity.viewModel.obterPagamentoViewModel()!!.resta.get(), 0.001)
    }
}
