/*
 * A subclass supplies conexao, which execute asks for only when the job brings no link of its own.
 * Each execute takes the job's text on the caller's thread, starts its own worker thread, prints
 * through EscPosPrinter, and disconnects whether or not printing threw. It then posts one callback
 * to the main looper. Any Exception while getting the link or printing becomes
 * FINISH_PRINTER_DISCONNECTED, whatever its cause.
 */
package br.com.zendenex.mobile.printers.gertecgpos

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.DeviceConnection

/**
 * Prints a job off the main thread and reports the outcome on it: onSuccess, or onError with
 * FINISH_NO_PRINTER or FINISH_PRINTER_DISCONNECTED.
 */
abstract class AsyncEscPosPrint(protected val context: Context, private val onPrintFinished: OnPrintFinished?) {

    /**
     * With a non-null listener, exactly one of these runs per execute, on the main thread. With a
     * null listener, neither runs.
     */
    abstract class OnPrintFinished {
        /**
         * codeException is FINISH_NO_PRINTER or FINISH_PRINTER_DISCONNECTED, never FINISH_SUCCESS.
         */
        abstract fun onError(asyncEscPosPrinter: AsyncEscPosPrinter, codeException: Int)
        abstract fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter)
    }

    /** The link to print through, when the job names none. */
    protected abstract fun conexao(printer: AsyncEscPosPrinter): DeviceConnection?

    fun execute(printer: AsyncEscPosPrinter) {
        // This is joined before the thread starts, so text added to the job afterwards is not
        // printed. The parts join with no separator: ["a", "b"] prints "ab".
        val textos = printer.textsToPrint.joinToString("")
        Thread {
            val resultado = try {
                // The job's own link wins. The conexao call sits inside the outer try, so an
                // exception there also maps to FINISH_PRINTER_DISCONNECTED.
                val conexao = printer.printerConnection ?: conexao(printer)
                if (conexao == null) FINISH_NO_PRINTER
                else {
                    try {
                        EscPosPrinter(conexao, printer.dpi, printer.widthMM, printer.charactersPerLine).printFormattedTextAndCut(textos)
                    } finally {
                        // This runs even when printing throws, so the link is released before the
                        // outer catch maps the error.
                        conexao.disconnect()
                    }
                    FINISH_SUCCESS
                }
            } catch (e: Exception) {
                // Only Exception is caught. An Error thrown on the worker thread escapes, and no
                // callback is posted.
                FINISH_PRINTER_DISCONNECTED
            }
            // Posting to the main looper lets the callbacks touch views.
            Handler(Looper.getMainLooper()).post {
                if (resultado == FINISH_SUCCESS) onPrintFinished?.onSuccess(printer)
                else onPrintFinished?.onError(printer, resultado)
            }
        }.start()
    }

    /**
     * Only the two failure codes reach onError. FINISH_SUCCESS just selects onSuccess.
     */
    companion object {
        const val FINISH_SUCCESS = 1
        const val FINISH_NO_PRINTER = 2
        const val FINISH_PRINTER_DISCONNECTED = 3
    }
}
