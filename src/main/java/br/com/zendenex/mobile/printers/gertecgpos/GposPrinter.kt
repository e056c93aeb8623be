/*
 * Prints jobs on a paired Bluetooth ESC/POS printer by turning each one into images, which are
 * queued as hex image tags in the buffer of an AsyncEscPosPrinter. A job arrives either as a
 * base64 report or as rows of columns. Rows are drawn into text bitmaps, QR codes and barcodes,
 * stacked into one tall bitmap. Every path ends in finalizarImpressao, which hands the filled
 * buffer to an async Bluetooth task and swaps in an empty printer for the next job. One shared
 * instance comes from getInstance, and the printer field is shared state between all calls.
 */
package br.com.zendenex.mobile.printers.gertecgpos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import com.dantsu.escposprinter.EscPosPrinterSize
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.zxing.WriterException

import org.apache.commons.lang3.NotImplementedException

class GposPrinter private constructor(private var context: Context, private var printerListener: PrinterListener) : Printer {
    /**
     * When true, any job that carries a base64 report prints that image, even if it also has rows.
     */
    private var impressaoGrafica = false
    /**
     * Pequena selects a 384-pixel image width; any other value, null included, selects 576.
     */
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    /**
     * Holds the buffer for the current job; stays null until a paired Bluetooth device is found,
     * and is replaced after each finalizarImpressao.
     */
    private var printer: AsyncEscPosPrinter? = null

    /**
     * The builder-style setters only store flags and return the same instance; conectar and
     * conectarSafe open no connection, since the device is chosen when printing.
     */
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

    override fun conectar(nome: String?): Printer {
        return this
    }

    override suspend fun conectarSafe(nome: String?): Printer {
        return this
    }

