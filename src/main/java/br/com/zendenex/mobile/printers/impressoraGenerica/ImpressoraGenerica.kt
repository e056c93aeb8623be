/*
 * Sends print jobs to a terminal printer taken from a vendor SDK singleton and prints everything
 * as bitmaps. The fluent setters store the paper width and graphic mode; imprimir(DadosImpressao)
 * then picks one of two paths. Either it decodes the Base64 report image, or it renders the data
 * rows. In the row path, text columns are gathered into styled text and drawn as bitmaps, split
 * wherever a QR code or barcode comes in. All the pieces are then stacked into one bitmap and sent
 * to imprimir(Bitmap). On model N950K the SDK printer is opened first and given a callback that
 * only logs the result.
 */
package br.com.zendenex.mobile.printers.impressoraGenerica

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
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
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString
import com.google.zxing.WriterException
import org.apache.commons.lang3.NotImplementedException

class ImpressoraGenerica private constructor(context: Context, printerListener: PrinterListener): Printer {

    /**
     * SDK printer handle, taken once per instance from the SDK's own getInstance with the
     * constructor's context.
     */
    private val impressora: br.com.quaneren.posmp_api.printer.Printer = br.com.quaneren.posmp_api.printer.Printer.getInstance(context)
    /**
     * Null means the setter was never called, and it takes the same 576 width branch as any value
     * other than Pequena.
     */
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    /**
     * Defaults to false, so the Base64 report is printed only when the rows list is present but
     * empty, unless graphic mode is switched on.
     */
    private  var impressaoGrafica = false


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


   /**
    * No connection step is needed because the SDK handle already exists, so this only returns the
    * same instance for chaining.
    */
   override suspend fun conectarSafe(nome: String?): Printer {
        return this
    }

