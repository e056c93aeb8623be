/*
 * Implements the same Printer contract for another terminal as a lazily created singleton, with
 * fluent setters that store the paper width and graphic flag. imprimirDados walks the rows and
 * builds a plain-text receipt, using spaces to place each text column within a 30-character line.
 * QR code and barcode columns are turned into bitmaps and passed to imprimir(Bitmap) as soon as
 * they are met. The collected text is passed to imprimirTexto only after the loop, so every code
 * is sent before any text.
 */
package br.com.zendenex.mobile.printers.impressoraGetnet

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperImage
import com.google.zxing.WriterException
import org.apache.commons.lang3.NotImplementedException

class GetnetPrinter private constructor(context: Context, printerListener: PrinterListener) : Printer {
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    private var impressaoGrafica: Boolean = false


    override fun criar(): Printer {
        return this
    }



    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }


    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {}

    override suspend fun conectarSafe(nome: String?): Printer{
        return this
    }

    override fun conectar(nome: String?): Printer {

        return this
    }

    fun imprimirImagem(dadosImpressao: DadosImpressao) {}

    /**
     * Example: rows [text A, QR, text B] send the QR bitmap first, then the single string
     * "A\nB\n".
     */
    fun imprimirDados(dadosImpressao: DadosImpressao) {
        val sb = StringBuilder()
        for (impressao in dadosImpressao.informacoes) {
            for (i in impressao.colunas.indices) {
                val coluna: Coluna = impressao.colunas[i]
                if (coluna.qrCode) {
                    imprimirQrCode(coluna)
                } else if (coluna.codigoBarras) {
                    imprimirCodigoBarras(coluna)
                } else {
                    // A column made only of dashes is never centered; if it is also marked
                    // right-aligned it is right-padded below, and otherwise it is added unchanged.
                    if (!coluna.texto.matches(Regex("-+")) && coluna.centralizado) {
                        sb.append(centralizarTexto(coluna.texto))
                    } else if (coluna.alinharDireita) {
                        // Pads on the left to 30 characters, so "123" gets 27 leading spaces;
                        // longer text is not cut.
                        sb.append(String.format("%30s", coluna.texto))
                    } else {
                        sb.append(coluna.texto)
                    }
                    sb.append("\n")
                }
            }
        }
        val texto = sb.toString()
        imprimirTexto(texto)
    }

    /**
     * Pads only on the left, with half the free space rounded down. Example: "ABC" gives (30 - 3)
     * / 2 = 13 spaces. Text of 29 or more characters gives 0 or fewer spaces, so the loop adds
     * nothing and the input comes back unchanged.
     */
    private fun centralizarTexto(input: String): String {
        var targetLength = 30
        var padSize = targetLength - input.length
        padSize /= 2
        val stringBuilder = StringBuilder()
        var i = 0
        while (i < padSize) {
            stringBuilder.append(" ")
            i++
        }
        stringBuilder.append(input)
        return stringBuilder.toString()
    }

    /**
     * An encoding failure is logged and that column is skipped; a null bitmap from the helper
     * would throw at the !! instead.
     */
    private fun imprimirCodigoBarras(coluna: Coluna) {
        try {
            val bitmap = HelperBarcode.createBarCodeBitmap(coluna.texto)
            imprimir(bitmap!!)
        } catch (e: WriterException) {
            Log.e("GetnetPrinter", "WriterException ao criar código de barras", e)
        }
    }

    private fun imprimirQrCode(coluna: Coluna) {
        val bitmap: Bitmap? = HelperImage.createQrCode(coluna.texto)
        // A null result from the QR helper throws at the !! and stops the rest of imprimirDados.
        imprimir(bitmap!!)
    }

    private fun imprimirTexto(texto: String) {
    }

    override fun imprimir(bitmap: Bitmap) {
    }

    /**
     * Always throws NotImplementedException.
     */
    override fun abrirGaveta() {
        throw NotImplementedException("Não implementado: GetnetPrinter.")
    }

    override fun desconectar() {
    }

    companion object {
        private var instance: GetnetPrinter? = null
        private const val TAG = "GetnetPrinter"
        private const val PRINTER_DEFAULT_BLANK_LINES = 4
        private const val PRINTER_DEFAULT_TEXT_SIZE = 16

        private const val PRINTER_TEXT_STYLE_NORMAL = 0
        private const val PRINTER_TEXT_STYLE_BOLD = 1

        /**
         * The first call creates the instance; later calls return it and do not use their
         * arguments.
         */
        fun getInstance(context: Context, printerListener: PrinterListener): GetnetPrinter {
            if (instance == null) {
                instance = GetnetPrinter(context, printerListener)
            }
            return instance!!
        }

        private fun connectPosDigitalService(context: Context) {

        }
    }
}
