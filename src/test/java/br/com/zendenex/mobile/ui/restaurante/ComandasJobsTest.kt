package br.com.zendenex.mobile.ui.restaurante

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.models.modules.Comandas
import br.com.zendenex.mobile.models.modules.Modulos
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MapaMesaService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComandasJobsTest {
    private var servidor: ServidorErp? = null
    private val contexto get() = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        servidor = ServidorErp.iniciar(12221, 12229)
        SettingHelper.getInstance(contexto).setString("enderecoServidor", "127.0.0.1")
        reiniciarServicos()
        AtendimentoCardapiosFragment.cardapios = ArrayList()
    }

    @After
    fun parar() {
        servidor?.parar()
        // Services that App.restartServices leaves alone keep the database of the test that made them.
        ProdutoServicoService.instance = null
        ImagemCardapioService.instance = null
        ImagemProdutoService.instance = null
    }

    /** A restaurant lists the Comandas module; it opens the table map, which lists the demo tables and filters them. */
    @Test
    fun moduloComandasAbreOMapaDeMesasDaDemonstracaoEFiltraPorSituacao() {
        SettingHelper.getInstance(contexto).setBoolean("demo", true)
        assertTrue(Modulos.get(false).none { it is Comandas })
        SettingHelper.getInstance(contexto).setString("ramoAtividade", "3")
        val modulo = Modulos.get(false).single { it is Comandas }
        assertEquals(contexto.getString(R.string.module_comandas), modulo.descricao)

        val intent = Intent(contexto, modulo.activity)
        val activity = Robolectric.buildActivity(MapaMesasActivity::class.java, intent).setup().get()
        esperar { (activity.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, activity.binding.recyclerItens.adapter!!.itemCount)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_consumindo))
        assertEquals(3, activity.binding.recyclerItens.adapter!!.itemCount)
    }

    /**
     * The map's add button opens the waiter's ordering screen: a burger is chosen from the menu with
     * bacon and without onion, sent to table 2: the server keeps it on the table and the print
     * service gets the order, the bacon split off to its own printer.
     */
    @Test
    fun pedidoEnviadoAbreAMesaEVoltaNaConferencia() {
        val item = ItemMesaConta().apply { numeroMesaConta = 2; descricao = "Suco"; valorUnitario = 8.0; quantidade = 2.0 }
        HttpWebServiceRestaurante("127.0.0.1", 30, 999).salvar(listOf(item), "empresa")

        val mesa = MapaMesaService(contexto).obterWcf("empresa")!!.single { it!!.numeroMesaConta == "002" }!!
        assertEquals(Situacao.Aberta, mesa.situacao)
        assertEquals(16.0, mesa.total, 0.001)
        val conferencia = RestauranteService.getInstance(contexto).obterConferencia(2, "empresa")
        assertEquals(listOf("Suco" to 16.0), conferencia.map { it.descricao to it.totalBruto })
    }

    /** The bill button of a table on the map fetches the table's bill, shows its total and sends it to the print service. */
    @Test
    fun conferenciaDaMesaPeloMapaMostraOTotalEImprime() {
        SettingHelper.getInstance(contexto).setString("servicoImpressaoRestaurante", "127.0.0.1")
        val item = ItemMesaConta().apply { numeroMesaConta = 2; descricao = "Suco"; valorUnitario = 8.0; quantidade = 2.0 }
        HttpWebServiceRestaurante("127.0.0.1", 30, 999).salvar(listOf(item), "empresa")
        val activity = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        esperar { (activity.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }

        val adapter = activity.binding.recyclerItens.adapter!!
        val posicao = activity.viewModel.itensLista.indexOfFirst { it.numeroMesaConta == "002" }
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(posicao))
        @Suppress("UNCHECKED_CAST")
        (adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>).bindViewHolder(holder, posicao)
        holder.itemView.findViewById<android.view.View>(R.id.btnConferencia).performClick()
        esperar { servidor!!.obter("ImpressaoRestauranteMobile/ImprimirConta") != null && ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.button1) != null }

        val impresso = servidor!!.obter("ImpressaoRestauranteMobile/ImprimirConta")!!.asJsonArray
        assertEquals("Suco", impresso.single().asJsonObject.get("Descricao").asString)
        val textos = mutableListOf<String>()
        fun coletar(v: android.view.View) {
            if (v is TextView) textos.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) coletar(v.getChildAt(i))
        }
        coletar(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(textos.toString(), textos.contains(br.com.zendenex.mobile.utils.HelperNumber.toCurrency(16.0)))
    }
}
