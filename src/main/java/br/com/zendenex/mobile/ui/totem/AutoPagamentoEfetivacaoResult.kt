/*
 * Groups the three values produced together: the Movimentacao, its MovimentacaoMobileDto and
 * senhaPedido, with value equality and copy from the data class.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto

internal data class AutoPagamentoEfetivacaoResult(
    val movimentacao: Movimentacao,
    val dadosDocumento: MovimentacaoMobileDto,
    val senhaPedido: String
)
