/*
 * Receipt-kind codes, numbered apart from payment kinds: CartaoPOS is 5 here, 7 there.
 */
package br.com.zendenex.mobile.models.especiesrecebimento

object EspeciesRecebimento {

    const val Dinheiro = 1
    const val CartaoPOS = 5
    const val CarteiraDigital = 21

    const val TerminalPOS = 22
}
