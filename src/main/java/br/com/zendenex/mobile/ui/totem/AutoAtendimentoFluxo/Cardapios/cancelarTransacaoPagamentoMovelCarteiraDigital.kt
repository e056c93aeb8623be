/*
 * Asks the service to cancel a digital wallet transaction and wraps the outcome in a Result.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService

internal fun cancelarTransacaoPagamentoMovelCarteiraDigital(
    serviceTransacao: PagamentoMovelTransacaoApiService,
    idTransacao: String
): Result<Boolean> =
    runCatching {
        // A non-null reply means success; any exception becomes a failed Result.
        serviceTransacao.cancelarTransacao(idTransacao) != null
    }
