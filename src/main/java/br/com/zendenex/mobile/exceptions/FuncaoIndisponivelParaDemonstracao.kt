/*
 * Exception with a fixed message saying that the function is unavailable in demonstration mode.
 */
package br.com.zendenex.mobile.exceptions

internal class FuncaoIndisponivelParaDemonstracao :
    Exception("Função não disponível no modo de demonstração.") {
    companion object {
        private const val serialVersionUID = 33286497548180041L
    }
}
