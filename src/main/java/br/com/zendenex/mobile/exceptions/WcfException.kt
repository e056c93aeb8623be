/*
 * Exception whose message is exactly the text passed as mensagem.
 */
package br.com.zendenex.mobile.exceptions

internal class WcfException(mensagem: String) : Exception(mensagem) {
    companion object {
        private const val serialVersionUID = -6529208287066764667L
    }
}
