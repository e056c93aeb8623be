/*
 * Exception for scale errors, whose message is supplied by the thrower.
 */
package br.com.zendenex.mobile.exceptions

class BalancaException(message: String) : Exception(message) {

    companion object {
        private const val serialVersionUID = 3258457023327244713L
    }
}
