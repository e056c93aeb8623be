/*
 * Exception with a fixed message saying that the user has logged in from another location.
 */
package br.com.zendenex.mobile.exceptions

internal class UsuarioEfetuouLoginOutroLocalException : Exception("Usuário efetuou login em outro local.") {
    companion object {
        private const val serialVersionUID = 2796651309221141796L
    }
}
