/*
 * Exception for an invalid surcharge, with a fixed message and a serialization id.
 */
package br.com.zendenex.mobile.exceptions

class AcrescimoInvalidoException : Exception("Acréscimo inválido.") {
    companion object {
        private const val serialVersionUID = -5954034607484386245L
    }
}
