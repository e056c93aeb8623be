package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The payment step of the point of sale against the ERP server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaPagamentoFragmentTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() = servidor.iniciar()

    @After
    fun parar() = servidor.parar()

    private fun esperar(condicao: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (condicao()) return
            Thread.sleep(25)
        }
        fail("timeout")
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

    /** Opens the point of sale, sells two units of a 10.00 service and goes to the payment step. */
    private fun abrirPagamento(): PontoVendaActivity {
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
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
}
