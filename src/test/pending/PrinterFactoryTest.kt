package br.com.zendenex.mobile.printers

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.bluetooth.BluetoothPrinter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import java.util.UUID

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
    fun cupomSaiEmEscPosNaImpressoraBluetoothPareada() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(impressora).setName("Impressora")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(impressora))

        val printer = criar("bluetooth_printer", "Impressora")
        assertTrue(printer is BluetoothPrinter)
        printer!!.imprimir(
            DadosImpressao.criar().apply {
                adicionarInformacao(InformacaoImpressao.criar().adicionarColuna(Coluna.criar().comTexto("CUPOM").centralizar().destacar()))
                adicionarInformacao(InformacaoImpressao.criar().adicionarColuna(Coluna.criar().comTexto("TOTAL 12,50")))
            }
        )

        val socket = impressora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val sink = shadowOf(socket).outputStreamSink
        val bytes = ByteArray(sink.available()).also { sink.read(it) }
        val texto = String(bytes, Charsets.ISO_8859_1)
        assertArrayEquals(byteArrayOf(0x1B, 0x40), bytes.copyOf(2))
        assertTrue(texto.contains("\u001Ba\u0001\u001BE\u0001\u001D!\u0000CUPOM\n"))
        assertTrue(texto.contains("\u001Ba\u0000\u001BE\u0000\u001D!\u0000TOTAL 12,50\n"))
    }

    @Test
    fun semTipoDeImpressoraNaoHaDriver() {
        assertNull(criar("nao_definido"))
    }
}
