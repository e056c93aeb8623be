/*
 * Prints through Android's system print framework (PrintHelper), and every job ends as a single
 * bitmap sent to printBitmap with fit scaling. imprimir(DadosImpressao) chooses between decoding a
 * Base64 report image and rendering the columns. For columns, text accumulates in a styled
 * SpannableStringBuilder that is turned into a bitmap whenever a QR code or barcode column
 * appears, so the column order is kept. All slices are then stacked vertically and printed.
 * Graphic mode and roll width are set through the fluent com* methods and stored on a shared
 * instance, so they must be set before imprimir; getInstance reuses that instance only while the
 * Context matches, and desconectar drops it.
 */
package br.com.zendenex.mobile.printers.pinterdispositivo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.Log

import androidx.print.PrintHelper

import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import com.google.zxing.WriterException

import org.apache.commons.lang3.NotImplementedException

@Suppress("BlockingMethodInNonBlockingContext")
class DispositivoPrintes private constructor(var context: Context, printerListener: br.com.zendenex.mobile.listeners.PrinterListener): br.com.zendenex.mobile.printers.Printer {
    /**
     * Bound to the Context given at construction, so each instance prints through its own Context.
     */
    private val impressora = PrintHelper(context)
    /**
     * When true, any non-empty Base64 report is printed as an image even if informacoes has
     * entries.
     */
    private var impressaoGrafica = false
    /**
     * Pequena gives 384-pixel-wide output; null or any other value gives 576.
     */
    private var larguraBobinaImpressao: br.com.zendenex.mobile.enums.LarguraBobinaImpressao? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DispositivoPrintes? = null

