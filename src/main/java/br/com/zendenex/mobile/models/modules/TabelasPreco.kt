/*
 * Module opening the price table list; there is no record screen, and every profile may open it.
 */
package br.com.zendenex.mobile.models.modules

class TabelasPreco private constructor() : Modulo(
    "Tabelas de preço",
    "br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoListaActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = TabelasPreco()
    }
}
