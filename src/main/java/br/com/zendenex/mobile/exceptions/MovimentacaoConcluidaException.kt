/*
 * Exception with a fixed message refusing to continue because the movement is concluded.
 */
package br.com.zendenex.mobile.exceptions

internal class MovimentacaoConcluidaException :
    Exception("Não é possível continuar. A movimentação está concluída.") {
    companion object {
        private const val serialVersionUID = -4391105840656332380L
    }
}
