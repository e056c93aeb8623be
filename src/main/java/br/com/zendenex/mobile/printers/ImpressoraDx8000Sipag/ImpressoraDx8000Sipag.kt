/*
 * Stands in for the DX8000 printer: it gives out one shared instance whose setup and connect calls
 * change nothing and return the same object, so caller chains keep working. Each print overload
 * logs a warning and reports an error to the listener from the latest getInstance call. Opening
 * the drawer only logs, and disconnecting does nothing.
 */
package br.com.zendenex.mobile.printers.ImpressoraDx8000Sipag

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer

/**
 * Substituto sem suporte à impressora DX8000: as operações de impressão
 * apenas registram um aviso e notificam o erro ao {@link PrinterListener}.
 */
class ImpressoraDx8000Sipag private constructor(
    private val context: Context,
    private var printerListener: PrinterListener
) : Printer {

    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null

    companion object {
        private const val TAG = "ImpressoraDx8000-STUB"
        /**
         * Holds the single instance shared by every getInstance caller for the life of the class.
         */
        private var instance: ImpressoraDx8000Sipag? = null

        /**
         * Only the first call builds the instance. Later context arguments are ignored; each
         * call's listener replaces the last one.
         */
        fun getInstance(context: Context, listener: PrinterListener): ImpressoraDx8000Sipag {
            if (instance == null) instance = ImpressoraDx8000Sipag(context, listener)
            instance!!.printerListener = listener
            return instance!!
        }
    }

    override fun criar(): Printer {
        return this
    }

    /**
     * The flag is accepted and dropped; returning this only keeps builder chains unbroken.
     */
    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        return this
    }

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun conectar(nome: String?): Printer {
        return this
    }

    override suspend fun conectarSafe(nome: String?): Printer {
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        logNaoDisponivel()
    }

    override fun imprimir(bitmap: Bitmap) {
        logNaoDisponivel()
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        logNaoDisponivel()
    }

    /**
     * Unlike the print methods, this only logs and never calls the listener, so callers get no
     * error here.
     */
    override fun abrirGaveta() {
        Log.w(TAG, "Gaveta não suportada DX8000 (stub)")
    }

    override fun desconectar() {
        // nada
    }

    /**
     * Shared by all three print overloads; callers learn of the failure through onErro rather than
     * an exception.
     */
    private fun logNaoDisponivel() {
        Log.w(TAG, "Impressora DX8000 não disponível nesta flavor")
        printerListener.onErro("Impressora DX8000 não disponível")
    }
}
