package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.GeradorEtiquetaViewModel
import com.google.zxing.BarcodeFormat
import kotlin.math.roundToInt

object HelperDadosImpressao {
    suspend fun gerarBitmapEtiquetaParaImpressaoDesenhado(
        context: Context,
        geradorViewModel: GeradorEtiquetaViewModel?,
        dpi: Float
    ): Bitmap {
        // With no label or no fields, a 1x1 bitmap is returned, because createBitmap rejects a
        // zero size.
        val etiquetaVm = geradorViewModel?.etiqueta?.get()?.etiqueta?.get() ?: return createBitmap(1, 1)
        val campos = geradorViewModel?.etiqueta?.get()?.campos
        if (campos.isNullOrEmpty()) return createBitmap(1, 1)

        val produto =
            geradorViewModel.produto.get() ?: geradorViewModel.produtoLancamentoRapido.get()
        // Manual fill applies only when a quick-launch product exists and its flag is true.
        val preencherManual =
            geradorViewModel.produtoLancamentoRapido.get() != null &&
                    geradorViewModel.preencherDadosManualmenteLancamentoRapido.get() == true
        val camposResolvidos = resolverCamposParaImpressao(
            geradorViewModel.etiqueta.get()?.campos ?: emptyList(),
            produto,
            geradorViewModel.consumidor.get(),
            geradorViewModel.tabelaPreco.get(),
            preencherManual,
            geradorViewModel.pesoBrutoLancamentoRapido.get() ?: 0.0,
            geradorViewModel.pesoLiquidoLancamentoRapido.get() ?: 0.0
        )

        val larguraPx = cmToPx(etiquetaVm.largura.get() ?: 10.0, dpi)
        val alturaPx = cmToPx(etiquetaVm.altura.get() ?: 5.0, dpi)

        return gerarBitmapEtiquetaOfflineDesenhado(context, camposResolvidos, larguraPx, alturaPx, dpi)
    }

    fun gerarBitmapEtiquetaOfflineDesenhado(
        context: Context,
        campos: List<CampoViewModel>,
        larguraPxEtiqueta: Int,
        alturaPxEtiqueta: Int,
        dpi: Float
    ): Bitmap {

        // A width or height that rounds to 0 px makes createBitmap throw.
        val bitmap = createBitmap(larguraPxEtiqueta, alturaPxEtiqueta)
        val canvas = Canvas(bitmap)

        // A new bitmap is transparent, so it is filled white for areas that no field covers.
        canvas.drawColor(Color.WHITE)

        for (campo in campos) {
            val tipoCampo = campo.codigoTipoCampoSelecionado

            val width = cmToPx(campo.largura.get() ?: 5.0, dpi)
            val height = cmToPx(campo.altura.get() ?: 2.0, dpi)
            val x = cmToPx(campo.posicaoX.get() ?: 0.0, dpi).toFloat()
            val y = cmToPx(campo.posicaoY.get() ?: 0.0, dpi).toFloat()

            val fontId = campo.codigoFonteSelecionado
            // For text fields this paint is not used, since drawTextWrapped builds its own
            // TextPaint with a dpi-based size. Here it only supplies the barcode typeface and the
            // image alpha.
            val paint = Paint().apply {
                isAntiAlias = true
                color = campo.cor.get()?.toColorInt() ?: Color.BLACK
                textSize = (campo.tamanhoFonte.get() ?: 8.0).toFloat() * context.resources.displayMetrics.scaledDensity
                isFakeBoldText = campo.negrito.get()

                typeface = HelperFonte.getTypefaceByCodigoFonte(context, fontId)
            }

            when (tipoCampo) {
                // Tipos de campo de código de barras
                16, 40, 90, 91, 92, 93 -> {
                    val texto = campo.texto.get() ?: ""
                    val formato = obterFormatoCodigoBarras(campo)

                    // When the text does not fit the format, a message is drawn in the field's box
                    // in place of the code.
                    if (!isCodigoValidoParaFormato(texto, formato))
                        drawTextWrapped(canvas, "Há caracteres inválidos no texto", x, y, width, height, campo, context, dpi)
                    else {
                        val bitmapCodigo = HelperBarcode
                            .createBarCodeBitmap(
                                texto,
                                paint.typeface,
                                width,
                                height,
                                !campo.naoMostrarTextoBaras.get(),
                                campo.negrito.get(),
                                campo.cor?.get() ?: "#000000",
                                campo.tamanhoFonte?.get() ?: 8.0,
                                formato
                            )

                        canvas.drawBitmap(
                            bitmapCodigo,
                            null,
                            RectF(x, y, x + width, y + height),
                            null
                        )
                    }
                }

                // Campo de imagem
                38 -> {
                    val bitmapImagem = campo.bitmapImagem.get()
                    bitmapImagem?.let {
                        // Opacity is clamped to 0..1 and scaled to 0..255, so 0.5 becomes 127.
                        val opacidade = campo.opacidade.get()?.toFloat()?.coerceIn(0f, 1f) ?: 1f
                        paint.alpha = (opacidade * 255).toInt()

                        canvas.drawBitmap(
                            it,
                            null,
                            RectF(x, y, x + width, y + height),
                            paint
                        )
                    }
                }

                else -> {
                    val texto = campo.texto.get() ?: ""
                    drawTextWrapped(canvas, texto, x, y, width, height, campo, context, dpi)
                }
            }
        }

        return bitmap
    }