    override fun conectar(nome: String?): Printer {
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        // Decision table: with graphic mode off or no report image, an empty non-null rows list
        // plus an image prints the image, and anything else renders the rows. With graphic mode on
        // and an image present, only the image prints. Example: impressaoGrafica=false,
        // informacoes=[], relatorioBase64 set gives the image. A null dadosImpressao prints
        // nothing on either path.
        if (!impressaoGrafica || HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)) {
            // Sem colunas a imprimir, usa a imagem do relatório quando existir
            if(dadosImpressao?.informacoes != null  && dadosImpressao.informacoes!!.size == 0 && !HelperString.isNullOrEmpty(
                    dadosImpressao.relatorioBase64)) {
                imprimirImagem(dadosImpressao)
            }else {
                dadosImpressao?.let { imprimirDados(it) }
            }
        }else {
            dadosImpressao?.let { imprimirImagem(it) }

            }


}

    override fun imprimir(bitmap: Bitmap) {
        // The model name is compared ignoring case. Only this branch opens the device and catches
        // exceptions; other models call print directly, so their exceptions reach the caller.
        if (Build.MODEL.equals("N950K", true)) {
            try {
                impressora.open()
                impressora.print(bitmap, object : br.com.quaneren.posmp_api.printer.PrinterListener.Stub() {
                    override fun onFinish() {
                        Log.d(TAG, "Impressão concluída")
                    }

                    // The SDK's error code is only logged and is not reported to the caller.
                    override fun onError(code: Int) {
                        Log.e(TAG, "Erro na impressão: $code")
                    }
                })

            } catch (e: Exception) {
                Log.e(TAG, "Erro ao imprimir no modelo N950K", e)
            }
        } else {
            impressora.print(bitmap)
        }
    }

    /**
     * Same sequence as imprimir(Bitmap), including the N950K open-and-callback branch.
     */
    override fun imprimirSemCorte(bitmap: Bitmap) {
        if (Build.MODEL.equals("N950K", true)) {
            try {
                impressora.open()
                impressora.print(bitmap, object : br.com.quaneren.posmp_api.printer.PrinterListener.Stub() {
                    override fun onFinish() {
                        Log.d(TAG, "Impressão concluída")
                    }

                    override fun onError(code: Int) {
                        Log.e(TAG, "Erro na impressão: $code")
                    }
                })

            } catch (e: Exception) {
                Log.e(TAG, "Erro ao imprimir no modelo N950K", e)
            }
        } else {
            impressora.print(bitmap)
        }
    }



    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        // The target width is 384 for Pequena and 576 for every other value, including null; the
        // decoded image is resized to it.
        val redimensionarConteudoImagem = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

            val bitmap: Bitmap = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, redimensionarConteudoImagem)
            imprimir(bitmap)

    }


    /**
     * Keeps the column order on paper: text is flushed to a bitmap each time a code column comes
     * in. Example: columns [text A, QR, text B] give bitmaps [render(A), QR centered, render(B)].
     */
    fun imprimirDados(dadosImpressao: DadosImpressao) {
        val bitmapList: MutableList<Bitmap?> = ArrayList()
        val texto = SpannableStringBuilder()
        val redimensionarConteudoImagem = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

        // A null rows list counts as empty, so the result is an empty bitmap list and nothing
        // prints.
        for (impressao in dadosImpressao.informacoes.orEmpty()) {
            for (i in impressao.colunas.indices) {
                val coluna: Coluna = impressao.colunas[i]

                if (coluna.qrCode || coluna.codigoBarras) {
                    // Converte o texto acumulado em bitmap antes de tratar QRCode ou Código de Barras
                    if (texto.isNotEmpty()) {
                        // Flushing here keeps earlier text above the code image; without it, the
                        // text would be drawn after the code.
                        bitmapList.add(HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(texto, redimensionarConteudoImagem))
                        texto.clear()  // Limpa o texto para o próximo item
                    }

                    if (coluna.qrCode) {
                        val qrCodeBitmap = HelperImage.createQrCode(coluna.texto)
                        // QR and barcode images are centered in the same width as the text
                        // bitmaps, so the combined bitmap keeps one width.
                        qrCodeBitmap?.let { bitmapList.add(HelperImage.centerBitmapInWidth(it, redimensionarConteudoImagem)) }
                    } else if (coluna.codigoBarras) {
                        try {
                            val barcodeBitmap = HelperBarcode.createBarCodeBitmap(coluna.texto)
                            barcodeBitmap?.let { bitmapList.add(HelperImage.centerBitmapInWidth(it, redimensionarConteudoImagem)) }
                        } catch (e: WriterException) {
                            // A barcode that cannot be encoded is logged and left out, and the
                            // rest of the receipt still prints.
                            Log.e(TAG, "WriterException ao criar código de barras", e)
                        }
                    }
                } else {
                    // The start and end offsets cover only this column's text, so the spans set
                    // below do not cover the newline or the next column.
                    val startLength = texto.length
                    texto.append(coluna.texto) // Adiciona texto normalmente

                    val endLength = texto.length

                    // Centering wins over right alignment when both flags are set; with neither
                    // flag set, the text keeps the default alignment.
                    if (coluna.centralizado) {
                        texto.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                            startLength,
                            endLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (coluna.alinharDireita) {
                        texto.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                            startLength,
                            endLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (coluna.destacado) {
                        // Bold can be combined with either alignment because it is a separate span
                        // over the same range.
                        texto.setSpan(StyleSpan(Typeface.BOLD), startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // Adiciona uma quebra de linha usando append
                    texto.append("\n")
                }
            }
        }

        // Adiciona o último bitmap se houver texto restante
        if (texto.isNotEmpty()) {
            // Renders the text after the last code column, or the whole receipt when it has no
            // codes; null entries are dropped before combining.
            val finalTextBitmap = HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(texto, redimensionarConteudoImagem)
            bitmapList.add(finalTextBitmap)
        }

        // Combina todos os bitmaps em um único e imprime
        imprimirCombinado(bitmapList.filterNotNull())
    }

    /**
     * Stacks the bitmaps vertically in list order. Example: heights 200, 120 and 80 give a
     * 400-pixel-high result with tops at 0, 200 and 320.
     */
    private fun imprimirCombinado(bitmaps: List<Bitmap>) {
        if (bitmaps.isEmpty()) return

        // Calcula a altura total
        var totalHeight = 0
        // The canvas width comes from the first bitmap; any part of a wider bitmap past that width
        // falls outside the canvas.
        val width = bitmaps[0].width
        for (bitmap in bitmaps) {
            totalHeight += bitmap.height
        }

        // Cria um novo Bitmap com a altura total
        val resultBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // Desenha cada bitmap no Canvas
        var topOffset = 0
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, topOffset.toFloat(), null)
            topOffset += bitmap.height
        }

        // Agora, você tem um único bitmap `resultBitmap` com todas as informações

        imprimir(resultBitmap)
    }

    private fun imprimirCodigoBarras(coluna: Coluna) {
        try {
            val bitmap = HelperBarcode.createBarCodeBitmap(coluna.texto)
            imprimir(bitmap!!)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    private fun imprimirQrCode(coluna: Coluna) {
        val bitmap: Bitmap? = HelperImage.createQrCode(coluna.texto)
        imprimir(bitmap!!)
    }


    /**
     * Always throws NotImplementedException.
     */
    override fun abrirGaveta() {
        throw NotImplementedException("Não implementado: GposPrinter.")
    }

    override fun desconectar() {
    }

    companion object {
        private const val TAG = "ImpressoraGenerica"
        private var instance: ImpressoraGenerica? = null

        /**
         * Creates the instance lazily on the first call; later calls return that same object, and
         * their context and listener are not used.
         */
        fun getInstance(context: Context, printerListener: PrinterListener): ImpressoraGenerica {
            if (instance == null) {
                instance = ImpressoraGenerica(context, printerListener)
            }
            return instance!!
        }
    }
}
