package br.com.zendenex.mobile.ui.pontodevenda

import android.widget.ListView
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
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

        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 1 }
        assertTrue(lista.adapter.getItem(0).toString().contains("Lavagem"))
        esperar { activity.viewModel.total.get() == 20.0 }
        esperar { activity.findViewById<TextView>(R.id.txtTotal).text.contains("20") }
    }
}
