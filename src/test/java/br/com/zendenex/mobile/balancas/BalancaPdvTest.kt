package br.com.zendenex.mobile.balancas

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import android.view.View
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BalancaPdvTest {

    /** A paired serial Bluetooth scale, set as the configured one, that answers STX 01234 ETX: 1.234 kg with three decimals. */
    private fun balancaPesando1234g(): BluetoothSocket {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val balanca = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(balanca))
        SettingHelper.getInstance(app).apply {
            setString("balancaMarca", "bluetooth")
            setString("balancaBluetooth", "00:11:22:33:44:66")
            setString("balancacasasDecimais", "3")
        }
        val porta = balanca.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        shadowOf(porta).inputStreamFeeder.write(byteArrayOf(2) + "01234".toByteArray() + byteArrayOf(3))
        return porta
    }

    @Test
    fun itemPesavelDoPdvVendidoPeloPesoDaBalanca() {
        reiniciarServicos()
        balancaPesando1234g()
        val pdv = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // The PDV's start (shift check, then a new or pending sale) replaces the sale it shows: the
        // item goes into the sale once the sale screen is up.
        esperar { pdv.fragmentAtual is PontoVendaVendaFragment && pdv.findViewById<View>(R.id.txtTotal) != null }
        pdv.posicionarSubGruposFragment()
        esperar { pdv.fragmentGrupos.isAdded }

        val queijo = ProdutoServico().apply {
            idServidor = "q1"
            produtoServicoEmpresaReferencia = "q1"
            descricao = "Queijo"
            unidadeMedida = "KG"
            produto = true
            pesavel = true
            precoVenda = 40.0
        }
        pdv.fragmentGrupos.validarProdutoServico(ProdutoGrupoViewModel(queijo), 1.0)

        // 1.234 kg at 40.00 the kilo.
        esperar { pdv.viewModel.total.get() > 0.0 }
        assertEquals(49.36, pdv.viewModel.total.get(), 0.001)
        // The PDV made the product service, a process singleton, on this test's database.
        ProdutoServicoService.instance?.dispose()
    }
}
