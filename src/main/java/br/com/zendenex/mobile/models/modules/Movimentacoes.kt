/*
 * Module for the movements list and movement record; without an override, Modulo's empty check
 * lets every profile open it.
 */
package br.com.zendenex.mobile.models.modules

class Movimentacoes private constructor() : Modulo(
    "Movimentações",
    "br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaActivity",
    "br.com.zendenex.mobile.ui.movimentacoes.ficha.MovimentacaoFichaActivity"
) {
    companion object {
        @JvmStatic
        fun criar() = Movimentacoes()
    }
}
