/*
 * Exception that carries a rejection message and an optional document number.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class AutoatendimentoDocumentoRejeitadoException(
    message: String,
    val numeroDocumento: String?
) : Exception(message)
