/*
 * Exception for printing failures; the no-argument constructor supplies a default "cannot print,
 * try again" message.
 */
package br.com.zendenex.mobile.exceptions

internal class PrintingException : Exception {
    constructor(message: String) : super(message) {}

    constructor() : super("Não é possível imprimir. Tente novamente.") {}

    companion object {
        private const val serialVersionUID = -6629526630664042977L
    }
}
