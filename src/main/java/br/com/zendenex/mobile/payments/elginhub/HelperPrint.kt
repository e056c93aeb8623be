package br.com.zendenex.mobile.payments.elginhub

import android.app.Activity
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer

/** Prints the receipts of the last hub transaction on the built-in printer of the hub's terminal. */
object HelperPrint {

    /** Establishment and customer copies returned by the hub, in that order. */
    var comprovantes: List<String> = emptyList()

    /** After atraso ms, prints the first vias receipts, line by line; a printer failure is thrown. */
    @Throws(Exception::class)
    fun imprimir(activity: Activity, atraso: Int, vias: Int) {
        if (atraso > 0) Thread.sleep(atraso.toLong())
        val printer = AltaniaM8Printer.getInstance(activity, PrinterListener { erro -> throw Exception(erro) })
            .comLarguraBobinaImpressao(LarguraBobinaImpressao.Padrao)
        comprovantes.take(vias).forEach { comprovante ->
            printer.imprimir(DadosImpressao.criar().apply {
                comprovante.lines().forEach { adicionarInformacao(InformacaoImpressao.criar().adicionarColuna(Coluna.criar().comTexto(it))) }
            })
        }
    }

    /** Both copies at most. */
    @Throws(Exception::class)
    fun imprimirSomente2Vias(activity: Activity, atraso: Int, vias: Int) = imprimir(activity, atraso, minOf(vias, 2))
}
