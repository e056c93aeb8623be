/*
 * Exception with a fixed message saying that the unit price is invalid.
 */
package br.com.zendenex.mobile.exceptions

internal class PrecoUnitarioInvalidoException : Exception("Preço unitário inválido.") {
    companion object {
        private const val serialVersionUID = 1238766493774459181L
    }
}
