/*
 * Exception with a fixed message for functions unavailable in demonstration mode.
 */
package br.com.zendenex.mobile.exceptions

class DemonstracaoException : Exception("Função não disponível em modo de demonstração") {
    companion object {
        private const val serialVersionUID = -216090006483189166L
    }
}
