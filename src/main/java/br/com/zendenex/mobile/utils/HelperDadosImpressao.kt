/*
 * Turns sales, movement lists, reservations, label layouts and per-item tickets into printable
 * Android bitmaps, Base64 images or DadosImpressao row models. Plain text is laid out with
 * StaticLayout at fixed font sizes, while the canvas reports and tickets draw blocks through
 * HelperImpressao on a 5000 px working bitmap, move a shared RefFloat cursor down and crop to that
 * cursor at the end. Labels are resolved field by field from product and customer data, drawn one
 * per grid cell and stacked into a page. Finished tickets go one of three ways: to the desktop LAN
 * service in batches of five, to a LAN printer one by one, or to the Printer through
 * enviarTicketsEmLote with a delay between sends. The fields numero and reimpressao carry a
 * reprint count across calls: obterticket resets it when the document number changes and
 * increments it after printing, and both ticket generators print the count whenever it is nonzero.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.AmbienteProducaoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ReservaMesaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.lanApiService.LanApiService
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.tiposdatas.TiposDataDados
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.GeradorEtiquetaViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.ProdutoEtiquetaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel
import br.com.zendenex.mobile.utils.HelperImpressao.Alinhamento
import br.com.zendenex.mobile.utils.HelperImpressao.BlocoElemento
import br.com.zendenex.mobile.utils.HelperImpressao.FundoModo
import br.com.zendenex.mobile.utils.HelperImpressao.LinhaTexto
import br.com.zendenex.mobile.utils.HelperImpressao.desenharVariosTextosNaMesmaLinha
import br.com.zendenex.mobile.utils.HelperImpressao.pularLinha
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object HelperDadosImpressao {
    /**
     * Document number seen by the last obterticket call, padded to 9 characters with "0". When the
     * next call brings a different number, reimpressao goes back to 0.
     */
    private var numero = ""

    /**
     * Counts the calls already made for the document in numero: 0 on the first print, 1 on the
     * first reprint. Any nonzero value adds the reprint count to every ticket generated until it
     * is reset.
     */
    var reimpressao = 0
    val printMutex = Mutex()

    /**
     * Collects the payments of species Prazo that are not cancelled and sorts them by ordem,
     * ascending. A null movement, or one with no payments, gives an empty list, and both
     * installment slip builders return null for an empty list.
     */
    private fun obterItensPagamentoPrazo(movimentacao: Movimentacao?): List<ItemPagamento> {
        val itensPrazo = ArrayList<ItemPagamento>()
        if (movimentacao == null || movimentacao.pagamentos.size == 0) return itensPrazo
        for (itemPagamento in movimentacao.pagamentos) {
            if (itemPagamento.especiePagamento === EspeciePagamento.Prazo && !itemPagamento.cancelado) {
                itensPrazo.add(itemPagamento)
            }
        }
        // The comparator subtracts the ordem values, so the lower ordem comes first. For example,
        // ordens 3, 1 and 2 come out as 1, 2 and 3.
        Collections.sort(itensPrazo) { o1, o2 -> o1.ordem - o2.ordem }
        return itensPrazo
    }

    /**
     * Plain sum of valor over the given payments. An empty list gives 0.0. The sum feeds the
     * amount shown on the merchant installment slip.
     */
    private fun getTotalPrazo(itensPagamento: List<ItemPagamento>): Double {
        var totalPagamento = 0.0
        for (itemPagamento in itensPagamento) {
            totalPagamento += itemPagamento.valor
        }
        return totalPagamento
    }

    /**
     * Renders text at 20 px, left-aligned and wrapped at largura, on a white bitmap that is
     * exactly as tall as the StaticLayout. The height therefore grows with the number of wrapped
     * lines and embedded newlines.
     */
    @JvmStatic
    fun textoParaBitmap(texto: String?, largura: Int): Bitmap {

        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(20f)
        // StaticLayout wraps at largura pixels and honours embedded newlines. With includePad
        // false, the extra top and bottom font padding stays out of the measured height, so
        // consecutive bitmaps stack without extra gaps.
        val staticLayout = StaticLayout(
            texto, paint, largura,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        val bitmap = Bitmap.createBitmap(largura, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts fully transparent, so the white fill gives the text an
        // opaque background before the layout is drawn. The other text renderers below repeat this
        // order.
        canvas.drawColor(Color.WHITE)
        staticLayout.draw(canvas)
        return bitmap
    }

    /**
     * Same layout as textoParaBitmap at a fixed 17 px. It takes a SpannableStringBuilder, so the
     * alignment and bold spans set by getBase64imagem take effect per line.
     */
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


    /**
     * Picks 27 px for a 576 px roll and 20 px for any other width, then lays the spannable text
     * out left-aligned. obterMovimentacao and obterProdutosMovimentacao render their
     * character-column reports with it, so their column widths assume these font sizes.
     */
    fun textoParaBitmapSpannableStringBuilder(
        texto: SpannableStringBuilder?,
        largura: Int
    ): Bitmap {
        var largurafonte = 20
        // Only the exact width 576 switches the size. A width of 384, or any other value, stays at
        // 20 px.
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

    /**
     * Same rendering at a fixed 25 px. obterReserva uses it for every width except 576.
     */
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

    /**
     * Same rendering at a fixed 35 px. obterReserva picks it for the 576 px roll.
     */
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

    /**
     * Same rendering at a fixed 40 px, left-aligned and wrapped at largura.
     */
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

    /**
     * Returns a new bitmap with alturaEspaco white rows added below the original. A zero or
     * negative height returns the original instance untouched, so callers must not assume they got
     * a copy.
     */
    fun adicionarEspacoRodapeBitmap(bitmap: Bitmap, alturaEspaco: Int): Bitmap {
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
        // One black pixel at the bottom centre makes the last added row non-white, so the image
        // does not end in an all-white row. For example, a 576 x 300 bitmap with alturaEspaco 40
        // becomes 576 x 340, with the pixel at (288, 339).
        novoBitmap.setPixel(novoBitmap.width / 2, novoBitmap.height - 1, Color.BLACK)
        return novoBitmap
    }

    /**
     * Renders at 25 px with fake bold, which thickens the strokes in software instead of loading a
     * bold typeface.
     */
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

    /**
     * Renders ticket text at a size taken from two settings. With Aumentartamanhoticket, a 576 px
     * roll gets 30 px and other widths 25 px; without it they get 25 and 20 px.
     * ImprimirticketNegrito turns on fake bold. Both settings are read on every call, so a change
     * applies to the next ticket.
     */
    fun textoParaBitmapTicket(texto: String?, largura: Int): Bitmap {
        var largurafonte = 20
        var negrito = false
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        // The settings are read through SettingHelper with the application context, not the
        // caller's, so the method works without a screen context.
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
        // Anti-aliasing smooths the glyph edges and subpixel text lets glyphs sit at fractional
        // positions. The output is still black text on white.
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

    /**
     * Same 20 px rendering with every line centred inside largura.
     */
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

    /**
     * Renders text inside a ruled frame: a top, left and right border, a rule under each text line
     * and one under the last line, all 1 px wide. The height reserves 2 px per line plus 1 px, so
     * the rules, which are shifted down as they go, stay inside the bitmap.
     */
    fun textoParaBitmapComLinhas(texto: String?, largura: Int): Bitmap {
        val paint = TextPaint()
        paint.setColor(Color.BLACK)
        paint.setTextSize(20f)
        val staticLayout =
            StaticLayout(texto, paint, largura, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        val margem = 2

        // Calcular espaço extra para as linhas
        val alturaExtra = 1 // Espessura das linhas
        // For example, three lines in a 72 px tall layout give 72 + 3 * 2 + 1 = 79 px.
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
        // The 2 px translate before this call moves the text, and every later rule, down and right
        // by the margin. It is never undone, so the rules drawn below carry the same offset.
        staticLayout.draw(canvas)

        // Linhas entre linhas de texto
        for (i in 0..<staticLayout.getLineCount() - 1) {
            // Each rule is drawn at the bottom of line i, and then the canvas moves down 2 px
            // more, so rule i lands at 2 + getLineBottom(i) + 2 * i. With lines ending at 24, 48
            // and 72 px, the inner rules fall at 26 and 52 and the last rule at 78, one pixel
            // above the 79 px height.
            val y = staticLayout.getLineBottom(i).toFloat()
            canvas.drawLine(0f, y, largura.toFloat(), y, paintLinha)
            canvas.translate(0f, 2f)
        }

        // Linha Ultima Inferior
        val y = staticLayout.getLineBottom(staticLayout.getLineCount() - 1).toFloat()
        // A single-line text skips the loop and gets only this bottom rule, drawn at 2 + the line
        // bottom.
        canvas.drawLine(0f, y, largura.toFloat(), y, paintLinha)

        return bitmap
    }

    /**
     * Greedy word wrap. Words split on single spaces are added to the current line while the line,
     * one separating space and the next word fit in largura characters. Each full line is padded
     * by centralizarLinha, and the lines are joined with newlines, with no trailing newline. For
     * example, with largura 10 the words of "ab cde fghij" give the lines "ab cde" and "fghij".
     */
    fun centralizarTexto(texto: String, largura: Int): String {
        // Removendo espaços no início e fim do texto
        val trimmedText = texto.trim { it <= ' ' }

        val resultado = StringBuilder()
        // dropLastWhile removes only trailing empty pieces. An empty piece between two spaces
        // stays and is joined with a space like any other word.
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
                // The line is flushed before the word that did not fit, and that word then starts
                // the next line. A word longer than the width is still placed on its own line, and
                // centralizarLinha later cuts it to the width.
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
     * Same wrapping as the two-argument overload, with the width fixed at 32 characters.
     * obterReserva, the text reports and obterticket call it without a width.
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
        // Text at or over the limit is cut to larguraMaxima characters. Shorter text is padded on
        // both sides, with the left side getting more.
        val tamanhoTexto = texto.length
        if (tamanhoTexto >= larguraMaxima) {
            return texto.substring(0, larguraMaxima)
        }
        // espacos starts as the total padding. Half of it goes left, the rest goes right, and then
        // up to 5 more columns move from the right side to the left. For example, 20 characters in
        // 32 columns give 12 spaces, split 6 and 6, then shifted by 5 into 11 on the left and 1 on
        // the right, 32 characters in all.
        var espacos = larguraMaxima - tamanhoTexto

        val nespacos = espacos / 2
        val nespacosDireita = espacos - nespacos

        // Desloca o texto para a direita em até 5 espaços
        if (espacos > 0) {
            // The shift equals the whole padding when it is 1 to 5 and is capped at 5 from 6 up.
            // When the right count drops to zero or below, the right-hand loop appends nothing.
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
        // An empty list yields a 1 x 1 bitmap instead of a page, so callers always receive a
        // bitmap.
        if (listaViewModel.isEmpty()) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        // The page settings, the label size, the number of skipped cells and the column count all
        // come from the first view model. The others contribute only their products and
        // quantities.
        val etiquetaCompleta = listaViewModel.first().etiqueta.get()
        val pageConfig = etiquetaCompleta?.pagina?.get()
        val quantidadeEtiquetasIgnoradas = listaViewModel.first().quantidadeEtiquetasIgnoradas.get() ?: 0

        // Missing values fall back to one column, a 21 cm wide page, zero margins and 10 x 5 cm
        // labels.
        val numeroDeColunas = pageConfig?.colunas?.get() ?: 1

        // 1. Coleta as configurações da página em CENTÍMETROS
        val pageWidthCm = pageConfig?.largura?.get() ?: 21.0
        val marginTopCm = pageConfig?.margemSuperior?.get() ?: 0.0
        val marginBottomCm = pageConfig?.margemInferior?.get() ?: 0.0
        val marginLeftCm = pageConfig?.margemEsquerda?.get() ?: 0.0
        val marginRightCm = pageConfig?.margemDireita?.get() ?: 0.0
        val etiquetaWidthCm = etiquetaCompleta?.etiqueta?.get()?.largura?.get() ?: 10.0
        val etiquetaHeightCm = etiquetaCompleta?.etiqueta?.get()?.altura?.get() ?: 5.0

        // Vertical lengths use fatorAjusteAltura and horizontal lengths use fatorAjusteLargura, so
        // the two axes can be scaled independently.
        val margemEtiquetaPx = cmToPxFloat(margemInicialEtiqueta, dpi, fatorAjusteAltura)

        val margemDireita = cmToPxFloat(marginRightCm, dpi, fatorAjusteLargura)

        // Calcula o número total de etiquetas a serem impressas para definir a altura da página
        val numEtiquetasImpressas = listaViewModel.sumOf {
            // Each view model prints quantidadeEtiquetaPorRegistro labels, taken from the
            // catalogue product, else from the quick-entry product, else 1.
            it.produto.get()?.quantidadeEtiquetaPorRegistro?.get()
                ?: it.produtoLancamentoRapido.get()?.quantidadeEtiquetaPorRegistro?.get()
                ?: 1
        }

        // Skipped cells take grid positions like printed labels, so they count toward the rows.
        // With 3 columns, 2 skipped and 7 printed labels there are 9 cells and (9 + 3 - 1) / 3 = 3
        // rows; adding columns minus one before the integer division rounds the result up.
        val numeroTotalDeEtiquetas = quantidadeEtiquetasIgnoradas + numEtiquetasImpressas
        // Calcula o número total de linhas necessárias para a grade
        val numeroDeLinhas = (numeroTotalDeEtiquetas + numeroDeColunas - 1) / numeroDeColunas

        // 2. Calcula todas as dimensões da página em PIXELS
        val pageWidthPx = cmToPxFloat(pageWidthCm, dpi, fatorAjusteLargura)

        // At 203 dpi and factor 1, a 1 cm margin becomes 203 / 2.54 ≈ 79.9 px. The values stay as
        // floats until the final roundToInt, so cell offsets do not pile up rounding errors.
        val marginTopPx = cmToPxFloat(marginTopCm, dpi, fatorAjusteAltura)
        val marginLeftPx = cmToPxFloat(marginLeftCm, dpi, fatorAjusteLargura)

        val etiquetaWidthPx = cmToPxFloat(etiquetaWidthCm, dpi, fatorAjusteLargura)

        val etiquetaHeightPx = cmToPxFloat(etiquetaHeightCm, dpi, fatorAjusteAltura)
        // Altura da página ajustada para incluir as margens
        val pageHeightAjustavel = (marginTopPx + (etiquetaHeightPx * numeroDeLinhas) + cmToPxFloat(marginBottomCm, dpi, fatorAjusteAltura))


        // The page is only as tall as the margins plus the rows in use, so its height follows the
        // label count. No page height setting is read.
        val printPageBitmap = Bitmap.createBitmap(pageWidthPx.roundToInt(), pageHeightAjustavel.roundToInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(printPageBitmap)
        canvas.drawColor(Color.WHITE)

        // 3. Desenha as etiquetas a serem ignoradas em branco
        var coluna = 0
        var linha = 0
        // The grid cursor starts at the top-left cell and walks row by row over the skipped cells,
        // so the first printed label lands in the cell right after them. The rectangles drawn
        // there are white, like the background.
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
            // A quantity of 0 or less prints nothing for this view model and leaves the cursor
            // where it is. Each copy is generated again from scratch, which repeats the field
            // resolution and its IO lookups once per copy.
            val quantidade = produtoLexico?.quantidadeEtiquetaPorRegistro?.get() ?: 1

            for (i in 0 until quantidade) {
                // Gera o Bitmap individual para a etiqueta atual
                val labelBitmap = gerarBitmapEtiquetaParaImpressaoDesenhado(context, viewModel, dpi)

                // Calcula a posição da etiqueta na grade
                val left = marginLeftPx + (coluna * etiquetaWidthPx)
                // The label bitmap gets its own pixel size from cmToPx without the adjustment
                // factors, while the cell origins use the adjusted sizes. At factors other than 1,
                // a label and its cell therefore differ in size.
                val top = marginTopPx + (linha * etiquetaHeightPx)

                // Desenha o Bitmap da etiqueta no canvas da página
                canvas.drawBitmap(labelBitmap, left, top, null)

                // Atualiza a coluna e a linha para a próxima etiqueta
                coluna++
                if (coluna >= numeroDeColunas) {
                    // Passing the last column moves the cursor to the next row. With 3 columns the
                    // cells are visited as (0,0), (1,0), (2,0), (0,1), written as (column, row).
                    coluna = 0
                    linha++
                }
            }
        }

        // Adiciona uma margem no topo da página
        val bitmapComMargemSuperior = Bitmap.createBitmap(pageWidthPx.roundToInt(), (pageHeightAjustavel + margemEtiquetaPx).roundToInt(), Bitmap.Config.ARGB_8888)
        // The finished page is copied onto a taller white bitmap, shifted down by
        // margemInicialEtiqueta, which is converted with the height factor. The page width stays
        // the same.
        val canvasFinal = Canvas(bitmapComMargemSuperior)
        canvasFinal.drawColor(Color.WHITE)
        canvasFinal.drawBitmap(printPageBitmap, 0f, margemEtiquetaPx, null)

        return bitmapComMargemSuperior
    }

    /**
     * Resolves the label fields of one view model and renders them at the label's size. A view
     * model without a label layout or without fields gives a 1 x 1 bitmap.
     */
    suspend fun gerarBitmapEtiquetaParaImpressaoDesenhado(
        context: Context,
        geradorViewModel: GeradorEtiquetaViewModel?,
        dpi: Float
    ): Bitmap {
        val etiquetaVm = geradorViewModel?.etiqueta?.get()?.etiqueta?.get() ?: return createBitmap(1, 1)
        val campos = geradorViewModel?.etiqueta?.get()?.campos
        if (campos.isNullOrEmpty()) return createBitmap(1, 1)

        val produto =
            geradorViewModel.produto.get() ?: geradorViewModel.produtoLancamentoRapido.get()
        // Manual weights apply only to a quick-entry product with the manual flag set. A catalogue
        // product always uses its stored weights.
        val preencherManual =
            geradorViewModel.produtoLancamentoRapido.get() != null &&
                    geradorViewModel.preencherDadosManualmenteLancamentoRapido.get() == true
        // The layout's own field list is filled in place: each campo.texto is overwritten, so
        // after this call the layout's view models hold the last values resolved.
        val camposResolvidos = resolverCamposParaImpressao(
            geradorViewModel.etiqueta.get()?.campos ?: emptyList(),
            produto,
            geradorViewModel.consumidor.get(),
            geradorViewModel.tabelaPreco.get(),
            preencherManual,
            geradorViewModel.pesoBrutoLancamentoRapido.get() ?: 0.0,
            geradorViewModel.pesoLiquidoLancamentoRapido.get() ?: 0.0
        )

        // Label size in pixels uses the raw dpi, with no adjustment factor, and defaults to 10 x 5
        // cm.
        val larguraPx = cmToPx(etiquetaVm.largura.get() ?: 10.0, dpi)
        val alturaPx = cmToPx(etiquetaVm.altura.get() ?: 5.0, dpi)

        return gerarBitmapEtiquetaOfflineDesenhado(context, camposResolvidos, larguraPx, alturaPx, dpi)
    }

    /**
     * Draws each field on a white bitmap of the label's size, in list order, so a later field
     * paints over an earlier one where they overlap. Field size and position are converted from
     * centimetres by cmToPx, with defaults of 5 x 2 cm at the origin.
     */
    fun gerarBitmapEtiquetaOfflineDesenhado(
        context: Context,
        campos: List<CampoViewModel>,
        larguraPxEtiqueta: Int,
        alturaPxEtiqueta: Int,
        dpi: Float
    ): Bitmap {

        val bitmap = createBitmap(larguraPxEtiqueta, alturaPxEtiqueta)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.WHITE)

        for (campo in campos) {
            val tipoCampo = campo.codigoTipoCampoSelecionado

            val width = cmToPx(campo.largura.get() ?: 5.0, dpi)
            val height = cmToPx(campo.altura.get() ?: 2.0, dpi)
            val x = cmToPx(campo.posicaoX.get() ?: 0.0, dpi).toFloat()
            val y = cmToPx(campo.posicaoY.get() ?: 0.0, dpi).toFloat()

            val fontId = campo.codigoFonteSelecionado
            val paint = Paint().apply {
                isAntiAlias = true
                color = campo.cor.get()?.toColorInt() ?: Color.BLACK
                // This paint scales the font size by scaledDensity. It only supplies the typeface
                // to barcodes and the alpha to images; text fields get their font size in
                // drawTextWrapped through ptToPx.
                textSize = (campo.tamanhoFonte.get() ?: 8.0).toFloat() * context.resources.displayMetrics.scaledDensity
                isFakeBoldText = campo.negrito.get()

                typeface = HelperFonte.getTypefaceByCodigoFonte(context, fontId)
            }

            // The field type code picks the renderer: the listed codes draw a barcode, 38 draws an
            // image and every other code draws text.
            when (tipoCampo) {
                // Tipos de campo de código de barras
                16, 40, 90, 91, 92, 93 -> {
                    val texto = campo.texto.get() ?: ""
                    val formato = obterFormatoCodigoBarras(campo)

                    // When the text fails the rules of isCodigoValidoParaFormato, a message is
                    // written in the barcode's area and the encoder is not called.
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

                        // The generated barcode is stretched into the field rectangle, so its own
                        // pixel size does not decide how large it prints.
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
                    // A field without a bitmap draws nothing and leaves its area white.
                    val bitmapImagem = campo.bitmapImagem.get()
                    bitmapImagem?.let {
                        // Opacity is clamped to 0..1 and mapped to an alpha of 0..255. For
                        // example, 0.5 gives 127, and a missing value draws the image fully
                        // opaque.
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

    /**
     * Draws one text field inside its rectangle, rotated by the field angle around its top-left
     * corner. The text is either wrapped over several lines or kept as one line cut with an
     * ellipsis. Blank text draws nothing.
     */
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
        if (texto.isBlank()) return

        val paint = TextPaint().apply {
            isAntiAlias = true
            color = (campo.cor.get() ?: "#000000").toColorInt()
            // The font size is converted from points to pixels at the label dpi. For example, 8 pt
            // at 203 dpi is 8 / 72 * 203 ≈ 22.6 px.
            textSize = ptToPx(campo.tamanhoFonte.get() ?: 8.0, dpi)
            isFakeBoldText = campo.negrito.get()
            typeface = HelperFonte.getTypefaceByCodigoFonte(context, campo.codigoFonteSelecionado)
        }

        val rotacao = campo.angulo.get() ?: 0
        // save and the matching restore undo both the rotation and the translate below, so the
        // next field starts from an untransformed canvas.
        canvas.save()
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

            // Wrapped text starts at the field's top-left corner and is not clipped to alturaPx,
            // so long text can run below the field.
            canvas.translate(posX, posY)
            layout.draw(canvas)
        } else {
            val widths = FloatArray(1)
            val largura = larguraPx.toFloat()
            // breakText returns how many characters fit in the field width, measuring from the
            // start. When not all of them fit, the text keeps count - 1 characters, loses its
            // trailing spaces and gets an ellipsis; for example, 5 fitting characters of
            // "ABCDEFGH" give "ABCD…".
            val count = paint.breakText(texto, true, largura, widths)
            // Texto que não cabe na largura é cortado e termina em reticências
            val linha = if (count < texto.length) texto.take((count - 1).coerceAtLeast(0)).trimEnd() + "…" else texto
            // The offset aligns the single line: code 2 puts it against the right edge, 3 centres
            // it, and any other code leaves it on the left.
            val textoWidth = paint.measureText(linha)
            val offsetX = when (campo.codigoAlinhamentoTextoSelecionado) {
                2 -> largura - textoWidth
                3 -> (largura - textoWidth) / 2
                else -> 0f
            }

            val metrics: Paint.FontMetrics = paint.fontMetrics
            val textoHeight = metrics.descent - metrics.ascent
            // The baseline is placed so that the glyph box, from ascent to descent, is centred
            // vertically in the field. For example, a height of 40, ascent -20 and descent 5 give
            // a 25 px box and a baseline at posY + 7.5 + 20 = posY + 27.5.
            val textY = posY + (alturaPx.toFloat() - textoHeight) / 2 - metrics.ascent

            canvas.drawText(linha, posX + offsetX, textY, paint)
        }

        canvas.restore()
    }

    /**
     * Converts centimetres to pixels with an optional adjustment factor. A call with only two
     * arguments resolves to the two-parameter overload, because Kotlin prefers a candidate that
     * needs no default values; this one runs only when fatorAjuste is passed. For example, 5 cm at
     * 203 dpi and factor 1 is 399.6, rounded to 400.
     */
    fun cmToPx(cm: Double, dpi: Float, fatorAjuste: Float = 1f): Int {
        val pixels = (cm * fatorAjuste * dpi) / 2.54f
        return pixels.roundToInt()
    }

    /**
     * Maps the selected barcode standard code to a ZXing format. Several codes share one format,
     * and any code not listed falls back to CODE_128.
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
        // For example, 2.54 cm is exactly dpi pixels, such as 203 px at 203 dpi.
        val dpi = dpiWindows
        val pixels = (cm * dpi) / 2.54
        return pixels.roundToInt()
    }

    /**
     * Checks only the characters and length each format accepts, so the barcode path above can
     * show a message instead of encoding text the format does not allow. The check digits of EAN
     * and UPC codes are not verified here, and formats not listed always pass.
     */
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

    /**
     * Resolve os dados que vão preencher os campos de impressão
     * baseado nos dados vinculados ao produto
     */
    suspend fun resolverCamposParaImpressao(
        camposModelo: List<CampoViewModel>,
        produto: ProdutoEtiquetaViewModel?,
        consumidor: ConsumidorViewModel?,
        tabelaPreco: TabelaPrecoViewModel?,
        preencherDadosManualmenteLancamentoRapido: Boolean,
        pesoBrutoLancamentoRapido: Double,
        pesoLiquidoLancamentoRapido: Double
    ): List<CampoViewModel> {
        // Fields are resolved one after another, and each one suspends for its own lookups. The
        // texts are written into the given view models, and the same list is returned, not a copy.
        camposModelo.forEach { campo ->
            campo.texto.set(
                resolverTextoCampo(
                    campo,
                    produto,
                    consumidor,
                    tabelaPreco,
                    preencherDadosManualmenteLancamentoRapido,
                    pesoBrutoLancamentoRapido,
                    pesoLiquidoLancamentoRapido
                )
            )
        }
        return camposModelo
    }

    /**
     * Turns a field's type code into its text. The customer and the product are loaded on the IO
     * dispatcher on every call, so a layout with many fields repeats both lookups once per field.
     * A missing customer, product or value gives empty text or a zero amount. Code 35 and codes
     * not listed keep the text already stored in the field.
     */
    suspend fun resolverTextoCampo(
        campo: CampoViewModel,
        produtoEtiqueta: ProdutoEtiquetaViewModel?,
        consumidor: ConsumidorViewModel?,
        tabelaPreco: TabelaPrecoViewModel?,
        preencherDadosManualmenteLancamentoRapido: Boolean,
        pesoBrutoLancamentoRapido: Double,
        pesoLiquidoLancamentoRapido: Double
    ): String {
        val cliente = withContext(Dispatchers.IO) { consumidor?.pessoa() }
        val produto = withContext(Dispatchers.IO) { produtoEtiqueta?.produto() }
        val tabelaPrecoModel = tabelaPreco?.model
        // Decimal places default to 2 for every numeric code.
        val casasDecimais = campo.casasDecimais.get() ?: 2

        // Field type codes of the label layout
        return when (campo.codigoTipoCampoSelecionado) {
            // Codes 1 to 7 copy product text fields as they are, and give empty text without a
            // product.
            1 -> produto?.descricao.orEmpty()
            2 -> produto?.codigoInterno.orEmpty()
            3 -> produto?.caracteristica.orEmpty()
            4 -> produto?.unidadeMedida.orEmpty()
            5 -> produto?.marca.orEmpty()
            6 -> produto?.observacao.orEmpty()
            7 -> produto?.localizacao.orEmpty()
            // Codes 8 and 9 read the row and column descriptions of the grade, and code 10 joins
            // the product description with both, skipping blank parts. For example, "Shirt",
            // "Blue" and a null column give "Shirt Blue".
            8 -> produtoEtiqueta?.gradeDto?.linha?.descricao.orEmpty()
            9 -> produtoEtiqueta?.gradeDto?.coluna?.descricao.orEmpty()
            10 -> listOf(produto?.descricao, produtoEtiqueta?.gradeDto?.linha?.descricao, produtoEtiqueta?.gradeDto?.coluna?.descricao)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")
            // Quantity and weights go through formatarValorSemRS, while cost and sale prices go
            // through formatarValor, so only the prices use the currency formatter.
            11 -> HelperNumber.formatarValorSemRS(produto?.quantidade ?: 0.0, casasDecimais)
            12 -> HelperNumber.formatarValor(produto?.precoCusto ?: 0.0, casasDecimais)
            13 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            // When manual quick-entry is on, the weights passed in by the caller replace the
            // product's stored weights.
            14 -> HelperNumber.formatarValorSemRS(if (!preencherDadosManualmenteLancamentoRapido) produto?.pesoLiquido ?: 0.0
                                        else pesoLiquidoLancamentoRapido, casasDecimais)
            15 -> HelperNumber.formatarValorSemRS(if (!preencherDadosManualmenteLancamentoRapido) produto?.pesoBruto ?: 0.0
                                        else pesoBrutoLancamentoRapido, casasDecimais)
            16 -> produto?.codigoBarras.orEmpty()
            // Codes 17 to 34 copy customer data, including the parts of the delivery address. A
            // missing customer gives empty text.
            17 -> cliente?.nome.orEmpty()
            18 -> cliente?.celular.orEmpty()
            19 -> cliente?.enderecoToText().orEmpty()
            20 -> cliente?.bairro.orEmpty()
            21 -> cliente?.cepFormatado.orEmpty()
            22 -> cliente?.municipio.orEmpty()
            23 -> cliente?.uf.orEmpty()
            24 -> cliente?.pais.orEmpty()
            25 -> cliente?.enderecoEntregaToText.orEmpty()
            26 -> cliente?.bairroEntrega.orEmpty()
            27 -> cliente?.cepEntrega.orEmpty()
            28 -> cliente?.municipioEntrega.orEmpty()
            29 -> cliente?.ufEntrega.orEmpty()
            30 -> cliente?.paisEntrega.orEmpty()
            33 -> cliente?.documentoFormatado.orEmpty()
            31 -> cliente?.fantasia.orEmpty()
            32 -> cliente?.responsavel.orEmpty()
            // Code 36, and codes 98 and 99 below, print the same plain sale price as code 13.
            36 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            34 -> cliente?.email.orEmpty()
            45 -> produtoEtiqueta?.loteDto?.numero.orEmpty()
            46 -> produtoEtiqueta?.serialDto?.codigo.orEmpty()
            // Lot dates go through HelperDate.toStringDate, which also receives null when there is
            // no lot.
            47 -> HelperDate.toStringDate(produtoEtiqueta?.loteDto?.dataFabricacao)
            48 -> HelperDate.toStringDate(produtoEtiqueta?.loteDto?.dataValidade)
            // Builds an EAN-13 with its check digit from the internal code, through HelperNumber.
            // That is why code 40 is also one of the barcode types in
            // gerarBitmapEtiquetaOfflineDesenhado.
            40 -> HelperNumber.gerarEan13ComDigito(produto?.codigoInterno ?: "")
            98, 99 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            // Code 37 is a fixed caption that does not depend on the product.
            37 -> "Preço por quilo"
            41 -> cliente?.numero.orEmpty()
            42 -> cliente?.numeroEntrega.orEmpty()
            // Code 96 prints the special condition's quantity with Double.toString, such as 3.0.
            // It is empty when there is no condition.
            96 -> produto?.condicaoEspecial?.let{ it.quantidadeDouble.toString() } ?: ""
            // Code 97 prints the special price for the three price-based condition kinds, the
            // price as a percentage for the percentage-discount kind, and empty text for any other
            // condition or none.
            97 -> {
                produto?.condicaoEspecial?.run {
                    when {
                        precoDiferenciadoUltimoItem ||
                                precoDiferenciadoTodosOsItens ||
                                precoDiferenciadoTodosOsItensAPartirDeterminadaQuantidade ->
                            HelperNumber.formatarValor(preco, casasDecimais).toString()

                        percentualDescontoTodosOsItensAPartirDeterminadaQuantidade ->
                            "${HelperNumber.formatarValorSemRS(preco, casasDecimais)}%"

                        else -> ""
                    }
                } ?: ""
            }
            // Code 39 formats the date of the last purchase with the pattern of the selected date
            // type. It falls back to dd/MM/yyyy when that type has no pattern.
            39 -> {
                val tipoData = TiposDataDados.obter(campo.tipoDataViewModel.selectedIndex.get())
                tipoData.formatoDataHora.let { format ->
                    HelperDate.formatarData(produto?.dataUltimaCompra, format ?: "dd/MM/yyyy")
                }
            }
            // Code 50 asks the product for its price under the chosen price table, and uses 0.0
            // without a product.
            50 -> HelperNumber.formatarValor(produto?.getPrecoVenda(tabelaPrecoModel) ?: 0.0, casasDecimais)
            51 -> produto?.condicaoEspecial?.toStringEtiqueta(casasDecimais) ?: ""
            91 -> produto?.link.orEmpty()
            92 -> produto?.codigoBarrasTributavel.orEmpty()
            // Code 35 and unknown codes return the text already in the field, so free text typed
            // into the layout survives resolution.
            35 -> campo.texto.get() ?: ""
            // Codes 43 and 44 use the field's own date-time and time values, not product data.
            43 -> campo.dataHora
            44 -> campo.hora
            else -> campo.texto.get() ?: ""
        }
    }

    /**
     * Builds the reservation slip as centred text between 48-character dash lines. It is rendered
     * at 35 px on a 576 px roll and at 25 px otherwise.
     */
    fun obterReserva(reservaMesaDto: ReservaMesaDto, largura: Int): Bitmap {

        // Without an observation, the line stays in the template as an empty line.
        val observacao = if (reservaMesaDto.temObservacao)
            "Observação: ${reservaMesaDto.observacao}"
        else
            ""

        val linhaSeparadora = "-"
        val texto =
            """
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     ${centralizarTexto("Reserva: ${reservaMesaDto.numeroMesa}")}
     ${centralizarTexto(HelperDate.toStringDateTime(reservaMesaDto.dataHora))}
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     Cliente: ${reservaMesaDto.pessoa}
     $observacao
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     ${centralizarTexto("Emitido por Sistema Exemplo")}
     ${centralizarTexto("www.sistema-exemplo.example")}
     
     
     """.trimIndent()
        // Only the exact 576 px width selects the larger font.
        if (largura == 576) {
            return textoParaBitmap35(texto, largura)
        }
        return textoParaBitmap25(texto, largura)
    }

    /**
     * Draws the movement list as a canvas report. It has a header; then, for each origin and each
     * of its situations, a three-column table of number, issue date and total with a bold
     * subtotal; then the grand total, operator, count and footer. Everything is drawn on a 5000 px
     * tall working bitmap that is cropped to the final cursor.
     */
    fun gerarRelatorioMovimentacoes(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        larguraPx: Int,
        tipoImpressao: String?
    ): Bitmap {
        // Content below 5000 px is not drawn, and the final crop is capped at this height.
        val bitmapAltura = 5000
        val bitmap = Bitmap.createBitmap(larguraPx, bitmapAltura, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // For the LAN printer, the whole canvas is squeezed to 90 % horizontally, while larguraPx
        // still sets the layout width. A null tipoImpressao compares as not equal.
        if (tipoImpressao.equals("lan_printer")) {
            canvas.scale(0.90f, 1.0f)
        }

        val paint = Paint()

        // currentY is a mutable holder shared by every draw call below. Each call draws at its
        // value and moves it down, so the order of the calls is the order on the page.
        val currentY = HelperImpressao.RefFloat(20f)
        // Each text block carries two sizes. The small one is passed as the first line list and
        // the big one as the second, as BlocoElemento.Texto takes them.
        val small = 20f
        val big = 26f
        val bigBold = 30f

        val dataInicial = HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())
        val dataFinal = HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())

        // Monta um bloco de texto de uma coluna só, nos tamanhos pequeno e grande
        fun linha(
            texto: String,
            negrito: Boolean = false,
            tamanhoPequeno: Float = 20f,
            tamanhoGrande: Float = 26f,
            alinhamento: Alinhamento = Alinhamento.CENTRO,
            maxLinhas: Int = 0
        ): BlocoElemento.Texto {
            // The same text goes into both line lists, with only the size differing, and bold is
            // set through the style value.
            val estilo = if (negrito) Typeface.BOLD else Typeface.NORMAL
            return BlocoElemento.Texto(
                listOf(LinhaTexto(texto, Color.BLACK, tamanhoPequeno, estilo)),
                listOf(LinhaTexto(texto, Color.BLACK, tamanhoGrande, estilo)),
                alinhamento,
                1.0,
                maxLinhas
            )
        }

        // Draws a centred row of dashes at 30 px, limited to one line, and moves currentY like the
        // text blocks.
        fun desenharLinhaSeparadora() {
            HelperImpressao.desenharTextoMaxSizeCentralizadoComQuebra(
                canvas, "-", bigBold, Color.BLACK, paint, larguraPx.toFloat(),
                20f, currentY, numberOfLines = 1
            )
        }

        val cabecalho = listOf(
            linha("Lista de movimentações", true),
            linha("-", maxLinhas = -1),
            linha(DadosUsuarioLogado.empresaLogada?.nome ?: ""),
            linha(documentoFormatado(DadosUsuarioLogado.empresaLogada?.cnpj ?: "")),
            linha("-", maxLinhas = -1),
            linha("De $dataInicial até"),
            linha("$dataFinal.")
        )
        cabecalho.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        desenharLinhaSeparadora()

        // DecimalFormat with #,##0.00 uses the grouping and decimal separators of the default
        // locale and always shows two decimals.
        val formato = DecimalFormat("#,##0.00")

        // The header columns take 30, 40 and 30 % of the line, close to the 28, 44 and 28 % used
        // by the rows below.
        val totalizacoesTitulo = listOf(
            BlocoElemento.Texto(
                listOf(LinhaTexto("Número", Color.BLACK, small)),
                listOf(LinhaTexto("Número", Color.BLACK, big)),
                Alinhamento.ESQUERDA,
                0.3
            ),
            BlocoElemento.Texto(
                listOf(LinhaTexto("Emissão", Color.BLACK, small)),
                listOf(LinhaTexto("Emissão", Color.BLACK, big)),
                Alinhamento.CENTRO,
                0.4
            ),
            BlocoElemento.Texto(
                listOf(LinhaTexto("Total", Color.BLACK, small)),
                listOf(LinhaTexto("Total", Color.BLACK, big)),
                Alinhamento.DIREITA,
                0.3
            )
        )

        // groupBy keeps the first-seen order of its keys, so origins and situations appear in the
        // order they first occur in the list. A null origin or situation forms its own group and
        // prints as "null".
        val mapaPorOrigem = itemMovimentacaoViewModels.groupBy { it.origem.get() }
            .mapValues { origemGrupo -> origemGrupo.value.groupBy { it.situacao.get() } }
        var totalGeral = 0.0
        for ((origem, mapaPorSituacao) in mapaPorOrigem) {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                currentY,
                listOf(
                    linha(
                        texto = "Origem: $origem",
                        negrito = true,
                        alinhamento = Alinhamento.CENTRO
                    )
                ),
                paint
            )
            for ((situacao, itensSituacao) in mapaPorSituacao) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    listOf(
                        linha(
                            texto = "Situação: $situacao",
                            negrito = true,
                            alinhamento = Alinhamento.CENTRO
                        )
                    ),
                    paint
                )
                // Desenha o cabeçalho da tabela
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    totalizacoesTitulo,
                    paint
                )
                // Rows are sorted by issue date, then number, then total, and compareBy puts null
                // values first. Numbers compare as strings, so "10" sorts before "9" when the
                // dates are equal.
                val saida = itensSituacao.sortedWith(
                    compareBy(
                        { it.dataEmissao.get() },
                        { it.numero.get() },
                        { it.valorTotal.get() }
                    )
                ).map { item ->
                    val numero = item.numero.get().takeIf { !it.isNullOrEmpty() } ?: "S/N"
                    // Dates go through HelperDate.toStringDataHora, and a row without a number
                    // prints S/N.
                    val emissao = HelperDate.toStringDataHora(item.dataEmissao.get())
                    val total = formato.format(item.valorTotal.get())
                    val textos = listOf(
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("${numero}", Color.BLACK, small)),
                            listOf(LinhaTexto("${numero}", Color.BLACK, big - 1)),
                            Alinhamento.ESQUERDA,
                            0.28
                        ),
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("$emissao", Color.BLACK, small)),
                            listOf(LinhaTexto("$emissao", Color.BLACK, big - 1)),
                            Alinhamento.CENTRO,
                            0.44
                        ),
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("$total", Color.BLACK, small)),
                            listOf(LinhaTexto("$total", Color.BLACK, big - 1)),
                            Alinhamento.DIREITA,
                            0.28
                        )
                    )
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas,
                        larguraPx,
                        currentY,
                        textos,
                        paint
                    )

                    // The mapping draws each row as a side effect and returns its total, so sum()
                    // gives the situation subtotal.
                    item.valorTotal.get()
                }.sum()
                // An empty left block comes before the bold, right-aligned subtotal.
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    listOf(
                        linha(
                            texto = "",
                            negrito = false,
                            alinhamento = Alinhamento.ESQUERDA
                        ),
                        linha(
                            texto = "${formato.format(saida)}",
                            negrito = true,
                            alinhamento = Alinhamento.DIREITA,
                        )
                    ),
                    paint
                )

                desenharLinhaSeparadora()
                totalGeral += saida
            }
        }

        // The grand total is the sum of every situation subtotal across all origins.
        HelperImpressao.desenharVariosTextosNaMesmaLinha(
            canvas,
            larguraPx,
            currentY,
            listOf(
                BlocoElemento.Texto(
                    listOf(LinhaTexto("Total Geral", Color.BLACK, big, Typeface.BOLD)),
                    listOf(LinhaTexto("Total Geral", Color.BLACK, bigBold, Typeface.BOLD)),
                    Alinhamento.ESQUERDA,
                    0.5
                ),
                BlocoElemento.Texto(
                    listOf(LinhaTexto("${formato.format(totalGeral)}", Color.BLACK, big, Typeface.BOLD)),
                    listOf(LinhaTexto("${formato.format(totalGeral)}", Color.BLACK, bigBold, Typeface.BOLD)),
                    Alinhamento.DIREITA,
                    0.5
                )
            ),
            paint
        )

        desenharLinhaSeparadora()

        // The movement count is the size of the whole input list. The operator name prints as
        // "null" when no user is logged in.
        val rodape = listOf(
            linha("Operador: ${DadosUsuarioLogado.usuario?.nome}"),
            linha("Total de movimentações: ${itemMovimentacaoViewModels.size}"),
        )
        rodape.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        desenharLinhaSeparadora()

        // Desenhar rodapé
        val ultimo = listOf(
            linha("Emitido por Sistema Exemplo"),
            linha("www.sistema-exemplo.example")
        )
        // After the footer, the bitmap is cropped to 20 px below the cursor, capped at the 5000 px
        // working height so the crop stays inside the source bitmap.
        ultimo.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        // Recortar o bitmap final
        return Bitmap.createBitmap(bitmap, 0, 0, larguraPx, minOf(currentY.valor.toInt() + 20, bitmapAltura))
    }

    /**
     * Builds a centred, single-line text block for the products-sold report. The first size goes
     * into linhas and the second into linhasPreview, the same text and style go into both, and
     * tamanhoEspacoDepois becomes espacoDepois.
     */
    private fun linha(
        texto: String,
        negrito: Boolean = false,
        tamanhoFonte_302Dpi: Float = 20f,
        tamanhoFonte_203Dpi: Float = 26f,
        alinhamento: HelperImpressao.Alinhamento = HelperImpressao.Alinhamento.CENTRO,
        cor: Int = Color.BLACK,
        tamanhoEspacoDepois: Int = 0
    ): HelperImpressao.BlocoElemento.Texto = HelperImpressao.BlocoElemento.Texto(
        linhas = listOf(
            HelperImpressao.LinhaTexto(
                linha = texto,
                cor = cor,
                fontSize = tamanhoFonte_302Dpi,
                tipoFonte = if (negrito) Typeface.BOLD else Typeface.NORMAL
            )
        ),
        linhasPreview = listOf(
            HelperImpressao.LinhaTexto(
                linha = texto,
                cor = cor,
                fontSize = tamanhoFonte_203Dpi,
                tipoFonte = if (negrito) Typeface.BOLD else Typeface.NORMAL
            )
        ),
        alinhamento = alinhamento,
        espacoDepois = tamanhoEspacoDepois.toFloat()
    )

    /**
     * Draws a horizontal rule at the cursor and moves the cursor down by the stroke width plus 6
     * px. A default Paint has a stroke width of 0, which gives a 6 px step.
     */
    private fun desenharLinhaSeparadora(
        canvas: Canvas,
        larguraPapel: Int,
        yPos: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraPapel, yPos.valor, paint)
        yPos.valor += paint.strokeWidth + 6f // Linha + pequeno gap abaixo
    }

    /**
     * Sort keys for a movement: whether the number is empty, which is null when the number is
     * null.
     */
    fun gerarRelatorioMovimentacoesNumeroVazio(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.numero.get()?.isEmpty()
    }

    fun gerarRelatorioMovimentacoesNumero(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.numero.get()
    }

    fun gerarRelatorioMovimentacoesDataEmissao(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.dataEmissao.get()
    }

    /**
     * Formats by length alone: 11 characters get the CPF mask, 14 the CNPJ mask, and any other
     * length, such as an already masked value, comes back unchanged.
     */
    fun documentoFormatado(cnpj_cpf: String): String {
        return when (cnpj_cpf.length) {
            11 -> HelperCpf.formatCpf(cnpj_cpf)
            14 -> HelperCnpj.formatCnpj(cnpj_cpf)
            else -> cnpj_cpf
        }
    }

    /**
     * Text version of the movement list. It is made of centred lines built with centralizarTexto,
     * grouped tables from formatarMovimentacoesPorOrigemESituacao and a footer, rendered at 27 or
     * 20 px depending on the roll. The logged company's name and CNPJ and the logged user are read
     * with !!, so they must be set.
     */
    fun obterMovimentacao(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        largura: Int
    ): Bitmap {
        // Largura padrão para cupom, ajuste conforme necessário
        val usableCharsPerLine = if (largura == 576) 58 + 4 else 50 + 4
        // Dash lines span 62 characters on a 576 px roll and 54 on other widths.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(centralizarTexto("Lista de movimentações") + "\n\n")
        spannableStringBuilder.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.nome!!) + "\n")
        spannableStringBuilder.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.cnpj!!) + "\n\n")
        spannableStringBuilder.append(
            StringBuilder()
                .append(
                    centralizarTexto(
                        StringBuilder()
                            .append("De ")
                            .append(HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get()))
                            .append(" até ")
                            .append(HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get()))
                            .append(".")
                            .toString()
                    )
                )
                .append('\n')
                .toString()
        )
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false) + '\n')

        // Agrupa os dados por origem e situação
        val agrupados = hashMapOf<String?, MutableMap<String?, MutableList<ItemMovimentacaoViewModel>>>()
        // Groups the movements in nested HashMaps keyed by origin and situation. HashMap iteration
        // order is unspecified, so the groups do not print in input order.
        itemMovimentacaoViewModels.forEach { item ->
            agrupados.computeIfAbsent(item.origem.get()) { hashMapOf() }
                .computeIfAbsent(item.situacao.get()) { mutableListOf() }
                .add(item)
        }
        val movimentacoesPorOrigemESituacao = agrupados

        spannableStringBuilder.append(
            formatarMovimentacoesPorOrigemESituacao(
                movimentacoesPorOrigemESituacao,
                largura
            )
        )

        spannableStringBuilder.append(centralizarTexto("Operador: " + DadosUsuarioLogado.usuario!!.nome) + "\n")

        // The movement count is the size of the whole input list.
        spannableStringBuilder.append(centralizarTexto("Total de movimentações: " + itemMovimentacaoViewModels.size) + "\n")
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false) + '\n')
        spannableStringBuilder.append(centralizarTexto("Emitido por Exemplo Sistemas") + "\n")
        spannableStringBuilder.append(centralizarTexto("www.exemplo.example") + "\n\n")

        // Gera o bitmap da impressão
        return textoParaBitmapSpannableStringBuilder(
            spannableStringBuilder,
            largura
        )
    }


    /**
     * Writes each origin title in bold. For each situation it then writes a centred title, a
     * fixed-width header, the rows and a bold, right-aligned subtotal, and it ends with a bold
     * grand total line enlarged 1.25 times. Columns are padded in characters with String.format,
     * not measured in pixels.
     */
    private fun formatarMovimentacoesPorOrigemESituacao(
        movimentacoesPorOrigemESituacao: MutableMap<String?, MutableMap<String?, MutableList<ItemMovimentacaoViewModel>>>,
        larguraPapel: Int
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val decimalFormat = DecimalFormat("#,##0.00")

        // Largura padrão para cupom, ajuste conforme necessário
        val col1Width = 10 // largura da coluna 1 (numero)
        val col2Width = 20 // largura da coluna 2 (data)
        var totalGeral = 0 + 0.0

        // Character widths for the grand-total line: 76 on a 576 px roll and 72 otherwise.
        val larguraDoPapel = if (larguraPapel == 576) 72 + 4 else 72
        val usableCharsPerLine = if (larguraPapel == 576) 58 + 4 else 50 + 4
        // subTotalGeral adds up across all origins, so once any subtotal was positive, every later
        // origin also ends with a dash line.
        var subTotalGeral = 0.0

        for ((origem, situacoes) in movimentacoesPorOrigemESituacao) {
            // Título da origem
            val origemTitulo = SpannableString(centralizarTexto("Origem: $origem"))
            origemTitulo.setSpan(StyleSpan(Typeface.BOLD), 0, origemTitulo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(origemTitulo).append("\n")
            // A dash line separates situations inside one origin, but none comes before the first
            // one.
            var isFirst = true
            // Percorre cada situação dentro da origem
            for ((situacao, movimentacoes) in situacoes) {
                if (!isFirst)
                    spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false)
                        .toString()).append("\n")
                isFirst = false

                // Título da situação
                val situacaoTitulo = centralizarTexto("Situação: $situacao")
                spannableStringBuilder.append(situacaoTitulo).append("\n")

                // Cabeçalho da tabela de movimentações
                val header = String.format(
                    "%-${col1Width}s %-${col2Width}s %20s\n",
                    "Número",
                    "Emissão",
                    "Total"
                )
                // The header pads Número to 10 and Emissão to 20 characters and right-aligns Total
                // in 20.
                spannableStringBuilder.append(header)

                val itensComNumero = mutableListOf<ItemMovimentacaoViewModel>()
                val itensSemNumero = mutableListOf<ItemMovimentacaoViewModel>()
                for (item in movimentacoes)
                    // Items with an empty number print after the numbered ones. The number must
                    // not be null here, since it is read with !!.
                    if (item.numero.get()!!.isEmpty())
                        itensSemNumero.add(item)
                    else
                        itensComNumero.add(item)
                // Ordena por número, por inserção
                val sublista = mutableListOf<ItemMovimentacaoViewModel>()
                // Insertion sort by number as strings: each item goes before the first element
                // greater than it, or at the end. Equal numbers keep their input order, and the
                // order is lexicographic, so "100" comes before "20".
                sublistas@ for (item in itensComNumero) {
                    for (i in sublista.indices)
                        if (item.numero.get()!! < sublista[i].numero.get()!!) {
                            sublista.add(i, item)
                            continue@sublistas
                        }
                    sublista.add(item)
                }
                // Ordena os itens sem número pela data de emissão, por inserção
                val sublista1 = mutableListOf<ItemMovimentacaoViewModel>()
                // Items without a number are insertion-sorted the same way by issue date, earliest
                // first.
                sublistas1@ for (item in itensSemNumero) {
                    for (i in sublista1.indices)
                        if (item.dataEmissao.get()!! < sublista1[i].dataEmissao.get()) {
                            sublista1.add(i, item)
                            continue@sublistas1
                        }
                    sublista1.add(item)
                }
                val ordenadaMovimentacoes = sublista + sublista1

                // Adicionar os itens da lista de movimentações
                var subTotalSituacao = 0.0
                for (movimentacao in ordenadaMovimentacoes) {
                    var valor: Double = movimentacao.valorTotal.get()
                    subTotalSituacao += valor
                    // An empty number prints as S/N in the first column.
                    val numero = if (movimentacao.numero.get()!!.isEmpty()) "S/N" else movimentacao.numero.get()
                    val data = HelperDate.toStringDataHora(movimentacao.dataEmissao.get())
                    val total = decimalFormat.format(movimentacao.valorTotal.get())
                    val totalFormatado = String.format("%10s", total) // Alinhado à direita
                    val item = String.format("%-${col1Width}s %-${col2Width}s %10s\n", numero, data, total)
                        .replace(total, totalFormatado, ignoreCase = false)
                    spannableStringBuilder.append(item)
                }

                subTotalGeral += subTotalSituacao
                totalGeral += subTotalSituacao
                val subTotalFormatado = decimalFormat.format(subTotalSituacao)
                // The subtotal is formatted with a width of 72 minus its length. For example,
                // "1.234,50", which has 8 characters, is formatted as %64s, a 64-character line
                // that ends with the value.
                var larguraTotalSituacao = 72
                larguraTotalSituacao -= subTotalFormatado.length
                val subTotalTamSF = String.format(
                    "%${larguraTotalSituacao}s\n",  // alinha ao fim
                    subTotalFormatado
                )
                val subTotalString = SpannableString(subTotalTamSF)
                subTotalString.setSpan(StyleSpan(Typeface.BOLD), 0, subTotalString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(subTotalString)
            }
            // The check uses the running total of all origins so far, not this origin's own total.
            if (subTotalGeral > 0.0)
                spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false).toString()).append("\n")
        }

        val totalFormatado = decimalFormat.format(totalGeral)
        val newTotalGeralTamSF = SpannableStringBuilder()
        // The label width is 65 % of the paper width in characters minus 1.25 times the length of
        // the value. For example, with 72 characters and "1.234,50", 46 - 10 = 36, so "Total
        // Geral" is padded to 36 and followed by a space and the value.
        val espacos = (larguraDoPapel * 0.65).toInt() - (totalFormatado.length * 1.25).toInt() // total - tamanho do valor = espaços
        val totalGeralString = SpannableString(
            String.format(
                "%-${espacos}s %s\n",  // label alinhado à esquerda, valor ao fim com espaço fixo
                "Total Geral",
                totalFormatado
            )
        )
        totalGeralString.setSpan(ForegroundColorSpan(Color.BLACK), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalGeralString.setSpan(StyleSpan(Typeface.BOLD), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // RelativeSizeSpan makes the grand total line a quarter larger than the base font, on top
        // of the bold style.
        totalGeralString.setSpan(RelativeSizeSpan(1.25f), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        newTotalGeralTamSF.append(totalGeralString)
        spannableStringBuilder.append(newTotalGeralTamSF)
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false)
            .toString()).append("\n")
        return spannableStringBuilder
    }

    /**
     * Gera um relatório de produtos vendidos agrupado por Origem e Situação.
     */
    fun gerarRelatorioProdutosVendidos(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        larguraPx: Int,
        tipoImpressao: String?
    ): Bitmap {
        // 0) Filtra a lista para considerar apenas movimentações com itens
        val itemMovimentacaoViewModelsFiltrados = itemMovimentacaoViewModels.filter { it.itensMovimentacao.isNotEmpty() }

        // 1) prepara o Bitmap e o Canvas
        val alturaEstimativa = 5000
        // Uses the same canvas technique as gerarRelatorioMovimentacoes: a 5000 px working bitmap,
        // a shared RefFloat cursor and a crop at the end. Movements without items are left out of
        // both the tables and the movement count.
        val bitmap = Bitmap.createBitmap(larguraPx, alturaEstimativa, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // With ignoreCase false, the LAN test is case-sensitive, as in the movement report.
        if (tipoImpressao.equals("lan_printer", ignoreCase = false)) {
            val scale = 0.9f
            canvas.scale(scale, 1.0f)
        }

        val paint = Paint()
        val ref = HelperImpressao.RefFloat(20f)

        // 2) cabeçalho com filtros
        val dataInicial = HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())
        val dataFinal = HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())
        val empresaLogada = DadosUsuarioLogado.empresaLogada
        val cabecalho1 = arrayOf(
            linha("Produtos Vendidos", negrito = true),
            linha("-", tamanhoEspacoDepois = -1),
            linha(empresaLogada?.nome ?: ""),
            linha(documentoFormatado(empresaLogada?.cnpj ?: "")),
            linha("-", tamanhoEspacoDepois = -1),
            linha("De $dataInicial até"),
            linha("$dataFinal.")
        )
        cabecalho1.forEach { bloco ->
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(bloco), paint)
        }
        desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

        val dff = DecimalFormat("#,##0.00")

        // 3) agrupar por Origem → Situação (usando lista filtrada)
        val porOrigem = itemMovimentacaoViewModelsFiltrados.groupBy { it.origem.get() }
            .mapValues { (_, listaOrigem) ->
                listaOrigem.groupBy { it.situacao.get() }
            }
        // Origins and situations follow the first-seen order from groupBy, as in the movement
        // report. totalGeral adds up quantities, not money.
        var totalGeral = 0.0

        // 4) para cada origem
        porOrigem.forEach { (origem, mapSituacao) ->
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(linha("Origem: $origem", negrito = true, alinhamento = HelperImpressao.Alinhamento.CENTRO)),
                paint
            )
            // 5) para cada situação
            mapSituacao.forEach { (situacao, listaItemMovimentacao) ->
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(linha("Situação: $situacao", negrito = true, alinhamento = HelperImpressao.Alinhamento.CENTRO)),
                    paint
                )

                // 6) cabeçalho colunas
                val cabecalho2 = arrayOf(
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Código", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Código", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                        percentualLargura = .30
                    ),
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Descrição", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Descrição", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.CENTRO,
                        percentualLargura = .40
                    ),
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Qtd", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Quantidade", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.DIREITA,
                        percentualLargura = .30
                    )
                )
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, cabecalho2.toList(), paint)

                // 7) acumulador de produtos
                val listaItemMovimentacaoTodos = listaItemMovimentacao.flatMap { it.itensMovimentacao }
                // The quantities of one product reference are summed over every item of every
                // movement in the situation. For example, items of 2 and 1.5 for one reference
                // give 3.5.
                val acumPorProduto = listaItemMovimentacaoTodos
                    .groupBy { it.produtoServicoReferencia }
                    .mapValues { (_, itens) -> itens.sumOf { it.quantidade } }

                var totalSituacoes = 0.0

                // 8) ordena e desenha cada produto
                acumPorProduto.toList()
                    .sortedWith(
                        compareBy(
                            ::criterioOrdenacao1,
                            ::criterioOrdenacao2,
                            ::criterioOrdenacao3
                        )
                    )
                    .forEach { (produtoRef, total) ->
                        val serv = ProdutoServicoService.instance
                            ?.obterPorProdutoServicoEmpresaReferencia(produtoRef)
                        // A reference the service cannot resolve prints as S/N with "Sem
                        // descrição". The sort comparators above already looked each product up
                        // again for every comparison, and this lookup repeats once per row.
                        val codigoTexto = serv?.codigoInterno ?: "S/N"
                        val descricao = serv?.descricao ?: "Sem descrição"
                        val quantidadeTexto = dff.format(total)

                        val linhaProduto = arrayOf(
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(codigoTexto, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(codigoTexto, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                                percentualLargura = 0.25
                            ),
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(descricao, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(descricao, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.CENTRO,
                                percentualLargura = 0.50,
                                limiteLinhas = 2
                            ),
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(quantidadeTexto, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(quantidadeTexto, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.DIREITA,
                                percentualLargura = 0.25
                            )
                        )
                        HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, linhaProduto.toList(), paint)
                        totalSituacoes += total
                    }

                // 9) total por situação
                val rodapeSituacao = arrayOf(
                    linha("", negrito = false, alinhamento = HelperImpressao.Alinhamento.ESQUERDA),
                    linha(dff.format(totalSituacoes), negrito = true, alinhamento = HelperImpressao.Alinhamento.DIREITA)
                )
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, rodapeSituacao.toList(), paint)
                desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

                totalGeral += totalSituacoes
            }
        }

        // 10) rodapé final
        val totalGeralEl = arrayOf(
            HelperImpressao.BlocoElemento.Texto(
                listOf(HelperImpressao.LinhaTexto("Total Geral", Color.BLACK, 26f, 1)),
                listOf(HelperImpressao.LinhaTexto("Total Geral", Color.BLACK, 30f, 1)),
                alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                percentualLargura = 0.50
            ),
            HelperImpressao.BlocoElemento.Texto(
                listOf(HelperImpressao.LinhaTexto(dff.format(totalGeral), Color.BLACK, 26f, 1)),
                listOf(HelperImpressao.LinhaTexto(dff.format(totalGeral), Color.BLACK, 30f, 1)),
                alinhamento = HelperImpressao.Alinhamento.DIREITA,
                percentualLargura = 0.50
            )
        )
        // The fourth LinhaTexto argument, 1, equals Typeface.BOLD, so the grand total label and
        // value are bold at both sizes.
        HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, totalGeralEl.toList(), paint)
        desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

        // 11) quantidade de movimentações
        val operador = HelperImpressao.Alinhamento.ESQUERDA.let { _ ->
            val blocos = arrayOf(
                linha("Operador: ${DadosUsuarioLogado.usuario?.nome}"),
                linha("Total de movimentações: ${itemMovimentacaoViewModelsFiltrados.size}")
            )
            // The let block draws the operator and count lines and a rule, then returns the footer
            // blocks, which are drawn right after it.
            blocos.forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(it), paint)
            }
            desenharLinhaSeparadora(canvas, larguraPx, ref, paint)
            arrayOf(
                linha("Emitido por Empresa Exemplo"),
                linha("www.empresa-exemplo.example")
            )
        }
        operador.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(it), paint)
        }

        // a altura final não pode passar da altura do bitmap de trabalho
        return Bitmap.createBitmap(bitmap, 0, 0, larguraPx, minOf(ref.valor.toInt() + 20, alturaEstimativa))
    }

    /**
     * The products-sold report lists the products with a code first, by code, then by description
     * (a product that is not found sorts last).
     */
    private fun criterioOrdenacao1(item: Pair<String?, Double>): Comparable<*>? =
        obterProdutoRelatorio(item.first)?.codigoInterno.isNullOrEmpty()

    /**
     * Second key: the internal code as text. Products with a code are ordered by it as strings, so
     * "A10" comes before "A9".
     */
    private fun criterioOrdenacao2(item: Pair<String?, Double>): Comparable<*>? =
        obterProdutoRelatorio(item.first)?.codigoInterno

    /**
     * Third key: the description, which breaks ties between equal codes and orders the products
     * without a code.
     */
    private fun criterioOrdenacao3(item: Pair<String?, Double>): Comparable<*>? =
        obterProdutoRelatorio(item.first)?.descricao

    /**
     * Each call queries ProdutoServicoService, so sorting does several lookups per comparison. The
     * result is null when the service has no instance or the reference is unknown.
     */
    private fun obterProdutoRelatorio(produtoReferencia: String?) =
        ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(produtoReferencia)

    /**
     * Text version of the products-sold report: centred header lines, tables from
     * formatarProdutosMovimentacoesPorOrigemESituacao and a footer, rendered at 27 or 20 px.
     * Unlike the canvas version, it keeps movements without items, so they count in the total of
     * movements. The company and the user are read with !!.
     */
    fun obterProdutosMovimentacao(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        largura: Int
    ): Bitmap {
        // Dash lines are 62 characters wide on a 576 px roll and 54 otherwise.
        val mediaMax = if (largura == 576) 62 else 54

        val textoSpannableFinal = SpannableStringBuilder()

        textoSpannableFinal.append(centralizarTexto("Produtos vendidos") + "\n\n")
        textoSpannableFinal.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.nome!!) + "\n")
        textoSpannableFinal.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.cnpj!!) + "\n\n")

        textoSpannableFinal.append("${centralizarTexto("De ${HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())} até ${HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())}.")}\n")

        textoSpannableFinal.append(HelperString.formatar("", mediaMax, "-", false) + "\n")

        // Criando um mapa para agrupar as movimentações por origem e situação
        val movimentacoesPorOrigemESituacao = HashMap<String?, HashMap<String?, MutableList<ItemMovimentacaoViewModel>>>()
        // The nested HashMaps leave the order of origins and situations unspecified, as in
        // obterMovimentacao.
        for (item in itemMovimentacaoViewModels) {
            val origem = item.origem.get()
            val situacao = item.situacao.get()

            // Adiciona ao mapa aninhado
            movimentacoesPorOrigemESituacao
                .computeIfAbsent(origem) { HashMap() }
                .computeIfAbsent(situacao) { ArrayList() }
                .add(item)
        }

        // Itera sobre as entradas do mapa para montar a string final
        textoSpannableFinal.append(
            formatarProdutosMovimentacoesPorOrigemESituacao(movimentacoesPorOrigemESituacao, largura)
        )

        textoSpannableFinal.append(centralizarTexto("Operador: ${DadosUsuarioLogado.usuario!!.nome}") + "\n")
            .append(centralizarTexto("Total de movimentações: ${itemMovimentacaoViewModels.size}") + "\n")
            .append(HelperString.formatar("", mediaMax, "-", false) + "\n")
            .append(centralizarTexto("Emitido por Empresa Exemplo") + "\n")
            .append(centralizarTexto("www.empresa-exemplo.example") + "\n\n")

        val bitmap = textoParaBitmapSpannableStringBuilder(
            texto = textoSpannableFinal,
            largura = largura
        )

        return bitmap
    }

    /**
     * Builds the text tables of products per origin and situation. Quantities are summed per
     * product reference, descriptions are fitted to a pixel width and padded with spaces, and each
     * situation ends with a bold total of quantities.
     */
    private fun formatarProdutosMovimentacoesPorOrigemESituacao(
        movimentacoesPorOrigemESituacao: Map<String?, Map<String?, List<ItemMovimentacaoViewModel>>>,
        largura: Int,
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val decimalFormat = DecimalFormat("#,##0.00")

        var tamanhoFonte: Int
        var larguraTotal: Int
        var mediaMax: Int
        var larguraLimiteTexto: Float

        // All widths depend on the roll. A 576 px roll uses a 27 px font, 76 characters for the
        // grand total, 62-character dash lines and a 290 px description column; other widths use
        // 20 px, 72, 54 and 215 px.
        if (largura == 576) {
            tamanhoFonte = 27
            larguraTotal = 76
            mediaMax = 62
            larguraLimiteTexto = 290f
        } else {
            tamanhoFonte = 20
            larguraTotal = 72
            mediaMax = 54
            larguraLimiteTexto = 215f
        }

        // This paint only measures descriptions at the report's font size; nothing is drawn with
        // it.
        val textPaint = TextPaint()
        textPaint.textSize = tamanhoFonte.toFloat()

        var totalValorGeralEspecial = 0.0
        // Mantém o total da última situação processada
        var totalSomaSituacao = 0.0
        for ((origem, movimentacoesPorSituacao) in movimentacoesPorOrigemESituacao) {
            // Adiciona a linha com a origem
            val origemCentralizada = centralizarTexto("Origem: $origem")
            val textoOrigem = SpannableString(origemCentralizada)
            textoOrigem.setSpan(StyleSpan(Typeface.BOLD), 0, origemCentralizada.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(textoOrigem).append("\n")

            var entrouNaSituacao = true

            for ((situacao, movimentacoes) in movimentacoesPorSituacao) {
                if (!entrouNaSituacao){
                    stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")
                }else{
                    entrouNaSituacao = false
                }

                // Adiciona a linha com a situação
                stringBuilder.append(centralizarTexto("Situação: $situacao")).append("\n")

                // The column header uses widths 12, 18 and 18, while the product rows below use a
                // code width that varies, 19 for the description and 9 for the quantity.
                stringBuilder.append(
                    String.format(
                        "%-12s %-18s %18s\n",
                        "Código", "Descrição", "Quantidade"
                    )
                )

                // Agrupar produtos dentro de cada situação
                val produtosQuantidades = HashMap<String?, Double>()
                val produtosMovimentacoes = HashMap<String?, ItemMovimentacaoViewModel>()

                for (movimentacao in movimentacoes) {
                    for (item in movimentacao.itensMovimentacao) {
                        val produto = item.produtoServicoReferencia
                        // The first time a reference appears, its entry is created at 0.0 before
                        // the quantity is added.
                        if (!produtosQuantidades.containsKey(produto)) {
                            produtosQuantidades[produto] = 0.0
                            produtosMovimentacoes[produto] = movimentacao // Salva a primeira movimentação
                        }
                        produtosQuantidades[produto] = produtosQuantidades[produto]!! + item.quantidade
                    }
                }

                // Consolida os produtos dentro da situação
                totalSomaSituacao = 0.0
                // HashMap key order is unspecified, so products do not come out sorted by code or
                // description.
                for (produtoReferencia in produtosQuantidades.keys) {
                    // Falls back to placeholder text when the service instance is null or the
                    // reference is not found.
                    val produto = ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(produtoReferencia)
                    val codigoInterno = produto?.codigoInterno ?: "S/N"
                    val descricao = produto?.descricao ?: "Sem descrição"
                    val quantidade = produtosQuantidades[produtoReferencia]!!
                    val valorFormatado = decimalFormat.format(quantidade)

                    // The code column shrinks by one for each code character past the first. For
                    // example, a 5-char code gives a width of 12 - 4 = 8. The width never goes
                    // below 1.
                    var nrEspacosFixos = 12
                    if (codigoInterno.length > 1) {
                        nrEspacosFixos = (nrEspacosFixos - (codigoInterno.length - 1)).coerceAtLeast(1)
                    }

                    // Preparação dos textos para caber em 2 colunas
                    var textoComprido = descricao

                    // Descriptions wider than the column are cut with an ellipsis at the end,
                    // measured at the report's font size.
                    if (textPaint.measureText(textoComprido) > larguraLimiteTexto) {
                        textoComprido =
                            TextUtils.ellipsize(textoComprido, textPaint, larguraLimiteTexto, TextUtils.TruncateAt.END).toString()
                    }

                    // Shorter descriptions are padded with spaces to about the column width, so
                    // the quantity column starts near the same pixel position on every row.
                    if (textPaint.measureText(textoComprido) < larguraLimiteTexto) {
                        textoComprido = ajustarTextoParaLarguraDireita(textoComprido, larguraLimiteTexto, tamanhoFonte)
                    }

                    // The code takes nrEspacosFixos characters, the description 19 and the
                    // quantity 9, right-aligned. A code longer than its width is printed in full,
                    // since String.format never cuts text.
                    val textoEnvio = String.format(
                        "%-" + nrEspacosFixos + "s %-19s %9s\n",
                        codigoInterno,
                        textoComprido,
                        valorFormatado
                    )

                    stringBuilder.append(textoEnvio.replace(valorFormatado, String.format("%9s", valorFormatado)))
                    totalSomaSituacao += quantidade
                }

                // The situation total is formatted with a width of 75 minus its length. For
                // example, "12,50" gives %70s.
                val totalBoldSituacao = decimalFormat.format(totalSomaSituacao)
                val totalSituacao = SpannableString(String.format(
                    "%${75 - totalBoldSituacao.length}s\n", totalBoldSituacao))
                // Aplica negrito ao total da situação
                val boldSpan = StyleSpan(Typeface.BOLD)
                totalSituacao.setSpan(boldSpan, 0, totalSituacao.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(totalSituacao)

                totalValorGeralEspecial += totalSomaSituacao
            }

            // totalSomaSituacao holds only the last situation's total, so the dash line after an
            // origin depends on that situation alone.
            if (totalSomaSituacao > 0) {
                stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")
            }
        }

        val totalGeralBolEspecial = decimalFormat.format(totalValorGeralEspecial)
        var textSpanFinalEspecial = SpannableStringBuilder()
        // Same label-width rule as the movement report: 65 % of larguraTotal minus 1.25 times the
        // length of the value. On 76 characters with "12,50", that is 49 - 6 = 43.
        var posicao = (larguraTotal * 0.65).toInt() - (totalGeralBolEspecial.length * 1.25).toInt()
        val finalGeralEspecial = SpannableString(String.format("%-${posicao}s %s\n", "Total Geral", totalGeralBolEspecial))
        finalGeralEspecial.setSpan(ForegroundColorSpan(Color.BLACK), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalGeralEspecial.setSpan(StyleSpan(Typeface.BOLD), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalGeralEspecial.setSpan(RelativeSizeSpan(1.25f), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpanFinalEspecial.append(finalGeralEspecial)
        stringBuilder.append(textSpanFinalEspecial)

        stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")

        return stringBuilder
    }

    /**
     * Pads text with trailing spaces until its measured width is within one space of
     * larguraTotalDesejada. If it already reaches that width, it is cut with an ellipsis instead.
     * Both are measured at tamanhoFonte with the default typeface.
     */
    fun ajustarTextoParaLarguraEsquerda(texto: String, larguraTotalDesejada: Float, tamanhoFonte: Int): String {
        var texto = texto
        val paint = TextPaint()
        paint.textSize = tamanhoFonte.toFloat()
        // Calcula a largura do texto atual
        val larguraAtualTexto = paint.measureText(texto)
        // Caso o texto já seja maior que a largura desejada, faz truncamento
        if (larguraAtualTexto >= larguraTotalDesejada) {
            return TextUtils.ellipsize(texto, paint, larguraTotalDesejada, TextUtils.TruncateAt.END).toString()
        }
        // Calcula a largura de um espaço na fonte padrão
        val larguraEspaco = paint.measureText(" ")
        // Calcula quantos espaços são necessários para atingir a largura desejada
        val numEspacos = Math.floor(((larguraTotalDesejada - larguraAtualTexto) / larguraEspaco).toDouble()).toInt()

        // Adiciona os espaços com repeat e verifica se a largura calculada excede o limite
        var textoFormatado = texto + " ".repeat(numEspacos)
        // For example, a 215 px target, 150 px of text and a 5.5 px space give floor(65 / 5.5) =
        // 11 spaces and 210.5 px. That is within one space of the target, so the loop below does
        // not run.
        var larguraCalculada = paint.measureText(textoFormatado)

        // Loop para confirmar que o texto final tem a largura correta
        while (abs(larguraCalculada - larguraTotalDesejada) > larguraEspaco) {
            // Each pass removes or adds one character and measures again, until the gap is no more
            // than one space width.
            if (larguraCalculada > larguraTotalDesejada) {
                // Remove um espaço do final se ultrapassou a largura
                textoFormatado = textoFormatado.substring(0, textoFormatado.length - 1)
            } else if (larguraCalculada < larguraTotalDesejada) {
                // Adiciona um espaço se ficou menor que o desejado
                textoFormatado += " "
            }
            larguraCalculada = paint.measureText(textoFormatado)
        }

        // Se ainda ultrapassar, remove caracteres até a largura desejada
        while (paint.measureText(texto) > larguraTotalDesejada && texto.isNotEmpty()) {
            texto = texto.substring(0, texto.length - 1)
        }

        // Retorna a versão cuja largura fica mais próxima da desejada
        val distanciaMinima1 = abs(larguraCalculada - larguraTotalDesejada)
        // The padded text is returned unless the plain text lies closer to the target width.
        val distanciaMinima2 = abs(paint.measureText(texto) - larguraTotalDesejada)

        if (distanciaMinima1 <= distanciaMinima2) {
            return textoFormatado
        } else {
            return texto
        }
    }

    /**
     * Works like ajustarTextoParaLarguraEsquerda without the correction loop. Text at or over the
     * width is ellipsized; narrower text gets floor(gap / space width) spaces appended, and the
     * final check below can append one more.
     */
    fun ajustarTextoParaLarguraDireita(texto: String?, larguraTotalDesejada: Float, tamanhoFonte: Int): String {
        var texto = texto
        val paint = TextPaint()
        paint.setTextSize(tamanhoFonte.toFloat())
        var larguraAtualTexto = paint.measureText(texto)

        if (larguraAtualTexto >= larguraTotalDesejada) {
            return TextUtils.ellipsize(texto, paint, larguraTotalDesejada, TextUtils.TruncateAt.END).toString()
        }

        val larguraEspaco = paint.measureText(" ")
        // For example, a 215 px column, 150 px of text and a 5.5 px space give 11 spaces.
        val numEspacos = floor(((larguraTotalDesejada - larguraAtualTexto) / larguraEspaco).toDouble()).toInt()

        // Adiciona os espaços depois do texto
        val espacos = " ".repeat(numEspacos)
        texto += espacos

        // Calcula a largura final após adicionar os espaços
        larguraAtualTexto = paint.measureText(texto)

        // Ajuste final com mais um espaço
        if (larguraTotalDesejada - larguraAtualTexto > larguraTotalDesejada - (larguraEspaco + larguraAtualTexto)) {
            texto += " "
        }

        return texto
    }

    /**
     * Finds the smallest font size, in steps of 0.1 from 1, at which a non-breaking space is at
     * least espacoRestante pixels wide. Zero or negative input returns 1. The loop measures once
     * per step, so a large target takes many steps.
     */
    fun calcularTamanhoFonteParaEspacoRestante(espacoRestante: Float): Float {
        val paint = TextPaint()
        var tamanhoFonte = 1f

        paint.textSize = tamanhoFonte
        var larguraEspaco = paint.measureText("\u00A0") // Espaço não quebrável

        // Aumenta o tamanho da fonte até a largura do espaço ser maior ou igual ao espaço restante
        while (larguraEspaco < espacoRestante) {
            tamanhoFonte += 0.1f // Incremento gradual para maior precisão
            paint.textSize = tamanhoFonte
            larguraEspaco = paint.measureText("\u00A0")
        }

        return tamanhoFonte // Retorna o menor tamanho que garante o espaçamento desejado
    }

    // Altera alguns pixels para que cada impressão tenha um bitmap ligeiramente diferente
    private fun uniquifyBitmapForPrinter(src: Bitmap, seq: Int): Bitmap {
        // The source is changed in place when it is mutable; only an immutable source is copied
        // first. A caller that keeps a mutable bitmap will see these pixels in it too.
        var bmp = src
        val cfg = bmp.config ?: Bitmap.Config.ARGB_8888
        if (!bmp.isMutable) bmp = bmp.copy(cfg, true) // garante ser mutável

        // Modifica só 4 pixels em uma zona pequena (bem discreta), para não alterar o layout
        val margemX = (bmp.width * 0.03f).toInt().coerceAtLeast(2)
        // The margins are 3 % of the width and 2 % of the height, and never less than 2 px.
        val margemY = (bmp.height * 0.02f).toInt().coerceAtLeast(2)
        // The column moves with seq inside the margins, and the row sits just above the bottom
        // margin. For example, a 576 x 800 bitmap gives margins of 17 and 16, so seq 3 marks
        // column 17 + 3 % 540 = 20 on row 800 - 16 - 2 = 782.
        val x = (margemX + seq % (bmp.width - margemX * 2 - 2)).coerceIn(1, bmp.width - 3)
        val y = (bmp.height - margemY - 2).coerceIn(1, bmp.height - 3)

        // Alterna para preto/branco quatro pixels vizinhos, bem sutil
        val bitA = (seq and 1)
        // The two low bits of seq pick the colours of the 2 x 2 block: seq 0 leaves it all white,
        // seq 3 makes it all black, and seq 1 and 2 give two different checkered mixes. Tickets
        // next to each other in a batch therefore always differ.
        val bitB = (seq and 2)
        val preto = 0xFF000000.toInt()
        val branco = 0xFFFFFFFF.toInt()
        bmp.setPixel(x, y,     if (bitA == 1) preto else branco)
        bmp.setPixel(x + 1, y, if (bitB == 2) preto else branco)
        bmp.setPixel(x,     y + 1, if (bitB == 2) preto else branco)
        bmp.setPixel(x + 1, y + 1, if (bitA == 0) branco else preto)
        return bmp
    }
    /**
     * Shrinks a bitmap to 48 % in both directions, but only for a 576 px roll on a LAN printer;
     * for example, 576 px wide becomes 276. Any other case returns the same instance. Filtering is
     * off, so pixels are sampled without smoothing.
     */
    fun aplicarEscalaSeNecessario(
        bitmap: Bitmap,
        larguraBobina: Int,
        lanprinter: Boolean
    ): Bitmap {
        return if (larguraBobina == 576 && lanprinter) {
            val novaLargura = (bitmap.width * 0.48).toInt()
            val novaAltura = (bitmap.height * 0.48).toInt()

            Bitmap.createScaledBitmap(bitmap, novaLargura, novaAltura, false)
        } else {
            bitmap
        }
    }

    /** Acrescenta branco embaixo do bitmap (gap entre relatórios) */
    fun adicionarGapInferior(bitmap: Bitmap, gapHeightPx: Int): Bitmap {
        // A zero or negative gap returns the input bitmap itself.
        if (gapHeightPx <= 0) return bitmap

        val w = bitmap.width
        val h = bitmap.height + gapHeightPx
        // The new bitmap starts transparent. The source is copied as it is, and only the gap is
        // painted white.
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(out)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // Preenche o gap com branco
        val paint = Paint().apply { color = Color.WHITE }
        canvas.drawRect(
            /* left   = */ 0f,
            /* top    = */ bitmap.height.toFloat(),
            /* right  = */ w.toFloat(),
            /* bottom = */ h.toFloat(),
            /* paint  = */ paint
        )
        return out
    }

    /**
     * Sends tickets already rendered as Base64 along one of three routes: the desktop LAN service
     * in batches of five, a LAN printer one ticket at a time, or the Printer after decoding,
     * adding gaps and sending in the background. A null or empty list does nothing.
     */
    fun processarEImprimirTickets(
        context: Context,
        listaBase64: List<String>?,
        printer: Printer?,
        tempoEspera: Double,
        espacamento: Int
    ) {
        if (listaBase64.isNullOrEmpty()) return

        // tempoEspera is in seconds, so 1.5 becomes 1500 ms.
        val tempoEsperaMs = (tempoEspera * 1000.0).toLong()
        val servicoImpressao: String? =
            SettingHelper.getInstance(App.getContext())
                .getString("servicoImpressaoTicket", "")

        val usaLarguraTicket = !servicoImpressao.isNullOrEmpty()
                && !HelperZendenexWeb.isWeb
                && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb)

        // Any width setting other than "80mm" selects a 384 px ticket, and the default "80mm"
        // selects 576 px. The ticket-specific width setting is read only when the desktop service
        // route applies.
        val larguraAlterada = if (usaLarguraTicket) {
            SettingHelper.getInstance(context)
                .getString("printWidthTicket", "80mm") != "80mm"
        } else {
            SettingHelper.getInstance(context)
                .getString("printWidth", "80mm") != "80mm"
        }

        val larguraTicket = if (larguraAlterada) 384 else 576

        val tipoImpressora: String? =
            SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")

        // The desktop service route needs a configured service path, a build that is not web, and
        // a RELEASE_SERVIDOR of 0 or at least the threshold compared here.
        if (!servicoImpressao.isNullOrEmpty()
            && !HelperZendenexWeb.isWeb
            && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)
        ) {
            // impressao no zendenex desktop, em lotes de 5
            val chunks: List<List<String>> = listaBase64.chunked(5)
            // Twelve tickets, for example, become three requests of 5, 5 and 2.
            for (chunk in chunks) {
                val dadosImpressao = DadosImpressao().apply {
                    this.impressaoListaBase64
                        .comCaminhoImpressora(servicoImpressao)
                        .comRelatoriosBase64(chunk)
                }
                // Each batch is sent from the calling thread through LanApiService, one request
                // after another.
                LanApiService.getInstance().imprimir(dadosImpressao)
            }
        } else {
            // web/mobile: monta "tickets" base64 e seu próprio controle de gap
            if (!tipoImpressora.equals("lan_printer", true)) {
                // Web/mobile: converte todos e envia de uma vez
                val bitmapsPreparados = listaBase64
                    .mapNotNull { base64 ->
                        aplicarEscalaSeNecessario(
                            HelperImage.base64ToBitmap(base64, larguraTicket),
                            larguraTicket,
                            tipoImpressora.equals("lan_printer", true)
                        )
                    }

                // This branch runs only when the printer type is not lan_printer, so the scaling
                // step above returns each decoded bitmap unchanged. An empty result raises a plain
                // Exception to the caller.
                if (bitmapsPreparados.isEmpty()) throw Exception("Não foi possível converter os tickets para impressão.")

                // Aplica gap inferior entre relatórios (exceto após o último) e L400 ganha sempre 180px no final
                val bitmapsComGap = bitmapsPreparados.mapIndexed { idx, bmp ->
                    when {
                        // Every ticket except the last gets espacamento * 25 white rows below it;
                        // for example, 2 gives 50 px. The last ticket gets 180 px, and only on the
                        // impressora_l400 type.
                        idx < bitmapsPreparados.lastIndex -> adicionarGapInferior(bmp, espacamento * 25)
                        tipoImpressora.equals("impressora_l400", true) -> adicionarGapInferior(bmp, 180)
                        else -> bmp
                    }
                }

                // Sending runs on IO in its own scope, so this function returns before printing
                // ends, and failures there do not reach the caller; they are logged.
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                    Log.e("dadosImpressão", "Falha ao enviar tickets para impressão", e)
                }) {
                    enviarTicketsEmLote(bitmapsComGap, printer, tempoEsperaMs)
                }
            } else {
                // LAN printer: "tickets" separados, com controle individual
                for (base64 in listaBase64) {
                    // The LAN printer gets one DadosImpressao per ticket, sent one after another
                    // with no delay. With a null printer nothing is sent.
                    val dados = DadosImpressao.criar()
                        .comRelatorioBase64(base64)
                    printer?.imprimir(dados)
                }
            }
        }
    }

    /**
     * Moves the per-item ticket generation and printing to the IO dispatcher and suspends until
     * every ticket has been sent.
     */
    suspend fun imprimirTicketsPorItem(
        movimentacao: Movimentacao?,
        itensVendaViewModel: List<ItemVendaViewModel>?,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        printer: Printer?,
        tempoEspera: Double,
        espacamentoTicket: Int,
        largura: Int,
        tipoImpressao: String?
    ) {
        withContext(Dispatchers.IO) {
            executarImpressaoPorItem(
                movimentacao,
                itensVendaViewModel,
                movimentacaoMobileDto,
                largura,
                tipoImpressao,
                espacamentoTicket,
                tempoEspera,
                printer
            )
        }
    }

    /**
     * Generates the tickets of each item (gerarTicketsSemQrcodePorItem) and prints them one after
     * another. Nothing is printed without a movement or items.
     */
    private suspend fun executarImpressaoPorItem(
        movimentacao: Movimentacao?,
        itensVendaViewModel: List<ItemVendaViewModel>?,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        largura: Int,
        tipoImpressao: String?,
        espacamentoTicket: Int,
        tempoEspera: Double,
        printer: Printer?
    ) {
        if (movimentacao == null || itensVendaViewModel.isNullOrEmpty()) return
        val tickets = gerarTicketsSemQrcodePorItem(
            movimentacao, itensVendaViewModel, movimentacaoMobileDto, largura, tipoImpressao, espacamentoTicket
        ).map { aplicarEscalaSeNecessario(it, largura, tipoImpressao.equals("lan_printer", true)) }
        // Scaling applies only to lan_printer on a 576 px roll. tempoEspera in seconds becomes
        // milliseconds; for example, 0.5 gives 500.
        enviarTicketsEmLote(tickets, printer, (tempoEspera * 1000.0).toLong())
    }

    /**
     * Sends the tickets to the printer in order, each made slightly different from the one before
     * (uniquifyBitmapForPrinter) so that a driver does not drop a repeat, waiting tempoEsperaMs
     * between two of them.
     */
    private suspend fun enviarTicketsEmLote(bitmaps: List<Bitmap>, printer: Printer?, tempoEsperaMs: Long) {
        // Without a printer the tickets are dropped without any error.
        if (printer == null) return
        bitmaps.forEachIndexed { seq, bitmap ->
            printer.imprimir(uniquifyBitmapForPrinter(bitmap, seq))
            // No wait follows the last ticket, and a zero or negative wait sends the tickets back
            // to back.
            if (seq < bitmaps.lastIndex && tempoEsperaMs > 0) delay(tempoEsperaMs)
        }
    }

    /**
     * Builds one ticket bitmap per copy of each item. Items with isAbastecimento are skipped; each
     * other item is drawn on its own 5000 px canvas through HelperImpressao, cropped to the cursor
     * and copied ceil(quantity) times, each copy with a marker pixel. The optional production
     * environments supply a footer message for each item.
     */
    fun gerarTicketsSemQrcodePorItem(
        movimentacao: Movimentacao,
        itensVendaViewModel: List<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        larguraPx: Int,
        tipoImpressao: String?,
        espacamentoTicket: Int,
        ambientesProducao: List<AmbienteProducaoDto>? = null
    ): List<Bitmap> {
        val settingsHelper = SettingHelper.getInstance(App.context)
        val servicoImpressao = settingsHelper.getString("servicoImpressaoTicket", "")

        val listaFinal = mutableListOf<Bitmap>()
        val dadosEmpresa = DadosUsuarioLogado.empresaLogada
        var tipoDocumento = ""
        val cnpj = dadosEmpresa?.cnpj ?: ""
        // A company document with 11 digits after removing punctuation is labelled CPF; any other
        // is labelled CNPJ.
        if (isCpf(cnpj)) {
            val cnpj = dadosEmpresa?.cnpj ?: ""
            tipoDocumento = "CPF: ${documentoFormatado(cnpj)}"
        } else {
            val cnpj = dadosEmpresa?.cnpj ?: ""
            tipoDocumento = "CNPJ: ${documentoFormatado(cnpj)}"
        }
        // The enlarged sizes come from the Aumentartamanhoticket setting, read once for all items.
        val tamanhoFonteAumentado = SettingHelper.getInstance(App.context)
            .getBoolean("Aumentartamanhoticket", false)

        val observacaoTicket: String? =
            SettingHelper.getInstance(App.context).getString("observacaoTickets", "")
        // trimIndent drops the blank first and last lines and the five-space indent, leaving an
        // empty line above the reprint count. When reimpressao is 0 the text is empty.
        val quantidadeReimpressoes =
            if (reimpressao != 0) "\n     \n     Quantidade de Reimpressões $reimpressao\n     ".trimIndent() else ""

        val exibirSenha =
            SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false)

        // Sizes are set for a 384 px roll and scaled with the width. On 576 px the factor is 1.5,
        // so the company line is 27 px, or 36 px with enlarged fonts, and the base size is 30 or
        // 39 px.
        val fatorEscala = larguraPx / 384f
        val tamanhoBaseEmpresa = if (tamanhoFonteAumentado) 24f * fatorEscala else 18f * fatorEscala

        val tamanhoBase = if (tamanhoFonteAumentado) 26f * fatorEscala else 20f * fatorEscala


        // The password from the payment screen is printed only when the setting is on and the
        // build is not web.
        val senha = if (exibirSenha && !HelperZendenexWeb.isWeb) "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""


        val itensFiltrados = itensVendaViewModel.filter { itemFilter -> !itemFilter.isAbastecimento }

        // Each item looks up its production environment by the product's impressoraReferencia.
        // With no list, or no match, the environment message section is skipped.
        itensFiltrados.forEachIndexed { index, item ->
            val impressora =
                ambientesProducao?.find { ambienteProducao -> ambienteProducao.id == item.produtoServico?.impressoraReferencia }

            // Each item draws on a fresh 5000 px tall canvas with a white background.
            val bitmap = Bitmap.createBitmap(larguraPx, 5000, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)

            // LAN printing squeezes the canvas to 90 % horizontally.
            if (tipoImpressao == "lan_printer") {
                canvas.scale(0.9f, 1f)
            } else {
                // Since && binds tighter than ||, the canvas is also squeezed when a ticket print
                // service is set, when running on web, or when RELEASE_SERVIDOR is nonzero and
                // below the threshold outside web.
                if (!servicoImpressao.isNullOrEmpty()||HelperZendenexWeb.isWeb||(if (Constantes.RELEASE_SERVIDOR!=0) (Constantes.RELEASE_SERVIDOR < 20252762) else  false)
                    &&  !HelperZendenexWeb.isWeb) {
                    canvas.scale(0.9f, 1f)

                }
            }
            val paint = Paint()
            val posY = HelperImpressao.RefFloat(20f)
            val espacamentoLinha = 0f
            val margemEsquerda = 0f
            val nomeVendedor = item.vendedor?.nome ?: "Sem Vendedor Indicado"


            // With a company image and the Imprimirlogoticket setting, the logo replaces the
            // company name and document. If the image cannot be loaded, nothing is drawn in its
            // place.
            if (!dadosEmpresa?.imagem.isNullOrEmpty() && SettingHelper.getInstance(App.context)
                    .getBoolean("Imprimirlogoticket", false)
            ) {
                HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, larguraPx)?.let { logo ->
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, posY, listOf(
                            HelperImpressao.BlocoElemento.Imagem(
                                logo,
                                HelperImpressao.Alinhamento.CENTRO,
                                tamanhoFonte = 1.0
                            ),
                        ), paint, margemEsquerda, espacamentoLinha
                    )
                }
            } else {
                // The third line is a "-" drawn in white, which only adds blank height under the
                // document line.
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        dadosEmpresa?.nome ?: "",
                        false,
                        tamanhoBase
                    ),
                    linha(
                        tamanhoBaseEmpresa,
                        tipoDocumento,
                        false,
                        tamanhoBase
                    ),
                    linha(
                        tamanhoBaseEmpresa,
                        "-",
                        false,
                        tamanhoBase,
                        null,
                        Color.WHITE
                    ),
                ).forEach {
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas,
                        larguraPx,
                        posY,
                        listOf(it),
                        paint,
                        margemEsquerda,
                        espacamentoLinha
                    )
                }
            }
            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "TICKET",
                    false,
                    tamanhoBase
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }
            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "Vendedor: $nomeVendedor",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }

            val descricaoItem = item.descricao.get()
            // The unit price is truncated by HelperNumber.trunc before it is formatted with two
            // decimals.
            val valorUnitario =
                DecimalFormat("#,##0.00").format(HelperNumber.trunc(item.obterPrecoUnitario()))

            // The description is drawn in white on a black band (FundoModo.COLUNA), centred and
            // limited to two lines.
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                posY,
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        descricaoItem.orEmpty(),
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO,
                        Color.WHITE,
                        0.0,
                        2,
                        Color.BLACK,
                        HelperImpressao.FundoModo.COLUNA
                    )
                ),
                paint,
                margemEsquerda,
                espacamentoLinha
            )


            // The price uses the same inverted white-on-black style, prefixed with "R$".
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                posY,
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        "R$ $valorUnitario",
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO,
                        Color.WHITE,
                        0.0,
                        0,
                        Color.BLACK,
                        HelperImpressao.FundoModo.COLUNA
                    )
                ),
                paint,
                margemEsquerda,
                espacamentoLinha
            )

            // The reprint line is always passed, as empty text on a first print. The separator
            // after it is drawn only when it has text.
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, posY, listOf(
                    linha(
                        tamanhoBaseEmpresa, quantidadeReimpressoes, false, tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO
                    )
                ), paint, margemEsquerda, espacamentoLinha
            )
            if (quantidadeReimpressoes.isNotEmpty()) {
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            val nomeOperador = DadosUsuarioLogado.usuario?.nome ?: ""
            // The document number is padded to 9 characters with "0" by HelperString.formatar.
            val numeroDoc = HelperString.formatar(
                movimentacaoMobileDto?.numero, 9, "0", false
            )
            // The password block comes first and is bold. When the password is off, its text is
            // empty.
            listOf(
                linha(
                    tamanhoBaseEmpresa, senha, true, tamanhoBase, HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa,
                    "Operador: $nomeOperador",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa, "Documento: N°$numeroDoc", false,
                    tamanhoBaseEmpresa, HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa,
                    "Emissão: ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }


            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            if (!item.observacao.isNullOrEmpty() && SettingHelper.getInstance(App.context)
                    .getBoolean("observacaoProdutosTickets", false)
            ) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, posY, listOf(
                        linha(
                            tamanhoBaseEmpresa,
                            "Obs: " + item.observacao,
                            false,
                            tamanhoBaseEmpresa,
                            HelperImpressao.Alinhamento.CENTRO
                        )
                    ), paint, margemEsquerda, espacamentoLinha
                )
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }
            // The free observation from the observacaoTickets setting is printed on every ticket
            // when it is set.
            if (!observacaoTicket.isNullOrEmpty()) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, posY, listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        observacaoTicket,
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO
                    )
                ), paint, margemEsquerda, espacamentoLinha)
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            // The environment message is printed between two white "-" spacer lines and followed
            // by a rule.
            if (!impressora?.mensagemRodapeEtiquetaConsumo.isNullOrEmpty()) {
                val mensagemImpressao = impressora?.mensagemRodapeEtiquetaConsumo ?: "Retire no balcão"

                listOf(
                    linha(tamanhoBaseEmpresa, "-", false, 0f, null, Color.WHITE),
                    linha(tamanhoBaseEmpresa, mensagemImpressao, false, tamanhoBase, HelperImpressao.Alinhamento.CENTRO),
                    linha(tamanhoBaseEmpresa, "-", false, 0f, null, Color.WHITE)
                ).forEach {
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, posY, listOf(it), paint, margemEsquerda, espacamentoLinha)
                }
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "Emitido por Empresa Exemplo",
                    false,
                    tamanhoBaseEmpresa
                ), linha(
                    tamanhoBaseEmpresa,
                    "www.empresa-exemplo.example",
                    false,
                    tamanhoBaseEmpresa
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }

            // Each of the espacamentoTicket steps adds 6 px below the footer. pularLinha gets a
            // fresh RefFloat copy, so its own advance is thrown away and only these 6 px count;
            // for example, 3 steps add 18 px.
            if (index < itensVendaViewModel.size - 1)
                for (i in 0 until espacamentoTicket) {
                    HelperImpressao.pularLinha(paint, HelperImpressao.RefFloat(posY.valor))
                    posY.valor += 6
                }
            // The ticket is cropped to 20 px below the cursor.
            val alturaExata = posY.valor.toInt() + 20
            var ticketCortado =
                Bitmap.createBitmap(bitmap, 0, 0, larguraPx, alturaExata)
            // The number of copies is the quantity rounded up and never negative: 2.3 gives 3
            // copies and 0 gives none.
            val qtdPixelsVermelhos = ceil(item.quantidade.get()).toInt().coerceAtLeast(0)

            // A bitmap without a config gives no copies.
            ticketCortado.config?.let { config ->
                // Cada cópia leva o seu índice no canal vermelho de um pixel da última linha
                for (i in 0 until qtdPixelsVermelhos) {
                    val ticketOtimizado = ticketCortado.copy(config, true)
                    val ultimaLinha = ticketOtimizado.height - 1
                    // The red channel of the bottom-left pixel holds the copy index modulo 256, so
                    // copy 256 repeats the value of copy 0. Each copy is a separate mutable
                    // bitmap.
                    val corVermelha = Color.argb(255, i and 255, 0, 0)
                    ticketOtimizado.setPixel(0, ultimaLinha, corVermelha)
                    listaFinal.add(ticketOtimizado)
                }
            }
        }
        return listaFinal
    }

    /**
     * A variant of gerarTicketsSemQrcodePorItem with a left-aligned layout, a fixed disclaimer
     * line and "1 X" before the description. It skips the same items, crops each ticket to the
     * cursor and returns ceil(quantity) marked copies per item. Only lan_printer squeezes the
     * canvas.
     */
    fun gerarTicketsPorItem(
        movimentacao: Movimentacao,
        itensVendaViewModel: List<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        larguraPx: Int,
        tipoImpressao: String?,
        espacamentoTicket: Int
    ): List<Bitmap> {
        val tickets = mutableListOf<Bitmap>()
        val empresa = DadosUsuarioLogado.empresaLogada
        val rawDoc = empresa?.cnpj.orEmpty()
        val docFormatted = if (isCpf(rawDoc)) {
            "CPF: %s".format(documentoFormatado(rawDoc))
        } else {
            "CNPJ: %s".format(documentoFormatado(rawDoc))
        }
        val aumentarFonte = SettingHelper.getInstance(App.context)
            .getBoolean("Aumentartamanhoticket", false)
        val observacaoTicket = SettingHelper
            .getInstance(App.context)
            .getString("observacaoTickets", "")
        // Same reprint text as in gerarTicketsSemQrcodePorItem: an empty line above the count, or
        // empty text when reimpressao is 0.
        val textoReimpressao = if (reimpressao != 0) {
            """
     
     Quantidade de Reimpressões $reimpressao
     """.trimIndent()
        } else {
            ""
        }
        // Sizes scale from 384 px, so on 576 px the text is 27 px, or 36 px when enlarged.
        // espacamentoLinha is passed as the font size of the header lines, which makes them 30 or
        // 39 px there.
        val escala = larguraPx / 384f
        val fontSize = (if (aumentarFonte) 24f else 18f) * escala
        val espacamentoLinha = if (aumentarFonte) 26f * escala else 20f * escala
        // Unlike the other generator, this one prints the password on web too when the setting is
        // on.
        val passwordText = if (SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false))
            "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""
        val itens = itensVendaViewModel.filterNot { it.isAbastecimento }
        itens.forEachIndexed { index, item ->
            val altura = 5000
            val bitmap = Bitmap.createBitmap(larguraPx, altura, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            if (tipoImpressao == "lan_printer") {
                canvas.scale(0.9f, 1f)
            }
            val paint = Paint()
            val ref = HelperImpressao.RefFloat(20f)
            val nomeVendedor = item.vendedor?.nome ?: "Sem Vendedor Indicado"
            if (!empresa?.imagem.isNullOrEmpty() &&
                SettingHelper.getInstance(App.context).getBoolean("Imprimirlogoticket", false)
            ) {
                val logo = HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, larguraPx)
                if (logo != null) {
                    desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, ref,
                        listOf(
                            BlocoElemento.Imagem(logo, Alinhamento.CENTRO, 1.0)
                        ),
                        paint
                    )
                }
            } else {
                val nomeEmpresa = empresa?.nome ?: ""
                val linhasCabecalho = listOf(
                    gerarTicketsPorItemLinha(fontSize, nomeEmpresa, tamanho = espacamentoLinha),
                    gerarTicketsPorItemLinha(fontSize, docFormatted, tamanho = espacamentoLinha),
                    gerarTicketsPorItemLinha(fontSize, "-", tamanho = espacamentoLinha, cor = Color.WHITE)
                )
                linhasCabecalho.forEach { bloco ->
                    desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, ref,
                        listOf(bloco),
                        paint
                    )
                }
            }
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val disclaimer = gerarTicketsPorItemLinha(
                fontSize,
                "NÃO É DOCUMENTO FISCAL",
                tamanho = espacamentoLinha
            )
            desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(disclaimer), paint)
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val vendedorLinha = gerarTicketsPorItemLinha(
                fontSize,
                "Vendedor: $nomeVendedor",
                tamanho = fontSize,
                alinhamento = Alinhamento.ESQUERDA
            )
            desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(vendedorLinha), paint)
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val descricaoProduto = item.descricao.get()
            val preco = DecimalFormat("#,##0.00").format(HelperNumber.trunc(item.obterPrecoUnitario()))
            // The description is prefixed with "1 X" and limited to two lines.
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        "1 X $descricaoProduto",
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA,
                        limiteLinhas = 2
                    )
                ),
                paint
            )
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        "Valor: $preco",
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA
                    )
                ),
                paint
            )
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        textoReimpressao,
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA
                    )
                ),
                paint
            )
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val usuario = DadosUsuarioLogado.usuario
            val operador = usuario?.nome ?: ""
            val statusLinha = listOf(
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Data de emissão: ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Operador: $operador",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Documento: ${HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)}",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    passwordText,
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                )
            )
            statusLinha.forEach { bloco ->
                desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    ref,
                    listOf(bloco),
                    paint
                )
            }
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val observacaoProduto = item.observacao
            if (!observacaoProduto.isNullOrEmpty() &&
                SettingHelper.getInstance(App.context).getBoolean("observacaoProdutosTickets", false)
            ) {
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(
                        gerarTicketsPorItemLinha(
                            fontSize,
                            "Obs: ${item.observacao}",
                            tamanho = fontSize,
                            alinhamento = Alinhamento.ESQUERDA
                        )
                    ),
                    paint
                )
                gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            }
            if (!observacaoTicket.isNullOrEmpty()) {
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(
                        gerarTicketsPorItemLinha(
                            fontSize,
                            observacaoTicket,
                            tamanho = fontSize,
                            alinhamento = Alinhamento.ESQUERDA
                        )
                    ),
                    paint
                )
                gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            }
            val linhasFinais = listOf(
                gerarTicketsPorItemLinha(fontSize, "Desenvolvido por Acme Softwares", tamanho = fontSize),
                gerarTicketsPorItemLinha(fontSize, "www.acme-softwares.example", tamanho = fontSize)
            )
            linhasFinais.forEach { bloco ->
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(bloco),
                    paint
                )
            }
            // Same spacing rule as the other generator: 6 px per step after every item except the
            // last, with pularLinha's own advance thrown away.
            if (index < itensVendaViewModel.size - 1) {
                repeat(espacamentoTicket) {
                    pularLinha(paint, HelperImpressao.RefFloat(ref.valor))
                    ref.valor += 6f
                }
            }
            // The ticket is cropped to 20 px below the cursor.
            val inkyPixelImage = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                larguraPx,
                ref.valor.toInt() + 20
            )
            // The quantity rounded up gives the number of copies; 0 or a negative quantity gives
            // none.
            val quantidadeCopias = ceil(item.quantidade.get().toDouble()).toInt().coerceAtLeast(0)
            if (inkyPixelImage.config != null) {
                repeat(quantidadeCopias) { copiaIndex ->
                    val copiaBitmap = inkyPixelImage.copy(inkyPixelImage.config!!, true)
                    // Each copy carries its index in the red channel of the bottom-left pixel
                    copiaBitmap.setPixel(0, copiaBitmap.height - 1, Color.argb(255, copiaIndex and 255, 0, 0))
                    tickets.add(copiaBitmap)
                }
            }
        }
        return tickets
    }

    /**
     * Builds a one-line text block with the same size for print and preview. Bold applies when
     * requested or when ImprimirticketNegrito is on, and that setting is read twice per block.
     */
    private fun gerarTicketsPorItemLinha(
        fontSize: Float,
        texto: String,
        negrito: Boolean = false,
        tamanho: Float = fontSize,
        alinhamento: Alinhamento = Alinhamento.CENTRO,
        cor: Int = Color.BLACK,
        escalaLargura: Double = 1.0,
        limiteLinhas: Int = Int.MAX_VALUE
    ): BlocoElemento.Texto {
        val linha = LinhaTexto(
            linha = texto,
            cor = cor,
            fontSize = tamanho,
            tipoFonte = Typeface.BOLD.takeIf {
                negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
            } ?: Typeface.NORMAL
        )
        return BlocoElemento.Texto(
            linhas = listOf(linha),
            linhasPreview = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL
                )
            ),
            alinhamento = alinhamento,
            escalaLargura = escalaLargura,
            limiteLinhas = limiteLinhas
        )
    }

    /**
     * Sets the shared Paint to black, since the same Paint is handed to the text helpers, then
     * draws a rule at the cursor and moves it down by the stroke width plus 6 px.
     */
    private fun gerarTicketsPorItemDesenharLinhaSeparadora(
        larguraImpressaoPx: Int,
        canvas: Canvas,
        ref: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        paint.color = Color.BLACK
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraImpressaoPx, ref.valor, paint)
        ref.valor += paint.strokeWidth + 6f
    }

    /**
     * Ticket text block with positional parameters, used by gerarTicketsSemQrcodePorItem. Text
     * colour, background colour and FundoModo go into both line lists, a null alignment falls back
     * to centre, and bold follows negrito or the ImprimirticketNegrito setting.
     */
    private fun linha(
        fontSize: Float,
        texto: String,
        negrito: Boolean = false,
        tamanho: Float = fontSize,
        alinhamento: Alinhamento? = Alinhamento.CENTRO,
        cor: Int = Color.BLACK,
        escalaLargura: Double = 1.0,
        limiteLinhas: Int = Int.MAX_VALUE,
        corFundo: Int = Color.WHITE,
        modo: FundoModo = FundoModo.SOMENTE_TEXTO
    ): BlocoElemento.Texto {
        return BlocoElemento.Texto(
            linhas = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL,
                    corFundo = corFundo,
                    modo = modo
                )
            ),
            linhasPreview = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL,
                    corFundo = corFundo,
                    modo = modo
                )
            ),
            alinhamento = alinhamento ?: Alinhamento.CENTRO,
            escalaLargura = escalaLargura,
            limiteLinhas = limiteLinhas
        )
    }

    /**
     * Same rule drawing and 6 px step as gerarTicketsPorItemDesenharLinhaSeparadora, also setting
     * the shared Paint to black first.
     */
    private fun gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(
        larguraImpressaoPx: Int,
        canvas: Canvas,
        ref: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        paint.color = Color.BLACK
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraImpressaoPx, ref.valor, paint)
        ref.valor += paint.strokeWidth + 6f
    }

    /**
     * Builds a text ticket for each whole unit of each item and prints it right away, with
     * Thread.sleep between prints, which blocks the calling thread. It first compares the padded
     * document number with numero and resets reimpressao for a new document; after all tickets it
     * increments reimpressao, so the next call for the same document prints the reprint count.
     */
    fun obterticket(movimentacao: Movimentacao, itensVendaViewModel: MutableList<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?, printer: Printer?, tempoEspera: Double, espacamentoTicket: Int, largura: Int) {

        var aviso1 : String
        var aviso2 : String

        obterItensPagamentoPrazo(movimentacao)

        var mensagem = ""

        val cliente = DadosUsuarioLogado.empresaLogada

        val imprimirSenhaNoTicket = SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false)

        var senhaTicket = if(imprimirSenhaNoTicket) "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""

        var divisao1 = ""
        // espacamentoTicket newlines are added at the end of each ticket as the gap.
        val divisao = "\n".repeat(espacamentoTicket)
        // Character widths: 32 for centred text and 54 for dash lines, raised to 42 and 72 on a
        // 576 px roll and changed again below when enlarged fonts are on.
        var larguraImpressao = 32
        var larguraQuebrada = 54
        val imprimirAumentarTickets = SettingHelper.getInstance(App.context).getBoolean("Aumentartamanhoticket",false)

        var observacaoTickets = SettingHelper.getInstance(App.context).getString("observacaoTickets","")

        val impresso = HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)

        // Um novo documento zera a contagem de reimpressões
        if(impresso != numero) {
            numero = impresso
            reimpressao = 0
        }

        if(largura == 576){
            larguraQuebrada = 72
            larguraImpressao = 42
        }

        val tempoDemoraImpressao = (tempoEspera * 1000).toLong()

        // cliente holds the logged company here. Its document is labelled CPF when it has 11
        // digits, and CNPJ otherwise.
        var clienteticket = "CNPJ ${cliente!!.cnpj}"

        if(isCpf(cliente.cnpj!!)){
            clienteticket = "CPF ${cliente.cnpj}"
        }

        var textoEstornado = ""

        if(reimpressao != 0)
            textoEstornado = "\n     \n     Quantidade de Reimpressões $reimpressao\n     ".trimIndent()

        var uni1 = ""

        var parte1 = ""
        var parte2 = ""

        // Enlarged fonts narrow the dash lines to 48 characters, or 62 on 576 px, keep 32 for
        // centring, and split the disclaimer and the developer line into two lines each, joined by
        // divisao1.
        if(imprimirAumentarTickets){
           larguraQuebrada =  if (largura == 576)  62 else 48
           larguraImpressao = 32

           parte1 = "Desenvolvido por Acme"
           parte2 = "Sistemas"

           aviso1 = "NÃO É DOCUMENTO"
           aviso2 = "FISCAL"

           divisao1 = "\n"
        } else {
            parte1 = "Desenvolvido por Acme Sistemas"
            aviso1 = "NÃO É DOCUMENTO FISCAL"
            aviso2 = ""
        }

        // A non-empty observation gets a trailing newline and a dash line after it.
        if(observacaoTickets != ""){
            uni1 = HelperString.formatar("", larguraQuebrada, "-", false) + "\n"
            observacaoTickets += "\n"
        }

        var observacaoProdutosTickets = ""
        var unidividir2 = ""

        var textoTicket: Bitmap? = null

        // With a company image and the logo setting, each ticket is the logo bitmap, on a white
        // background, stacked over the text bitmap. Otherwise the text starts with the centred
        // company name and document.
        if(cliente.imagem != null && cliente.imagem != ""){

        if(SettingHelper.getInstance(App.context).getBoolean("Imprimirlogoticket",false)) {
            textoTicket = HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, largura)
                ?.let { HelperImage.addWhiteBackgroundIfNeeded(it) }
        } else {
            mensagem  = """
    ${centralizarTexto(cliente.nome!!, larguraImpressao)}
    ${centralizarTexto(clienteticket, larguraImpressao)}


    """.trimIndent()
        }

        } else {
            mensagem  = """
    ${centralizarTexto(cliente.nome!!, larguraImpressao)}
    ${centralizarTexto(clienteticket, larguraImpressao)}


    """.trimIndent()
        }

        val fomatterNumero = DecimalFormat("#,##0.00")

        var open = true

        // Each item repeats once per whole unit, since obterQuantidade().toInt() truncates: 2.7
        // prints 2 tickets and 0.5 prints none.
        itensVendaViewModel.forEach { produter ->

            repeat(produter.obterQuantidade().toInt()) {
            // The seller comes from the item, then from the movement, then a fixed caption.
            val vendedor = if(produter.vendedor?.nome != null)  "Vendedor: ${produter.vendedor?.nome}" else if(movimentacao.vendedor?.nome != null) "Vendedor: ${movimentacao.vendedor?.nome}" else "Vendedor: Sem Vendedor Indicado"

            if(SettingHelper.getInstance(App.context).
                getBoolean("observacaoProdutosTickets",false)
                && !produter.observacao.isNullOrEmpty()) {

                unidividir2 =  HelperString.formatar("", larguraQuebrada, "-", false) + "\n"

                observacaoProdutosTickets = "Obs: ${produter.observacao}"

                observacaoProdutosTickets += "\n"
            } else {
                unidividir2 = ""
                observacaoProdutosTickets = ""
            }

            val preco = fomatterNumero.format(HelperNumber.trunc(produter.obterPrecoUnitario()))

            // Text-only path: the whole ticket is one string rendered by textoParaBitmapTicket.
            if(textoTicket == null) {
             val mensagemGerada = ("\n    $mensagem${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    ${centralizarTexto(aviso1)}$divisao1${centralizarTexto(aviso2, larguraImpressao)}" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    $vendedor" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    1 X ${produter.descricao.get()}" +
                     "\n    Valor: $preco$textoEstornado" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    \n    ").trimIndent()

             // trimIndent removes the blank first and last lines and the indent, leaving the issue
             // date and the operator line. The user is read with !!, so one must be logged in.
             val dataHoraOperador = ("\n                            ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}" +
                     "\n                            Operador: ${DadosUsuarioLogado.usuario!!.nome}" +
                     "\n                            ").trimIndent()

             val textoAdicionar = mensagemGerada + "Data de emissão: $dataHoraOperador\n" +
                     "Documento: $impresso\n" +
                     senhaTicket + HelperString.formatar("", larguraQuebrada, "-", false) + "\n" +
                     observacaoProdutosTickets + unidividir2 + observacaoTickets + uni1 +
                     centralizarTexto(parte1, larguraImpressao) + divisao1 + centralizarTexto(parte2, larguraImpressao) + "\n" +
                     HelperString.formatar("", larguraQuebrada, "-", false) + divisao

                try {
                    if(!produter.isAbastecimento) {

                        // The first printed ticket waits 1500 ms and each later one tempoEspera
                        // seconds before it is sent. Items with isAbastecimento are built but not
                        // printed.
                        if(open) {
                            Thread.sleep(1500)
                            printer?.imprimir(textoParaBitmapTicket(textoAdicionar, largura = largura))

                            open  = false
                        }  else {
                            Thread.sleep(tempoDemoraImpressao)

                            printer?.imprimir(textoParaBitmapTicket(textoAdicionar, largura = largura))
                        }
                    }
                } catch (e: InterruptedException) {
                    // Interruptions and print failures are rethrown as RuntimeException, which
                    // ends the loop, and reimpressao is then not incremented.
                    throw RuntimeException(e)
                } catch (e: PrintingException) {
                    throw RuntimeException(e)
                }

            } else {

             val mensagemGerada = ("\n                    $mensagem${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                    ${centralizarTexto(aviso1)}$divisao1${centralizarTexto(aviso2, larguraImpressao)}" +
                     "\n                    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                     $vendedor" +
                     "\n                     ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                     1 X ${produter.descricao.get()}" +
                     "\n                     Valor: $preco$textoEstornado" +
                     "\n                     ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    \n                     ").trimIndent()

             val dataHoraOperador = ("\n                            ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}" +
                     "\n                            Operador: ${DadosUsuarioLogado.usuario!!.nome}" +
                     "\n                            ").trimIndent()

             val textoAdicionar = mensagemGerada + "Data de emissão: $dataHoraOperador\n" +
                     "Documento: $impresso\n" +
                     senhaTicket + HelperString.formatar("", larguraQuebrada, "-", false) + "\n" +
                     observacaoProdutosTickets + unidividir2 + observacaoTickets + uni1 +
                     centralizarTexto(parte1, larguraImpressao) + divisao1 + centralizarTexto(parte2, larguraImpressao) + "\n" +
                     HelperString.formatar("", larguraQuebrada, "-", false) + divisao

             // Logo da empresa acima do texto do ticket
             val ticketComLogo = combinarBitmap(textoTicket, textoParaBitmapTicket(textoAdicionar, largura = largura))

               try {

                if(!produter.isAbastecimento) {

                        if(open) {
                            Thread.sleep(1500)

                            // On this path both inputs to combinarBitmap are set, so it returns
                            // the combined bitmap.
                            printer?.imprimir(ticketComLogo!!)

                            open  = false
                        }  else {
                            Thread.sleep(tempoDemoraImpressao)
                            printer?.imprimir(ticketComLogo!!)
                        }
                    }

            } catch (e: PrintingException) {
                throw RuntimeException(e)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }

        }
            }
        }

        // Incremented once per call, after every unit of every item, so the next call for the same
        // document prints the count.
        reimpressao = reimpressao + 1
    }

    /**
     * Counts the digits left after removing every non-digit. Exactly 11 means CPF, so a masked CPF
     * such as "000.000.000-00" counts as CPF, while a 14-digit CNPJ does not.
     */
    fun isCpf(document: String): Boolean {
        return Regex("\\D").replace(document, "").length == 11
    }

    /**
     * Stacks the bitmaps from top to bottom with espacamento * 25 white pixels between neighbours.
     * For example, heights 100, 200 and 300 with espacamento 2 give 100 + 50 + 200 + 50 + 300 =
     * 700 px. An empty list gives null.
     */
    fun combinarBitmapsEmLista(bitmaps: List<Bitmap>, espacamento : Int): Bitmap? {
        if (bitmaps.isEmpty()) return null

        val divididorEspaco = espacamento * 25

        // Each step combines the result so far with the next bitmap. The return inside leaves the
        // whole function with null if a step gives null.
        return bitmaps.reduce { acumulado, bitmap ->
            combinarBitmapComGap(acumulado, bitmap, divididorEspaco) ?: return null
        }
    }

    /**
     * Places bitmap2 under bitmap1 with gapHeight white rows between them, at the wider of the two
     * widths. The area beside a narrower bitmap stays transparent, and a null input gives null.
     */
    fun combinarBitmapComGap(
        bitmap1: Bitmap?,
        bitmap2: Bitmap?,
        gapHeight: Int = 100 // Define a distância entre as imagens
    ): Bitmap? {

        // Certificar que os bitmaps não são nulos
        if (bitmap1 == null || bitmap2 == null) return null

        // Calcula a largura máxima entre os dois bitmaps
        val maxWidth = maxOf(bitmap1.width, bitmap2.width)

        // Calcula a altura total do novo bitmap (altura de bitmap1 + altura de gap + altura de bitmap2)
        val totalHeight = bitmap1.height + gapHeight + bitmap2.height

        // Criar um novo bitmap combinado
        val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)

        // Criar um objeto Canvas para desenhar os bitmaps e o espaço em branco
        val canvas = Canvas(combinedBitmap)

        // Desenhar o primeiro bitmap no topo
        canvas.drawBitmap(bitmap1, 0f, 0f, null)

        // Desenhar um retângulo branco para preencher o espaço entre bitmap1 e bitmap2
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(0f, bitmap1.height.toFloat(), maxWidth.toFloat(), (bitmap1.height + gapHeight).toFloat(), paint)

        // Desenhar o segundo bitmap abaixo do primeiro bitmap e do espaço em branco
        canvas.drawBitmap(bitmap2, 0f, (bitmap1.height + gapHeight).toFloat(), null)

        // Retorna o bitmap combinado com o espaço em branco
        return combinedBitmap
    }

    /**
     * Stacks bitmap2 right under bitmap1 with no gap and no background fill. The result is as wide
     * as the wider input, and it is null when either input is null.
     */
    fun combinarBitmap(bitmap1: Bitmap?, bitmap2: Bitmap?): Bitmap? {
        // Certificar que os bitmaps não são nulos
        val mergedBitmap: Bitmap? = if (bitmap1 == null || bitmap2 == null) {
            null
        } else {
            // Calcula a largura máxima entre os dois bitmaps
            val maxWidth = bitmap1.width.coerceAtLeast(bitmap2.width)

            // Calcula a altura total do novo bitmap (altura de bitmap1 + altura de bitmap2)
            val totalHeight = bitmap1.height + bitmap2.height

            //Criar um novo bitmap com essas dimensões
            val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)


            // Criar um objeto Canvas para desenhar os bitmaps
            val canvas = Canvas(combinedBitmap)

            // Desenhar o primeiro bitmap no topo
            canvas.drawBitmap(bitmap1, 0f, 0f, null)

            // Desenhar o segundo bitmap abaixo do primeiro
            canvas.drawBitmap(bitmap2, 0f, bitmap1.height.toFloat(), null)

            // Retorna o bitmap combinado
            combinedBitmap
        }
        return mergedBitmap
    }

    /**
     * Builds the merchant copy of the installment slip as single-column text rows: title, issue
     * date, operator, customer, the acknowledged amount and number of installments, and a
     * signature area. It returns null when there is no installment payment. The logged user and
     * the movement's customer are read with !!.
     */
    fun obterDadosImpressaoPrazoViaEstabelecimento(movimentacao: Movimentacao, movimentacaoMobileDto: MovimentacaoMobileDto?): DadosImpressao? {
        val itensPagamento = obterItensPagamentoPrazo(movimentacao)
        val quantidadeParcelas = itensPagamento.size
        if (quantidadeParcelas == 0)
            return null

        val documento = HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)
        // The amount is the sum of the active installment payments, formatted by
        // HelperNumber.toCurrency.
        val valorTotal = HelperNumber.toCurrency(getTotalPrazo(itensPagamento))
        val parcelas = itensPagamento.size
        return DadosImpressao.Companion.criar().apply {
            // Dash lines are 32 characters wide and centred.
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("PARCELAMENTO").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Via Estabelecimento").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Data de emissão: %s".format(
                                    HelperDate.toStringDate(
                                        movimentacao.dataEmissao
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Operador: %s".format(DadosUsuarioLogado.usuario!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Cliente: %s".format(movimentacao.consumidor!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(
                            "CPF/CNPJ: %s".format(
                                movimentacao.consumidor!!.documentoFormatado
                            )
                        )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Reconheco a divida representada").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("pelo documento %s".format(documento)).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("no valor de %s".format(valorTotal)).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("dividido em %s parcelas".format(parcelas)).centralizar()
                            .destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            // The "." rows reserve lines above and below the underscore line placed under
            // "Assinatura:".
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Assinatura:"))
            )
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(HelperString.formatar("", 32, "_", false))
                    )
            )
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Desenvolvido por ZendeNex Tecnologia").centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
        }
    }

    /**
     * Builds the customer copy: company header, title, issue date, operator, customer, document
     * number and one row per installment with its number, due date and value. It returns null
     * without installment payments. The company name, phone and user are read with !!.
     */
    fun obterDadosImpressaoPrazoViaConsumidor(movimentacao: Movimentacao, movimentacaoMobileDto: MovimentacaoMobileDto?): DadosImpressao? {
        val itensPagamento = obterItensPagamentoPrazo(movimentacao)
        val totalParcelas = itensPagamento.size
        if (totalParcelas == 0)
            return null

        return DadosImpressao.Companion.criar().apply {
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.nome!!).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.telefone!!).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.enderecoToText()).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("PARCELAMENTO").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Via Consumidor").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Data de emissão: %s".format(
                                    HelperDate.toStringDate(
                                        movimentacao.dataEmissao
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Operador: %s".format(DadosUsuarioLogado.usuario!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Cliente: %s".format(movimentacao.consumidor!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(
                            "CPF/CNPJ: %s".format(
                                movimentacao.consumidor!!.documentoFormatado
                            )
                        )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Documento: %s".format(
                                    HelperString.formatar(
                                        movimentacaoMobileDto?.numero,
                                        9,
                                        "0",
                                        false
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            // Two-column header: the label on the left and the value aligned right.
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Parc Vencimento"))
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Valor").alinharDireita())
            )
            // Each installment row pads its order key to 3 characters with "0" and shows the due
            // date and the value in bold.
            itensPagamento.forEach { itemPagamento ->
                val parcela = HelperString.formatar(itemPagamento.getOrderKey(), 3, "0", false)
                val vencimento = HelperDate.toStringDate(itemPagamento.vencimento)
                adicionarInformacao(
                    InformacaoImpressao.Companion.criar()
                        .adicionarColuna(
                            Coluna.Companion.criar().comTexto("$parcela  $vencimento").destacar()
                        )
                        .adicionarColuna(
                            Coluna.Companion.criar()
                                .comTexto(HelperNumber.toCurrency(itemPagamento.valor)).alinharDireita().destacar()
                        )
                )
            }
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Desenvolvido por ZendeNex Tecnologia").centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
        }
    }

    /**
     * Renders a DadosImpressao as one Base64 image. Consecutive text columns are gathered into one
     * spannable with per-column alignment and bold; that text is flushed to a 17 px text bitmap
     * whenever a QR code or barcode column appears, and the pieces are stacked at the end. The
     * small roll uses 384 px and the standard roll 576 px.
     */
    fun getBase64imagem(dadosImpressao: DadosImpressao, larguraBobinaImpressao: LarguraBobinaImpressao): String {
        val bitmapList = mutableListOf<Bitmap?>()
        val linhaSpannableStringBuilder = SpannableStringBuilder()
        val larguraBitmap = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

        dadosImpressao.informacoes.forEach { informacao ->
            for (coluna in informacao.colunas) {
                if (coluna.qrCode || coluna.codigoBarras) {
                    // Text accumulated so far is rendered before the code image to keep the order
                    if (linhaSpannableStringBuilder.isNotEmpty()) {
                        bitmapList.add(textoParaBitmapSpannableStringBuilder17(linhaSpannableStringBuilder, larguraBitmap))
                        linhaSpannableStringBuilder.clear()
                    }

                    // QR code and barcode images come out at the size their helpers choose, not at
                    // larguraBitmap.
                    if (coluna.qrCode) {
                        bitmapList.add(HelperImage.createQrCode(coluna.texto))
                    } else if (coluna.codigoBarras) {
                        try {
                            bitmapList.add(HelperBarcode.createBarCodeBitmap(coluna.texto))
                        } catch (writerException: WriterException) {
                            Log.e("dadosImpressão", "WriterException ao criar código de barras", writerException)
                        }
                    }
                    continue
                }
                // Each text column becomes its own line, so the two columns of one row print on
                // two lines.
                val start = linhaSpannableStringBuilder.length
                linhaSpannableStringBuilder.append(coluna.texto)
                val end = linhaSpannableStringBuilder.length

                // Centring takes precedence over right alignment, and other columns stay
                // left-aligned.
                when {
                    coluna.centralizado -> linhaSpannableStringBuilder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    coluna.alinharDireita -> linhaSpannableStringBuilder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (coluna.destacado)
                    linhaSpannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                linhaSpannableStringBuilder.append("\n")
            }
        }

        // Text left after the last column is flushed here.
        if (linhaSpannableStringBuilder.isNotEmpty())
            bitmapList.add(textoParaBitmapSpannableStringBuilder17(linhaSpannableStringBuilder, larguraBitmap))

        return combinadoBase64Imagem(bitmapList.filterNotNull())
    }

    /**
     * Stacks the bitmaps at x 0 in a bitmap as wide as the first one and as tall as all of them
     * together, then encodes it. Wider pieces are clipped and narrower ones leave transparent
     * space. An empty list gives an empty string.
     */
    private fun combinadoBase64Imagem(bitmaps: List<Bitmap>): String {
        if (bitmaps.isEmpty())
            return ""
        val larguraMaxima = bitmaps[0].width
        val alturaTotal = bitmaps.sumOf { it.height }
        val bitmapCombinado = Bitmap.createBitmap(larguraMaxima, alturaTotal, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapCombinado)
        var alturaAtual = 0
        bitmaps.forEach { bitmap ->
            canvas.drawBitmap(bitmap, 0f, alturaAtual.toFloat(), null)
            alturaAtual += bitmap.height
        }
        return HelperImage.bitmapToBase64(bitmapCombinado)
    }

    /**
     * Builds the non-fiscal sale document as DadosImpressao rows. In order: company, origin,
     * notices, number, status and date, recipient and address, items with totals, payment, seller,
     * technician, animal or object details, observation, validity and footer. A null movement
     * gives an empty DadosImpressao, and on web the rows are also rendered into relatorioBase64.
     */
    fun obterDadosImpressao(
        movimentacao: Movimentacao?,
        cliente: Cliente?,
        demontracao: Boolean,
        releaseApp: String,
        larguraBobinaImpressao: String,
        isPetShop: Boolean
    ): DadosImpressao {

        if (movimentacao == null)
            return DadosImpressao()

        // "80mm", in any letter case, selects the standard roll; any other value selects the small
        // one.
        val larguraBobina: LarguraBobinaImpressao = if (larguraBobinaImpressao.equals("80mm", true))
            LarguraBobinaImpressao.Padrao
        else
            LarguraBobinaImpressao.Pequena

        val empresaLogada = DadosUsuarioLogado.empresaLogada
        val formaPagamento = movimentacao.formaPagamento
        val pagamento = EspeciesPagamento.obterPorCodigo(movimentacao.especieCodigo)

        // A movement with a number is shown as sent to the server even when it is cancelled.
        // Without a number, it is shown as Cancelado or Aguardando.
        val situacao = if (!HelperString.isNullOrEmpty(movimentacao.numero)) "Enviado para o servidor" else if (movimentacao.situacao == SituacaoMovimentacao.Cancelado) "Cancelado" else "Aguardando"

        // Name and document come from the given client first, then from the movement's consumer,
        // then "Não informado".
        val nome: String? = if (cliente != null) cliente.nome else if (movimentacao.consumidor == null) "Não informado" else movimentacao.consumidor!!.nome
        val documento: String? = cliente?.documentoFormatado ?: if (movimentacao.consumidor != null) movimentacao.consumidor!!.documentoFormatado else "Não informado"

        // When a client is given, its phone, mobile and complement must be non-null. Empty values
        // still add a row, with empty text.
        val telefone = if (cliente != null && cliente.telefone!!.isNotEmpty()) String.format("Telefone: %s", cliente.telefone) else ""
        val celular = if (cliente != null && cliente.celular!!.isNotEmpty()) String.format("Celular: %s", cliente.celular) else ""

        val endereco = cliente?.enderecoToText() ?: ""
        val complemento = if (cliente != null && cliente.complemento!!.isNotEmpty()) String.format("Compl.: %s", cliente.complemento) else ""

        // The company's name and CNPJ and the movement's origin are read with !!, so they must be
        // set.
        val dados = DadosImpressao.criar()
            // Empresa
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(empresaLogada!!.nome!!.uppercase(Locale.getDefault())).comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("CNPJ %s", HelperCnpj.formatCnpj(empresaLogada.cnpj))).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(empresaLogada.enderecoToText()).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            // Origem
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(movimentacao.origem!!.descricao.uppercase(Locale.getDefault())).comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(if (demontracao) "DEMONSTRAÇÃO - SEM VALOR FISCAL" else "").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NÃO É DOCUMENTO FISCAL").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NÃO COMPROVA PAGAMENTO").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NAO E VALIDO COMO RECIBO NEM").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("COMO GARANTIA DE MERCADORIA").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            // Dados
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(if (HelperString.isNullOrEmpty(movimentacao.numero)) "" else String.format("Número: %s", movimentacao.numero)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Situação: %s", situacao)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Data de emissão: %s", HelperDate.toStringDate(movimentacao.dataEmissao))).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("Destinatário").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(nome!!).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("CPF/CNPJ: %s", documento)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(telefone).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(celular).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("Endereço").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(endereco).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(complemento).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )

            // Itens Movimento
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("CÓDIGO DESCRIÇÃO").comPeso(1)
                ).adicionarColuna(
                    Coluna.criar().comTexto("QTD   UNIT  DESC  TOTAL").comPeso(1).alinharDireita()
                )
            )


        // Each item adds a line with its code and description in upper case, the description
        // replaced by fixed text in demonstration mode. A right-aligned line follows with the
        // quantity and unit, unit price, discount and net total. Cancelled items add a third line
        // with the value negated.
        for (movimentacao2 in movimentacao.itens) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(
                        String.format(
                            "%s %s",
                            movimentacao2.produtoServico!!.codigoInterno,
                            if (demontracao) "Item Demonstracao" else movimentacao2.produtoServico!!.descricao

                        ).uppercase(Locale.getDefault())
                    ).comPeso(1)
                )
            )
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(
                        String.format(
                            "%s%s x %s -%s = %s",
                            HelperNumber.toQuantity(movimentacao2.quantidade),
                            movimentacao2.produtoServico!!.unidadeMedida,
                            HelperNumber.toCurrency(movimentacao2.precoVenda),
                            HelperNumber.toString(movimentacao2.totalDesconto),
                            HelperNumber.toString(movimentacao2.totalLiquido)

                        )
                    ).comPeso(1).alinharDireita()
                )
            )
            if (movimentacao2.cancelado) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(
                            "item cancelado"
                        ).comPeso(1)
                    ).adicionarColuna(
                        Coluna.criar().comTexto(
                            String.format(
                                "- %s",
                                HelperNumber.toCurrency(movimentacao2.totalLiquido)
                            )
                        ).comPeso(1).alinharDireita()
                    )
                )
            }
        }
        // The item count includes cancelled items.
        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("QTD TOTAL DE ITENS").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(movimentacao.itens.size.toString()).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR PRODUTOS").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalProdutos)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR DESCONTO").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalDesconto)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR TOTAL").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalLiquido)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        if (formaPagamento != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Forma de pagamento: %s", formaPagamento.descricao)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(String.format("Espécie de pagamento: %s", pagamento.descricao)).comPeso(1)
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        if (movimentacao.vendedor != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Vendedor: %s", movimentacao.vendedor!!.nome)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        if (movimentacao.tecnico != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Técnico: %s", movimentacao.tecnico!!.nome)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        val animal = movimentacao.animal
        val objeto = movimentacao.objeto

        // In pet-shop mode an animal takes precedence over an object; otherwise an object takes
        // precedence over an animal. At most one of the two is printed.
        if (isPetShop) {
            if (animal != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Animal: " + animal.animalDescricao).comPeso(1)
                    )
                )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto("Atendimento: " + animal.atendimento).comPeso(1)
                        )
                    )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
            } else if (objeto != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Objeto: " + objeto.objetoDescricao).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Defeito: " + objeto.defeito).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Diagnóstico: " + objeto.diagnostico).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
            }
        } else {
            if (objeto != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Objeto: " + objeto.objetoDescricao).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Defeito: " + objeto.defeito).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Diagnóstico: " + objeto.diagnostico).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
            } else if (animal != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Animal: " + animal.animalDescricao).comPeso(1)
                    )
                )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto("Atendimento: " + animal.atendimento).comPeso(1)
                        )
                    )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
            }
        }

        if (movimentacao.observacao != null && movimentacao.observacao!!.isNotEmpty()) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Observação: %s", movimentacao.observacao)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        // The validity line appears only for quotes whose validity falls on a different day from
        // the issue date, compared as formatted date strings.
        if (movimentacao.origem == OrigemMovimentacao.Orcamento && HelperDate.toStringDate(movimentacao.dataEmissao) != HelperDate.toStringDate(movimentacao.validade)) {
            dados.adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(String.format("Oferta válida até: %s", HelperDate.toStringDate(movimentacao.validade))).comPeso(1)
                        )
                    ).adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
        }

        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("É VEDADA A AUTENTICAÇÃO DESTE DOCUMENTO").comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("NÃO É DOCUMENTO FISCAL").comPeso(1).centralizar()
            )
        )

        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comPeso(1).comTexto("Desenvolvido por Acme Software").centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comPeso(1).comTexto("Força de Vendas $releaseApp").centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        // On web the rows are also turned into one Base64 image through getBase64imagem.
        if (HelperZendenexWeb.isWeb)
            dados.relatorioBase64 = getBase64imagem(dados, larguraBobina)

        return dados
    }

    /**
     * Converts centimetres to pixels without rounding; for example, 1 cm at 300 dpi is 118.11 px.
     */
    fun cmToPxFloat(cm: Double, dpi: Float): Float {
        return ((cm * dpi) / 2.54).toFloat()
    }

    /**
     * Same conversion with an adjustment factor multiplied in. With factor 1 it matches the
     * two-argument version.
     */
    fun cmToPxFloat(cm: Double, dpi: Float, fatorAjuste: Float): Float {
        return (cm * fatorAjuste * dpi / 2.54f).toFloat()
    }

    /**
     * Converts points to pixels at 72 points per inch; for example, 8 pt at 203 dpi is 22.56 px.
     */
    fun ptToPx(pt: Double, dpi: Float): Float {
        return ((pt / 72) * dpi).toFloat()
    }
}
