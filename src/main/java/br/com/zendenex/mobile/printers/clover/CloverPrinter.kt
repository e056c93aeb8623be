/*
 * Turns print data into bitmaps for a Clover terminal. imprimir(DadosImpressao) either decodes a
 * base64 report image or hands the rows to imprimirDados. imprimirDados builds styled text in a
 * SpannableStringBuilder and flushes it to a bitmap whenever a QR code or barcode column comes up,
 * so the blocks stay in document order. imprimirCombinado then stacks the blocks into one bitmap
 * and sends it to imprimir(Bitmap). Paper width and graphic mode are read when printing happens,
 * so the builder-style setters must be called before imprimir.
 */
package br.com.zendenex.mobile.printers.clover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.RemoteException
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import com.google.zxing.WriterException

import org.apache.commons.lang3.NotImplementedException

/**
 * <p>
 * Implementação de classe de impressão da POS.
 * Esta classe foi desenvolvida seguindo o padrão de projeto Singleton.
 * </p>
 *
 * @see PrinterListener
 */
class CloverPrinter(context: Context, printerListener: PrinterListener?) : Printer {
    /**
     * A null width is treated like any width other than Pequena, so every bitmap is built 576
     * pixels wide; only Pequena gives 384.
     */
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    private var impressaoGrafica: Boolean = false

    private var context: Context

    init {
        this.context = context
    }

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }

    /**
     * The connection methods do no work and return the same instance, so calls can be chained in
     * any order.
     */
    override suspend fun conectarSafe(nome: String?): Printer? {
        return this
    }

    override fun conectar(nome: String?): Printer {
        return this
    }

    override fun desconectar() {
    }

    override fun criar(): Printer {
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        val informacoes = dadosImpressao?.informacoes

        // && binds tighter than ||. With graphic mode off, informacoes empty and a relatorioBase64
        // that passes the isNullOrEmpty check, the image path is taken. With graphic mode on but
        // no report text, the rows are printed. A null dadosImpressao does nothing in either
        // branch.
        if (impressaoGrafica && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)
            || dadosImpressao != null && informacoes != null && informacoes.isEmpty() && !HelperString.isNullOrEmpty(dadosImpressao.relatorioBase64)
        ) {
            dadosImpressao?.let { imprimirImagem(it) }
        } else {
            dadosImpressao?.let { imprimirDados(it) }
        }
    }


    fun imprimirDados(dadosImpressao: DadosImpressao) {
        val blocos = mutableListOf<Bitmap?>()
        val builder = SpannableStringBuilder()
        val imagemWidth = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

        for (impressao in dadosImpressao.informacoes) {
            for (i in impressao.colunas.indices) {
                val coluna = impressao.colunas[i]

                // Any text gathered so far is flushed before the code image. For columns text A,
                // QR, text B, blocos becomes [bitmap of "A\n", QR, bitmap of "B\n"].
                if (coluna.qrCode || coluna.codigoBarras) {
                    // Se já tem texto acumulado, converte e adiciona
                    if (builder.isNotEmpty()) {
                        blocos.add(
                            HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(
                                builder,
                                imagemWidth
                            )
                        )
                        builder.clear() // Limpa o builder
                    }

                    if (coluna.qrCode) {
                        val bitmap = HelperImage.createQrCode(coluna.texto)
                        bitmap?.let {
                            // Codes are padded to the paper width so they line up with the text
                            // bitmaps in the combined image.
                            val centralizado = HelperImage.centerBitmapInWidth(it, imagemWidth)
                            blocos.add(centralizado)
                        }
                    } else if (coluna.codigoBarras) {
                        try {
                            val barCodeBitmap = HelperBarcode.createBarCodeBitmap(coluna.texto)
                            barCodeBitmap?.let {
                                val centralizado = HelperImage.centerBitmapInWidth(
                                    it,
                                    imagemWidth
                                )
                                blocos.add(centralizado)
                            }
                        } catch (e: WriterException) {
                            Log.e("CloverPrinter", "WriterException ao criar código de barras", e)
                        }
                    }
                } else {
                    // inicio and fim cover only the column text, so the spans never include the
                    // newline added below. Each text column therefore prints on its own line, not
                    // side by side with the other columns of its row.
                    val inicio = builder.length
                    builder.append(coluna.texto)
                    val fim = builder.length

                    // centralizado takes priority over alinharDireita. If neither is set, no span
                    // is added and the layout's default alignment applies.
                    if (coluna.centralizado) {
                        builder.setSpan(
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                            inicio,
                            fim,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (coluna.alinharDireita) {
                        builder.setSpan(
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                            inicio,
                            fim,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    if (coluna.destacado) {
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            inicio,
                            fim,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    builder.append("\n")
                }
            }
        }

        // Adiciona o último bloco de texto, se houver
        if (builder.isNotEmpty()) {
            blocos.add(
                HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(
                    builder,
                    imagemWidth
                )
            )
        }

        // Combina todos os blocos verticalmente e imprime
        imprimirCombinado(blocos.filterNotNull())
    }

    private fun imprimirCombinado(bitmaps: List<Bitmap>) {
        // An empty list prints nothing, for example when there are no rows or every code failed to
        // render.
        if (bitmaps.isEmpty()) return

        // Agrupa os bitmaps em um único Bitmap vertical
        val width = bitmaps[0].width
        val totalHeight = bitmaps.sumOf { it.height }

        val combined = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combined)

        var y = 0
        for (bmp in bitmaps) {
            canvas.drawBitmap(bmp, 0f, y.toFloat(), null)
            y += bmp.height
        }

        // PrintingException is wrapped in an unchecked RuntimeException, so it reaches callers of
        // imprimir(DadosImpressao), whose signature declares nothing.
        try {
            imprimir(combined)
        } catch (e: PrintingException) {
            throw RuntimeException(e)
        }
    }

    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        try {
            val imagemWidth =
                if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
            // The report is decoded at the same width used for text blocks.
            val imagem = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, imagemWidth)
            imprimir(imagem)
        } catch (e: PrintingException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns an immutable ARGB_8888 copy. Bitmap.copy returns null when it cannot convert, and
     * the !! then throws.
     */
    fun prepararBitmapParaClover(original: Bitmap): Bitmap {
        // Copia para ARGB_8888 (imutável)
        val copia = original.copy(Bitmap.Config.ARGB_8888, false)

        // Lê o pixel do topo-esquerdo
        copia.getPixel(0, 0)
        return copia!!
    }

    @Throws(RemoteException::class)
    fun printText(s: String?) {}

    @Throws(PrintingException::class)
    override fun imprimir(bitmap: Bitmap) {
    }

    @Throws(PrintingException::class)
    override fun imprimirSemCorte(bitmap: Bitmap) {
    }


    /**
     * Always throws, so callers must not rely on this printer opening a cash drawer.
     */
    override fun abrirGaveta() {
        throw NotImplementedException("Não implementado: GposPrinter.")
    }

    companion object {
        private const val TAG = "CloverPrinter"
        private var instance: CloverPrinter? = null

        /**
         * Only the first call's arguments are used to build the shared instance. Later context and
         * listener arguments are ignored.
         */
        fun getInstance(context: Context, printerListener: PrinterListener?): Printer {
            if (instance == null) {
                instance = CloverPrinter(context, printerListener)
            }

            return instance!!
        }

        /**
         * Returns null until the other getInstance overload has been called once.
         */
        fun getInstance(): Printer? {
            return instance
        }
    }
}
