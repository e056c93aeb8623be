/*
 * Exception for denied access, with a fixed message and a serialization id.
 */
package br.com.zendenex.mobile.exceptions

class AcessoNegadoException : Exception("Acesso negado!") {

    companion object {
        private const val serialVersionUID = 3103169078994842098L
    }
}
