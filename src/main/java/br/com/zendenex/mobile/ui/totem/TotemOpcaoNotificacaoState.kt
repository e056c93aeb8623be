/*
 * Tracks one notification option in Compose state and turns it into a message line.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TotemOpcaoNotificacaoState(
    val descricao: String,
    val mostrarQuantidade: Boolean,
) {
    var quantidade by mutableStateOf(0)
    var selecionado by mutableStateOf(false)

    /**
     * With mostrarQuantidade, only quantidade matters; otherwise only selecionado does. For
     * example, quantidade 2 gives "- 2 descricao" plus a newline, while 0 or less gives an empty
     * string.
     */
    fun obterMensagem(): String {
        return if (mostrarQuantidade) {
            if (quantidade > 0) {
                "- $quantidade $descricao\n"
            } else {
                ""
            }
        } else {
            if (selecionado) {
                "- $descricao\n"
            } else {
                ""
            }
        }
    }
}
