/*
 * An exception that carries, beside its message, the nullable numeroDocumento of the rejected
 * document.
 */
package br.com.zendenex.mobile.ui.totem

internal class AutoPagamentoDocumentoRejeitadoException(
    message: String,
    val numeroDocumento: String?
) : Exception(message)
