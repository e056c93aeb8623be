package br.com.zendenex.mobile.printers.gertecgpos

import com.dantsu.escposprinter.EscPosPrinterSize
import com.dantsu.escposprinter.connection.DeviceConnection

/** A print job for AsyncEscPosPrint: the printer link (null: the first paired one) and its formatted text. */
class AsyncEscPosPrinter(
    val printerConnection: DeviceConnection?,
    printerDpi: Int,
    printerWidthMM: Float,
    printerNbrCharactersPerLine: Int
) : EscPosPrinterSize(printerDpi, printerWidthMM, printerNbrCharactersPerLine) {

    val textsToPrint = mutableListOf<String>()

    fun addTextToPrint(text: String): AsyncEscPosPrinter {
        textsToPrint.add(text)
        return this
    }

    fun clearBuffer() = textsToPrint.clear()

    val dpi get() = printerDpi
    val widthMM get() = printerWidthMM
    val charactersPerLine get() = printerNbrCharactersPerLine
}
