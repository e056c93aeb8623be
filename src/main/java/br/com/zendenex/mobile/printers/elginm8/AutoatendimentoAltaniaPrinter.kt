/*
 * Prints ready-made report images on an Altania thermal printer by calling the static methods of
 * the Termica class through reflection, so the class is only looked up by name when each call
 * runs. Each print or drawer call first reads the connection type and USB model from shared
 * preferences and opens the matching connection. It then runs its Termica calls and closes the
 * connection in a finally block or a trailing runCatching. Errors go to the PrinterListener
 * instead of being thrown, and print data without a Base64 image is refused.
 */
package br.com.zendenex.mobile.printers.elginm8

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao.AutoatendimentoAltaniaConnectionType
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao.AutoatendimentoAltaniaUsbModel
import br.com.zendenex.mobile.utils.HelperImage

class AutoatendimentoAltaniaPrinter private constructor(
    private val activity: Activity,
    private val printerListener: PrinterListener
) : Printer {

    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    private var impressaoGrafica = false

    /**
     * A failure here, such as Termica not being on the classpath, is only logged, so construction
     * still succeeds and later calls report the error through the listener.
     */
    init {
        runCatching {
            invokeTermica("setContext", activity)
        }.onFailure { error ->
            Log.e(TAG, "Falha ao iniciar Termica", error)
        }
    }

    override fun criar(): Printer = this

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun conectar(nome: String?): Printer = this

    override suspend fun conectarSafe(nome: String?): Printer = this

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        try {
            // Width in pixels is 384 for Pequena and 576 for any other value, including when no
            // width was set.
            val largura = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
            if (dadosImpressao?.relatorioBase64.isNullOrBlank()) {
                printerListener.onErro("Impressão Altania do autoatendimento requer imagem pronta.")
                return
            }
            imprimir(HelperImage.base64ToBitmap(dadosImpressao?.relatorioBase64, largura))
        } catch (error: Exception) {
            printerListener.onErro(error.message ?: "Falha ao imprimir na Altania.")
        }
    }

    override fun imprimir(bitmap: Bitmap) {
        try {
            // Opens the connection chosen in preferences or throws; the finally below closes it
            // even when opening or printing fails.
            configureConnectionFromPreferences()
            sleep(500)
            invokeTermica("ImprimeBitmap", bitmap)
            sleep(500)
            // Feeds the paper by 5 before cutting; imprimirSemCorte skips both steps.
            invokeTermica("AvancaPapel", 5)
            invokeTermica("Corte", 0)
        } catch (error: Exception) {
            printerListener.onErro(error.message ?: "Falha ao imprimir na Altania.")
        } finally {
            runCatching { invokeTermica("FechaConexaoImpressora") }
        }
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        try {
            configureConnectionFromPreferences()
            sleep(500)
            invokeTermica("ImprimeBitmap", bitmap)
        } catch (error: Exception) {
            printerListener.onErro(error.message ?: "Falha ao imprimir na Altania.")
        } finally {
            runCatching { invokeTermica("FechaConexaoImpressora") }
        }
    }

    override fun abrirGaveta() {
        runCatching {
            configureConnectionFromPreferences()
            invokeTermica("AbreGavetaAltania")
        }.onFailure { error ->
            printerListener.onErro(error.message ?: "Falha ao abrir gaveta da Altania.")
        }
        // Runs after the block above whether it succeeded or failed, so the connection is closed
        // on both paths.
        runCatching { invokeTermica("FechaConexaoImpressora") }
    }

    override fun desconectar() {
        runCatching { invokeTermica("FechaConexaoImpressora") }
    }

    /**
     * Closes any open connection, then opens the internal one with 6 and "M8"; an exception or a
     * non-Int result gives -1, and any other code is returned as is.
     */
    fun printerInternalImpStart(): Int =
        runCatching {
            invokeTermica("FechaConexaoImpressora")
            invokeTermica("AbreConexaoImpressora", 6, "M8", "", 0) as? Int ?: -1
        }.getOrDefault(-1)

    /**
     * An exception while closing or opening over USB falls back to the internal printer, but a
     * non-Int result gives -1 with no fallback.
     */
    fun printerExternalImpStartByUSB(model: String): Int =
        runCatching {
            invokeTermica("FechaConexaoImpressora")
            invokeTermica("AbreConexaoImpressora", 1, model, "USB", 0) as? Int ?: -1
        }.getOrElse {
            printerInternalImpStart()
        }

    /**
     * Missing keys default to "usb" and "i9" before fromKey maps them. Only -1 counts as failure
     * here, so any other code from AbreConexaoImpressora lets printing go on.
     */
    private fun configureConnectionFromPreferences() {
        val prefs = activity.getSharedPreferences("autoatendimento_totem_impressao", Activity.MODE_PRIVATE)
        val connection = AutoatendimentoAltaniaConnectionType.fromKey(prefs.getString("altaniaConnectionType", "usb"))
        val model = AutoatendimentoAltaniaUsbModel.fromKey(prefs.getString("altaniaUsbModel", "i9"))

        val result = if (connection == AutoatendimentoAltaniaConnectionType.INTERNA) {
            printerInternalImpStart()
        } else {
            printerExternalImpStartByUSB(model.key)
        }
        if (result == -1) throw IllegalStateException("Falha ao abrir conexão com a Altania.")
    }

    // Chama por reflexão o método estático da Termica com o nome e a quantidade de argumentos informados
    private fun invokeTermica(methodName: String, vararg args: Any): Any? {
        val thermalClass = Class.forName("com.altania.e1.Impressora.Termica")
        // Uses the first public method whose name and parameter count match, so overloads with the
        // same count are not told apart by type. Method.invoke unboxes Int arguments for int
        // parameters, and an exception thrown inside Termica arrives wrapped in
        // InvocationTargetException.
        val method = thermalClass.methods.firstOrNull { it.name == methodName && it.parameterTypes.size == args.size }
            ?: throw IllegalStateException("Método $methodName não encontrado na Termica.")
        return method.invoke(null, *args)
    }

    /**
     * An interruption is swallowed, and the wait just ends early.
     */
    private fun sleep(millis: Int) {
        try {
            Thread.sleep(millis.toLong())
        } catch (_: InterruptedException) {
        }
    }

    companion object {
        private const val TAG = "AutoatendAltaniaPrinter"

        fun getInstance(activity: Activity, printerListener: PrinterListener) =
            AutoatendimentoAltaniaPrinter(activity, printerListener)
    }
}
