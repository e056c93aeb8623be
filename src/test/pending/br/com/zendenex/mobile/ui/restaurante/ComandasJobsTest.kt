package br.com.zendenex.mobile.ui.restaurante

import android.os.Looper
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.stubs.server.ServidorErp
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MapaMesaService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ComandasJobsTest {
    private var servidor: ServidorErp? = null
    private val contexto get() = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        servidor = ServidorErp.iniciar(12221, 12229)
        SettingHelper.getInstance(contexto).setString("enderecoServidor", "127.0.0.1")
    }

    @After
    fun parar() {
        servidor?.parar()
    }

    @Test
    fun mapaDeMesasListaAsMesasDaDemonstracaoEFiltraPorSituacao() {
        SettingHelper.getInstance(contexto).setBoolean("demo", true)
        val activity = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        repeat(50) { if (activity.binding.recyclerItens.adapter?.itemCount ?: 0 > 0) return@repeat; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(7, activity.binding.recyclerItens.adapter!!.itemCount)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_consumindo))
        assertEquals(3, activity.binding.recyclerItens.adapter!!.itemCount)
    }

    @Test
    fun pedidoEnviadoFechaNaConferenciaDaMesa() {
        val item = ItemMesaContaDto().apply {
            numeroMesaConta = "2"; descricao = "Suco"; valorUnitario = 8.0; quantidade = 2.0
        }
        MesaContaService.getInstance(contexto)!!.salvar(listOf(item), "empresa")

        val mesa = MapaMesaService(contexto).obterWcf("empresa")!!.single { it!!.numeroMesaConta == "002" }!!
        assertEquals(Situacao.Aberta, mesa.situacao)
        assertEquals(16.0, mesa.total, 0.001)
        val conferencia = RestauranteService.getInstance(contexto).obterConferencia(2, "empresa")
        assertEquals(listOf("Suco"), conferencia.map { it.descricao })
    }
}