    private fun drawTextWrapped(
        canvas: Canvas,
        texto: String,
        posX: Float,
        posY: Float,
        larguraPx: Int,
        alturaPx: Int,
        campo: CampoViewModel,
        context: Context,
        dpi: Float
    ) {
        // Blank text draws nothing and skips the save and restore.
        if (texto.isBlank()) return

        val paint = TextPaint().apply {
            isAntiAlias = true
            color = (campo.cor.get() ?: "#000000").toColorInt()
            textSize = ptToPx(campo.tamanhoFonte.get() ?: 8.0, dpi)
            isFakeBoldText = campo.negrito.get()
            typeface = HelperFonte.getTypefaceByCodigoFonte(context, campo.codigoFonteSelecionado)
        }

        val rotacao = campo.angulo.get() ?: 0
        canvas.save()
        // Rotation pivots on the field's top-left corner. The restore below undoes both this
        // rotation and the later translate, so the next field starts from an untouched canvas.
        canvas.rotate(rotacao.toFloat(), posX, posY)

        if (campo.quebraLinha.get() == true) {
            // Alinhamento: 2 = direita, 3 = centro, demais = normal
            val layout = StaticLayout.Builder.obtain(texto, 0, texto.length, paint, larguraPx)
                .setAlignment(
                    when (campo.codigoAlinhamentoTextoSelecionado) {
                        2 -> Layout.Alignment.ALIGN_OPPOSITE
                        3 -> Layout.Alignment.ALIGN_CENTER
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }
                )
                .setIncludePad(false)
                .build()

            // StaticLayout draws from the origin, so the translate comes after the rotate to place
            // the text in the rotated frame.
            canvas.translate(posX, posY)
            layout.draw(canvas)
        } else {
            val widths = FloatArray(1)
            val largura = larguraPx.toFloat()
            val count = paint.breakText(texto, true, largura, widths)
            // Texto que não cabe na largura é cortado e termina em reticências
            val linha = if (count < texto.length) texto.take((count - 1).coerceAtLeast(0)).trimEnd() + "…" else texto
            val textoWidth = paint.measureText(linha)
            val offsetX = when (campo.codigoAlinhamentoTextoSelecionado) {
                2 -> largura - textoWidth
                3 -> (largura - textoWidth) / 2
                else -> 0f
            }

            val metrics: Paint.FontMetrics = paint.fontMetrics
            val textoHeight = metrics.descent - metrics.ascent
            // Centers the line vertically; ascent is negative, so subtracting it moves from the
            // box top to the baseline. With height 100, ascent -30 and descent 10: text height 40,
            // baseline at posY + 30 + 30 = posY + 60.
            val textY = posY + (alturaPx.toFloat() - textoHeight) / 2 - metrics.ascent

            canvas.drawText(linha, posX + offsetX, textY, paint)
        }

        canvas.restore()
    }