    override fun desconectar() {}

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        try {
            val informacoesImpressao = dadosImpressao?.informacoes

            // The image route is taken when graphic mode is on and a report exists, or when the
            // rows list is empty but a report exists. A null list or missing report falls to
            // imprimirDados, and a null job prints nothing.
            if ((impressaoGrafica && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)) ||
                (dadosImpressao != null && informacoesImpressao != null && informacoesImpressao.isEmpty() && !HelperString.isNullOrEmpty(dadosImpressao.relatorioBase64))
            ) {
                dadosImpressao?.let { imprimirImagem(it) }
            } else {
                dadosImpressao?.let { imprimirDados(it) }
            }
        } catch (e: Exception) {
            // Any exception from either route is passed to the listener as its message instead of
            // being thrown.
            printerListener.onErro(e.message)
        }
    }

    override fun imprimir(bitmap: Bitmap) {
        imprimirImagem(bitmap)
        quebrarLinha()
        finalizarImpressao()
    }

    /**
     * Same as imprimir(bitmap) but skips the BLANK_LINES_DEFAULT feed lines.
     */
    override fun imprimirSemCorte(bitmap: Bitmap) {
        imprimirImagem(bitmap)
        finalizarImpressao()
    }

    fun imprimirDados(dadosImpressao: DadosImpressao) {
        val imagens = mutableListOf<Bitmap?>()
        val textoBuilder = SpannableStringBuilder()

        // Pieces are rendered at this width so the stacked bitmap matches the paper width.
        val larguraPixels = when (larguraBobinaImpressao) {
            LarguraBobinaImpressao.Pequena -> 384
            else -> 576
        }

        for (informacao in dadosImpressao.informacoes) {
            for (coluna in informacao.colunas) {
                // Text is buffered and flushed to a bitmap before each code, so the image keeps
                // the original order. For example, text, QR, text gives three bitmaps.
                if (coluna.qrCode || coluna.codigoBarras) {
                    // Antes de processar código especial, renderiza o texto acumulado
                    if (textoBuilder.isNotEmpty()) {
                        val bmp = HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(textoBuilder, larguraPixels)
                        imagens.add(bmp)
                        textoBuilder.clear()
                    }

                    // QR Code
                    if (coluna.qrCode) {
                        // A null QR bitmap is silently skipped. A barcode WriterException is only
                        // logged, so the job still prints without that code.
                        val bmpQr = HelperImage.createQrCode(coluna.texto)
                        bmpQr?.let {
                            val centered = HelperImage.centerBitmapInWidth(it, larguraPixels)
                            imagens.add(centered)
                        }
                    } else if (coluna.codigoBarras) {
                        // Código de Barras
                        try {
                            val bmpBar = HelperBarcode.createBarCodeBitmap(coluna.texto)
                            bmpBar?.let {
                                val centered = HelperImage.centerBitmapInWidth(it, larguraPixels)
                                imagens.add(centered)
                            }
                        } catch (e: WriterException) {
                            Log.e(TAG, "WriterException ao criar código de barras", e)
                        }
                    }
                } else {
                    // Acumula o texto em ordem, usando spans
                    val start = textoBuilder.length
                    textoBuilder.append(coluna.texto)
                    val end = textoBuilder.length

                    if (coluna.centralizado) {
                        textoBuilder.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (coluna.alinharDireita) {
                        textoBuilder.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (coluna.destacado) {
                        textoBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    textoBuilder.append("\n")
                }
            }
        }

        // Renderiza qualquer texto restante no fim
        if (textoBuilder.isNotEmpty()) {
            val bmp = HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(textoBuilder, larguraPixels)
            imagens.add(bmp)
        }

        // Null bitmaps from the text renderer are dropped before stacking.
        imprimirCombinado(imagens.filterNotNull())
    }

    private fun imprimirCombinado(bitmaps: List<Bitmap>) {
        if (bitmaps.isEmpty()) return

        // The canvas takes the first bitmap's width and the summed heights. For example, heights
        // 100, 300 and 50 give 450 rows drawn at y = 0, 100 and 400. Each piece sits at x = 0, so
        // anything wider than the first is clipped.
        val larguraFinal = bitmaps[0].width
        val alturaFinal = bitmaps.sumOf { it.height }

        val bitmapFinal = Bitmap.createBitmap(larguraFinal, alturaFinal, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapFinal)
        var y = 0
        bitmaps.forEach {
            canvas.drawBitmap(it, 0f, y.toFloat(), null)
            y += it.height
        }

        // Routes through imprimir(bitmap), so the combined image gets feed lines and is sent.
        imprimir(bitmapFinal)
    }


    /**
     * With several columns each gets PRINT_COLUMNS / count characters; 2 columns give 18 and 3
     * give 12. Right-aligned text is appended, other text is inserted at the front of the line.
     */
    private fun montarLinhaImpressao(coluna: Coluna, informacaoImpressao: InformacaoImpressao, linha: StringBuilder) {
        val colunas: Int = informacaoImpressao.colunas.size
        if (informacaoImpressao.colunas.size > 1) {
            if (coluna.alinharDireita) {
                linha.append(HelperString.formatar(HelperString.normalize(coluna.texto), PRINT_COLUMNS / colunas, " ", false))
            } else {
                linha.insert(0, HelperString.formatar(HelperString.normalize(coluna.texto), PRINT_COLUMNS / colunas, " ", true))
            }
        } else {
            linha.append(HelperString.normalize(coluna.texto))
        }
    }

    /**
     * Adds nothing when no printer exists. Otherwise each of the 5 passes queues "[L]\n\n", since
     * imprimirTexto adds its own newline.
     */
    private fun quebrarLinha() {
        if (printer != null) {
            for (i in 0 until BLANK_LINES_DEFAULT) {
                imprimirTexto("\n", null)
            }
        }
    }

    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        // The base64 report is decoded for the same 384 or 576 width used by imprimirDados.
        val larguraPixels = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        val bitmap = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, larguraPixels)
        imprimirImagem(bitmap)
        quebrarLinha()
        finalizarImpressao()
    }

    private fun imprimirImagem(bitmap: Bitmap) {
        try {
            // Retries device lookup lazily, so a printer paired after construction is picked up on
            // the next print.
            if (printer == null && BluetoothPrintersConnections.selectFirstPaired() != null) {
                printer = novaImpressora()
            }
            // Matches the settings in novaImpressora: 203 dpi, 72 mm print width and 48 characters
            // per line.
            val printerSize = object : EscPosPrinterSize(203, 72f, 48) {}
            val MAX_CHUNK_HEIGHT = 256 // Altura máxima de cada fatia da imagem
            var offsetY = 0
            // The image is sent in slices of at most 256 rows; a 600-row bitmap becomes slices of
            // 256, 256 and 88. Each slice is a centred img tag. Slices are still built when
            // printer is null, but nothing is queued.
            while (offsetY < bitmap.height) {
                val chunkHeight = Math.min(MAX_CHUNK_HEIGHT, bitmap.height - offsetY)
                val bitmapChunk = Bitmap.createBitmap(bitmap, 0, offsetY, bitmap.width, chunkHeight)

                val texto = "[C]<img>${PrinterTextParserImg.bitmapToHexadecimalString(printerSize, bitmapChunk)}</img>\n"
                printer?.addTextToPrint(texto)

                offsetY += chunkHeight
            }
        } catch (e: Exception) {
            // Errors are reported and the method returns normally, so callers still go on to feed
            // and finalize.
            printerListener.onErro("Erro ao preparar imagem: ${e.message}")
        }
    }

    /**
     * Returns PRINTER_UNKNOWN_ERROR without queuing when there is no printer, else
     * PRINTER_STATUS_OK.
     */
    private fun imprimirTexto(texto: String, informacaoImpressao: InformacaoImpressao?): String {
        if (printer == null) {
            return PRINTER_UNKNOWN_ERROR
        }

        var textoFmt = texto

        // Negrito
        textoFmt = if ((informacaoImpressao != null) && informacaoImpressao.isDestacado) "<b>$textoFmt</b>" else textoFmt

        // Alinhamento
        textoFmt =
            (if ((informacaoImpressao != null) && informacaoImpressao.isCentralizado) "[C]" else if ((informacaoImpressao != null) && informacaoImpressao.isAlinhadoDireita) "[R]" else "[L]") + textoFmt

        textoFmt += "\n"

        printer?.addTextToPrint(textoFmt)

        return PRINTER_STATUS_OK
    }

    private fun imprimirQrCode(texto: String) {
        try {
            // Both helpers queue library tags directly instead of bitmaps; a null printer makes
            // them do nothing.
            printer?.addTextToPrint("[C]<qrcode>$texto</qrcode>\n")
        } catch (e: Exception) {
            printerListener.onErro("Erro ao imprimir QRCode: ${e.message}")
        }
    }

    private fun imprimirCodigoBarras(dados: String) {
        try {
            printer?.addTextToPrint("[C]<barcode type='128'>$dados</barcode>\n")
        } catch (e: Exception) {
            printerListener.onErro("Erro ao imprimir código de barras: ${e.message}")
        }
    }

    private fun finalizarImpressao() {
        // A null printer means no paired device was found or init failed. That print then ends
        // here with an error.
        val printer = printer ?: run {
            printerListener.onErro("Nenhuma impressora configurada para impressão.")
            return
        }
        // The filled printer is kept in a local and the field gets a fresh one, so a print started
        // while this job is sending writes to a new, empty buffer.
        this.printer = novaImpressora()

        // Both callbacks clear the buffer of the printer that was sent; on error the listener also
        // gets the numeric code.
        val printBluetooth = AsyncBluetoothEscPosPrint(context, object : AsyncEscPosPrint.OnPrintFinished() {
            override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter, codeException: Int) {
                printerListener.onErro("Erro ao imprimir: código $codeException")
                printer.clearBuffer()
            }

            override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter) {
                printer.clearBuffer()
            }
        })

        // The async task is started from the main thread's looper, whatever thread called the
        // print.
        Handler(Looper.getMainLooper()).post {
            printBluetooth.execute(printer)
        }
    }


    override fun abrirGaveta() {
        // Opening a cash drawer always fails on this printer.
        throw NotImplementedException("Não implementado: GposPrinter.")
    }

    private fun novaImpressora(): AsyncEscPosPrinter {
        // Created with a null connection; the Bluetooth task started in finalizarImpressao
        // receives it in execute.
        return AsyncEscPosPrinter(null, 203, 72f, 48)
    }

    companion object {
        private const val TAG = "GposPrinter"
        /**
         * PRINT_COLUMNS is used by montarLinhaImpressao and BLANK_LINES_DEFAULT by quebrarLinha.
         * PRINTER_STATUS_OK and PRINTER_UNKNOWN_ERROR are the return values of imprimirTexto.
         */
        private const val BAR_CODE_DEFAULT_HEIGHT = 80
        private const val BAR_CODE_DEFAULT_WIDTH = 150
        private const val BLANK_LINES_DEFAULT = 5
        private const val PRINT_COLUMNS = 36
        /**
         * Single shared instance; its printer buffer and settings persist across callers.
         */
        private var instance: GposPrinter? = null
        private const val PRINTER_GENERIC_ERROR = "Ocorreu um erro durante a impressão."
        private const val PRINTER_OVERHEAT_ERROR = "Impressora muito quente. Aguarde e tente novamente."
        private const val PRINTER_STATUS_OK = "0"
        private const val PRINTER_UNKNOWN_ERROR = "Não é possível imprimir. Erro desconhecido. Tente novamente."
        private const val PRINTER_WITHOUT_PAPER_ERROR = "Impressora sem papel."
        private const val PRINTER_FONT_NORMAL = "NORMAL"
        private const val PRINTER_ALIGN_CENTER = "CENTER"
        private const val PRINTER_ALIGN_LEFT = "LEFT"
        private const val PRINTER_ALIGN_RIGHT = "RIGHT"
        private const val QR_CODE_DEFAULT_HEIGHT = 300
        private const val QR_CODE_DEFAULT_WIDTH = 300

        /**
         * Only the first call creates the instance. Later calls return it with the context given
         * the first time and the listener of the call.
         */
        fun getInstance(context: Context, printerListener: PrinterListener): GposPrinter {
            if (instance == null) {
                instance = GposPrinter(context, printerListener)
            }
            instance!!.printerListener = printerListener
            return instance!!
        }
    }

    /**
     * Runs once, inside the first getInstance call, so errors here go to the listener passed in
     * that call.
     */
    init {
        // Configuração mínima da impressora Bluetooth
        try {
            // The printer is created only when a paired Bluetooth device exists. Otherwise it
            // stays null until a later print finds one.
            val connection = BluetoothPrintersConnections.selectFirstPaired()
            if (connection != null) {
                // Configura a impressora com as especificações básicas
                printer = novaImpressora()
            } else {
                // The instance is still created; only the printer stays null.
                printerListener.onErro("Nenhuma impressora Bluetooth encontrada")
            }
        } catch (e: Exception) {
            printerListener.onErro("Erro ao inicializar impressora: ${e.message}")
        }
    }
}
