/*
 * Exception with a fixed message for an invalid discount.
 */
package br.com.zendenex.mobile.exceptions

class DescontoInvalidoException : Exception("Desconto inválido.") {

    companion object {
        private const val serialVersionUID = 1238766493774459181L
    }
}
