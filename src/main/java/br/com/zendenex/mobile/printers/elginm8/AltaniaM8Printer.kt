package br.com.zendenex.mobile.printers.elginm8

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.elginm8.Constantes.ALIGN_CENTER
import br.com.zendenex.mobile.printers.elginm8.Constantes.ALIGN_LEFT
import br.com.zendenex.mobile.printers.elginm8.Constantes.ALIGN_RIGHT
import br.com.zendenex.mobile.printers.elginm8.Constantes.STYLE_BOLD
import br.com.zendenex.mobile.printers.elginm8.Constantes.STYLE_FONT_A
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import com.altania.e1.Impressora.Termica

/**
 * Calls Termica directly. Exceptions reach the caller, except in abrirGaveta, which reports them
 * through printerListener.
 */
class AltaniaM8Printer private constructor(var mActivity: Activity,
                                         private val printerListener: PrinterListener
) : Printer {

    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    private var impressaoGrafica = false
    var isPrinterInternSelected = false

    init {
        // Runs on construction, so a failure here is thrown from getInstance.
        Termica.setContext(mActivity)
    }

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

    @Throws(PrintingException::class)
    override fun imprimir(dadosImpressao: DadosImpressao?) {
        // The width must be set even when the job will print as text.
        if (larguraBobinaImpressao == null)
            throw PrintingException("Largura da bobina de impressão não definida.")

        val informacoes = dadosImpressao?.informacoes

        // && binds tighter than ||. An image prints when graphics are enabled and base64 is
        // present, or when informacoes is empty and base64 is present. A null dadosImpressao
        // returns without printing.
        if (impressaoGrafica && (!HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)) || (dadosImpressao != null && informacoes != null && informacoes.size == 0 && !HelperString.isNullOrEmpty(dadosImpressao?.relatorioBase64)))
            imprimirImagem(dadosImpressao ?: return)
        else
            imprimirDados(dadosImpressao ?: return)
    }

    override fun imprimir(bitmap: Bitmap) {
        // There is no try/finally. If ImprimeBitmap throws, the cut and the close are skipped.
        abrirConexao()
        sleep(1000)
        val result = Termica.ImprimeBitmap(bitmap)
        Log.d(TAG, "Termica.ImprimeBitmap: $result")
        sleep(1000)
        cortar()
        fecharConexao()
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        abrirConexao()
        sleep(1000)
        val result = Termica.ImprimeBitmap(bitmap)
        Log.d(TAG, "Termica.ImprimeBitmap: $result")
        sleep(1000)
        fecharConexao()
    }

    override fun abrirGaveta() {
        try {
            abrirConexao()
            Termica.AbreGavetaAltania()
            fecharConexao()
        } catch (ex: Exception) {
            printerListener.onErro(ex.message)
        }
    }

    /**
     * Intentionally empty: each job opens and closes its own connection.
     */
    override fun desconectar() {
    }

    /**
     * Método responsável por executar o processo de impressão
     *
     * @param dadosImpressao Objeto contendo os dados que serão impressos
     */
    fun imprimirDados(dadosImpressao: DadosImpressao) {
        abrirConexao()
        for (informacao in dadosImpressao.informacoes) {
            val text = StringBuilder()
            var posicaoEsquerda = 0
            for (coluna in informacao.colunas) {
                // Skipped columns still count in size, so the remaining columns get narrower
                // widths.
                if (coluna.texto.isNullOrEmpty())
                    continue
                if (coluna.codigoBarras) {
                    // Barcodes and QR codes print immediately, so they come out before the text of
                    // their own row.
                    printBarCode(coluna.texto)
                    continue
                }
                if (coluna.qrCode) {
                    printQrCode(coluna.texto)
                    continue
                }

                val size = informacao.colunas.size

                // formatar gets COLUNAS_IMPRIMIR / size: 16 for two columns, 10 for three, because
                // integer division drops the remainder.
                if (informacao.colunas.size > 1) {
                    if (coluna.alinharDireita) {
                        text.append(HelperString.formatar(HelperString.normalize(coluna.texto), COLUNAS_IMPRIMIR / size, " ", false))
                    } else {
                        // Columns that are not right-aligned go before the right-aligned ones,
                        // keeping their original order.
                        val tamanhoAnterior = text.length
                        text.insert(posicaoEsquerda, HelperString.formatar(HelperString.normalize(coluna.texto), COLUNAS_IMPRIMIR / size, " ", true))
                        posicaoEsquerda += text.length - tamanhoAnterior
                    }
                } else {
                    text.append(HelperString.normalize(coluna.texto))
                }
            }
            val dadosImprimir = HelperString.toStringEmptyWhenNull(text.toString())
            // Rows that hold only codes or empty texts print no text line.
            if (!HelperString.isNullOrEmpty(dadosImprimir)) {
                printText("$dadosImprimir\n", getAlign(informacao), getStyle(informacao))
            }
        }
        // The cut and the close happen once, after all rows. An exception partway through leaves
        // the connection open.
        cortar()
        fecharConexao()
    }

    /**
     * Método responsável por abrir a conexão com a impressora
     */
    private fun abrirConexao() {
        // Uses type 5 with MODELO_IMPRESSORA_M8, not the 6/"M8" pair used by
        // printerInternalImpStart. The result is only logged.
        val result = Termica.AbreConexaoImpressora(TIPO_IMPRESSORA_M8, MODELO_IMPRESSORA_M8, "", 0)
        Log.d(TAG, "Termica.AbreConexaoImpressora: $result")
        sleep(500)
    }

    /**
     * Método responsável por executar o processo de impressão do relatório em imagem
     *
     * @param dadosImpressao Objeto contendo os dados que serão impressos
     */
    private fun imprimirImagem(dadosImpressao: DadosImpressao) {
        val larguraImagem = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        val bitmapImpressao = HelperImage.base64ToBitmap(dadosImpressao.relatorioBase64, larguraImagem)

        imprimir(bitmapImpressao)
    }

    /**
     * Método responsável por obter o tipo de estilo (negrito ou normal) com base em uma configuração de exibição
     *
     * @param informacaoImpressao Objeto com uma configuração de exibição
     * @return Caso negrito será negrito, caso contrário será normal
     */
    private fun getStyle(informacaoImpressao: InformacaoImpressao): Int {
        return if (informacaoImpressao.isDestacado) STYLE_BOLD else STYLE_FONT_A
    }

    /**
     * Método responsável por obter o tipo de alinhamento com base em uma configuração de exibição
     *
     * @param informacaoImpressao Objeto com uma configuração de exibição
     * @return O tipo de alinhamento
     */
    private fun getAlign(informacaoImpressao: InformacaoImpressao): Int {
        // Multi-column rows are already laid out in the text, so they are always left-aligned.
        // Centering takes precedence over right alignment.
        return if (informacaoImpressao.colunas.size > 1) {
            ALIGN_LEFT
        } else if (informacaoImpressao.isCentralizado) {
            ALIGN_CENTER
        } else if (informacaoImpressao.isAlinhadoDireita) {
            ALIGN_RIGHT
        } else {
            ALIGN_LEFT
        }
    }

    //region Helpers Methods

    /**
     * Método responsável por executar a impressão do texto
     *
     * @param text Texto que será impresso
     * @param align Tipo de alinhamento do texto
     * @param style Estilo da fonte
     */
    private fun printText(text: String, align: Int, style: Int) {
        val result = Termica.ImpressaoTexto(text, align, style, 0)
        Log.d(TAG, "Termica.ImpressaoTexto: $result")
        // Pauses 10 ms after every text line.
        sleep(10)
    }

    private fun printBarCode(text: String?) {
        Termica.DefinePosicao(ALIGN_CENTER)
        Termica.ImpressaoCodigoBarras(4, text, 150, 6, 4)
        // Resets to left so the text that follows is not centered.
        Termica.DefinePosicao(ALIGN_LEFT)
    }

    private fun printQrCode(text: String?) {
        Termica.DefinePosicao(ALIGN_CENTER)
        Termica.ImpressaoQRCode(text, 5, 4)
        Termica.DefinePosicao(ALIGN_LEFT)
    }

    /**
     * Método responsável por cortar o papel.
     */
    private fun cortar() {
        // Feeds 5 before cutting so the last printed line clears the blade.
        Termica.AvancaPapel(5)
        val result = Termica.Corte(0)
        Log.d(TAG, "Termica.Corte: $result")
    }

    /**
     * Método responsável por fechar a conexão com a impressora
     */
    private fun fecharConexao() {
        val result = Termica.FechaConexaoImpressora()
        Log.d(TAG, "Termica.FechaConexaoImpressora: $result")
        sleep(500)
    }

    /**
     * Método para aguardar o processamento da impressora
     * @param time Tempo de espera em milisegundos
     */
    private fun sleep(time: Int) {
        try {
            Thread.sleep(time.toLong())
        } catch (e: InterruptedException) {
            // The interrupt flag is cleared and not restored.
            e.printStackTrace()
        }
    }
    //endregion

    // Seleção do tipo de impressora interna para impressão
    fun printerInternalImpStart(): Int {
        // Fechar conexão anterior
        fecharConexao()

        val response: Int = Termica.AbreConexaoImpressora(
            6,
            "M8",
            "", 0
        )

        // The flag changes only on a 0 response. Otherwise the previous value stays.
        if (response == 0) {
            isPrinterInternSelected = true
        }

        return response
    }

    // Seleção do tipo de impressora externa para impressão
    fun printerExternalImpStartByUSB(model: String): Int {
        // Fechar conexão anterior
        fecharConexao()

        return try {
            val response: Int = Termica.AbreConexaoImpressora(
                1,
                model,
                "USB", 0
            )
            if (response == 0) {
                isPrinterInternSelected = false
            }

            response
        } catch (e: Exception) {
            // Only an exception falls back to the internal printer. A non-zero response is
            // returned as is.
            printerInternalImpStart()
        }
    }

    companion object {
        fun getInstance(context: Activity, printerListener: PrinterListener): AltaniaM8Printer {
            return AltaniaM8Printer(context, printerListener)
        }

        //region Constantes
        private const val TAG = "ElginM8Printer"
        private const val TIPO_IMPRESSORA_M8 = 5
        private const val MODELO_IMPRESSORA_M8 = ""
        /**
         * Line width, in characters, used to split multi-column rows.
         */
        private const val COLUNAS_IMPRIMIR = 32
        //endregion
    }
}
