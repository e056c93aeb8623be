/*
 * Checks the typed password held in shared Compose state; on success it clears the password and
 * calls the success callback, otherwise it sets an error message.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.MutableState

@Suppress("unused")
internal class AdminLoginValidator(
    private val onLoginSuccess: () -> Unit,
    private val password: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>
) {
    suspend fun AdminLoginValidator.validate() {
        val senhaDigitada = password.value
        val senhaValida = validarSenhaUsuarioLogado(senhaDigitada)
        // Loading is cleared before branching, so it ends false whichever way the check goes.
        loading.value = false
        if (senhaValida) {
            password.value = ""
            onLoginSuccess()
        } else {
            errorMessage.value = "Senha inválida."
        }
    }
}
