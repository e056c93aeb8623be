package br.com.zendenex.mobile.printers.cielolio

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import cielo.sdk.order.PrinterListener
import cielo.sdk.printer.PrinterManager

import com.google.zxing.WriterException

import org.apache.commons.lang3.NotImplementedException

/**
 * <p>
 * Implementação da classe de impressão da Cielo.
 * Esta classe foi desenvolvida seguindo o padrão de projeto Singleton.
 * O parâmetro de classe, será inicializado. Este parâmetro, possui alguns métodos para pra auxiliar o desenvolvimento da impressão com a Cielo.
 * </p>
 *
 * @see PrinterListener
 */
class LioPrinter private constructor(
    context: Context,
    printerListener: br.com.zendenex.mobile.listeners.PrinterListener
) : Printer, PrinterListener {

    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    private var printerManager: PrinterManager? = null
    private var printerListener: br.com.zendenex.mobile.listeners.PrinterListener? = null
    private var impressaoGrafica: Boolean = false

    private var printerWithoutPaper = false
    private var printerError = false

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }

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

    /**
     * Each entry in informacoes is sent as one multi-column line. QR code and barcode columns are
     * printed as images as soon as they are reached, so they come out above their row's text. A
     * null argument prints nothing, not even the trailing feed.
     */
    fun imprimirDados(dadosImpressao: DadosImpressao?) {
        if (dadosImpressao == null)
            return

        for (impressao in dadosImpressao.informacoes) {

            // Slots for QR code and barcode columns are never filled and stay null here.
            val textList = arrayOfNulls<String>(impressao.colunas.size)
            val stylesList: MutableList<Map<String, Int>?> = mutableListOf()

            impressao.colunas.forEachIndexed { i, coluna ->
                when {
                    coluna.qrCode -> {
                        imprimirQrCode(coluna)
                        prepararImpressao(coluna, stylesList)
                    }
                    coluna.codigoBarras -> {
                        imprimirCodigoBarras(coluna)
                        prepararImpressao(coluna, stylesList)
                    }
                    else -> {
                        textList[i] = coluna.texto
                        prepararImpressao(coluna, stylesList)
                    }
                }
            }

            // Null slots become empty strings so the SDK receives a non-null String array of the
            // same length as colunas.
            val textArray = textList.map { it ?: "" }.toTypedArray()
            printerManager?.printMultipleColumnText(textArray, stylesList, this)
            if (!validar()) return
        }

        // After all rows (a row that fails ends the job there), four separator lines feed the paper.
        // This runs even when informacoes is empty.
        quebrarLinha(PRINTER_DEFAULT_BLANK_LINES)
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        val informacoes = dadosImpressao?.informacoes

        // The image path is taken when graphic printing is on and a base64 report exists, or when
        // there are no structured rows but a base64 report exists. Otherwise the rows are printed
        // as text.
        if (impressaoGrafica && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)
            || dadosImpressao != null && informacoes != null && informacoes.isEmpty() && !HelperString.isNullOrEmpty(dadosImpressao.relatorioBase64)
        ) {
            dadosImpressao?.let { imprimirImagem(it) }
        } else {
            dadosImpressao?.let { imprimirDados(it) }
        }
    }

    override fun imprimir(bitmap: Bitmap) {
        // 384 pixels for the Pequena roll, 576 for any other value, including null.
        val imagemWidth = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

        printerManager?.printImage(
            bitmap,
            obterFormatacaoImagen(),
            this
        )
        if (!validar()) return

        // Three blank lines rendered at paper width with zero line spacing feed the paper past the
        // image. imprimirSemCorte prints the bitmap without this trailer.
        printerManager?.printImage(
            HelperDadosImpressao.textoParaBitmap("\n\n\n", imagemWidth),
            obterFormatacaoImagenSemEspaco(),
            this
        )
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        printerManager?.printImage(
            bitmap,
            obterFormatacaoImagenSemEspaco(),
            this
        )
        validar()
    }

    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        val imagemWidth = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        val imagem = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, imagemWidth)
        imprimir(imagem)
    }

    /**
     * <p>
     * Permite quebrar linhas e utilizar a largura necessária do papel para a impressão do relatório.
     * </p>
     *
     * @param linhas Número de quebras de linha.
     */
    private fun quebrarLinha(linhas: Int) {
        // One "." line at separator formatting per iteration. Zero or negative prints nothing.
        for (i in 0 until linhas) {
            printerManager?.printText(".", obterFormatacaoSeparador(), this)
        }
    }

    /**
     * <p>
     * Prepara o texto para impressão formatando tipo de atributo do texto e o alinhamento (peso).
     * </p>
     *
     * @param coluna    Instância do objeto Coluna.
     * @param stylesMap Instância do objeto Map com os atributos do texto a ser impresso.
     */
    private fun prepararImpressao(coluna: Coluna, stylesMap: MutableList<Map<String, Int>?>) {
        // A new map per column, so no two columns share style entries.
        val format = hashMapOf<String, Int>()
        formatarColuna(format, coluna)
        formatarTexto(format, coluna)
        stylesMap.add(format)
    }

    /**
     * <p>
     * Formata o tipo de atributo do texto.
     * </p>
     *
     * @param format Instância de objeto Map com atributos do texto a ser impresso.
     * @param coluna Instância do objeto Coluna.
     */
    private fun formatarTexto(format: HashMap<String, Int>, coluna: Coluna) {
        // Text columns use size 16, while separators and images use 20.
        format["key_attributes_textsize"] = PRINTER_DEFAULT_TEXT_SIZE

        if (coluna.destacado) {
            format["key_attributes_typeface"] = PRINTER_TEXT_STYLE_BOLD
        } else {
            format["key_attributes_typeface"] = PRINTER_TEXT_STYLE_NORMAL
        }
    }

    /**
     * <p>
     * Formata o alinhamento do texto, referente ao peso do texto.
     * </p>
     *
     * @param format Instância de objeto Map com atributos do texto a ser impresso.
     * @param coluna Instância do objeto Coluna.
     */
    private fun formatarColuna(format: HashMap<String, Int>, coluna: Coluna) {
        format["key_attributes_weight"] = coluna.peso

        // Right alignment takes precedence when both alinharDireita and centralizado are set. 1 is
        // used when neither flag is set.
        if (coluna.alinharDireita) {
            format["key_attributes_align"] = 2
        } else if (coluna.centralizado) {
            format["key_attributes_align"] = 0
        } else {
            format["key_attributes_align"] = 1
        }
    }

    /**
     * <p>
     * Valida o status da impressora (erro ou sem papel), notificando o listener em caso de falha.
     * </p>
     */
    private fun validar(): Boolean {
        // True only while both status flags are clear. Missing paper is reported instead of the
        // generic error, and the listener is notified only when it is non-null.
        if (!printerError && !printerWithoutPaper) {
            return true
        } else {
            if (printerWithoutPaper && printerListener != null) {
                this.printerListener?.onErro(PRINTER_WITHOUT_PAPER_ERROR)
                return false
            }

            if (printerError && printerListener != null) {
                this.printerListener?.onErro(PRINTER_WITHOUT_GENERICO_ERROR)
            }

            return false
        }
    }

    /**
     * <p>
     * Imprime o código de barras da coluna, precedido de um separador.
     * </p>
     *
     * @param coluna Instância do objeto Coluna.
     */
    private fun imprimirCodigoBarras(coluna: Coluna) {
        try {
            // An encoding failure or a null bitmap skips this column, including its separator, and
            // the remaining columns still print.
            val barCodeBitmap = HelperBarcode.createBarCodeBitmap(coluna.texto)

            barCodeBitmap?.let {
                printerManager?.printText(".", obterFormatacaoSeparador(), this)
                printerManager?.printImage(it, obterFormatacaoImagen(), this)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    private fun obterFormatacaoSeparador(): HashMap<String, Int> {
        val format = hashMapOf<String, Int>()
        format["key_attributes_align"] = 0
        format["key_attributes_typeface"] = PRINTER_TEXT_STYLE_NORMAL
        format["key_attributes_textsize"] = 20

        return format
    }

    /**
     * <p>
     * Método que instância o bitmap do qrCode e adiciona caracteristicas necessárias.
     * </p>
     *
     * @param coluna Instância de objeto Coluna.
     */
    private fun imprimirQrCode(coluna: Coluna) {
        val bitmap = HelperImage.createQrCode(coluna.texto) ?: return
        printerManager?.printImage(bitmap, obterFormatacaoImagen(), this)
    }

    private fun obterFormatacaoImagen(): HashMap<String, Int> {
        val format = hashMapOf<String, Int>()
        format["key_attributes_align"] = 0
        format["key_attributes_typeface"] = PRINTER_TEXT_STYLE_NORMAL
        format["key_attributes_textsize"] = 20
        // Differs from obterFormatacaoImagenSemEspaco only in line spacing, 2 here and 0 there.
        format["key_attributes_linespace"] = 2

        return format
    }

    private fun obterFormatacaoImagenSemEspaco(): HashMap<String, Int> {
        val format = hashMapOf<String, Int>()
        format["key_attributes_align"] = 0
        format["key_attributes_typeface"] = PRINTER_TEXT_STYLE_NORMAL
        format["key_attributes_textsize"] = 20
        format["key_attributes_linespace"] = 0

        return format
    }

    override fun abrirGaveta() {
        throw NotImplementedException("Não implementado: LioPrinter.")
    }

    /**
     * A successful print clears both flags. Error or no-paper state set by the callbacks below
     * lasts until the next success.
     */
    override fun onPrintSuccess() {
        printerError = false
        printerWithoutPaper = false
    }

    override fun onError(throwable: Throwable?) {
        printerError = true
    }

    override fun onWithoutPaper() {
        printerWithoutPaper = true
    }

    /**
     * If PrinterManager construction throws, printerManager stays null and every printerManager?.
     * call does nothing. The listener is also left unset.
     */
    init {
        try {
            printerManager = PrinterManager(context)
            this.printerListener = printerListener
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: e.toString())
        }
    }

    companion object {

        private const val PRINTER_TEXT_STYLE_NORMAL: Int = 0x0
        private const val PRINTER_TEXT_STYLE_BOLD: Int = 0x01

        private const val PRINTER_WITHOUT_GENERICO_ERROR = "Não é possível imprimir."
        private const val PRINTER_WITHOUT_PAPER_ERROR = "Impressora sem papel."

        private const val PRINTER_DEFAULT_TEXT_SIZE: Int = 16
        private const val PRINTER_DEFAULT_BLANK_LINES: Int = 4

        private const val TAG = "LioPrinter"

        private var instance: LioPrinter? = null

        /**
         * <p>
         * Método estático responsável por obter ou criar a instância da classe específica, seguindo o padrão singleton.
         * </p>
         *
         * @param context         Classe de contexto da impressora.
         * @param printerListener Listener da instância de classe.
         * @return Instância recuperada da classe.
         */
        fun getInstance(
            context: Context,
            printerListener: br.com.zendenex.mobile.listeners.PrinterListener
        ): LioPrinter {
            // Only the first caller's context is kept; each call's listener replaces the last.
            if (instance == null) {
                instance = LioPrinter(context, printerListener)
            }
            instance!!.printerListener = printerListener

            return instance!!
        }

    }
}
