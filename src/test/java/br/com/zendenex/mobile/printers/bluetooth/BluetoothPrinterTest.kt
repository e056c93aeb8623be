/*
 * Prints a two-line receipt through BluetoothPrinter to a paired Robolectric Bluetooth device and
 * checks the raw ESC/POS bytes written to its RFCOMM socket. The test grants BLUETOOTH_CONNECT,
 * pairs a device named Impressora, and builds the printer with graphic printing off and the
 * default roll width. It then connects by name, prints, and reads back every byte that was sent.
 */
package br.com.zendenex.mobile.printers.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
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
class BluetoothPrinterTest {

    @Test
    fun cupomSaiEmEscPosNaImpressoraPareada() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(impressora).setName("Impressora")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(impressora))

        val printer = runBlocking {
            // conectarSafe returns a nullable printer; the !! below turns a missing connection
            // into a test failure.
            BluetoothPrinter.getInstance(app).criar().comImpressaoGrafica(false)
                .comLarguraBobinaImpressao(LarguraBobinaImpressao.Padrao).conectarSafe("Impressora")
        }
        printer!!.imprimir(DadosImpressao.criar().apply {
            adicionarInformacao(InformacaoImpressao.criar().adicionarColuna(Coluna.criar().comTexto("CUPOM")))
            adicionarInformacao(InformacaoImpressao.criar().apply { isDestacado = true }.adicionarColuna(Coluna.criar().comTexto("TOTAL 12,50")))
        })

        // The bytes are read from the socket returned here, so the check depends on this call
        // giving back the socket the printer wrote to.
        val porta = impressora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val sink = shadowOf(porta).outputStreamSink
        // available() sizes the buffer to all bytes written so far, and they are read in one call.
        // ISO-8859-1 maps each byte to one char, so the control bytes survive the conversion to a
        // String.
        val bytes = ByteArray(sink.available()).also { sink.read(it) }
        val texto = String(bytes, Charsets.ISO_8859_1)
        assertArrayEquals(byteArrayOf(0x1B, 0x40), bytes.copyOf(2))
        // The prefixes before the two lines differ only in the byte after ESC E: 0 for the plain
        // CUPOM line and 1 for the line with isDestacado set.
        assertTrue(texto.contains("\u001Ba\u0000\u001BE\u0000\u001D!\u0000CUPOM\n"))
        assertTrue(texto.contains("\u001Ba\u0000\u001BE\u0001\u001D!\u0000TOTAL 12,50\n"))
        // The receipt must end with five newlines followed by GS V 1, with nothing after it.
        assertTrue(texto.endsWith("\n\n\n\n\n\u001DV\u0001"))
    }
}
