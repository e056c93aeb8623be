/*
 * Posts a mobile payment transaction through the shared API service instance and returns the
 * string that adicionarTransacao gives back.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService

suspend fun enviarTransacao(body: PagamentoMovelAdicionarDto): String {
    return PagamentoMovelTransacaoApiService.instance.adicionarTransacao(body)
}
