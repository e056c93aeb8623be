/*
 * Exception with a fixed message saying that no users were found.
 */
package br.com.zendenex.mobile.exceptions

internal class UsuariosNaoEncontradosException : Exception("Usuários não encontrados.") {
    companion object {
        private const val serialVersionUID = -2381852694691715161L
    }
}
