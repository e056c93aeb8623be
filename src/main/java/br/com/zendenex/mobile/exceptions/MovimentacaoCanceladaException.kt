/*
 * Exception with a fixed message refusing to continue because the movement is cancelled.
 */
package br.com.zendenex.mobile.exceptions

internal class MovimentacaoCanceladaException :
    Exception("Não é possível continuar. A movimentação está cancelada.") {
    companion object {
        private const val serialVersionUID = -4391105840656332380L
    }
}
