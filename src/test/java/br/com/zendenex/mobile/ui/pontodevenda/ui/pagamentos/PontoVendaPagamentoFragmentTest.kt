/*
 * Drives the point of sale end to end under Robolectric. A test logs a cashier in (rows put into
 * App.database, or synced from the test server), opens PontoVendaActivity, sells items through
 * venderProduto, a product code or a DAV import, then moves to the payment fragment. There it pays
 * in cash, on credit, by card, on the terminal or by wallet, and finishes or cancels the sale. It
 * then reads what the app sent to servidor or wrote to ImplementacaoTermica.papel. The helpers
 * must be called in that order: digitar needs a keypad dialog to be the latest alert dialog. State
 * shared across a test sits in servidor, the logged-in user, the paper buffer, SettingHelper
 * settings and carteiras.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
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
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.ui.clientes.lista.ClientesListaActivity
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.EmpresaService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.pontodevenda.ui.consumidores.PontoVendaConsumidorFragment
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.ui.prazos.PrazoActivity
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoDecimalBinding
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.payments.TefDefault
import br.com.zendenex.mobile.payments.paygo.TefPayGo
import br.com.zendenex.mobile.ui.administradorascartao.AdministradoraCartaoListaActivity
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.mobile.utils.HelperHash
import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.ui.pagamentoqrcode.PagamentoQrCodeActivity
import br.com.zendenex.stubs.server.ServidorShipay
import android.widget.Button
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.CheckBox
import org.robolectric.shadows.ShadowToast
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedMessageQueue
import org.robolectric.shadow.api.Shadow

/** The point of sale's sale and payment steps against the ERP server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaPagamentoFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server object. Tests
     * seed it with guardar and read back what the app posted with obter.
     */
    private val servidor = ServidorDeTeste()

    /**
     * Runs before every test, so the server is up before any activity or service is built.
     */
    @Before
    fun iniciar() = servidor.iniciar()

    @After
    fun parar() {
        // The server is stopped first and the logout comes after it, so the next test starts with
        // no user logged in.
        servidor.parar()
        fora { DadosUsuarioLogado.logout() }
    }

    /**
     * If the view's own binding is the numeric keypad's, that binding is returned. Otherwise the
     * children are searched depth-first and the first keypad found wins. The result is null for a
     * leaf view or a tree without a keypad.
     */
    private fun teclado(vista: View): LayoutTecladoNumericoDecimalBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(vista) as? LayoutTecladoNumericoDecimalBinding
            ?: (vista as? ViewGroup)?.let { grupo -> (0 until grupo.childCount).firstNotNullOfOrNull { teclado(grupo.getChildAt(it)) } }

    /** Types [valor] on the open numeric keypad and confirms it. */
    private fun digitar(valor: Double) {
        // The latest alert dialog must be the keypad. If it is not, one of the !! throws and the
        // test fails here rather than typing into the wrong dialog.
        val modelo = teclado(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)!!.viewModel!!
        // Setting the display sets the amount in one step instead of pressing digit keys, and
        // salvar then confirms that amount.
        modelo.display.set(valor)
        modelo.salvar()
    }

    /**
     * Opens the point of sale, sells two units of a 10.00 service, or each price of [itens] in its
     * quantity as a service of its own (to [cliente] when given, as the customer screen sets it),
     * and goes to the payment step once the sale's total is [total].
     */
    internal fun abrirPagamento(cliente: Cliente? = null, produto: Boolean = false, impressora: String? = null,
                                itens: List<Pair<Double, Double>> = listOf(10.0 to 2.0), total: Double = 20.0): PontoVendaActivity {
        // setup creates, starts and resumes the activity. The controller is kept in controle so
        // that a test can pause and resume this same activity later.
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().also { controle = it }.get()
        // The sale fragment must be current and its total view built before any item is sold.
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
        // With a customer, validarClienteCadastrado is called the way the customer screen calls
        // it, and selling waits until the view model holds a registered customer.
        cliente?.let {
            activity.validarClienteCadastrado(it, null)
            esperar { activity.viewModel.hasClienteCadastrado() }
        }
        // Each pair (price, quantity) becomes a product of its own, s1, s2 and so on, so the lines
        // never merge. The default 10.0 to 2.0 gives one line of 10.00 x 2 = 20.00, which is the
        // default total.
        itens.forEachIndexed { indice, (preco, quantidade) ->
            activity.venderProduto(ProdutoServico().apply {
                // produtoServicoReferencia repeats idServidor, which is why the cash sale test
                // finds s1 as the posted item's ProdutoServicoEmpresaReferencia.
                idServidor = "s${indice + 1}"; produtoServicoReferencia = idServidor; produtoServicoEmpresaReferencia = "e1"; descricao = "Lavagem"
                unidadeMedida = "UN"; precoVenda = preco; this.produto = produto; impressoraReferencia = impressora
            }, quantidade)
            esperar { activity.viewModel.getItensViewModel().size == indice + 1 }
        }
        // The comparison is exact on doubles, so total must be exactly the value the view model
        // computes, such as 119.7 for 39.9 x 3.
        esperar { activity.viewModel.total.get() == total }
        activity.findViewById<View>(R.id.btnPagamento).performClick()
        // The cash button existing in the payment fragment's view means the fragment has been
        // swapped in and inflated.
        esperar { (activity.fragmentAtual as? PontoVendaPagamentoFragment)?.view?.findViewById<View>(R.id.btnDinheiro) != null }
        return activity
    }

    /** The lifecycle of the point of sale that [abrirPagamento] opened last. */
    private var controle: ActivityController<PontoVendaActivity>? = null

    /** The cashier of company e1, an administrator (every right of the point of sale). */
    internal fun entrarComoAdministrador(shipay: Boolean = false) = fora {
        // A company that uses Shipay gets its keys from the server with the companies' sync.
        if (shipay) servidor.guardar("empresas", JsonParser.parseString(
            """{"Id":"e1","Ativo":true,"Nome":"Loja","Telefone":"1133330000","ShipayAccessKey":"ak","ShipaySecretKey":"sk"}""").asJsonObject)
        // With Shipay, company e1 and its keys only reach the local database through this sync of
        // the record stored just above. Without it, the company is inserted directly with no keys.
        if (shipay) EmpresaService.getInstance()!!.sincronizar()
        else App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja"; telefone = "1133330000" })
        // The user row, the company configuration and the logged-in user all use u1 and e1,
        // matching the company set up above. comAdmin(true) makes no profile rights needed.
        App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa" })
        App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
        DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
    }

    internal fun pagarEmDinheiro(activity: PontoVendaActivity, valor: Double) {
        // The payment fragment must already be current, as abrirPagamento leaves it.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnDinheiro).performClick()
        // Lets the keypad dialog opened by the click show before digitar looks for it.
        ShadowLooper.idleMainLooper()
        digitar(valor)
        // The wait ends only once nothing remains due, so valor must cover the amount still open.
        esperar { activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }
    }

    /** The answer "yes" (or OK) to the open question. */
    internal fun confirmarDialogo() {
        // The latest dialog must be an AppCompat AlertDialog, or the cast below throws.
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the positive button posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Copies the paper under the lock of papel, the same lock venderComImpressora takes to reset
     * it, so each call gives a snapshot of all bytes written so far.
     */
    private fun impresso() = synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toByteArray() }

    /** A sale of two units (or [itens], worth [total]) paid in cash and finished, with an M8 printer (its paper emptied) or another [tipo] set up. */
    private fun venderComImpressora(produto: Boolean = false, impressora: String? = null, tipo: String = "m8_printer",
                                    itens: List<Pair<Double, Double>> = listOf(10.0 to 2.0), total: Double = 20.0): PontoVendaActivity {
        // The printer type is set before the activity exists, so the activity is built with that
        // printer type already stored.
        SettingHelper.getInstance(App.getContext()).setString("printerType", tipo)
        // Empties the paper so that checks on impresso see only this sale's output.
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
        entrarComoAdministrador()
        val activity = abrirPagamento(produto = produto, impressora = impressora, itens = itens, total = total)
        pagarEmDinheiro(activity, total)
        // Cash covers exactly total, so no change is due and the sale can be finished at once.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        // The wait also needs activity.printer, so callers can print right away.
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment && activity.fragmentAtual!!.view != null && activity.printer != null }
        return activity
    }

    @Test
    fun aCashSaleGivesChangeAndIsPostedAndStoredAsConcluded() {
        // 39.9 x 3 = 119.7, on one line.
        val activity = abrirPagamento(itens = listOf(39.9 to 3.0), total = 119.7)
        val tela = activity.fragmentAtual!!.requireView()
        tela.findViewById<View>(R.id.btnDinheiro).performClick()
        ShadowLooper.idleMainLooper()
        digitar(120.0)
        val pagamento = activity.viewModel.obterPagamentoViewModel()!!
        // Although 120.00 was typed, the amount paid counts only the 119.70 due; the rest is
        // change.
        esperar { pagamento.pago.get() == 119.7 }
        // 120.0 - 119.7 is 0.29999999999999716 as a double: the change is R$ 0,30, not a cent short
        assertEquals(0.3, pagamento.troco.get(), 0.0)
        // Nothing remains due; the tolerance allows for floating-point error.
        assertEquals(0.0, pagamento.resta.get(), 0.001)

        tela.findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        // The newest posted movement is taken as this sale's.
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        // single fails if the cash payment was posted more than once or not at all.
        val dinheiro = postada.getAsJsonArray("Pagamentos").single().asJsonObject
        assertTrue(dinheiro.get("IsDinheiro").asBoolean)
        assertEquals(119.7, dinheiro.get("Valor").asDouble, 0.001)
        val item = postada.getAsJsonArray("Itens").single().asJsonObject
        assertEquals("Lavagem", item.get("ProdutoDescricao").asString)
        // The item carries the product's reference, not its company's.
        assertEquals("s1", item.get("ProdutoServicoEmpresaReferencia").asString)
        // Read back from local storage by the sale's own id, the stored situation is concluded and
        // not pending.
        val guardada = fora { MovimentacaoService.instance!!.obterPorId(activity.viewModel.getModel().id!!)!! }
        assertEquals(SituacaoMovimentacao.Concluido, guardada.situacao)
    }

    @Test
    fun weighedLinesAreChargedTheSaleScreensTotalWhileEachLineShowsItsOwnCutValue() {
        // 39,90 the kilo: 3,000 + 0,700 + 0,333 + 2,999 + 0,125 kg, lines of 119,70 27,93 13,28 119,66 4,98 (285,55 added
        // up); the sale, stored and sent, is their exact values' sum cut: 285,56, and so is what the payment step asks.
        val activity = abrirPagamento(itens = listOf(3.0, 0.7, 0.333, 2.999, 0.125).map { 39.9 to it }, total = 285.56)
        // The payment step asks the sale screen's 285.56, not the 285.55 that the cut lines add up
        // to.
        assertEquals(285.56, activity.viewModel.obterPagamentoViewModel()!!.total.get(), 0.0)
        // Line index 3 is 2.999 kg: 39.9 x 2.999 = 119.6601, cut to 119.66.
        assertEquals(119.66, activity.viewModel.getItensViewModel()[3].total.get(), 0.0)
    }

    /** The open question's or alert's text. */
    private fun mensagem() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aCreditSaleGoesToTheCustomerInInstallmentsThatArePostedAndItsReceiptsPrinted() {
        // The same printer setup as venderComImpressora, done here because this test pays on
        // credit and not in cash.
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
        entrarComoAdministrador()
        // The customer is given when the sale opens, so the credit button goes straight to the
        // amount.
        val activity = abrirPagamento(Cliente().apply { pessoaReferencia = "cli-1"; nome = "Maria" })
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnPrazo).performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The whole 20.00 goes on credit.
        digitar(20.0)

        // The installments screen: 2 installments 30 days apart, handed back to the payment step.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        // The credit amount leads to the installments screen; its intent is opened below as a real
        // PrazoActivity.
        assertEquals(PrazoActivity::class.java.name, pedido.intent.component!!.className)
        // Built from the same intent, the installments screen gets the extras the payment step
        // sent.
        val prazo = Robolectric.buildActivity(PrazoActivity::class.java, pedido.intent).setup().get()
        prazo.findViewById<EditText>(R.id.etNumeroParcelas).setText("2")
        prazo.findViewById<EditText>(R.id.etIntervaloDias).setText("30")
        prazo.findViewById<View>(R.id.btnConfirmar).performClick()
        // The installments screen's result is delivered back to the point of sale as if it had
        // returned.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, shadowOf(prazo).resultIntent)
        val pagamento = activity.viewModel.obterPagamentoViewModel()!!
        esperar { pagamento.resta.get() == 0.0 }

        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        assertEquals("cli-1", postada.get("PessoaReferencia").asString)
        // The sale posts no payment, only installments: 20.00 in 2 gives 10.00 each below.
        assertEquals(0, postada.getAsJsonArray("Pagamentos").size())
        val parcelas = postada.getAsJsonArray("Parcelas").map { it.asJsonObject }
        assertEquals(listOf(true, true), parcelas.map { it.get("IsPrazo").asBoolean })
        assertEquals(listOf(10.0, 10.0), parcelas.map { it.get("Valor").asDouble })

        // Once issued, the installments' receipts: the shop's copy to sign and the customer's.
        esperar { mensagem() == App.getContext().getString(R.string.pergunta_imprimir_comprovantes_prazo) }
        // Answers yes to printing the installments' receipts.
        confirmarDialogo()
        // Both copies must be on the paper; the text is read in the IBM850 charset.
        esperar { String(impresso(), charset("IBM850")).let { it.contains("Via Estabelecimento") && it.contains("Via Consumidor") } }
        assertTrue(String(impresso(), charset("IBM850")).contains("dividido em 2 parcelas"))
    }

    /** Cashier u1 of company e1 (not an administrator), with the rights that [direitos] gives profile p1. */
    private fun entrarComoCaixa(direitos: Perfil.() -> Unit = {}) = fora {
        // The company has no phone, unlike the administrator's setup.
        App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
        // direitos runs inside apply, so the rights are set on profile p1 before it is inserted.
        App.database.perfilDao.insertAll(Perfil().apply { idServidor = "p1"; descricao = "Caixa"; direitos() })
        App.database.usuarioDao.insertAll(Usuario.criar().comUsuarioReferencia("u1").comNome("Caixa").comAtivo(true))
        App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
        // Not an administrator: the user's rights come only from profile p1.
        DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comUsuarioReferencia("u1").comEmpresaReferencia("e1").comPerfilReferencia("p1"))
    }

    @Test
    fun aCreditSaleWithoutARegisteredCustomerAsksForOneWhoseOverdueAmountAndCreditLimitAreChecked() {
        // Viewing people, selling on credit and going beyond a customer's limit are all allowed
        // here.
        entrarComoCaixa { pessoasVisualizar = true; pontoVendaVenderPrazo = true; pontoVendaUltrapassarLimiteCredito = true }
        // The server's customers, synced: Rui owes an installment due last January, Joana's open one takes 95.00 of her 100.00 limit.
        fun cliente(id: String, nome: String, limite: Double, parcela: Double, vencimento: String) {
            // Each customer is stored on the server with its credit limit.
            servidor.guardar("pessoas/clientes", JsonParser.parseString("""{"Id":"$id","Ativo":true,"Nome":"$nome","LimiteCredito":$limite}""").asJsonObject)
            // Each customer also gets a movement on the server holding one credit installment, of
            // which the app learns the amount owed.
            servidor.guardar("movimentacoes", JsonParser.parseString(
                """{"PessoaReferencia":"$id","Parcelas":[{"IsPrazo":true,"Valor":$parcela,"Vencimento":"$vencimento"}]}""").asJsonObject)
        }
        // Limit 0 and 50.00 owed on an installment already due.
        cliente("cli-3", "Rui", 0.0, 50.0, "10/01/2026 00:00")
        // Limit 100.00 with 95.00 taken by an installment not yet due, leaving 5.00.
        cliente("cli-4", "Joana", 100.0, 95.0, "10/01/2099 00:00")
        // The local ids of both customers after the sync, read in the order cli-3, cli-4.
        val (rui, joana) = fora {
            ClienteService.getInstance()!!.sincronizar(50)
            listOf("cli-3", "cli-4").map { ClienteService.getInstance()!!.obterPorPessoaReferencia(it)!!.id }
        }
        // The default sale of 20.00, with no customer yet.
        val activity = abrirPagamento()
        // Each pick starts from the credit button, as the warning of a missing customer shows
        // every time.
        fun escolher(cliente: Int) {
            activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnPrazo).performClick()
            // Without a registered customer, credit first asks for one.
            esperar { mensagem() == App.getContext().getString(R.string.aviso_informar_cliente_cadastrado) }
            confirmarDialogo()
            esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val pedido = shadowOf(activity).nextStartedActivityForResult
            // Confirming opens the customer list.
            assertEquals(ClientesListaActivity::class.java.name, pedido.intent.component!!.className)
            // The list's answer carries the chosen customer's local id under the Cliente class
            // name.
            shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, android.content.Intent().putExtra(Cliente::class.java.name, cliente))
        }
        // Rui is overdue: warned, and not taken, as selling to defaulters is off.
        escolher(rui)
        // The amount overdue is shown formatted as currency: 50.00.
        esperar { mensagem() == App.getContext().getString(R.string.aviso_valor_atraso, HelperNumber.toCurrency(50.0)) }
        confirmarDialogo()
        // After the overdue warning the customer is not kept on the sale.
        assertTrue(!activity.viewModel.hasClienteCadastrado())

        // Joana's 5.00 left of her limit is less than the 20.00 due: warned; a cashier allowed beyond it goes on to the credit amount.
        escolher(joana)
        // 100.00 - 95.00 = 5.00 left, shown against the 20.00 due.
        esperar { mensagem() == App.getContext().getString(R.string.aviso_valor_saldo_atual, HelperNumber.toCurrency(5.0)) }
        confirmarDialogo()
        // Because going beyond the limit is allowed, the customer is kept and the credit keypad
        // opens.
        esperar { activity.viewModel.hasClienteCadastrado() && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        digitar(20.0)
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrazoActivity::class.java.name, pedido.intent.component!!.className)
        // The installments screen receives the chosen customer as a Consumidor.
        assertEquals("Joana", (pedido.intent.getSerializableExtra(Consumidor::class.java.name) as Consumidor).nome)
    }

    @Test
    fun sellingOnCreditAndBeyondTheCustomersLimitNeedTheirRights() {
        // No rights at all in profile p1.
        entrarComoCaixa()
        // The limit and its balance are set on the customer itself, so no server data is needed.
        val activity = abrirPagamento(Cliente().apply { pessoaReferencia = "cli-4"; nome = "Joana"; limiteCredito = 100.0; saldoLimiteCredito = 5.0 })
        val prazo = activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnPrazo)
        // The cashier may not sell on credit: refused before the amount is asked.
        prazo.performClick()
        // Refused before any amount is typed.
        esperar { mensagem() == "Acesso negado!" }
        // No keypad was ever opened.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null)
        confirmarDialogo()

        // On credit, but not beyond her limit (kept while the sale is saved): 20.00 against her 5.00 left is refused, 5.00 goes on.
        DadosUsuarioLogado.perfilUsuarioLogado!!.pontoVendaVenderPrazo = true
        // Selling on credit is now granted on the logged-in profile, while going beyond the limit
        // still is not.
        prazo.performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // 20.00 against 5.00 left is beyond the limit.
        digitar(20.0)
        esperar { mensagem() == "Acesso negado!" }
        // The refusal means no installments screen was started.
        assertTrue(shadowOf(activity).peekNextStartedActivityForResult() == null)
        confirmarDialogo()
        prazo.performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // 5.00 fits the balance exactly, so the installments screen opens.
        digitar(5.0)
        assertEquals(PrazoActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aCancelledSaleHasItsPaymentCancelledAndIsStoredAsCancelled() {
        // No user is logged in by this test.
        val activity = abrirPagamento()
        pagarEmDinheiro(activity, 20.0)
        // Cancels the sale after a full cash payment, then confirms the question.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnCancelar).performClick()
        confirmarDialogo()

        // The payment is cancelled first, then the sale is saved as cancelled and the screen closes on OK.
        esperar { activity.viewModel.getModel().situacao == SituacaoMovimentacao.Cancelado && ShadowDialog.getLatestDialog()?.isShowing == true }
        // No payment is left uncancelled.
        assertTrue(!activity.viewModel.obterPagamentoViewModel()!!.hasPagamentoNaoCancelado())
        // OK on the final message closes the screen.
        confirmarDialogo()
        assertTrue(activity.isFinishing)
        val guardada = fora { MovimentacaoService.instance!!.obterPorId(activity.viewModel.getModel().id!!)!! }
        assertEquals(SituacaoMovimentacao.Cancelado, guardada.situacao)
        // Every stored payment is marked cancelled, not only the sale.
        assertTrue(guardada.pagamentos.all { it.cancelado })
    }

    @Test
    fun theFinishedSalesReceiptIsPrintedAsTheServerIssuedIt() {
        // 0,333 x 39,90 is 13.2867: the line shows 13,28 and the sale 93,08 (13.2867 + 79.80, cut), not rounded up.
        val activity = venderComImpressora(itens = listOf(39.9 to 0.333, 39.9 to 2.0), total = 93.08)
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnImprimir).performClick()
        // Printing is checked once the item's name appears on the paper.
        esperar { String(impresso(), charset("IBM850")).contains("Lavagem") }
        val recibo = String(impresso(), charset("IBM850"))
        // Each line is used as a regular expression: " +" allows any run of spaces before the
        // amount, and each "." matches any character.
        for (linha in listOf("0.333 x 39.90 +13.28", "TOTAL +93.08")) assertTrue(linha, recibo.contains(Regex(linha)))
        // The NFC-e the server issued carries the same total as the printed receipt.
        assertEquals(93.08, servidor.obter("nfce").asJsonArray.last().asJsonObject.get("Total").asDouble, 0.0)
    }

    @Test
    fun theFinishedSalesReceiptOnANetworkPrinterReachesThePrintService() {
        // A network printer sends the receipt to the server's print service instead of the paper.
        val activity = venderComImpressora(tipo = "lan_printer")
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnImprimir).performClick()
        // runCatching counts a failing obter as nothing printed yet; the wait ends at exactly one
        // print request.
        esperar { runCatching { servidor.obter("impressao/imprimir").asJsonArray.size() }.getOrNull() == 1 }
        // The request's JSON includes the item's description.
        assertTrue(servidor.obter("impressao/imprimir").toString().contains("Lavagem"))
    }

    @Test
    fun theDrawerOpensFromTheFinishedSale() {
        val activity = venderComImpressora()
        val gaveta = activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnGaveta)
        // The drawer button shows on the finished sale with the M8 printer.
        assertEquals(View.VISIBLE, gaveta.visibility)
        gaveta.performClick()
        // ESC p: the drawer kick on pin 2.
        esperar { impresso().toList().windowed(3).contains(listOf<Byte>(0x1B, 0x70, 0)) }
    }

    @Test
    fun aTicketIsPrintedForEachUnitOfAProductSold() {
        val activity = venderComImpressora(produto = true)
        // Clears the logs so only this run's printed images are counted.
        ShadowLog.clear()
        activity.imprimirtickets()
        // Confirms the question about printing tickets.
        confirmarDialogo()
        // Each ticket printed shows up as one ImprimeBitmap log line of the printer's tag.
        val bitmaps = { ShadowLog.getLogsForTag("ElginM8Printer").count { it.msg.startsWith("Termica.ImprimeBitmap") } }
        // Two units sold give two tickets.
        esperar { bitmaps() >= 2 }
        // The pause gives any extra ticket time to print, so the exact count below also proves no
        // third one came.
        Thread.sleep(3000)
        assertEquals(2, bitmaps())
    }

    /** Taps the payment step's card button and types [valor]. */
    private fun tocarCartao(fragmento: PontoVendaPagamentoFragment, valor: Double) {
        // The view must be the payment fragment's.
        fragmento.requireView().findViewById<View>(R.id.btnCartao).performClick()
        ShadowLooper.idleMainLooper()
        digitar(valor)
    }

    @Test
    fun theTicketsOfAProductMadeWhereConsumptionLabelsArePrintedAreTheImagesTheServerDraws() {
        // The server's production environment amb-1 has its tickets printed as consumption labels.
        servidor.guardar("restaurantemobile/ambientesproducao", JsonParser.parseString(
            """{"Id":"amb-1","Descricao":"Cozinha","ImprimirEmFormadoDeEtiquetaDeConsumo":true}""").asJsonObject)
        // The product is tied to amb-1 through its printer reference.
        val activity = venderComImpressora(produto = true, impressora = "amb-1")
        ShadowLog.clear()
        activity.imprimirtickets()
        confirmarDialogo()
        esperar { ShadowLog.getLogsForTag("ElginM8Printer").count { it.msg.startsWith("Termica.ImprimeBitmap") } >= 2 }
        // One ticket image per unit was asked of the server, each for the item's description.
        assertEquals(listOf("Lavagem", "Lavagem"), servidor.obter("tickets").asJsonArray.map { it.asJsonObject.get("Descricao").asString })
    }

    @Test
    fun aCardTakenOnASeparatePosIsRecordedWithItsAdministratorAndPosted() {
        val activity = abrirPagamento()
        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        // With no TEF setting the payment step uses TefDefault.
        esperar { fragmento.tef is TefDefault }
        tocarCartao(fragmento, 20.0)

        // No TEF: the administrator's card network is picked on its screen.
        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult
        // Without TEF, the card leads to the list of card administrators.
        assertEquals(AdministradoraCartaoListaActivity::class.java.name, pedido.intent.component!!.className)
        // On a device the intent is parcelled on its way: its extras must be ones a Parcel carries.
        val parcela = Parcel.obtain().apply { pedido.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The screen is built from the intent read back from the parcel, so an extra a Parcel
        // cannot carry fails here.
        val tela = Robolectric.buildActivity(AdministradoraCartaoListaActivity::class.java, Intent.CREATOR.createFromParcel(parcela)).setup().get()
        // The list is the first child of the screen's content view.
        val lista = tela.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        esperar { lista.adapter?.count == 2 }
        // Each entry reads administrator, network and credit or debit; the first entry is the one
        // picked.
        assertEquals("Cielo: Visa - Crédito", lista.adapter.getItem(0))
        lista.performItemClick(null, 0, 0)
        // The administrator chosen goes back to the payment step as the list's result.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, shadowOf(tela).resultIntent)
        // Fully paid by the card taken on the separate POS.
        esperar { fragmento.tef != null && activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }

        fragmento.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val cartao = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject.getAsJsonArray("Pagamentos").single().asJsonObject
        // Posted as a card on a POS, with the first entry's administrator and the full 20.00.
        assertTrue(cartao.get("IsCartaoPos").asBoolean)
        assertEquals("adm-cielo", cartao.get("AdministradoraCartaoReferencia").asString)
        assertEquals(20.0, cartao.get("Valor").asDouble, 0.001)
    }

    @Test
    fun aCardOnATerminalThatIsNotReadyWaitsPausingWithoutFloodingTheScreen() {
        // Chooses the PayGo TEF before the activity is built, so the fragment picks it up.
        SettingHelper.getInstance(App.getContext()).setString("tef", "paygo")
        val activity = abrirPagamento()
        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        esperar { fragmento.tef is TefPayGo }
        tocarCartao(fragmento, 20.0)
        ShadowLooper.idleMainLooper()
        // Waiting on the terminal shows a progress dialog.
        assertTrue(ShadowDialog.getLatestDialog() is android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing)
        // The worker checks the terminal every 200 ms: a second leaves a handful of messages behind.
        Thread.sleep(1000)
        // The number of messages left in the main looper's queue after that second.
        val fila = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue).internalGetSize()
        // Cleared only after the queue size is read.
        fragmento.tef = null
        // Checking every 200 ms gives about 5 checks in a second; 20 leaves room and still catches
        // messages piling up.
        assertTrue("$fila messages queued", fila < 20)
    }

    /** Sends the 20.00 due to the pagamento móvel terminal of PDV 3; the charge waits there. */
    private fun cobrarNoTerminal(activity: PontoVendaActivity): JsonObject {
        // Needs the payment fragment current and, in the callers, numeroCaixa set to 3 before the
        // activity opened.
        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        fragmento.requireView().findViewById<View>(R.id.btnPagamentoMovel).performClick()
        ShadowLooper.idleMainLooper()
        digitar(20.0)
        // A transaction id and an AlertDialog both mean the charge was sent and the app is
        // waiting.
        esperar { fragmento.idTransacao.isNotEmpty() && ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        // single fails unless exactly one charge was sent.
        val cobranca = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject
        // The charge carries the 20.00 due and the point of sale number 3 taken from the
        // numeroCaixa setting.
        assertEquals(listOf(20.0, 3.0), listOf(cobranca.get("Valor").asDouble, cobranca.get("NumeroPdv").asDouble))
        return cobranca
    }

    @Test
    fun aChargeTakenOnThePosTerminalBecomesTheSalesPayment() {
        // This number becomes the charge's NumeroPdv.
        SettingHelper.getInstance(App.getContext()).setInt("numeroCaixa", 3)
        val activity = abrirPagamento()
        val cobranca = cobrarNoTerminal(activity)

        // The terminal takes the card (state 4) and records it; the PDV's polling picks it up.
        cobranca.add("Historicos", JsonParser.parseString("""[{"SituacaoTransacao": {"Codigo": "4"}}]"""))
        // The card's details are what the posted payment is expected to carry.
        cobranca.add("PagamentoTransacao", JsonParser.parseString("""{"Debito": true, "Rede": "ELO", "Nsu": "123", "Valor": 20.0}"""))
        // Stores the updated transaction on the server, where the app's polling reads it.
        servidor.guardar("pagamento-movel/transacoes", cobranca)
        // It polls every 5 s of the main looper's clock.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }

        // Fully paid on the terminal, so the sale can be finished.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val cartao = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject.getAsJsonArray("Pagamentos").single().asJsonObject
        // The network and NSU posted are the ones the terminal recorded.
        assertEquals(listOf("ELO", "123"), listOf(cartao.get("Rede").asString, cartao.get("Nsu").asString))
        assertEquals(20.0, cartao.get("Valor").asDouble, 0.001)
    }

    @Test
    fun aChargeAwaitedOnThePosTerminalCanBeCancelled() {
        // The same setup as the successful charge.
        SettingHelper.getInstance(App.getContext()).setInt("numeroCaixa", 3)
        val activity = abrirPagamento()
        cobrarNoTerminal(activity)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        // Cancelling clears the transaction id in the fragment.
        esperar { fragmento.idTransacao.isEmpty() }
        val historicos = servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject.getAsJsonArray("Historicos")
        // The app adds a history entry to the server's transaction; the last one has code 3.
        assertEquals("3", historicos.last().asJsonObject.getAsJsonObject("SituacaoTransacao").get("Codigo").asString)
        // Nothing was paid: the full 20.00 is still due.
        assertEquals(20.0, activity.viewModel.obterPagamentoViewModel()!!.resta.get(), 0.001)
    }

    @Test
    fun aChargeTakenOnThePosTerminalAfterAPauseClosesTheWaitingDialog() {
        SettingHelper.getInstance(App.getContext()).setInt("numeroCaixa", 3)
        val activity = abrirPagamento()
        val cobranca = cobrarNoTerminal(activity)
        // Keeps the waiting dialog shown before the pause, as the one to check below.
        val espera = ShadowDialog.getLatestDialog()
        // Pauses and resumes this same activity through the controller abrirPagamento kept.
        controle!!.pause().resume()

        cobranca.add("Historicos", JsonParser.parseString("""[{"SituacaoTransacao": {"Codigo": "4"}}]"""))
        cobranca.add("PagamentoTransacao", JsonParser.parseString("""{"Debito": true, "Rede": "ELO", "Nsu": "123", "Valor": 20.0}"""))
        servidor.guardar("pagamento-movel/transacoes", cobranca)
        // The charge is taken only after the activity has been paused and resumed.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }
        // The dialog shown before the pause is closed, not just some later dialog.
        assertFalse(espera.isShowing)
    }

    /** The views under [vista] of type [T] (a dialog's own views, built in code). */
    private inline fun <reified T : View> vistas(vista: View): List<T> = todas(vista).filterIsInstance<T>()

    /**
     * The view itself first, then each child's subtree in order.
     */
    private fun todas(vista: View): List<View> =
        listOf(vista) + ((vista as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { todas(g.getChildAt(it)) } } ?: emptyList())

    /**
     * single throws if no button or more than one button of the latest dialog has this text.
     */
    private fun botao(texto: String) = vistas<Button>(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text == texto }

    /** Company e1 uses Shipay (its keys, this device's Shipay point of sale); the stand-in offers pix. */
    private fun shipay(): ServidorShipay {
        // The server is kept in carteiras so pararShipay stops it after the test.
        val shipay = ServidorShipay.iniciar(0, "pix").also { carteiras = it }
        // The app reaches this Shipay server through the address stored in the settings.
        SettingHelper.getInstance(App.getContext()).setString("enderecoShipay", shipay.endereco())
        // Company e1 is synced with its Shipay keys.
        entrarComoAdministrador(shipay = true)
        // An active Shipay point of sale of company e1 with client id pdv-1.
        fora { ShipayService.getInstance().salvarPdv(PdvShipay.criar().comAtivo(true).comEmpresaReferencia("e1").comClientId("pdv-1")) }
        return shipay
    }

    /**
     * Null in tests that never call shipay.
     */
    private var carteiras: ServidorShipay? = null

    /**
     * Runs after every test; the safe call skips tests that never started the Shipay server.
     */
    @After
    fun pararShipay() {
        carteiras?.parar()
    }

    /** The 20.00 due paid by pix: the wallet picked, its Shipay QR code shown and paid by the customer. */
    private fun pagarNaShipay(activity: PontoVendaActivity, shipay: ServidorShipay) {
        // Needs the payment fragment current.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnCarteiraDigital).performClick()
        ShadowLooper.idleMainLooper()
        digitar(20.0)
        // The wallet list must hold exactly one entry, the pix wallet offered.
        esperar { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.adapter?.count == 1 }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)

        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult
        // Picking the wallet opens the QR code screen.
        assertEquals(PagamentoQrCodeActivity::class.java.name, pedido.intent.component!!.className)
        // The QR code screen is run for real from the same intent.
        val tela = Robolectric.buildActivity(PagamentoQrCodeActivity::class.java, pedido.intent).setup().get()
        // The screen has created an order at Shipay.
        esperar { shipay.ultimoPedido() != null }
        val ordem = shipay.ultimoPedido()
        // The order asks the 20.00 typed.
        assertEquals(20.0, shipay.pedido(ordem)["total"].asDouble, 0.0)
        // Marks the order as paid by the customer on the Shipay server.
        shipay.pagar(ordem)
        // The screen asks Shipay every 2 s of the main looper's clock.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); tela.isFinishing }
        // The QR code screen's own result code and data go back to the point of sale.
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(tela).resultCode, shadowOf(tela).resultIntent)
        // The wallet payment covers all that was due.
        esperar { activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 0.0 }
    }

    @Test
    fun aWalletPaymentIsTheShipayQrCodeThatTheCustomerPaid() {
        val shipay = shipay()
        val activity = abrirPagamento()
        pagarNaShipay(activity, shipay)

        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val carteira = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject.getAsJsonArray("Pagamentos").single().asJsonObject
        assertTrue(carteira.get("IsCarteiraDigital").asBoolean)
        // The posted NSU is Shipay's wallet_payment_id of the order paid.
        assertEquals(shipay.pedido(shipay.ultimoPedido())["wallet_payment_id"].asString, carteira.get("Nsu").asString)
        assertEquals(20.0, carteira.get("Valor").asDouble, 0.001)
    }

    @Test
    fun aWalletPaymentTappedInTheListIsRefundedAtShipayAndCancelled() {
        val shipay = shipay()
        val activity = abrirPagamento()
        pagarNaShipay(activity, shipay)

        val fragmento = activity.fragmentAtual as PontoVendaPagamentoFragment
        // The payment step's list of payments made.
        val lista = fragmento.requireView().findViewById<ListView>(R.id.lvPagamentos)
        // Builds the row of the wallet payment at position 0.
        val linha = lista.adapter.getView(0, null, lista)
        // Applies the row's pending bindings before it is clicked.
        DataBindingUtil.getBinding<ViewDataBinding>(linha)?.executePendingBindings()
        // Tapping the paid wallet payment opens the QR code screen again, this time to refund it.
        linha.performClick()
        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult
        val tela = Robolectric.buildActivity(PagamentoQrCodeActivity::class.java, pedido.intent).setup().get()
        // The screen finishes once the refund is done.
        esperar { tela.isFinishing }
        // The order's status at Shipay is refunded.
        assertEquals("refunded", shipay.pedido(shipay.ultimoPedido())["status"].asString)
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(tela).resultCode, shadowOf(tela).resultIntent)
        // The 20.00 is due again and the refunded payment counts as cancelled.
        esperar { activity.viewModel.obterPagamentoViewModel()!!.resta.get() == 20.0 }
        assertTrue(!activity.viewModel.obterPagamentoViewModel()!!.hasPagamentoNaoCancelado())
    }

    @Test
    fun removingTheCommissionNeedsAnAuthorizedUsersPassword() {
        // The cashier may not remove the commission; Ana (no such right) and the administrator Gerente may authorize.
        fora {
            // The company, profile p1 (with no rights) and users are set up by hand, as this test
            // needs more than one user.
            App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
            App.database.perfilDao.insertAll(Perfil().apply { idServidor = "p1"; descricao = "Caixa" })
            // u2 and u3 have stored password hashes; only u3 is an administrator.
            App.database.usuarioDao.insertAll(
                Usuario.criar().comUsuarioReferencia("u1").comNome("Caixa").comAtivo(true),
                Usuario.criar().comUsuarioReferencia("u2").comNome("Ana").comAtivo(true).comSenha(HelperHash.gerarHash("abc")),
                Usuario.criar().comUsuarioReferencia("u3").comNome("Gerente").comAtivo(true).comAdmin(true).comSenha(HelperHash.gerarHash("123"))
            )
            // u2 belongs to company e1 through profile p1, which has no rights.
            App.database.usuarioPerfilEmpresaDao.insertAll(
                UsuarioPerfilEmpresa.criar().comUsuarioReferencia("u2").comPerfilReferencia("p1").comEmpresaReferencia("e1"))
            App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
            // The cashier u1 also uses profile p1.
            DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comUsuarioReferencia("u1").comEmpresaReferencia("e1").comPerfilReferencia("p1"))
        }
        // The default sale of 20.00.
        val activity = abrirPagamento()
        val comissao = activity.fragmentAtual!!.requireView().findViewById<CheckBox>(R.id.cbComissao)
        // The commission starts checked.
        assertTrue(comissao.isChecked)
        comissao.performClick()
        // The click alone leaves it checked; removing it waits for the answer and the
        // authorization.
        assertTrue(comissao.isChecked)
        // Answers Sim to the question the click raised.
        botao("Sim").performClick()
        // The authorization dialog is the one with a button reading Autorizar.
        esperar { ShadowDialog.getLatestDialog()?.let { d -> vistas<Button>(d.window!!.decorView).any { it.text == "Autorizar" } } == true }
        // Kept so that later dialogs, such as the user list, do not hide it.
        val autorizacao = ShadowDialog.getLatestDialog()

        // usuario is the position picked in the list that the first field opens.
        fun autorizar(usuario: Int, senha: String) {
            // The first field opens the list of users.
            vistas<EditText>(autorizacao.window!!.decorView)[0].performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, usuario, 0)
            // The password goes into the second field.
            vistas<EditText>(autorizacao.window!!.decorView)[1].setText(senha)
            vistas<Button>(autorizacao.window!!.decorView).single { it.text == "Autorizar" }.performClick()
        }
        // Ana's password, but no right: refused.
        autorizar(0, "abc")
        // Refused with a toast, while the dialog stays open and the commission checked.
        esperar { ShadowToast.getTextOfLatestToast() == "Acesso negado." }
        assertTrue(comissao.isChecked && autorizacao.isShowing)
        // The administrator's wrong password: refused; the right one: the commission is removed.
        ShadowToast.reset()
        // Position 2 with a wrong password.
        autorizar(2, "999")
        esperar { ShadowToast.getTextOfLatestToast() == "Acesso negado." }
        // The same user with the correct password.
        autorizar(2, "123")
        esperar { !comissao.isChecked }
        // The authorization dialog closes once accepted.
        assertTrue(!autorizacao.isShowing)
        // The sale no longer has its commission subsidised.
        assertTrue(!activity.viewModel.comissaoSubsidiada())
    }

    @Test
    fun aDiscountASurchargeAndFreightChangeWhatIsDueAndArePosted() {
        entrarComoAdministrador()
        // Gross 119.70 + 0.70 + 99.99 = 220.39.
        val activity = abrirPagamento(itens = listOf(39.9 to 3.0, 0.1 to 7.0, 33.33 to 3.0), total = 220.39)
        val tela = activity.fragmentAtual!!.requireView()
        // Reads the payment view model again on each call.
        val pagamento = { activity.viewModel.obterPagamentoViewModel()!! }
        // 10 % of the items' gross 220.39 is 22.03 (cut); the lines' shares add up to 21.95 and the rest goes to one line.
        tela.findViewById<View>(R.id.btnDescontoPercentual).performClick()
        // The keypad opens at 0, which a discount may be: it can be confirmed as it stands.
        assertTrue(teclado(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)!!.viewModel!!.valid.get())
        // 10 % of 220.39 is 22.039, cut to 22.03.
        digitar(10.0)
        esperar { pagamento().desconto.get() > 0.0 }
        // 220.39 - 22.03 leaves 198.36 due.
        assertEquals(listOf(22.03, 198.36), listOf(pagamento().desconto.get(), pagamento().resta.get()))
        tela.findViewById<View>(R.id.btnAcrescimoValor).performClick()
        // A surcharge equal to the discount brings what is due back to 220.39.
        digitar(22.03)
        esperar { pagamento().resta.get() == 220.39 }
        // Tapping the freight area opens the keypad for the freight.
        tela.findViewById<View>(R.id.llFrete).performClick()
        digitar(3.0)
        // 3.00 of freight makes 223.39, both due and as the sale's total.
        esperar { pagamento().resta.get() == 223.39 && activity.viewModel.total.get() == 223.39 }

        // Pays exactly the total with discount, surcharge and freight.
        pagarEmDinheiro(activity, 223.39)
        tela.findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        val itens = postada.getAsJsonArray("Itens").map { it.asJsonObject }
        // Each sum is rounded to two places, since adding doubles can drift; the discount and
        // surcharge are spread over the items, and the freight is posted on the sale.
        assertEquals(listOf(22.03, 22.03, 3.0), listOf(itens.sumOf { it.get("DescontoCalculado").asDouble }, itens.sumOf { it.get("AcrescimoCalculado").asDouble },
            postada.get("Frete").asDouble).map { HelperNumber.round(it, 2) })
    }

    @Test
    fun aProductFoundByItsCodeIsSoldAndThePendingSaleResumesOnTheNextOpening() {
        entrarComoAdministrador()
        fora {
            // A local product whose idServidor is lav01 and whose reference is LAV01.
            App.database.produtoServicoDao.insertAll(ProdutoServico().apply {
                idServidor = "lav01"; produtoServicoReferencia = "LAV01"; produtoServicoEmpresaReferencia = "e1"
                descricao = "Lavagem"; unidadeMedida = "UN"; precoVenda = 10.0; ativo = true
            })
        }
        // The controller is kept so the activity can be destroyed below.
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup()
        val pdv = activity.get()
        esperar { pdv.fragmentAtual is PontoVendaVendaFragment && pdv.findViewById<View>(R.id.txtTotal) != null }
        // The text lav01 is typed in the search field, then the search action is sent as the
        // keyboard would.
        pdv.findViewById<EditText>(R.id.etInformacaoPesquisa).apply { setText("lav01"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // One unit at 10.00.
        esperar { pdv.viewModel.total.get() == 10.0 }
        // Saved in the background as the user's pending sale.
        esperar { fora { MovimentacaoService.instance!!.obterPendentePorUsuario("u1")?.itens?.size } == 1 }
        // Tears the activity down through its lifecycle, ending in destroy, before a new one
        // opens.
        activity.pause().stop().destroy()

        // The sale was kept as pending: the next opening resumes it, its item found again by the product's reference.
        val outro = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The new activity opens on the sale screen already holding the 10.00.
        esperar { outro.fragmentAtual is PontoVendaVendaFragment && outro.viewModel.total.get() == 10.0 }
        val linha = outro.viewModel.getItensViewModel().single().getModel()
        // The resumed line has the product's reference and description again.
        assertEquals(listOf("LAV01", "Lavagem"), listOf(linha.produtoServicoReferencia, linha.produtoServico?.descricao))
    }

    /** From the sale screen: pays [valor] in cash, finishes the sale and gives it as posted. */
    internal fun pagarEFinalizar(activity: PontoVendaActivity, valor: Double): JsonObject {
        // Starts from the sale screen, not the payment step.
        activity.findViewById<View>(R.id.btnPagamento).performClick()
        esperar { (activity.fragmentAtual as? PontoVendaPagamentoFragment)?.view?.findViewById<View>(R.id.btnDinheiro) != null }
        pagarEmDinheiro(activity, valor)
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment }
        // The newest movement posted is taken as this sale.
        return servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
    }

    @Test
    fun aCustomerPickedAtTheStartBringsTheirSellerAndPriceTableIntoWhatIsPosted() {
        entrarComoAdministrador()
        // With this setting the point of sale asks for the customer first.
        SettingHelper.getInstance(App.getContext()).setBoolean("solicitarClienteInicioVenda", true)
        // The Room id of the inserted customer, as the customer list would return it.
        val clienteId = fora {
            App.database.vendedorDao.insertAll(Vendedor.criar().apply { idServidor = "v7"; nome = "Rui"; empresaReferencia = "e1" })
            // Price table t1 adds 10 % on the sale price.
            App.database.tabelaPrecoDao.insertAll(TabelaPreco.criar().apply {
                idServidor = "t1"; descricao = "Atacado"; percentual = 10.0; baseCalculoPrecoVenda = true; empresaReferencia = "e1"
            })
            App.database.clienteDao.insert(Cliente().apply {
                // The customer carries seller v7 and price table t1.
                idServidor = "cli-2"; pessoaReferencia = "cli-2"; nome = "Joana"; vendedorReferencia = "v7"; tabelaPrecoReferencia = "t1"
            }).toInt()
        }
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The customer step opens before the sale screen.
        esperar { (activity.fragmentAtual as? PontoVendaConsumidorFragment)?.view != null }
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnClienteCadastrado).performClick()
        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ClientesListaActivity::class.java.name, pedido.intent.component!!.className)
        // The list's answer carries the customer's local id.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, android.content.Intent().putExtra(Cliente::class.java.name, clienteId))

        // The sale opens for Joana, with her seller and her table (+10 % on the sale price).
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.viewModel.hasTabelaPreco() && activity.viewModel.vendedor.get()?.nome == "Rui" }
        // 10.00 with the table's 10 % gives 11.00 a unit.
        activity.venderProduto(ProdutoServico().apply {
            idServidor = "s1"; produtoServicoReferencia = "s1"; produtoServicoEmpresaReferencia = "e1"; descricao = "Lavagem"; unidadeMedida = "UN"; precoVenda = 10.0
        }, 2.0)
        // 11.00 x 2 = 22.00.
        esperar { activity.viewModel.total.get() == 22.0 }
        val postada = pagarEFinalizar(activity, 22.0)
        assertEquals("cli-2", postada.get("PessoaReferencia").asString)
        val item = postada.getAsJsonArray("Itens").single().asJsonObject
        // The posted item carries the customer's seller and price table.
        assertEquals(listOf("v7", "t1"), listOf(item.get("VendedorReferencia").asString, item.get("TabelaPrecoReferencia").asString))
        // The price posted is the table's 11.00, not the product's 10.00.
        assertEquals(11.0, item.get("PrecoVenda").asDouble, 0.001)
    }

    /**
     * On the open sale, lists the server's pending documents (DAV import) and picks number [numero]; gives the
     * numbers listed.
     */
    private fun importarDav(activity: PontoVendaActivity, numero: String): List<String?> {
        // The sale screen must be built before its menu is used.
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
        // Clicks the DAV import menu item.
        shadowOf(activity).clickMenuItem(R.id.action_importar_dav_davos)
        val pedido = shadowOf(activity).nextStartedActivityForResult
        // The menu opens the list of pending documents.
        assertEquals(DocumentoAuxiliarImportacaoActivity::class.java.name, pedido.intent.component!!.className)
        val lista = Robolectric.buildActivity(DocumentoAuxiliarImportacaoActivity::class.java, pedido.intent).setup().get()
        val documentos = lista.findViewById<ListView>(R.id.lvDocumentos)
        // Read again on each call; the count is 0 while the adapter is null.
        val numeros = { (0 until (documentos.adapter?.count ?: 0)).map { (documentos.adapter.getItem(it) as ArquivosMovimentacaoDtoViewModel).numero } }
        esperar { numero in numeros() }
        // Clicks the entry at the position where the number appears.
        shadowOf(documentos).performItemClick(numeros().indexOf(numero))
        // Picking an entry closes the list.
        esperar { lista.isFinishing }
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(lista).resultCode, shadowOf(lista).resultIntent)
        // The numbers the list still showed after the pick.
        return numeros()
    }

    /**
     * A fuel station's sale: the server holds dispense ab-7 (10 l of petrol at 6.00, taken by DAV 502) and the
     * petrol (its tank is stock est-gasolina of the seed data); the administrator opens the point of sale and imports DAV 502.
     */
    private fun venderAbastecimentoDoDav(): PontoVendaActivity {
        val empresa = "6103f351c154702af085c8ed"
        // The stock record both the product and the DAV's item refer to.
        val estoque = """{"Id":"est-gasolina","_type":"Estoque","Quantidade":5000.0,"Ativo":true}"""
        // The product's own price 6.10 differs from the DAV's 6.00.
        servidor.guardar("produtos-servicos", JsonParser.parseString("""{"Id":"ps-gasolina","Ativo":true,"EmpresaReferencia":"$empresa",
            "EstoqueReferencia":"est-gasolina","Descricao":"Gasolina comum","UnidadeMedida":"L","IsProduto":true,"IsVendavel":true,
            "Quantidade":5000.0,"PrecoVenda":6.1,"DisponivelApp":true,"Estoque":$estoque}""").asJsonObject)
        // Pendente false means the dispense is already taken.
        servidor.guardar("abastecimentos", JsonParser.parseString("""{"Id":"ab-7","NumeroBico":"3","NumeroBomba":"2",
            "CombustivelDescricao":"Gasolina comum","Litros":10.0,"PrecoUnitario":6.0,"ValorTotal":60.0,"Pendente":false}""").asJsonObject)
        // The DAV's single item is the 10 l of dispense ab-7 at 6.00, for 60.00.
        servidor.guardar("movimentacoes/documentosauxiliaresvenda", JsonParser.parseString("""{"Id":"dav-502","Numero":"502","Tipo":"DAV",
            "Situacao":"Pendente","EmpresaReferencia":"$empresa","Total":60.0,"Itens":[{"ProdutoServicoEmpresaReferencia":"ps-gasolina",
            "ProdutoDescricao":"Gasolina comum","Quantidade":10.0,"PrecoVenda":6.0,"Cancelado":false,"IdAbastecimento":"ab-7",
            "EstoqueString":"{\"Id\":\"est-gasolina\",\"Quantidade\":10.0}"}]}""").asJsonObject)
        fora {
            servidor.entrarComoAdministrador()
            // Syncing brings the product onto the device before the point of sale opens.
            ProdutoServicoService.getInstance()!!.sincronizar(999)
        }
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        importarDav(activity, "502")
        // 10 x 6.00 = 60.00, at the DAV's price.
        esperar { activity.viewModel.total.get() == 60.0 }
        // The sale holds the fuel dispense.
        assertTrue(activity.viewModel.hasAbastecimentos())
        return activity
    }

    @Test
    fun aCancelledSaleGivesItsFuelDispenseBackToItsNozzle() {
        val activity = venderAbastecimentoDoDav()
        activity.findViewById<View>(R.id.btnPagamento).performClick()
        // Waits for the payment fragment's cancel button.
        esperar { (activity.fragmentAtual as? PontoVendaPagamentoFragment)?.view?.findViewById<View>(R.id.btnCancelar) != null }
        // A dispense's price is the pump's: no discount on it.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnDescontoValor).performClick()
        // The discount button only shows a toast.
        assertEquals(activity.getString(R.string.aviso_desconto_indisponivel), ShadowToast.getTextOfLatestToast())
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnCancelar).performClick()
        confirmarDialogo()
        // The dispense is handed back before the sale is stored as cancelled: pending on its nozzle again.
        esperar { activity.viewModel.getModel().situacao == SituacaoMovimentacao.Cancelado }
        // The server's dispense is pending again.
        assertTrue(servidor.obter("abastecimentos").asJsonArray.single().asJsonObject.get("Pendente").asBoolean)
    }

    @Test
    fun aSaleOfAFuelDispenseOnlyIsPostedWithItAndPrintsNoTicket() {
        val activity = venderAbastecimentoDoDav()
        val postada = pagarEFinalizar(activity, 60.0)
        // The posted item keeps the dispense's id.
        assertEquals("ab-7", postada.getAsJsonArray("Itens").single().asJsonObject.get("IdAbastecimento").asString)
        activity.imprimirtickets()
        // Told instead of asked whether to print.
        val aviso = { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // A fuel-only sale shows this message instead of printing tickets.
        esperar { aviso() == activity.getString(R.string.mensagem_ticket_nao_impresso_abastecimento) }
    }

    @Test
    fun aPendingDavPickedFromTheServersListIsImportedWithItsPricesAndCustomerAndPosted() {
        fora {
            // DAV 501, customer cli-maria and its products are read from the server's data here.
            servidor.entrarComoAdministrador()
            ProdutoServicoService.getInstance()!!.sincronizar(999)
            ClienteService.getInstance()!!.sincronizar(50)
        }
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The server's pending documents: DAV 501 (3 waters at 3.00, for Maria).
        assertEquals(listOf("501"), importarDav(activity, "501"))

        // The DAV's price stands (the product's own is 3.50).
        esperar { activity.viewModel.total.get() == 9.0 && activity.viewModel.hasClienteCadastrado() }
        // The sale keeps the number of the DAV it came from.
        assertEquals("501", activity.viewModel.numeroDav.get())
        val postada = pagarEFinalizar(activity, 9.0)
        // Posted to the DAV's customer.
        assertEquals("cli-maria", postada.get("PessoaReferencia").asString)
        // The sale refers to the DAV, and its note names it once however often the sale was saved.
        assertEquals("dav-501", postada.getAsJsonArray("MovimentacoesReferenciadas").single().asJsonObject.get("MovimentacaoReferencia").asString)
        // Compared after trimming, so surrounding spaces do not count.
        assertEquals("DAV 501", postada.get("Observacao").asString.trim())
        val item = postada.getAsJsonArray("Itens").single().asJsonObject
        // Quantity 3 at 3.00, the DAV's price.
        assertEquals(listOf(3.0, 3.0), listOf(item.get("Quantidade").asDouble, item.get("PrecoVenda").asDouble))
        // Sold, the DAV is consumed: concluded, no longer pending.
        assertTrue(servidor.obter("movimentacoes/documentosauxiliaresvenda").asJsonArray.single().asJsonObject.get("Concluido").asBoolean)
    }

    @Test
    fun aDavRefusedForStockOnAnEmptySaleLeavesTheFreeTillUntilTheNextDavBringsTheSaleBack() {
        // The same company reference as in the fuel DAV.
        val empresa = "6103f351c154702af085c8ed"
        // The product has 2 units in stock.
        servidor.guardar("produtos-servicos", JsonParser.parseString("""{"Id":"ps-oleo","Ativo":true,"EmpresaReferencia":"$empresa",
            "EstoqueReferencia":"est-oleo","Descricao":"Óleo de motor","UnidadeMedida":"UN","IsProduto":true,"IsVendavel":true,
            "Quantidade":2.0,"PrecoVenda":40.0,"DisponivelApp":true,"Estoque":{"Id":"est-oleo","_type":"Estoque","Quantidade":2.0,"Ativo":true}}""").asJsonObject)
        // The DAV asks for 5 units, more than the 2 in stock.
        servidor.guardar("movimentacoes/documentosauxiliaresvenda", JsonParser.parseString("""{"Id":"dav-503","Numero":"503","Tipo":"DAV",
            "Situacao":"Pendente","EmpresaReferencia":"$empresa","Total":200.0,"Itens":[{"ProdutoServicoEmpresaReferencia":"ps-oleo",
            "ProdutoDescricao":"Óleo de motor","Quantidade":5.0,"PrecoVenda":40.0,"Cancelado":false,
            "EstoqueString":"{\"Id\":\"est-oleo\",\"Quantidade\":5.0}"}]}""").asJsonObject)
        fora {
            servidor.entrarComoAdministrador()
            // Syncing brings the product and its stock onto the device.
            ProdutoServicoService.getInstance()!!.sincronizar(999)
        }
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The visibility of the items list, the totals footer, the finish button and the free
        // till, in that order.
        val vistas = { listOf(R.id.lvItens, R.id.pdvfooterTotais, R.id.lvIButtonFinalizar, R.id.caixa).map { activity.findViewById<View>(it).visibility } }
        // Five cans asked, two in stock: refused, and the empty sale gives way to the free till.
        importarDav(activity, "503")
        // Refused: a dialog shows and the free till is visible.
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true && vistas()[3] == View.VISIBLE }
        assertEquals("Quantidade solicitada maior que a disponível.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Only the free till is visible.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), vistas())
        // The refusal is closed directly, without a button.
        ShadowDialog.getLatestDialog().dismiss()

        // The next DAV's items bring back the sale, its total and the way to payment.
        importarDav(activity, "501")
        // DAV 501 brings its 9.00 sale back.
        esperar { activity.viewModel.total.get() == 9.0 }
        // The sale's views show again and the free till hides.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), vistas())
    }

    @Test
    fun theFinishedSalesDocumentIsEmailedToTheAddressTypedAndShared() {
        entrarComoAdministrador()
        val activity = abrirPagamento()
        pagarEmDinheiro(activity, 20.0)
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { activity.fragmentAtual is PontoVendaFinalizacaoFragment && activity.fragmentAtual!!.view != null }
        // The newest movement posted is taken as this sale.
        val postada = servidor.obter("movimentacoes").asJsonArray.last().asJsonObject
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnEmail).performClick()
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The e-mail dialog has exactly one text field.
        vistas<EditText>(ShadowDialog.getLatestDialog().window!!.decorView).single().setText("ana@loja.com")
        // Sends the address typed.
        confirmarDialogo()
        // Nothing is checked until the server holds exactly one e-mail request; runCatching treats
        // a failing obter as none yet.
        esperar { runCatching { servidor.obter("emails").asJsonArray.size() }.getOrNull() == 1 }
        val email = servidor.obter("emails").asJsonArray.single().asJsonObject
        // The e-mail request refers to the posted sale's id and carries the address typed.
        assertEquals(listOf(postada.get("Id").asString, "ana@loja.com"), listOf(email.get("Referencia").asString, email.get("Email").asString))
        // Shared: the NFC-e's PDF and XML, offered to another app.
        activity.fragmentAtual!!.requireView().findViewById<View>(R.id.btnCompartilhar).performClick()
        // Sharing starts a chooser intent.
        esperar { shadowOf(activity).peekNextStartedActivity()?.action == android.content.Intent.ACTION_CHOOSER }
        val partilha = shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // Two files are shared: the PDF and the XML.
        assertEquals(2, partilha.getParcelableArrayListExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.size)
    }
}
