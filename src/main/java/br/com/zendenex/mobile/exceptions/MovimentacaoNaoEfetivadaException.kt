/*
 * Exception with a fixed message saying that it cannot continue because the movement was not sent
 * to the server.
 */
package br.com.zendenex.mobile.exceptions

internal class MovimentacaoNaoEfetivadaException :
    Exception("Não é possível continuar. A movimentação não foi enviada para o servidor.") {
    companion object {
        private const val serialVersionUID = 262847844514682174L
    }
}
