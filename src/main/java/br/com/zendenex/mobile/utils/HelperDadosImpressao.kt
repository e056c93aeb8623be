package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.EspeciePagamento
import java.util.Collections
import kotlinx.coroutines.sync.Mutex

object HelperDadosImpressao {
    private var numero = ""
    var reimpressao = 0
    /**
     * The object is a single instance, so every caller in the process shares this one Mutex.
     */
    val printMutex = Mutex()

    /**
     * Returns a new list holding only non-cancelled Prazo payments, so callers never modify
     * movimentacao.pagamentos. A null movimentacao or one with no payments gives an empty list.
     */
    private fun obterItensPagamentoPrazo(movimentacao: Movimentacao?): List<ItemPagamento> {
        val itensPrazo = ArrayList<ItemPagamento>()
        if (movimentacao == null || movimentacao.pagamentos.size == 0) return itensPrazo
        for (itemPagamento in movimentacao.pagamentos) {
            if (itemPagamento.especiePagamento === EspeciePagamento.Prazo && !itemPagamento.cancelado) {
                itensPrazo.add(itemPagamento)
            }
        }
        // Sorts by ordem ascending, so the result follows the order of the payment slots rather
        // than the order of insertion.
        Collections.sort(itensPrazo) { o1, o2 -> o1.ordem - o2.ordem }
        return itensPrazo
    }

    /**
     * Plain sum of valor as Double. An empty list gives 0.0.
     */
    private fun getTotalPrazo(itensPagamento: List<ItemPagamento>): Double {
        var totalPagamento = 0.0
        for (itemPagamento in itensPagamento) {
            totalPagamento += itemPagamento.valor
        }
        return totalPagamento
    }

    @JvmStatic
    fun textoParaBitmap(texto: String?, largura: Int): Bitmap {

        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(20f)
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        // The bitmap height follows the wrapped text, so longer text gives a taller image at the
        // same largura.
        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts fully transparent, so it is filled white before the black
        // text is drawn.
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun textoParaBitmapSpannableStringBuilder17(
        texto: SpannableStringBuilder?,
        largura: Int
    ): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(17f)
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }


