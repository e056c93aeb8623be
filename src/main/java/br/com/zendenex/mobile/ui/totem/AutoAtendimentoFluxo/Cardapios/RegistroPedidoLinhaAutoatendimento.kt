/*
 * Immutable order-line record: description, quantity and total, plus an adicional flag (false by
 * default) and an observacao (empty by default).
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal data class RegistroPedidoLinhaAutoatendimento(
    val descricao: String,
    val quantidade: Double,
    val total: Double,
    val adicional: Boolean = false,
    val observacao: String = ""
)
