/*
 * Exception with a fixed message refusing to continue because the movement is marked inutilizada.
 */
package br.com.zendenex.mobile.exceptions

internal class MovimentacaoInutilizadaException :
    Exception("Não é possível continuar. A movimentação está inutilizada.") {
    companion object {
        private const val serialVersionUID = -4391105840656332380L
    }
}
