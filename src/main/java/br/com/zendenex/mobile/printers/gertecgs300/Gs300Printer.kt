package br.com.zendenex.mobile.printers.gertecgs300

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import com.jalmetro.AP80.sdkhelper.AP80PrintHelper

/**
 * Implementação da impressora interna da GS300 usando AP80PrintHelper.
 */
class Gs300Printer private constructor(
    ctx: Context,
    @Volatile private var printerListener: PrinterListener
) : Printer {

    private val printer: AP80PrintHelper = AP80PrintHelper.getInstance()
    /**
     * The singleton outlives callers, so it holds the application context rather than the one
     * passed in.
     */
    private val context: Context = ctx.applicationContext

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

    override fun conectar(nome: String?): Printer {
        return this
    }

    override suspend fun conectarSafe(nome: String?): Printer {
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        try {
            // garantirPronta reports the error itself and returns null, so nothing is printed when
            // flip status is 0. Any other status counts as ready.
            if (garantirPronta() != null) {
                val informacoes = dadosImpressao?.informacoes
                // The image path needs relatorioBase64. It is taken when graphic printing is on,
                // or when informacoes is an empty list. A null informacoes falls through to
                // imprimirDados, which only feeds and cuts.
                val deveGerarImpressaoGrafica =
                    (impressaoGrafica && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)) ||
                            (informacoes != null && informacoes.isEmpty() && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64))

                if (deveGerarImpressaoGrafica && dadosImpressao != null) {
                    imprimirImagem(dadosImpressao)
                } else {
                    dadosImpressao?.let { imprimirDados(it) }
                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown outside the inner try blocks, such as from decoding
            // relatorioBase64, end up here.
            printerListener.onErro(ex.message ?: "Falha de impressão.")
        }
    }

    override fun imprimir(bitmap: Bitmap) {
        val retorno = imprimirImagem(bitmap)
        // A null result means the caught exception had no message.
        validar(retorno ?: "Erro desconhecido")
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        val retorno = imprimirImagemSemCorte(bitmap)
        validar(retorno ?: "Erro desconhecido")
    }

    /** Verifica o status "flip" (tampa e papel). */
    private fun garantirPronta(): String? {
        val flipStatus = printer.isPrinterFilpOpen()
        return if (flipStatus == 0) {
            printerListener.onErro("Impressora não está pronta (tampa aberta/sem papel).")
            null
        } else "OK"
    }

    /** Imprime dados estruturados. */
    private fun imprimirDados(dadosImpressao: DadosImpressao) {
        // Each non-empty barcode or QR column and each failed text line overwrites this value,
        // so validar sees only the last of these outcomes.
        var mensagemErro: String? = PRINTER_STATUS_OK

        dadosImpressao.informacoes?.forEach { linhaImpressao ->
            val sbLinha = StringBuilder()
            val colunas = linhaImpressao.colunas

            // Percorre colunas e acumula o texto que não é código/qr
            colunas?.forEach { coluna ->
                val texto = coluna.texto ?: ""
                if (texto.isNotEmpty()) {
                    when {
                        // Código de Barras
                        coluna.codigoBarras -> {
                            mensagemErro = imprimirCodigoBarras(texto)
                            // A null result means the exception had no message. Mapping it to the
                            // generic error makes validar still report a failure.
                            if (mensagemErro == null) mensagemErro = PRINTER_GENERIC_ERROR
                        }

                        // QR Code
                        coluna.qrCode -> {
                            mensagemErro = imprimirQrCode(texto)
                            if (mensagemErro == null) mensagemErro = PRINTER_GENERIC_ERROR
                        }

                        // Texto puro (vai para o buffer da linha)
                        else -> {
                            // Monta o texto da coluna com o tamanho e alinhamento corretos
                            montarLinhaImpressao(coluna, linhaImpressao, sbLinha)
                        }
                    }
                }
            }
            // Se houver texto acumulado na linha, imprime agora como uma linha única
            if (sbLinha.isNotEmpty()) {
                val retornoTexto = imprimirTexto(sbLinha.toString(), linhaImpressao)
                if (retornoTexto != PRINTER_STATUS_OK) mensagemErro = retornoTexto ?: PRINTER_GENERIC_ERROR
            }
        }

        // Final da impressão
        quebrarLinha()
        printer.printStart()
        // The cut is sent after the blank-line feed and printStart, so it falls below the printed
        // content.
        printer.cutPaper(1)
        validar(mensagemErro)
    }

    /**
     * Monta uma única coluna (Coluna) dentro de uma linha (InformacaoImpressao).
     * Isso simula o alinhamento de colunas em uma única string de texto.
     */
    private fun montarLinhaImpressao(coluna: Coluna, info: InformacaoImpressao, sb: StringBuilder) {
        // Define a largura da linha em caracteres
        val printWidth = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) {
            40
        } else {
            80
        }

        // Calcula a largura "alvo" para esta coluna
        val widthPerColumn =
            (printWidth / info.colunas.size.coerceAtLeast(1)).coerceAtLeast(1)

        var t = coluna.texto ?: ""
        if (t.length > widthPerColumn) t = t.substring(0, widthPerColumn)

        // Anexa a coluna ao buffer da linha
        val padded = when {
            coluna.alinharDireita -> t.padStart(widthPerColumn, ' ')
            coluna.centralizado -> {
                // With width 26 and a 5-char text, totalPad is 21, giving 10 spaces on the left
                // and 11 on the right.
                val totalPad = (widthPerColumn - t.length).coerceAtLeast(0)
                val left = totalPad / 2
                val right = totalPad - left
                " ".repeat(left) + t.padEnd(t.length + right, ' ') // Garante o padding
            }
            else -> t.padEnd(widthPerColumn, ' ') // Garante o padding
        }
        sb.append(padded)
    }

    /** Avança blank lines antes do corte. */
    private fun quebrarLinha() {
        repeat(BLANK_LINES_DEFAULT) {
            printer.printData("\n", 24, 0, false, 0, 80, 0)
        }
        printer.printStart()
    }

    /** Valida retorno e emite erro padronizado. */
    private fun validar(retorno: String?) {
        if (retorno != PRINTER_STATUS_OK) {
            printerListener.onErro("$PRINTER_GENERIC_ERROR\n$retorno")
        }
    }

    /** Calcula largura e imprime o bitmap. */
    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        // These pixel widths match paperWidthPx for 58 mm and 80 mm paper.
        val larguraPapel = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        val bitmap = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, larguraPapel)
        val retorno = imprimirImagem(bitmap)
        validar(retorno ?: PRINTER_UNKNOWN_ERROR)
    }

    /** Imprime um bitmap e corta o papel. */
    private fun imprimirImagem(bitmap: Bitmap): String? {
        return try {
            printer.printBitmap(bitmap, 1, 80)

            // Seven blank lines are fed before the cut so the image clears the cutter.
            printSpace(7)
            printer.printStart()
            printer.cutPaper(1)
            PRINTER_STATUS_OK
        } catch (e: Exception) {
            e.message
        }
    }

    /** Imprime um bitmap sem cortar o papel. */
    private fun imprimirImagemSemCorte(bitmap: Bitmap): String? {
        return try {
            printer.printBitmap(bitmap, 1, 80)
            printer.printStart()
            PRINTER_STATUS_OK
        } catch (e: Exception) {
            e.message
        }
    }

    private fun paperWidthMm(): Int =
        if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 58 else 80

    private fun paperWidthPx(): Int =
        if (paperWidthMm() == 58) 384 else 576

    // Mede o texto com a fonte padrão (DEFAULT)
    private fun textWidthPx(text: String, fontSize: Float, bold: Boolean): Float {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.textSize = fontSize
        p.isFakeBoldText = bold
        p.typeface = Typeface.DEFAULT
        return p.measureText(text)
    }

    private fun spaceWidthPx(fontSize: Float, bold: Boolean): Float =
        textWidthPx(" ", fontSize, bold).coerceAtLeast(1f)

    // Margem de segurança por célula (px)
    private fun safetyPxPerCell(fontSize: Float, bold: Boolean): Float {
        val base = if (bold) 3.0f else 1.5f          // margem fixa por célula (px)
        val sizeExtra = fontSize * 0.6f * (if (bold) 0.03f else 0.015f)
        return base + sizeExtra
    }

    // Ajusta 1 célula para caber com segurança em px (recorte + padding)
    private fun fitCellByPixelsSafe(
        raw: String,
        targetPx: Float,
        fontSize: Float,
        bold: Boolean,
        align: Paint.Align
    ): String {
        val spacePx = spaceWidthPx(fontSize, bold).coerceAtLeast(1f)
        val safety = safetyPxPerCell(fontSize, bold)

        // Reserva "guarda" na largura alvo para evitar overshoot
        val effectiveTarget = (targetPx - safety).coerceAtLeast(0f)

        var content = raw
        while (content.isNotEmpty() && textWidthPx(content, fontSize, bold) > effectiveTarget) {
            content = content.dropLast(1)
        }
        val contentPx = textWidthPx(content, fontSize, bold)
        // Padding is floored to whole spaces, so a cell can fall short of effectiveTarget but
        // never passes it.
        val spacesNeeded = ((effectiveTarget - contentPx).coerceAtLeast(0f) / spacePx).toInt()

        return when (align) {
            Paint.Align.RIGHT  -> " ".repeat(spacesNeeded) + content
            Paint.Align.CENTER -> {
                val left = spacesNeeded / 2
                val right = spacesNeeded - left
                " ".repeat(left) + content + " ".repeat(right)
            }
            Paint.Align.LEFT   -> content + " ".repeat(spacesNeeded)
        }
    }

    // Monta a linha com proporção e "margem" por célula para evitar quebra
    private fun montarLinhaProporcionalPorPixelsSafe(
        info: InformacaoImpressao,
        totalCols: Int,
        fontSize: Int,
        bold: Boolean
    ): String {
        val paperPx = paperWidthPx().toFloat()
        val cellPx = paperPx / totalCols

        // A non-positive peso counts as 1, so every column keeps some width.
        val pesos = info.colunas.map { if (it.peso > 0) it.peso else 1 }
        val totalPeso = pesos.sum().coerceAtLeast(1)
        val numSlots = totalCols // interpreta "peso" como nº de células

        // Each column's width is peso/totalPeso of the paper, because numSlots and cellPx cancel.
        // With weights 1 and 3 on 576 px, the widths are 144 px and 432 px.
        val targetWidths = pesos.map { (it * numSlots).toFloat() / totalPeso * cellPx }

        val cells = info.colunas.mapIndexed { i, col ->
            val align = when {
                col.alinharDireita -> Paint.Align.RIGHT
                col.centralizado   -> Paint.Align.CENTER
                else               -> Paint.Align.LEFT
            }
            val textoCelula = if (col.codigoBarras || col.qrCode) "" else col.texto ?: ""
            fitCellByPixelsSafe(textoCelula, targetWidths[i], fontSize.toFloat(), bold, align)
        }

        // Segurança final (bold precisa de mais folga)
        val tailGuard = if (bold) 6f else 3f
        var line = cells.joinToString("")
        // Trimming the joined line from the end keeps its measured width under the paper width
        // minus tailGuard, even when the per-cell rounding adds up.
        while (line.isNotEmpty() && textWidthPx(line, fontSize.toFloat(), bold) > (paperPx - tailGuard)) {
            line = line.dropLast(1)
        }
        return line
    }

    // imprimirTexto: usa a função segura
    private fun imprimirTexto(texto: String, info: InformacaoImpressao?): String? {
        var retorno: String? = null
        try {
            val larguraPapel = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 58 else 80
            val fonteMaxima = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 12 else 19
            val alinhamento: Int
            val destacado: Boolean
            var textoFormatado: String?

            val fontSize = calcularFontSize(fontSize = fonteMaxima, larguraMax = larguraPapel, larguraTexto = texto.length)

            // Multi-column lines are forced left because the padding already places each column.
            if ((info?.colunas?.size ?: 1) > 1) {
                alinhamento = 0
            } else {
                when {
                    info?.isCentralizado == true -> alinhamento = 1
                    info?.isAlinhadoDireita == true -> alinhamento = 2
                    else -> alinhamento = 0
                }
            }
            destacado = info?.isDestacado ?: false
            // Columns are re-laid out by pixel width from info.colunas, so the text of sbLinha
            // only sets the font size. totalCols is the paper width in mm, 58 or 80.
            textoFormatado = info?.let { montarLinhaProporcionalPorPixelsSafe(it, larguraPapel, fontSize, destacado) }

            printer.printData(
                textoFormatado ?: "",
                fontSize,
                if (destacado) 1 else 0,
                false,
                alinhamento,
                larguraPapel,
                0
            )
            retorno = PRINTER_STATUS_OK
        } catch (ex: Exception) {
            retorno = ex.message
        }
        return retorno
    }

    /** Retorna o fontSize a partir do tamanho da largura máxima */
    private fun calcularFontSize(fontSize: Int = 19, larguraMax: Int, larguraTexto: Int): Int {
        val taxaReducao = (larguraMax.toFloat() / larguraTexto.toFloat()).coerceAtMost(1f)
        val fontSizeMenor = (fontSize * taxaReducao).toInt()
        // Long lines never shrink below 8. For example, 19 * 80/300 = 5 is raised to 8.
        return fontSizeMenor.coerceAtLeast(8)
    }

    private fun imprimirQrCode(texto: String): String? {
        return try {
            val tamanhoQrCode =
                if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 217 else 300
            printSpace(1)
            printer.printQRCode(texto, tamanhoQrCode, 1)
            printSpace(1)
            PRINTER_STATUS_OK
        } catch (ex: Exception) {
            ex.message
        }
    }

    /** Imprime código de barras linear. */
    private fun imprimirCodigoBarras(dados: String): String? {
        return try {
            // Tamanhos menores para a bobina de 58mm
            val largura =
                if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 108 else 150
            val altura =
                if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 145 else 200

            printSpace(1)
            printer.printBarCode(dados, 2, largura, altura, 1, 0)
            printSpace(1)
            PRINTER_STATUS_OK
        } catch (ex: Exception) {
            ex.message
        }
    }

    /** Imprime N linhas vazias usando a API nativa. */
    private fun printSpace(n: Int) {
        if (n <= 0) return
        // All n newlines go in a single printData call.
        val spaces = buildString { repeat(n) { append('\n') } }
        printer.printData(spaces, 24, 0, false, 0, 80, 0)
    }

    override fun abrirGaveta() {
        // Sem acionamento de gaveta nesta impressora.
    }

    /** Finaliza serviço e libera recursos. */
    override fun desconectar() {
        try {
            // Desvincula o serviço da impressora via reflexão
            val clazz = Class.forName("com.jalmetro.AP80.printerlibrary.InnerPrinterManager")
            val method = clazz.getMethod("getInstance")
            val instance = method.invoke(null)
            val unBindMethod = clazz.getMethod("unBindService", Context::class.java)
            unBindMethod.invoke(instance, context)
        } catch (_: Exception) { /* Ignora erros de desconexão */ }
    }

    companion object {
        @Volatile
        private var instance: Gs300Printer? = null
        /**
         * Double-checked locking keeps one instance. Only the context from the first call is kept,
         * and each call replaces the listener.
         */
        fun getInstance(context: Context, printerListener: PrinterListener): Gs300Printer =
            instance?.also { it.printerListener = printerListener } ?: synchronized(this) {
                instance?.also { it.printerListener = printerListener } ?: Gs300Printer(context, printerListener).also {
                    instance = it
                }
            }

        private const val PRINT_COLUMNS = 36
        private const val PRINTER_STATUS_OK = "0"
        private const val PRINTER_GENERIC_ERROR = "Ocorreu um erro durante a impressão."
        private const val PRINTER_UNKNOWN_ERROR =
            "Não é possível imprimir. Erro desconhecido. Tente novamente."

        private const val BLANK_LINES_DEFAULT = 5
    }

    init {
        // Inicializa o serviço de impressão em background
        Thread {
            try {
                printer.initPrint(context)
                printer.getPrinterState(context)
            } catch (e: Exception) {
                printerListener.onErro("Sem comunicação com a impressora.")
            }
        }.start()
    }
}
