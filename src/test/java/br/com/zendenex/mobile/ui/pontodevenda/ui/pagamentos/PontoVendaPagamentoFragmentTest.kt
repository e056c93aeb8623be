package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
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
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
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
    private fun abrirPagamento(cliente: Cliente? = null): PontoVendaActivity {
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
        cliente?.let {
            activity.validarClienteCadastrado(it, null)
            esperar { activity.viewModel.hasClienteCadastrado() }
        }
        activity.venderProduto(ProdutoServico().apply {
            idServidor = "s1"; produtoServicoEmpresaReferencia = "s1"; descricao = "Lavagem"
            unidadeMedida = "UN"; precoVenda = 10.0
        }, 2.0)
        esperar { activity.viewModel.total.get() == 20.0 }
        activity.findViewById<View>(R.id.btnPagamento).performClick()
        esperar { (activity.fragmentAtual as? PontoVendaPagamentoFragment)?.view?.findViewById<View>(R.id.btnDinheiro) != null }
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
        fora {
            App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
            App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa" })
            App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
            DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
        }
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
}
