/*
 * Groups a Movimentacao, its MovimentacaoMobileDto document data and the senhaPedido string, all
 * non-null, as one result.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto

internal data class TotemEfetivacaoResult(
    val movimentacao: Movimentacao,
    val dadosDocumento: MovimentacaoMobileDto,
    val senhaPedido: String
)
