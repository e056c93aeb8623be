/*
 * Checks which printer driver PrinterFactory builds from a printer type, a device name and a roll
 * width, and that a receipt sent through that driver reaches the device's print path, all under
 * Robolectric. Every factory test goes through criar, which runs the builder chain inside
 * runBlocking and hands it a listener that fails on any reported error. The printing tests then
 * read what was recorded at the device end: the print helper's impressos list, log lines under one
 * tag, or PrinterService.impressos. Tests that wait on another thread poll every 20 ms with a 10 s
 * deadline instead of sleeping for a fixed time.
 */
package br.com.zendenex.mobile.printers

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import com.xcheng.printerservice.PrinterService
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.bluetooth.BluetoothPrinter
import br.com.zendenex.mobile.printers.impressoraGenerica.ImpressoraGenerica
import com.jalmetro.AP80.sdkhelper.AP80PrintHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterFactoryTest {

    /**
     * The Robolectric application, passed as the Context to every driver that criar builds.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Passed as the listener to every driver that criar builds; an error message reported to it
     * becomes a failed assertion carrying that message.
     */
    private val falha = PrinterListener { erro -> fail(erro) }

    /**
     * Builds a driver the way the app configures one, with graphic printing off and an 80 mm roll,
     * and blocks until the chain returns. The result is nullable: semTipoDeImpressoraNaoHaDriver
     * expects null for the type nao_definido, which is also the default device name.
     */
    private fun criar(tipo: String, nome: String = "nao_definido") = runBlocking {
        PrinterFactory.init().comTipoImpressao(tipo).comDeviceName(nome).comImpressaoGrafica(false)
            .comLarguraBobinaImpressao("80mm").criar(app, falha)
    }

    @Test
    fun impressoraBluetoothPareadaPeloTipoBluetoothPrinter() {
        // Grants BLUETOOTH_CONNECT and pairs one device named Impressora with the default adapter,
        // so the factory can find it under the name passed to criar.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(impressora).setName("Impressora")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(impressora))

        // The bluetooth_printer type together with the paired device's name must give a
        // BluetoothPrinter.
        val printer = criar("bluetooth_printer", "Impressora")
        assertTrue(printer is BluetoothPrinter)
    }

    /**
     * A two-line receipt: a centred CUPOM line, then TOTAL 12,50. The two printing tests assert on
     * these exact texts.
     */
    private fun cupom() = DadosImpressao.criar().apply {
        adicionarInformacao(InformacaoImpressao.criar().apply { isCentralizado = true }.adicionarColuna(Coluna.criar().comTexto("CUPOM")))
        adicionarInformacao(InformacaoImpressao.criar().adicionarColuna(Coluna.criar().comTexto("TOTAL 12,50")))
    }

    @Test
    fun cupomNaImpressoraInternaDaGs300() {
        // impressos is static and shared by every test, so it is emptied before the driver is
        // built.
        AP80PrintHelper.impressos.clear()
        val printer = criar("gs300_printer")!!
        // The driver starts the printer service on a thread of its own.
        val fim = System.currentTimeMillis() + 10_000
        // A result of 0 from isPrinterFilpOpen keeps the loop waiting. After 10 s the test prints
        // anyway, and the assertions below report what went wrong.
        while (AP80PrintHelper.getInstance().isPrinterFilpOpen() == 0 && System.currentTimeMillis() < fim) Thread.sleep(20)

        printer.imprimir(cupom())
        // Each recorded item is compared by its string form after trim(), so any spaces around the
        // text do not change the result. CUPOM must be followed directly by the TOTAL line.
        val linhas = AP80PrintHelper.impressos.map { it.toString() }
        val cupom = linhas.indexOfFirst { it.trim() == "CUPOM" }
        assertTrue(cupom >= 0 && linhas[cupom + 1].trim() == "TOTAL 12,50")
        // The last recorded item must be a lone newline, written after the receipt's lines.
        assertEquals("\n", linhas.last())
    }

    @Test
    fun cupomNaImpressoraDoTerminalComoImagem() {
        // The model set on the shadow Build is what this test relies on for the impressora_padrao
        // type to give ImpressoraGenerica.
        ShadowBuild.setModel("GPOS700")
        val printer = criar("impressora_padrao")
        assertTrue(printer is ImpressoraGenerica)

        printer!!.imprimir(cupom())
        // The terminal's printer gets the receipt drawn as one image of the 80 mm roll's width.
        val trabalhos = ShadowLog.getLogsForTag("Gertec700Printer").map { it.msg }
        // One log entry under that tag means the whole receipt went out as a single job. Its text
        // must match 576x<digits> bitmap, which fixes the width at 576 pixels and allows any
        // height.
        assertEquals(1, trabalhos.size)
        assertTrue(trabalhos[0].matches(Regex("576x\\d+ bitmap")))
    }

    @Test
    fun cupomNoL300PeloServicoDeImpressaoDoAparelho() {
        // The device binds the L300's printer service (its own app) for the terminal's printer.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.xcheng.printerservice", PrinterService::class.java.name), PrinterService().onBind(Intent()))
        ShadowBuild.setModel("L300new")
        PrinterService.impressos.clear()
        // Printer.instance is cleared before the test and again in finally. This keeps a Printer
        // created for another model in an earlier test from being reused, and keeps this one out
        // of later tests.
        br.com.quaneren.posmp_api.printer.Printer.instance = null
        try {
            val impressora = br.com.quaneren.posmp_api.printer.Printer.getInstance(app)
            // Idling the main looper lets the posted service-connection callback run before
            // anything is printed.
            shadowOf(Looper.getMainLooper()).idle()
            val cupom = Bitmap.createBitmap(384, 40, Bitmap.Config.ARGB_8888)
            // A 384 x 40 bitmap and then a text job are sent in that order. The expected list
            // below holds that same bitmap object, followed by the three-newline feed after each
            // job.
            impressora.print(cupom)
            impressora.print("TOTAL 7,00")
            // Each job, then the paper fed after it, on the printer's own thread.
            val fim = System.currentTimeMillis() + 10_000
            // Waits for four entries (two jobs plus one feed each), polling every 20 ms for at
            // most 10 s.
            while (PrinterService.impressos.size < 4 && System.currentTimeMillis() < fim) Thread.sleep(20)
            assertEquals(listOf<Any>(cupom, "\n\n\n", "TOTAL 7,00", "\n\n\n"), PrinterService.impressos.toList())
        } finally {
            br.com.quaneren.posmp_api.printer.Printer.instance = null
        }
    }

    @Test
    fun textoNoDx4000SemServicoDeImpressaoAvisaOErro() {
        // The terminal's print service never connects: the job reports an error instead of dying.
        ShadowBuild.setModel("DX4000")
        br.com.quaneren.posmp_api.printer.Printer.instance = null
        try {
            // The error callback arrives on another thread, so it goes through a blocking queue.
            // poll waits up to 10 s and returns null if nothing came, which fails the comparison
            // with 0.
            val erros = LinkedBlockingQueue<Int>()
            br.com.quaneren.posmp_api.printer.Printer.getInstance(app).print("TOTAL 7,00",
                object : br.com.quaneren.posmp_api.printer.PrinterListener.Stub() {
                    override fun onFinish() {}
                    override fun onError(n: Int) { erros.add(n) }
                })
            assertEquals(0, erros.poll(10, TimeUnit.SECONDS))
        } finally {
            br.com.quaneren.posmp_api.printer.Printer.instance = null
        }
    }

    @Test
    fun semTipoDeImpressoraNaoHaDriver() {
        // With no matching type the factory returns null; because falha fails on any error it is
        // given, the test also expects no error to be reported on the test thread.
        assertNull(criar("nao_definido"))
    }
}
