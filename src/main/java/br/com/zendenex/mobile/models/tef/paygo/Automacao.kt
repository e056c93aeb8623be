package br.com.zendenex.mobile.models.tef.paygo

import br.com.zendenex.mobile.printers.Printer

/**
 * How the app presents itself to the PayGo terminal: version, names, manual confirmation and the
 * printer for the receipts (written by the devices part with what TefFactory sets).
 */
class Automacao private constructor() {
    var confirmacaoManual = false
    var desenvolvedor: String? = null
    var nomeComercial: String? = null
    var printer: Printer? = null
    var versao: String? = null

    fun comConfirmacaoManual(confirmacaoManual: Boolean) = apply { this.confirmacaoManual = confirmacaoManual }
    fun comDesenvolvedor(desenvolvedor: String?) = apply { this.desenvolvedor = desenvolvedor }
    fun comNomeComercial(nomeComercial: String?) = apply { this.nomeComercial = nomeComercial }
    fun comPrinter(printer: Printer?) = apply { this.printer = printer }
    fun comVersao(versao: String?) = apply { this.versao = versao }

    companion object {
        @JvmStatic
        fun criar() = Automacao()
    }
}
