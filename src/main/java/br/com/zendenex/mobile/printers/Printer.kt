package br.com.zendenex.mobile.printers

import android.graphics.Bitmap
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

/**
 * A printer driver, set up by PrinterFactory: criar, the com* settings, then conectarSafe with the
 * device name; afterwards imprimir prints a report (text or image) or a bitmap.
 */
interface Printer {
    fun criar(): Printer
    fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer
    fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer
    fun conectar(nome: String?): Printer
    suspend fun conectarSafe(nome: String?): Printer?
    fun imprimir(dadosImpressao: DadosImpressao?)
    fun imprimir(bitmap: Bitmap)
    fun imprimirSemCorte(bitmap: Bitmap)
    fun abrirGaveta()
    fun desconectar()
}
