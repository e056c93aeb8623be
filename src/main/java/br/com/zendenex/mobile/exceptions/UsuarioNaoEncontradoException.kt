/*
 * Exception with a fixed message saying that the user was not found.
 */
package br.com.zendenex.mobile.exceptions

internal class UsuarioNaoEncontradoException : Exception("Usuário não encontrado.") {
    companion object {
        private const val serialVersionUID = -2381852694691715161L
    }
}
