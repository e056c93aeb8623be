/*
 * Checks the two ways a sale's tickets get printed. In the first test, a Bluetooth printer is
 * chosen by name from the settings through PrinterFactory. The bytes the job writes to the shadow
 * socket are drained by a reader thread and counted as images and cuts. In the second test, a
 * ticket print service named in the settings sends the tickets to a test server, which records
 * each batch.
 */
package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.Manifest
import android.bluetooth.BluetoothAdapter
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/** A sale's tickets are drawn by HelperDadosImpressao and printed on the configured printer. */
@RunWith(RobolectricTestRunner::class)
class HelperDadosImpressaoTest {

    @Test
    fun aSalesTicketsPrintOneRasterPerUnitOnTheConfiguredBluetoothPrinter() {
        reiniciarServicos()
        val app = RuntimeEnvironment.getApplication()
        // Grants the Bluetooth permission and bonds a device named Caixa, the same name as
        // printerName, so the factory can find the printer by name.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(impressora).setName("Caixa")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(impressora))
        val ajustes = SettingHelper.getInstance(app)
        ajustes.setString("printerType", "bluetooth_printer")
        ajustes.setString("printerName", "Caixa")

        // The factory is built from the same setting keys the app reads, with the defaults used
        // when a key is unset.
        val printer = runBlocking {
            PrinterFactory.init()
                .comTipoImpressao(ajustes.getString("printerType", "nao_definido"))
                .comDeviceName(ajustes.getString("printerName", "nao_definido"))
                .comImpressaoGrafica(ajustes.getBoolean("impressaoGrafica", true))
                .comLarguraBobinaImpressao(ajustes.getString("printWidth", "80mm"))
                .criar(app) { }
        }
        // Quantity 2 means two units, so two tickets are expected.
        val produto = ProdutoServico().apply { descricao = "Pastel"; produto = true; unidadeMedida = "UN"; precoVenda = 6.0 }
        val item = ItemVendaViewModel(ItemMovimentacao.criar().comProdutoServico(produto).apply {
            quantidade = 2.0
            precoVenda = 6.0
        })
        // The printer's paper: the socket's pipe holds 1 KB, so it is read while the job prints.
        val porta = impressora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val sink = shadowOf(porta).outputStreamSink
        val papel = ByteArrayOutputStream()
        val impresso = AtomicBoolean(false)
        val leitor = thread {
            // Keeps reading until the job is done and the pipe is empty, so bytes written just
            // before the end are not lost. Without a reader, the 1 KB pipe would fill and block
            // the print job.
            while (!impresso.get() || sink.available() > 0) {
                val n = sink.available()
                if (n > 0) papel.write(ByteArray(n).also { sink.read(it) }) else Thread.sleep(5)
            }
        }
        runBlocking {
            HelperDadosImpressao.imprimirTicketsPorItem(
                Movimentacao.criar(), listOf(item), null, printer, 0.0, 3, 576, "bluetooth_printer"
            )
        }
        impresso.set(true)
        leitor.join()
        // ISO_8859_1 maps each byte to one character, so the regexes below count the exact control
        // sequences.
        val texto = String(papel.toByteArray(), Charsets.ISO_8859_1)
        // One raster image (GS v 0) and one cut per unit sold.
        assertEquals(2, Regex("\u001Dv0").findAll(texto).count())
        assertEquals(2, Regex("\u001DV\u0001").findAll(texto).count())
    }

    @Test
    fun withTheDesktopPrintServiceTheTicketsGoToItsNetworkPrinterInBatchesOfFive() {
        val servidor = ServidorDeTeste()
        servidor.iniciar()
        try {
            val app = RuntimeEnvironment.getApplication()
            SettingHelper.getInstance(app).setString("servicoImpressaoTicket", "Cozinha")
            // Six tickets in batches of five should give one batch of 5 and one of 1.
            val tickets = (1..6).map { "ticket$it" }
            fora { HelperDadosImpressao.processarEImprimirTickets(app, tickets, null, 0.0, 3) }

            // Each recorded request is one batch, in the order it was sent.
            val lotes = servidor.obter("impressao/imprimir").asJsonArray.map { it.asJsonObject.getAsJsonObject("impressaoListaBase64") }
            assertEquals(listOf("Cozinha", "Cozinha"), lotes.map { it.get("caminhoImpressora").asString })
            assertEquals(listOf(tickets.take(5), tickets.drop(5)), lotes.map { lote -> lote.getAsJsonArray("relatoriosBase64").map { it.asString } })
        } finally {
            // Stops the server even when an assertion fails.
            servidor.parar()
        }
    }
}
