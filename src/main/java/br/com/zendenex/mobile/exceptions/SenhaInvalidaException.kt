/*
 * Exception with a fixed message saying that the password is incorrect.
 */
package br.com.zendenex.mobile.exceptions

internal class SenhaInvalidaException : Exception("Senha incorreta.") {
    companion object {
        private const val serialVersionUID = -9151434681152860201L
    }
}