    fun textoParaBitmapSpannableStringBuilder(
        texto: SpannableStringBuilder?,
        largura: Int
    ): Bitmap {
        var largurafonte = 20
        // Only a largura of exactly 576 gets the 27 font size. Every other width uses 20.
        if (largura == 576) {
            largurafonte = 27
        } else {
            largurafonte = 20
        }

        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(largurafonte.toFloat())
        val staticLayout =
            StaticLayout(texto, paint, largura, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmap25(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(25f)
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmap35(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(35f)
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmap40(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(40f)
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun adicionarEspacoRodapeBitmap(bitmap: Bitmap, alturaEspaco: Int): Bitmap {
        // Zero or a negative height returns the same bitmap instance rather than a copy.
        if (alturaEspaco <= 0) {
            return bitmap
        }

        val novoBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height + alturaEspaco,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(novoBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // Sets one black pixel in the centre column of the last row. The rest of the added space
        // stays white.
        novoBitmap.setPixel(novoBitmap.width / 2, novoBitmap.height - 1, Color.BLACK)
        return novoBitmap
    }

    fun textoParaBitmapNegrito(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(25f)
        paint.setFakeBoldText(true)

        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmapTicket(texto: String?, largura: Int): Bitmap {
        var largurafonte = 20
        var negrito = false
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        // Both settings are read on every call. Enlarged gives a font size of 30 at 576 and 25
        // elsewhere. Otherwise the size is 25 at 576 and 20 elsewhere.
        if (SettingHelper.getInstance(App.getContext())
                .getBoolean("Aumentartamanhoticket", false)
        ) {
            if (largura == 576) {
                largurafonte = 30
            } else {
                largurafonte = 25
            }
        } else {
            if (largura == 576) {
                largurafonte = 25
            } else {
                largurafonte = 20
            }
        }

        if (SettingHelper.getInstance(App.getContext())
                .getBoolean("ImprimirticketNegrito", false)
        ) {
            negrito = true
        } else {
            negrito = false
        }

        paint.setTextSize(largurafonte.toFloat())
        paint.setAntiAlias(true)
        paint.setSubpixelText(true)

        paint.setFakeBoldText(negrito)

        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmapCentralizado(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(20f)
        val staticLayout =
            StaticLayout(texto, paint, largura, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    fun textoParaBitmapComLinhas(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(20f)
        val staticLayout =
            StaticLayout(texto, paint, largura, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        val margem = 2

        // Calcular espaço extra para as linhas
        val alturaExtra = 1 // Espessura das linhas
        // Adds 2 px per text line plus 1 for the border lines. For example, 3 lines with a layout
        // height of 72 give 72 + 6 + 1 = 79.
        val alturaTotal = staticLayout.getHeight() + (staticLayout.getLineCount() * 2) + 1

        val bitmap = Bitmap.createBitmap(largura, alturaTotal, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // Desenhar linhas ao redor do texto
        val paintLinha = Paint()
        paintLinha.setColor(Color.BLACK)
        paintLinha.setStrokeWidth(alturaExtra.toFloat())

        // Linha superior
        canvas.drawLine(0f, 0f, largura.toFloat(), 0f, paintLinha)

        // Linha esquerda
        paintLinha.setColor(Color.BLACK)
        paintLinha.setStrokeWidth(alturaExtra.toFloat())
        canvas.drawLine(0f, 0f, 0f, alturaTotal.toFloat(), paintLinha)

        // Linha direita
        canvas.drawLine(
            (largura - alturaExtra).toFloat(),
            0f,
            (largura - alturaExtra).toFloat(),
            alturaTotal.toFloat(),
            paintLinha
        )

        // Desenhar o texto
        canvas.translate(margem.toFloat(), margem.toFloat())
        staticLayout.draw(canvas)

        // Linhas entre linhas de texto
        for (i in 0..<staticLayout.getLineCount() - 1) {
            val y = staticLayout.getLineBottom(i).toFloat()
            canvas.drawLine(0f, y, largura.toFloat(), y, paintLinha)
            // Each separator shifts the canvas 2 px further down, so separator i lands at
            // getLineBottom(i) + 2 + 2*i. The text keeps its single 2 px offset.
            canvas.translate(0f, 2f)
        }

        // Linha Ultima Inferior
        val y = staticLayout.getLineBottom(staticLayout.getLineCount() - 1).toFloat()
        canvas.drawLine(0f, y, largura.toFloat(), y, paintLinha)

        return bitmap
    }

    fun centralizarTexto(texto: String, largura: Int): String {
        // Removendo espaços no início e fim do texto
        val trimmedText = texto.trim { it <= ' ' }

        val resultado = StringBuilder()
        val palavras =
            trimmedText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() // Dividir o texto em palavras
        var linhaAtual = StringBuilder() // Inicializando a linha atual vazia

        for (palavra in palavras) {
            // Verificar se adicionar a palavra a essa linha vai ultrapassar a largura máxima
            if (linhaAtual.length + palavra.length + (if (linhaAtual.length > 0) 1 else 0) > largura) {
                // Armazenar a linha anterior com centralização
                if (resultado.length > 0) {
                    resultado.append("\n")
                }
                resultado.append(centralizarLinha(linhaAtual.toString(), largura))
                // Iniciar uma nova linha com a palavra atual
                linhaAtual = StringBuilder()
            }

            // Adicionar a palavra à linha atual
            if (linhaAtual.length > 0) {
                linhaAtual.append(" ") // Adicionar espaço antes da palavra, se não for o primeiro item
            }
            linhaAtual.append(palavra)
        }

        // Centralizar e adicionar a última linha
        if (linhaAtual.length > 0) {
            if (resultado.length > 0) {
                resultado.append("\n")
            }
            resultado.append(centralizarLinha(linhaAtual.toString(), largura))
        }

        return resultado.toString()
    }

    /**
     * Same wrapping as the overload above, with the width fixed at 32 columns.
     */
    fun centralizarTexto(texto: String): String {
        // Removendo espaços no início e fim do texto
        val trimmedText = texto.trim { it <= ' ' }

        val resultado = StringBuilder()
        val palavras =
            trimmedText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() // Dividir o texto em palavras
        var linhaAtual = StringBuilder() // Inicializando a linha atual vazia

        for (palavra in palavras) {
            // Verificar se adicionar a palavra a essa linha vai ultrapassar a largura máxima
            if (linhaAtual.length + palavra.length + (if (linhaAtual.length > 0) 1 else 0) > 32) {
                // Armazenar a linha anterior com centralização
                if (resultado.length > 0) {
                    resultado.append("\n")
                }
                resultado.append(centralizarLinha(linhaAtual.toString(), 32))
                // Iniciar uma nova linha com a palavra atual
                linhaAtual = StringBuilder()
            }

            // Adicionar a palavra à linha atual
            if (linhaAtual.length > 0) {
                linhaAtual.append(" ") // Adicionar espaço antes da palavra, se não for o primeiro item
            }
            linhaAtual.append(palavra)
        }

        // Centralizar e adicionar a última linha
        if (linhaAtual.length > 0) {
            if (resultado.length > 0) {
                resultado.append("\n")
            }
            resultado.append(centralizarLinha(linhaAtual.toString(), 32))
        }

        return resultado.toString()
    }

    // Função auxiliar para centralizar uma linha de texto
    private fun centralizarLinha(texto: String, larguraMaxima: Int): String {
        val tamanhoTexto = texto.length
        // Text at or beyond the width is truncated to larguraMaxima characters rather than
        // wrapped.
        if (tamanhoTexto >= larguraMaxima) {
            return texto.substring(0, larguraMaxima)
        }
        var espacos = larguraMaxima - tamanhoTexto

        val nespacos = espacos / 2
        val nespacosDireita = espacos - nespacos

        // Desloca o texto para a direita em até 5 espaços
        if (espacos > 0) {
            // With 1 to 5 spare columns the whole gap is added to the left as well, so
            // espacosDireita can be negative. The empty range then appends nothing on the right.
            if (espacos >= 6) {
                espacos = 5
            }
        } else {
            espacos = 0
        }

        val espacosEsquerda = nespacos + espacos
        val espacosDireita = nespacosDireita - espacos

        val linhaCentralizada = StringBuilder()
        for (i in 0..<espacosEsquerda) {
            linhaCentralizada.append(' ') // Adiciona espaços à esquerda
        }
        linhaCentralizada.append(texto)
        for (i in 0..<espacosDireita) {
            linhaCentralizada.append(' ') // Adiciona espaços à direita
        }

        return linhaCentralizada.toString()
    }
}
