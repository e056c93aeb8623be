/*
 * Generates an order senha on demand by delegating to gerarSenhaPedidoAutoatendimento with the
 * stored context.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

internal class TelaEfetivandoDinheiroSenhaPedido(
    private val context: Context,
) {
    suspend operator fun invoke(): String {
        return gerarSenhaPedidoAutoatendimento(context)
    }
}
