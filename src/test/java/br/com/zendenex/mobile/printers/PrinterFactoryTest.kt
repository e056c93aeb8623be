package br.com.zendenex.mobile.printers

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.printers.bluetooth.BluetoothPrinter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val falha = PrinterListener { erro -> fail(erro) }

    private fun criar(tipo: String, nome: String = "nao_definido") = runBlocking {
        PrinterFactory.init().comTipoImpressao(tipo).comDeviceName(nome).comImpressaoGrafica(false)
            .comLarguraBobinaImpressao("80mm").criar(app, falha)
    }

    @Test
    fun impressoraBluetoothPareadaPeloTipoBluetoothPrinter() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(impressora).setName("Impressora")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(impressora))

        val printer = criar("bluetooth_printer", "Impressora")
        assertTrue(printer is BluetoothPrinter)
    }

    @Test
    fun semTipoDeImpressoraNaoHaDriver() {
        assertNull(criar("nao_definido"))
    }
}
