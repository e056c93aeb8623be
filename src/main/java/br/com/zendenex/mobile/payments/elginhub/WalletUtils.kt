package br.com.zendenex.mobile.payments.elginhub

object WalletUtils {
    /** Title of the digital wallet sale screen. */
    const val appTitle = "Carteira digital"
}
