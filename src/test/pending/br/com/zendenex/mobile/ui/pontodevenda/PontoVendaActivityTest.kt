package br.com.zendenex.mobile.ui.pontodevenda

import android.widget.ListView
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The point of sale opens a new sale on its sale screen, and an item sold there is listed and totalled. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaActivityTest {

    @Test
    fun aServiceSoldOnTheSaleScreenIsListedAndTotalled() {
        // The services of this test's app (an earlier test's MovimentacaoService would resume a sale of its database).
        reiniciarServicos()
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<TextView>(R.id.txtTotal) != null }

        val servico = ProdutoServico().apply {
            idServidor = "s1"
            produtoServicoEmpresaReferencia = "s1"
            descricao = "Lavagem"
            unidadeMedida = "UN"
            precoVenda = 10.0
        }
        activity.venderProduto(servico, 2.0)

        // The sale screen as it is now (the PDV's start may show it again).
        val tela = { activity.fragmentAtual!!.requireView() }
        esperar { tela().findViewById<ListView>(R.id.lvItens).adapter?.count == 1 }
        assertTrue(tela().findViewById<ListView>(R.id.lvItens).adapter.getItem(0).toString().contains("Lavagem"))
        assertEquals(20.0, activity.viewModel.total.get(), 0.001)
        esperar { tela().findViewById<TextView>(R.id.txtTotal).text.contains("20") }
    }
}
