/*
 * Exception with a fixed message saying that the access profile was not found.
 */
package br.com.zendenex.mobile.exceptions

internal class UsuarioSemPerfilException : Exception("Perfil de acesso não encontrado.") {
    companion object {
        private const val serialVersionUID = 7687956510251481531L
    }
}
