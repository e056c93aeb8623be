package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.GeradorEtiquetaViewModel
import kotlin.math.roundToInt

object HelperDadosImpressao {

    // Builds the full printable page bitmap: lays out the label grid, paints the skipped cells,
    // draws each label bitmap and returns the page with the initial top margin applied.
    suspend fun gerarBitmapPaginaCompletaDesenhada(
        context: Context,
        listaViewModel: List<GeradorEtiquetaViewModel>,
        dpi: Float,
        fatorAjusteLargura: Float,
        fatorAjusteAltura: Float,
        margemInicialEtiqueta: Double
    ): Bitmap {
        if (listaViewModel.isEmpty()) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val etiquetaCompleta = listaViewModel.first().etiqueta.get()
        val pageConfig = etiquetaCompleta?.pagina?.get()
        val quantidadeEtiquetasIgnoradas = listaViewModel.first().quantidadeEtiquetasIgnoradas.get() ?: 0

        val numeroDeColunas = pageConfig?.colunas?.get() ?: 1

        // 1. Coleta as configurações da página em CENTÍMETROS
        val pageWidthCm = pageConfig?.largura?.get() ?: 21.0
        val marginTopCm = pageConfig?.margemSuperior?.get() ?: 0.0
        val marginBottomCm = pageConfig?.margemInferior?.get() ?: 0.0
        val marginLeftCm = pageConfig?.margemEsquerda?.get() ?: 0.0
        val marginRightCm = pageConfig?.margemDireita?.get() ?: 0.0
        val etiquetaWidthCm = etiquetaCompleta?.etiqueta?.get()?.largura?.get() ?: 10.0
        val etiquetaHeightCm = etiquetaCompleta?.etiqueta?.get()?.altura?.get() ?: 5.0

        val margemEtiquetaPx = cmToPxFloat(margemInicialEtiqueta, dpi, fatorAjusteAltura)

        val margemDireita = cmToPxFloat(marginRightCm, dpi, fatorAjusteLargura)

        // Calcula o número total de etiquetas a serem impressas para definir a altura da página
        val numEtiquetasImpressas = listaViewModel.sumOf {
            it.produto.get()?.quantidadeEtiquetaPorRegistro?.get()
                ?: it.produtoLancamentoRapido.get()?.quantidadeEtiquetaPorRegistro?.get()
                ?: 1
        }

        val numeroTotalDeEtiquetas = quantidadeEtiquetasIgnoradas + numEtiquetasImpressas
        // Calcula o número total de linhas necessárias para a grade
        val numeroDeLinhas = (numeroTotalDeEtiquetas + numeroDeColunas - 1) / numeroDeColunas

        // 2. Calcula todas as dimensões da página em PIXELS
        val pageWidthPx = cmToPxFloat(pageWidthCm, dpi, fatorAjusteLargura)

        val marginTopPx = cmToPxFloat(marginTopCm, dpi, fatorAjusteAltura)
        val marginLeftPx = cmToPxFloat(marginLeftCm, dpi, fatorAjusteLargura)

        val etiquetaWidthPx = cmToPxFloat(etiquetaWidthCm, dpi, fatorAjusteLargura)

        val etiquetaHeightPx = cmToPxFloat(etiquetaHeightCm, dpi, fatorAjusteAltura)
        // Altura da página ajustada para incluir as margens
        val pageHeightAjustavel = (marginTopPx + (etiquetaHeightPx * numeroDeLinhas) + cmToPxFloat(marginBottomCm, dpi, fatorAjusteAltura))


        val printPageBitmap = Bitmap.createBitmap(pageWidthPx.roundToInt(), pageHeightAjustavel.roundToInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(printPageBitmap)
        canvas.drawColor(Color.WHITE)

        // 3. Desenha as etiquetas a serem ignoradas em branco
        var coluna = 0
        var linha = 0
        repeat(quantidadeEtiquetasIgnoradas) {

            // Desenha um quadrado branco sobre a área da etiqueta ignorada
            val paint = Paint().apply {
                color = Color.WHITE
            }
            val left = marginLeftPx + (coluna * etiquetaWidthPx)
            val top = marginTopPx + (linha * etiquetaHeightPx)
            val right = left + etiquetaWidthPx
            val bottom = top + etiquetaHeightPx
            canvas.drawRect(left, top, right, bottom, paint)

            coluna++
            if (coluna >= numeroDeColunas) {
                coluna = 0
                linha++
            }
        }

        // 4. Gera e desenha cada etiqueta individualmente, respeitando a quantidade
        for (viewModel in listaViewModel) {
            val produtoLexico = viewModel.produto.get() ?: viewModel.produtoLancamentoRapido.get()
            val quantidade = produtoLexico?.quantidadeEtiquetaPorRegistro?.get() ?: 1

            for (i in 0 until quantidade) {
                // Gera o Bitmap individual para a etiqueta atual
                val labelBitmap = gerarBitmapEtiquetaParaImpressaoDesenhado(context, viewModel, dpi)

                // Calcula a posição da etiqueta na grade
                val left = marginLeftPx + (coluna * etiquetaWidthPx)
                val top = marginTopPx + (linha * etiquetaHeightPx)

                // Desenha o Bitmap da etiqueta no canvas da página
                canvas.drawBitmap(labelBitmap, left, top, null)

                // Atualiza a coluna e a linha para a próxima etiqueta
                coluna++
                if (coluna >= numeroDeColunas) {
                    coluna = 0
                    linha++
                }
            }
        }

        // Adiciona uma margem no topo da página
        val bitmapComMargemSuperior = Bitmap.createBitmap(pageWidthPx.roundToInt(), (pageHeightAjustavel + margemEtiquetaPx).roundToInt(), Bitmap.Config.ARGB_8888)
        val canvasFinal = Canvas(bitmapComMargemSuperior)
        canvasFinal.drawColor(Color.WHITE)
        canvasFinal.drawBitmap(printPageBitmap, 0f, margemEtiquetaPx, null)

        return bitmapComMargemSuperior
    }

}