    /**
     * Reached only with an explicit fatorAjuste. For 10 cm, factor 0.5, 203 dpi: 10 * 0.5 * 203 /
     * 2.54 = 399.6, rounded to 400 px.
     */
    fun cmToPx(cm: Double, dpi: Float, fatorAjuste: Float = 1f): Int {
        val pixels = (cm * fatorAjuste * dpi) / 2.54f
        return pixels.roundToInt()
    }

    /**
     * Several codes share one format, and unknown codes fall back to CODE_128.
     */
    fun obterFormatoCodigoBarras(campo: CampoViewModel): BarcodeFormat =
        when(campo.codigoPadraoCodigoBarrasSelecionado) {
            1 -> BarcodeFormat.EAN_13
            2 -> BarcodeFormat.CODE_128
            3 -> BarcodeFormat.CODE_128
            4, 5 -> BarcodeFormat.CODE_39
            6, 7 -> BarcodeFormat.CODE_93
            8, 9 -> BarcodeFormat.CODABAR
            10, 11 -> BarcodeFormat.DATA_MATRIX
            12 -> BarcodeFormat.CODE_128
            13 -> BarcodeFormat.EAN_8
            14, 16, 17 -> BarcodeFormat.ITF
            15, 19 -> BarcodeFormat.CODE_128
            18 -> BarcodeFormat.PDF_417
            20 -> BarcodeFormat.QR_CODE
            21 -> BarcodeFormat.UPC_A
            22, 23 -> BarcodeFormat.UPC_E
            24, 25 -> BarcodeFormat.UPC_EAN_EXTENSION
            else -> BarcodeFormat.CODE_128
        }

    /**
     * Converte centímetros em pixels para o DPI informado
     */
    fun cmToPx(cm: Double, dpiWindows: Float): Int {
        val dpi = dpiWindows
        val pixels = (cm * dpi) / 2.54
        return pixels.roundToInt()
    }

    fun isCodigoValidoParaFormato(texto: String, formato: BarcodeFormat): Boolean {
        return when (formato) {
            // EAN-13 → exatamente 13 dígitos numéricos
            BarcodeFormat.EAN_13 -> texto.matches(Regex("^\\d{13}$"))

            // EAN-8 → exatamente 8 dígitos
            BarcodeFormat.EAN_8 -> texto.matches(Regex("^\\d{8}$"))

            // UPC-A → exatamente 12 dígitos
            BarcodeFormat.UPC_A -> texto.matches(Regex("^\\d{12}$"))

            // UPC-E → exatamente 8 dígitos
            BarcodeFormat.UPC_E -> texto.matches(Regex("^\\d{8}$"))

            // CODE-39 → maiúsculas, números e poucos símbolos
            BarcodeFormat.CODE_39 -> texto.matches(Regex("^[0-9A-Z \\-.$%/+]*$"))

            // CODE-93 e CODE-128 → qualquer texto não vazio
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128 -> texto.length > 0

            // CODABAR → A-D como inicial/final, e números e símbolos no meio
            BarcodeFormat.CODABAR -> texto.matches(Regex("^[A-Da-d][0-9\\-\\$:/.+]+[A-Da-d]$"))

            // ITF → somente números e tamanho par
            BarcodeFormat.ITF ->
                texto.matches(Regex("^\\d{2,}$")) && texto.length % 2 == 0

            // Estes formatos não possuem exigências rígidas
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.PDF_417 -> true

            // UPC EAN extension → 2 ou 5 dígitos
            BarcodeFormat.UPC_EAN_EXTENSION ->
                texto.matches(Regex("^\\d{2}|\\d{5}$"))

            else -> true
        }
    }
}
