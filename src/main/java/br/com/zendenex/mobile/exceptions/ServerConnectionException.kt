/*
 * Exception for connection failures; with no argument it uses a default cannot-connect message,
 * otherwise it uses the given, possibly null, text.
 */
package br.com.zendenex.mobile.exceptions

internal class ServerConnectionException : Exception {

    constructor() : super("Não foi possível conectar ao Servidor.") {}
    constructor(error: String?) : super(error) {}

    companion object {
        private const val serialVersionUID = 1702097337974851091L
    }
}