        fun getInstance(
            context: Context,
            printerListener: br.com.zendenex.mobile.listeners.PrinterListener
        ): DispositivoPrintes {
            return when {
                // Reuse needs the same Context; a different Context replaces the instance and
                // loses its graphic-mode and width settings.
                instance != null && instance!!.context == context -> instance!!
                else -> {
                    instance = DispositivoPrintes(context, printerListener)
                    instance!!
                }
            }
        }
    }

    /**
     * Returns without suspending, since conectar does no work here.
     */
    override suspend fun conectarSafe(nome: String?): br.com.zendenex.mobile.printers.Printer {
        return conectar(nome)
    }

    override fun criar(): br.com.zendenex.mobile.printers.Printer {
        return this
    }

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): br.com.zendenex.mobile.printers.Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: br.com.zendenex.mobile.enums.LarguraBobinaImpressao?): br.com.zendenex.mobile.printers.Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    /**
     * No connection is opened; printer selection happens in the system print dialog.
     */
    override fun conectar(nome: String?): br.com.zendenex.mobile.printers.Printer {
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        // The image path is taken when graphic mode is on and Base64 is present, or when
        // informacoes is an empty non-null list and Base64 is present. For example, with graphic
        // mode off, informacoes = [] and Base64 set goes to the image path, while one entry goes
        // to the column renderer.
        if (
            impressaoGrafica
            && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)
            ||
            (
                dadosImpressao?.informacoes != null
                && dadosImpressao.informacoes?.isEmpty() == true
                && !HelperString.isNullOrEmpty(dadosImpressao.relatorioBase64)
            )
        )
            // A null dadosImpressao returns without printing on either branch.
            imprimirImagem(dadosImpressao ?: return)
        else
            imprimirDados(dadosImpressao ?: return)

    }

    override fun imprimir(bitmap: Bitmap) {
        imprimirBitmapDispositivo(bitmap)
    }

    /**
     * Takes the same path as imprimir(Bitmap); no separate cut handling is done here.
     */
    override fun imprimirSemCorte(bitmap: Bitmap) {
        imprimirBitmapDispositivo(bitmap)
    }

    private fun imprimirBitmapDispositivo(bitmap: Bitmap) {
        try {
            // Verifica se o Android possui suporte para impressão
            if (!PrintHelper.systemSupportsPrint())
                throw br.com.zendenex.mobile.exceptions.PrintingException("Não foi encontrado um serviço de impressão do Android para a opção Impressora instalada no dispositivo. Configure outro tipo de impressão ou instale/ative um serviço de impressão no aparelho.")
            //Define o modo de escalar a imagem
            impressora.scaleMode = PrintHelper.SCALE_MODE_FIT
            val titulo = "Minha Impressão"
            // Imprime a imagem com a Api de impressão da android
            impressora.printBitmap(titulo, bitmap)
        } catch (ex: br.com.zendenex.mobile.exceptions.PrintingException) {
            // Rethrown unchanged so its message is not replaced by the generic handler below.
            throw ex
        } catch (ex: Exception) {
            // A null message, or one containing "No Activity found" in any case, is replaced with
            // the fixed no-print-service text; other messages pass through.
            throw br.com.zendenex.mobile.exceptions.PrintingException(
                ex.message?.takeIf {
                    !it.contains(
                        "No Activity found",
                        ignoreCase = true
                    )
                }
                    ?: "Não foi encontrado um serviço de impressão do Android para a opção Impressora instalada no dispositivo. Configure outro tipo de impressão ou instale/ative um serviço de impressão no aparelho."
            )
        }
    }

    /**
     * Imprime o relatório em Base64 como imagem, ajustando-o à largura da bobina quando não for para obedecer a largura original
     *
     * @param dadosImpressao contém o relatório em Base64 a ser impresso
     * */
    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        // Null obedecerLargura is treated like false, so scaling to the roll width is the default.
        if (dadosImpressao.obedecerLargura == null || !dadosImpressao.obedecerLargura!!)
            imprimir(
                HelperImage.base64ToBitmap(
                    dadosImpressao.relatorioBase64,
                    if (larguraBobinaImpressao == br.com.zendenex.mobile.enums.LarguraBobinaImpressao.Pequena) 384 else 576
                )
            )
        else
            imprimir(HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64))
    }

    /**
     * Converte as colunas em imagens (texto, QR Code e código de barras) e imprime todas combinadas em uma única imagem
     *
     * @param dadosImpressao contém a lista de informações a serem impressas
     * */
    fun imprimirDados(dadosImpressao: DadosImpressao) {
        val bitmaps = mutableListOf<Bitmap?>()
        val builder = SpannableStringBuilder()

        val larguraImagem = if (larguraBobinaImpressao == br.com.zendenex.mobile.enums.LarguraBobinaImpressao.Pequena) 384 else 576

        fun processarColuna(coluna: Coluna) {
            // A column flagged as both qrCode and codigoBarras yields only a QR code because of
            // the when order below.
            val queroImagem = coluna.qrCode || coluna.codigoBarras

            if (queroImagem) {
                // Pending text is flushed first so it lands above the code, matching the column
                // order.
                if (builder.isNotEmpty()) {
                    bitmaps.add(
                        HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(
                            builder,
                            larguraImagem
                        )
                    )
                    // Cleared so this text is not rendered again by the final flush.
                    builder.clear()
                }

                when {
                    coluna.qrCode -> {
                        // A null result from createQrCode drops the column with no output.
                        HelperImage.createQrCode(coluna.texto)?.let {
                            bitmaps.add(
                                HelperImage.centerBitmapInWidth(it, larguraImagem)
                            )
                        }
                    }

                    coluna.codigoBarras -> {
                        try {
                            HelperBarcode.createBarCodeBitmap(coluna.texto)?.let {
                                bitmaps.add(
                                    HelperImage.centerBitmapInWidth(it, larguraImagem)
                                )
                            }
                        } catch (e: WriterException) {
                            // A barcode failure is logged and the column is skipped; the remaining
                            // columns still print.
                            Log.e("ImpressoraDispositivo", "WriterException ao criar código de barras", e)
                        }
                    }
                }
            } else {
                // The span range covers only this column's text, not the newline appended below.
                val inicio = builder.length
                builder.append(coluna.texto)
                val fim = builder.length

                when {
                    // Centering wins over right alignment when both flags are set.
                    coluna.centralizado -> {
                        builder.setSpan(
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                            inicio, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    coluna.alinharDireita -> {
                        builder.setSpan(
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                            inicio, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                if (coluna.destacado) {
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        inicio, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Each text column becomes its own paragraph, so alignment spans apply line by
                // line.
                builder.append("\n")
            }
        }

        // Columns from all informacoes entries are processed as one sequence; entry boundaries add
        // no spacing.
        dadosImpressao.informacoes.forEach { impressao ->
            for (i in 0 until impressao.colunas.size) {
                processarColuna(impressao.colunas[i])
            }
        }

        // Renders any text left after the last code column.
        if (builder.isNotEmpty()) {
            bitmaps.add(
                HelperDadosImpressao.textoParaBitmapSpannableStringBuilder17(
                    builder,
                    larguraImagem
                )
            )
        }

        // Null bitmaps from the renderers are dropped before combining.
        imprimirCombinado(bitmaps.filterNotNull())
    }


    private fun imprimirCombinado(bitmaps: List<Bitmap>) {
        // With nothing rendered, no print job is started.
        if (bitmaps.isEmpty()) return

        // The output width comes from the first slice, so wider slices are cut at the right edge
        // and narrower ones leave transparent space. For example, slices of 576x100 and 576x40
        // give a 576x140 canvas.
        val largura = bitmaps[0].width
        val altura = bitmaps.sumOf { it.height }

        val resultado = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(resultado)

        var y = 0
        // Each slice is drawn at the running y, so slices stack top to bottom with no gaps.
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, y.toFloat(), null)
            y += bitmap.height
        }

        imprimir(resultado)
    }

    private fun imprimirCodigoBarras(coluna: Coluna) {
        try {
            imprimir(HelperBarcode.createBarCodeBitmap(coluna.texto)!!)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    private fun imprimirQrCode(coluna: Coluna) {
        imprimir(HelperImage.createQrCode(coluna.texto)!!)
    }

    override fun abrirGaveta() {
        throw NotImplementedException("Não implementado: GposPrinter.")
    }

    override fun desconectar() {
        // The next getInstance then builds a fresh instance with default settings.
        instance = null
    }
}
