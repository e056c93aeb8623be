/*
 * Returns the self-service order password from gerarSenhaPedidoAutoatendimento unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

internal fun senhaPedidoAutoatendimento(context: Context): String =
    gerarSenhaPedidoAutoatendimento(context)
