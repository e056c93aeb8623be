package br.com.zendenex.mobile.printers

import android.app.Activity
import android.content.Context
import android.os.Build
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.printers.ImpressoraDx8000Sipag.ImpressoraDx8000Sipag
import br.com.zendenex.mobile.printers.bluetooth.BluetoothPrinter
import br.com.zendenex.mobile.printers.cielolio.LioPrinter
import br.com.zendenex.mobile.printers.clover.CloverPrinter
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.elginm8.AutoatendimentoAltaniaPrinter
import br.com.zendenex.mobile.printers.gertecgpos.GposPrinter
import br.com.zendenex.mobile.printers.gertecgs300.Gs300Printer
import br.com.zendenex.mobile.printers.impressoraGenerica.ImpressoraGenerica
import br.com.zendenex.mobile.printers.impressoraGetnet.GetnetPrinter
import br.com.zendenex.mobile.printers.impressoraX990.ImpressoraX990
import br.com.zendenex.mobile.printers.lan.LanPrinter
import br.com.zendenex.mobile.printers.msitef.MsitefPrinter
import br.com.zendenex.mobile.utils.HelperFlavor

/**
 * Builder of the configured printer: init(), the com* settings (from the printerType, printerName,
 * impressaoGrafica, printWidth and enderecoServidorImpressao settings), then criar.
 */
class PrinterFactory private constructor() {

    private var tipoImpressao: String? = null
    private var deviceName: String? = null
    private var impressaoGrafica = true
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = LarguraBobinaImpressao.Padrao
    private var enderecoServicoImpressao: String? = null

    fun comTipoImpressao(tipoImpressao: String?) = apply { this.tipoImpressao = tipoImpressao }

    fun comDeviceName(deviceName: String?) = apply { this.deviceName = deviceName }

    fun comImpressaoGrafica(impressaoGrafica: Boolean) = apply { this.impressaoGrafica = impressaoGrafica }

    /** printWidth: "60mm" (or "58mm") is the small roll, anything else the 80 mm one. */
    fun comLarguraBobinaImpressao(printWidth: String?) = apply {
        larguraBobinaImpressao = if (printWidth == "60mm" || printWidth == "58mm") LarguraBobinaImpressao.Pequena
        else LarguraBobinaImpressao.Padrao
    }

    fun comEnderecoServicoImpressao(enderecoServicoImpressao: String?) =
        apply { this.enderecoServicoImpressao = enderecoServicoImpressao }

    /**
     * The driver of the printer type, set up and connected to the device name; null when no printer
     * is configured ("nao_definido") or the type has no driver here. A network printer is reached
     * through the print service of enderecoServicoImpressao.
     */
    suspend fun criar(context: Context, printerListener: PrinterListener): Printer? {
        val printer: Printer = when (tipoImpressao) {
            "bluetooth_printer", "bluetooth_mercadopago_printer" -> BluetoothPrinter.getInstance(context)
            "m8_printer" ->
                if (HelperFlavor.isAutoatendimento) AutoatendimentoAltaniaPrinter.getInstance(context as Activity, printerListener)
                else AltaniaM8Printer.getInstance(context as Activity, printerListener)
            "gs300_printer" -> Gs300Printer.getInstance(context, printerListener)
            "lan_printer" -> LanPrinter(enderecoServicoImpressao, printerListener)
            "impressora_padrao", "impressora_l400" -> impressoraDoTerminal(context, printerListener)
            else -> return null
        }
        return printer.criar()
            .comImpressaoGrafica(impressaoGrafica)
            .comLarguraBobinaImpressao(larguraBobinaImpressao)
            .conectarSafe(deviceName)
    }

    /** The built-in printer of the flavour's payment terminal, or the generic POS printer. */
    private fun impressoraDoTerminal(context: Context, printerListener: PrinterListener): Printer = when {
        HelperFlavor.isCielo -> LioPrinter.getInstance(context, printerListener)
        HelperFlavor.isClover -> CloverPrinter.getInstance(context, printerListener)
        HelperFlavor.isGetnet -> GetnetPrinter.getInstance(context, printerListener)
        HelperFlavor.isGpos -> GposPrinter.getInstance(context, printerListener)
        HelperFlavor.isMSitef -> MsitefPrinter.getInstance(context, printerListener)
        HelperFlavor.isSipag ->
            if (Build.MODEL.uppercase().contains("X990")) ImpressoraX990.getInstance(context, printerListener)
            else ImpressoraDx8000Sipag.getInstance(context, printerListener)
        else -> ImpressoraGenerica.getInstance(context, printerListener)
    }

    companion object {
        @JvmStatic
        fun init() = PrinterFactory()
    }
}
