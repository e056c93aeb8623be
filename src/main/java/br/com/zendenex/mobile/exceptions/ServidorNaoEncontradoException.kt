/*
 * Exception with a fixed message saying that no server answers at the given address.
 */
package br.com.zendenex.mobile.exceptions

internal class ServidorNaoEncontradoException :
    Exception("Sem conexão com o servidor no endereço informado.") {
    companion object {
        private const val serialVersionUID = 2356939503610056858L
    }
}
