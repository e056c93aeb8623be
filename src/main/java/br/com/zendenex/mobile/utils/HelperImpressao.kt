package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface

/**
 * Draws receipts and tickets on a canvas, line by line: a row holds blocks side by side (texts that
 * wrap inside their share of the width, or an image), and a running position ([RefFloat]) tells
 * where the next row starts.
 */
object HelperImpressao {

    /** The vertical position where the next row is drawn; each drawing moves it down. */
    class RefFloat(var valor: Float)

    enum class Alinhamento { ESQUERDA, CENTRO, DIREITA }

    /** What a line's background colour fills: behind its text only, or its whole column. */
    enum class FundoModo { SOMENTE_TEXTO, COLUNA }

    /** One text of a block, with its colour, size (px), style (Typeface.BOLD…) and background. */
    class LinhaTexto(
        val linha: String,
        val cor: Int = Color.BLACK,
        val fontSize: Float,
        val tipoFonte: Int = Typeface.NORMAL,
        val corFundo: Int = Color.WHITE,
        val modo: FundoModo = FundoModo.SOMENTE_TEXTO
    )

    sealed class BlocoElemento(val alinhamento: Alinhamento) {
        /**
         * Texts drawn one under the other, each wrapped to the block's width in at most
         * limiteLinhas lines (no limit when 0 or less). linhas are printed; linhasPreview are the
         * same texts sized for the screen. escalaLargura stretches the letters across;
         * percentualLargura (0–1) is the block's share of the row, the blocks without one sharing
         * the rest. espacoDepois (px) is added below the block (less space when negative).
         */
        class Texto(
            val linhas: List<LinhaTexto>,
            val linhasPreview: List<LinhaTexto>,
            alinhamento: Alinhamento = Alinhamento.CENTRO,
            val escalaLargura: Double = 1.0,
            val limiteLinhas: Int = Int.MAX_VALUE,
            val percentualLargura: Double? = null,
            val espacoDepois: Float = 0f
        ) : BlocoElemento(alinhamento)

        /** An image at tamanhoFonte times its size (never wider than its block). */
        class Imagem(val bitmap: Bitmap, alinhamento: Alinhamento, val tamanhoFonte: Double = 1.0) :
            BlocoElemento(alinhamento)
    }

    /**
     * Draws the blocks side by side in one row starting at posY, and moves posY below the
     * tallest of them plus espacamentoLinha.
     */
    @JvmStatic
    fun desenharVariosTextosNaMesmaLinha(
        canvas: Canvas,
        larguraPx: Int,
        posY: RefFloat,
        blocos: List<BlocoElemento>,
        paint: Paint,
        margemEsquerda: Float = 0f,
        espacamentoLinha: Float = 0f
    ) {
        val larguraUtil = larguraPx - margemEsquerda
        val percentuais = blocos.map { (it as? BlocoElemento.Texto)?.percentualLargura }
        val semPercentual = percentuais.count { it == null }
        val restante = (1.0 - percentuais.sumOf { it ?: 0.0 }).coerceAtLeast(0.0)
        var x = margemEsquerda
        var alturaLinha = 0f
        blocos.forEachIndexed { i, bloco ->
            val largura = (larguraUtil * (percentuais[i] ?: (restante / semPercentual))).toFloat()
            val altura = when (bloco) {
                is BlocoElemento.Texto -> desenharTexto(canvas, bloco, x, posY.valor, largura, paint)
                is BlocoElemento.Imagem -> desenharImagem(canvas, bloco, x, posY.valor, largura)
            }
            alturaLinha = maxOf(alturaLinha, altura)
            x += largura
        }
        posY.valor += alturaLinha + espacamentoLinha
    }

