/*
 * Keeps the Printer contract with no hardware behind it. The configuration methods return the same
 * instance, and every print entry point funnels into indisponivel. getInstance makes a new
 * instance on each call.
 */
package br.com.zendenex.mobile.printers.msitef

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer

/**
 * Built-in printer of the m-SiTef terminals. The terminal's print SDK is not part of this flavour,
 * so each print reports that the printer is not available.
 */
class MsitefPrinter private constructor(private val printerListener: PrinterListener?) : Printer {

    override fun criar(): Printer = this

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer = this

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer = this

    override fun conectar(nome: String?): Printer = this

    override suspend fun conectarSafe(nome: String?): Printer = this

    /**
     * The three print methods share indisponivel, so none of them prints or keeps the job.
     */
    override fun imprimir(dadosImpressao: DadosImpressao?) = indisponivel()

    override fun imprimir(bitmap: Bitmap) = indisponivel()

    override fun imprimirSemCorte(bitmap: Bitmap) = indisponivel()

    /**
     * Drawer and disconnect do nothing and report nothing.
     */
    override fun abrirGaveta() {}

    override fun desconectar() {}

    private fun indisponivel() {
        // This warning is logged on every print attempt.
        Log.w(TAG, "Impressora m-SiTef não disponível nesta flavor")
        // With a listener, the error goes to it on the caller's thread. onErro returns Unit, not
        // null, so nothing is thrown then. With no listener, the same message is thrown as an
        // Exception, which callers passing null must catch.
        printerListener?.onErro("Impressora m-SiTef não disponível") ?: throw Exception("Impressora m-SiTef não disponível")
    }

    companion object {
        private const val TAG = "MsitefPrinter"

        /**
         * This is not a singleton: each call makes a new instance, and context is not used.
         */
        fun getInstance(context: Context, printerListener: PrinterListener?): MsitefPrinter = MsitefPrinter(printerListener)
    }
}
