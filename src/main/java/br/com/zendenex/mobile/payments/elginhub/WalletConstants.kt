/*
 * Keys the caller sets on the intent that starts the wallet sale screen.
 */
package br.com.zendenex.mobile.payments.elginhub

/** Extras of VendaCarteiraDigitalActivity. */
object WalletConstants {
    const val KEY_TITLE = "title"
    const val KEY_VALOR_INICIAL = "valorInicial"
}