    private fun desenharTexto(canvas: Canvas, bloco: BlocoElemento.Texto, x: Float, y: Float, largura: Float, paint: Paint): Float {
        var topo = y
        for (linha in bloco.linhas) {
            configurar(paint, linha.fontSize, linha.tipoFonte, bloco.escalaLargura)
            val partes = quebrar(linha.linha, largura, paint)
                .let { if (bloco.limiteLinhas > 0) it.take(bloco.limiteLinhas) else it }
            val alturaTexto = paint.fontSpacing
            if (linha.modo == FundoModo.COLUNA && linha.corFundo != Color.WHITE) {
                paint.color = linha.corFundo
                canvas.drawRect(RectF(x, topo, x + largura, topo + alturaTexto * partes.size), paint)
            }
            for (parte in partes) {
                val larguraTexto = paint.measureText(parte)
                val inicio = when (bloco.alinhamento) {
                    Alinhamento.ESQUERDA -> x
                    Alinhamento.CENTRO -> x + (largura - larguraTexto) / 2
                    Alinhamento.DIREITA -> x + largura - larguraTexto
                }
                if (linha.modo == FundoModo.SOMENTE_TEXTO && linha.corFundo != Color.WHITE) {
                    paint.color = linha.corFundo
                    canvas.drawRect(RectF(inicio, topo, inicio + larguraTexto, topo + alturaTexto), paint)
                }
                paint.color = linha.cor
                canvas.drawText(parte, inicio, topo - paint.fontMetrics.ascent, paint)
                topo += alturaTexto
            }
        }
        paint.textScaleX = 1f
        return topo - y + bloco.espacoDepois
    }

    private fun desenharImagem(canvas: Canvas, bloco: BlocoElemento.Imagem, x: Float, y: Float, largura: Float): Float {
        var w = bloco.bitmap.width * bloco.tamanhoFonte.toFloat()
        var h = bloco.bitmap.height * bloco.tamanhoFonte.toFloat()
        if (w > largura) {
            h = h * largura / w
            w = largura
        }
        val inicio = when (bloco.alinhamento) {
            Alinhamento.ESQUERDA -> x
            Alinhamento.CENTRO -> x + (largura - w) / 2
            Alinhamento.DIREITA -> x + largura - w
        }
        canvas.drawBitmap(bloco.bitmap, null, RectF(inicio, y, inicio + w, y + h), null)
        return h
    }

    private fun configurar(paint: Paint, tamanho: Float, estilo: Int, escalaLargura: Double) {
        paint.isAntiAlias = true
        paint.textSize = tamanho
        paint.typeface = Typeface.create(Typeface.DEFAULT, estilo)
        paint.textScaleX = escalaLargura.toFloat()
    }

    /** The text split into lines no wider than the width, at word breaks where it can. */
    private fun quebrar(texto: String, largura: Float, paint: Paint): List<String> {
        val linhas = mutableListOf<String>()
        for (paragrafo in texto.split('\n')) {
            var resto = paragrafo
            while (paint.measureText(resto) > largura && resto.isNotEmpty()) {
                var corte = paint.breakText(resto, true, largura, null).coerceAtLeast(1)
                val espaco = resto.lastIndexOf(' ', corte)
                if (espaco > 0 && corte < resto.length) corte = espaco
                linhas.add(resto.substring(0, corte).trimEnd())
                resto = resto.substring(corte).trimStart()
            }
            linhas.add(resto)
        }
        return linhas
    }

    /**
     * Draws the text centred in the width at the largest size up to tamanhoFonte that fits in
     * numberOfLines lines, and moves posY below it.
     */
    @JvmStatic
    fun desenharTextoMaxSizeCentralizadoComQuebra(
        canvas: Canvas,
        texto: String,
        tamanhoFonte: Float,
        cor: Int,
        paint: Paint,
        largura: Float,
        tamanhoMinimo: Float,
        posY: RefFloat,
        numberOfLines: Int = Int.MAX_VALUE
    ) {
        var tamanho = tamanhoFonte
        configurar(paint, tamanho, Typeface.NORMAL, 1.0)
        while (tamanho > tamanhoMinimo && quebrar(texto, largura, paint).size > numberOfLines) {
            tamanho -= 1f
            configurar(paint, tamanho, Typeface.NORMAL, 1.0)
        }
        paint.color = cor
        for (parte in quebrar(texto, largura, paint).take(numberOfLines)) {
            canvas.drawText(parte, (largura - paint.measureText(parte)) / 2, posY.valor - paint.fontMetrics.ascent, paint)
            posY.valor += paint.fontSpacing
        }
    }

    /** Moves posY down by one line of the paint's text size. */
    @JvmStatic
    fun pularLinha(paint: Paint, posY: RefFloat) {
        posY.valor += paint.fontSpacing
    }

    /** A rule across the width at height y. */
    @JvmStatic
    fun desenharLinhaHorizontal(canvas: Canvas, larguraPx: Int, y: Float, paint: Paint) {
        canvas.drawLine(0f, y, larguraPx.toFloat(), y, paint)
    }
}
