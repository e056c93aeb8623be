/*
 * Exception with a fixed message saying that the app is offline and must be switched online on the
 * start screen.
 */
package br.com.zendenex.mobile.exceptions

internal class OfflineException :
    Exception("Você está em modo off-line. Altere para on-line na tela inicial.") {
    companion object {
        private const val serialVersionUID = 3178104212962532368L
    }
}
