package br.com.zendenex.mobile.models.modules

/** The outgoing NF-e: its record (the form that issues one from a sales order). */
class NotasFiscaisEletronicasSaida private constructor() : Modulo(
    "Notas fiscais eletrônicas",
    null,
    "br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaActivity"
) {
    companion object {
        @JvmStatic
        fun criar() = NotasFiscaisEletronicasSaida()
    }
}
