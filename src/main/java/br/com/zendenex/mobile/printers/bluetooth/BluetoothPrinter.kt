/*
 * Drives a Bluetooth receipt printer through HelperBluetoothPrinter, using one shared instance.
 * The expected call order is getInstance, then criar to fetch the helper, then the graphic flag
 * and paper width, then conectar or conectarSafe, then printing, then desconectar.
 * imprimir(DadosImpressao) chooses between laying out text rows and printing a Base64 report as a
 * bitmap, and wraps failures in PrintingException. Text rows are padded into columns sized from
 * the paper width and sent with alignment and font codes from FormattingCommands; each job then
 * ends with blank lines, a cut or both, depending on the flavor.
 */
package br.com.zendenex.mobile.printers.bluetooth

import android.content.Context
import android.graphics.Bitmap

import androidx.preference.PreferenceManager

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperString

import java.io.IOException

import org.apache.commons.lang3.NotImplementedException

class BluetoothPrinter private constructor(
        private val context: Context
): Printer {

    /**
     * Null until criar runs; every use goes through ?., so connect and print calls made before
     * criar silently do nothing.
     */
    private var bluetoothPrinterHelper: HelperBluetoothPrinter? = null
    /**
     * When true, imprimir(DadosImpressao) prints the Base64 report image in preference to the text
     * rows.
     */
    private var impressaoGrafica: Boolean = false
    /**
     * Pequena selects 40 characters or 384 px; any other value, including null in the bitmap
     * methods, selects 64 characters or 576 px.
     */
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null

    companion object {
        private var instance: BluetoothPrinter? = null

        @JvmStatic
        fun getInstance(context: Context): BluetoothPrinter {
            // Only the first context is kept; later calls return the existing instance and ignore
            // their argument.
            if (BluetoothPrinter.instance == null)
                BluetoothPrinter.instance = BluetoothPrinter(context)

            return BluetoothPrinter.instance!!
        }
        /**
         * Number of lines fed after the content, before any cut.
         */
        private const val PRINTER_DEFAULT_BLANK_LINES = 5
    }

    override fun criar(): Printer {
        // Cached for conectar and the print methods; conectarSafe calls
        // HelperBluetoothPrinter.getInstance() itself.
        bluetoothPrinterHelper = HelperBluetoothPrinter.getInstance()
        return this
    }

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }

    override fun conectar(nome: String?): Printer {
        if (nome.isNullOrEmpty()) {
            throw PrintingException("Nome do dispositivo Bluetooth não informado.")
        }

        // IOException gets a Bluetooth-specific message; any other exception, including a
        // PrintingException from the helper, is rewrapped as "Erro desconhecido" with its message.
        try {
            bluetoothPrinterHelper?.connectBluetoothDevice(nome)
        } catch (e: IOException) {
            throw PrintingException("Erro de comunicação com a impressora. Verifique a conexão Bluetooth.")
        } catch (e: Exception) {
            throw PrintingException("Erro desconhecido: ${e.message}")
        }

        return this
    }

    /**
     * Versão suspensa de conectar, com timeout e tratamento seguro de exceções.
     * Não registra logs.
     */
    override suspend fun conectarSafe(
        nome: String?
    ): Printer {
        if (nome.isNullOrEmpty()) {
            throw PrintingException("Nome do dispositivo Bluetooth não informado.")
        }
        return try {
            // Waits up to 10_000 ms. A false result, or null when no helper exists, disposes the
            // helper and throws "indisponível".
            if (
                HelperBluetoothPrinter.getInstance()
                    ?.connectWithTimeout(nome, 10_000) == true
            ) {
                this@BluetoothPrinter
            } else {
                HelperBluetoothPrinter.getInstance()?.dispose()
                throw PrintingException("Impressora Bluetooth indisponível.")
            }
        } catch (e: PrintingException) {
            throw e
        } catch (e: IOException) {
            // The link is torn down, disconnect before dispose, so a failed attempt leaves no
            // half-open connection behind.
            HelperBluetoothPrinter.getInstance()?.disconnect()
            HelperBluetoothPrinter.getInstance()?.dispose()
            throw PrintingException("Erro de comunicação com a impressora. Verifique a conexão Bluetooth.")
        } catch (e: Exception) {
            HelperBluetoothPrinter.getInstance()?.disconnect()
            HelperBluetoothPrinter.getInstance()?.dispose()
            throw PrintingException("Erro desconhecido: ${e.message}")
        }
    }

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): BluetoothPrinter {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        // Checked before anything else, so a missing width fails even when the job would print
        // only an image.
        if (larguraBobinaImpressao == null) {
            throw PrintingException("Largura da bobina de impressão não definida.")
        }

        try {
            // Example: with graphic mode and a report, the image prints. Otherwise text prints
            // unless informacoes is empty and a report exists, which falls to else and prints the
            // image. With both empty, only the end-of-job feed or cut runs. A null dadosImpressao
            // hits !! and surfaces as "Erro desconhecido".
            when {
                impressaoGrafica && !HelperString.isNullOrEmpty(dadosImpressao!!.relatorioBase64) ->
                    imprimirImagem(dadosImpressao)

                !(dadosImpressao?.informacoes?.size == 0 && !HelperString.isNullOrEmpty(
                    dadosImpressao?.relatorioBase64
                )) ->
                    imprimirDados(dadosImpressao)

                else -> imprimirImagem(dadosImpressao)
            }
        } catch (e: IOException) {
            throw PrintingException("Erro de comunicação com a impressora. Verifique a conexão Bluetooth.")
        } catch (e: Exception) {
            throw PrintingException("Erro desconhecido: ${e.message}")
        }
    }

    private fun imprimirDados(dadosImpressao: DadosImpressao?) {
        // Each cell in a multi-column row gets widthText / column count characters, using integer
        // division; on Pequena with 3 columns that is 40/3 = 13, so 39 of the 40 are used.
        val widthText = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 40 else 64

        // One printText call per row. Barcodes and QR codes are sent as soon as they are met, so
        // they print above the text of their own row.
        dadosImpressao?.informacoes!!.forEach { informacaoImpressao ->
            val stringBuilder = StringBuilder()
            var posicaoEsquerda = 0

            informacaoImpressao.colunas.forEach { coluna ->
                if (!coluna.texto.isNullOrEmpty()) {
                    if (coluna.codigoBarras) {
                        bluetoothPrinterHelper?.printBarCode(coluna.texto)
                    } else if (coluna.qrCode) {
                        // GERANDO QRCODE
                        if (HelperFlavor.isPdvGs300) {
                            // The Gs300 flavor uses qrcode with 2 as its first argument; other
                            // flavors use printQrCode.
                            bluetoothPrinterHelper?.qrcode(2, coluna.texto)
                        } else {
                            bluetoothPrinterHelper?.printQrCode(coluna.texto)
                        }

                    } else {

                        // Example: cells A (left), B (right), C (left) build "A C B", because left
                        // cells are inserted at posicaoEsquerda and right cells are appended.
                        val qtdeColunas = informacaoImpressao.colunas.size
                        if (informacaoImpressao.colunas.size > 1) {
                            if (coluna.alinharDireita) {
                                stringBuilder.append (
                                    HelperString.formatar (
                                        HelperString.normalize(coluna.texto),
                                        widthText.div(qtdeColunas),
                                        " ",
                                        false
                                    )
                                )
                            } else {
                                // Left-aligned columns are inserted after the earlier left-aligned
                                // ones, so they come before right-aligned ones and keep their
                                // order.
                                val tamanhoAnterior = stringBuilder.length
                                stringBuilder.insert(
                                    posicaoEsquerda, HelperString.formatar(
                                        HelperString.normalize(coluna.texto),
                                        widthText.div(qtdeColunas),
                                        " ",
                                        true
                                    )
                                )
                                // Moves the insertion point past the text just inserted, so the
                                // next left cell follows it.
                                posicaoEsquerda += stringBuilder.length - tamanhoAnterior
                            }
                        } else {
                            // A single cell is printed without padding, so its position comes only
                            // from obterAlinhamento.
                            stringBuilder.append(HelperString.normalize(coluna.texto))
                        }
                    }
                }
            }

            bluetoothPrinterHelper?.printText(
                stringBuilder.toString(),
                obterAlinhamento(informacaoImpressao),
                1,
                obterTipoFonte(informacaoImpressao)
            )
        }

        // Gs300 only cuts; Pdv and ForcaVendas feed blank lines and then cut; every other flavor
        // only feeds.
        if (HelperFlavor.isPdvGs300) {
            bluetoothPrinterHelper?.guilhotinags300()
        } else if (HelperFlavor.isPdv) {
            bluetoothPrinterHelper?.printBlankLines(PRINTER_DEFAULT_BLANK_LINES)
            bluetoothPrinterHelper?.guilhotinags300()
        } else if (HelperFlavor.isForcaVendas) {
            bluetoothPrinterHelper?.printBlankLines(PRINTER_DEFAULT_BLANK_LINES)
            bluetoothPrinterHelper?.guilhotinags300()
        } else {
            bluetoothPrinterHelper?.printBlankLines(PRINTER_DEFAULT_BLANK_LINES)
        }
    }

    private fun imprimirImagem(dadosImpressao: DadosImpressao?) {
        // Reuses imprimir(Bitmap), so image reports also get the blank lines and the cut on every
        // flavor.
        this.imprimir(HelperImage.base64ToBitmap(dadosImpressao!!.relatorioBase64))
    }

    override fun imprimir(bitmap: Bitmap) {
        val max = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        bluetoothPrinterHelper?.printBitmap(bitmap, max)
        bluetoothPrinterHelper?.printBlankLines(PRINTER_DEFAULT_BLANK_LINES)
        bluetoothPrinterHelper?.guilhotinags300()
    }

    override fun imprimirSemCorte(bitmap: Bitmap) {
        val max = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576
        // The same width limit as imprimir(Bitmap) applies, but the job ends right after the
        // bitmap.
        bluetoothPrinterHelper?.printBitmap(bitmap, max)
        // Não executa blanks nem guilhotina
    }

    /**
     * Centering wins when both the centered and right-aligned flags are set.
     */
    private fun obterAlinhamento(informacaoImpressao: InformacaoImpressao): Int = when {
        informacaoImpressao.isCentralizado -> FormattingCommands.ALIGN_CENTER
        informacaoImpressao.isAlinhadoDireita -> FormattingCommands.ALIGN_RIGHT
        else -> FormattingCommands.ALIGN_LEFT
    }

    private fun obterTipoFonte(informacaoImpressao: InformacaoImpressao): Int {
        return if (informacaoImpressao.isDestacado) {
            FormattingCommands.FONT_BOLD
        } else {
            FormattingCommands.FONT_NORMAL
        }
    }

    override fun abrirGaveta() {
        // A gaveta só é suportada no Gs300.
        if (!HelperFlavor.isPdvGs300) {
            throw NotImplementedException("Não implementado: BluetoothPrinter.")
        }
        try {
            bluetoothPrinterHelper?.gavetags300()
        } catch (e: PrintingException) {
            e.printStackTrace()
        }
    }

    override fun desconectar() {
        // flushData runs before dispose; both are skipped when criar has not run.
        bluetoothPrinterHelper?.flushData()
        bluetoothPrinterHelper?.dispose()
    }

    object PrinterPrefs {
        fun resetToDefault(context: Context) {
            // Resets the saved printer choice in the default SharedPreferences: printerType
            // becomes "nao_definido" and printerName is removed, and apply writes the change
            // asynchronously.
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit()
                .putString("printerType", "nao_definido")
                .remove("printerName")
                .apply()
        }
    }

}
