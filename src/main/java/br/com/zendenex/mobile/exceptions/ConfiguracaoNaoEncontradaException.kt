/*
 * Exception with a fixed message for a configuration that was not found.
 */
package br.com.zendenex.mobile.exceptions

class ConfiguracaoNaoEncontradaException : Exception("Configuração não encontrada.") {
    companion object {
        private const val serialVersionUID = 1944547079131491381L
    }
}
