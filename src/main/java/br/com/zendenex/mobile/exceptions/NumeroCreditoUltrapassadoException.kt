/*
 * Exception with a fixed message saying that the number of credits was exceeded.
 */
package br.com.zendenex.mobile.exceptions

internal class NumeroCreditoUltrapassadoException : Exception("Número de créditos ultrapassado!") {
    companion object {
        private const val serialVersionUID = 4844939315897037260L
    }
}
