/*
 * Waits for a digital wallet payment to settle, then builds the payment item from the final
 * transaction and the wallet configuration.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Consulta a transação a cada 5 segundos até ser concluída ("4") ou cancelada ("3").
internal suspend fun aguardarPagamentoMovelCarteiraDigital(
    serviceTransacao: PagamentoMovelTransacaoApiService,
    idTransacao: String,
    transacaoConcluida: Ref.BooleanRef,
    valorTotal: Double,
    configCarteirasDigitais: AutoatendimentoCarteirasDigitaisConfig
): ItemPagamento {
    while (true) {
        val transacao = serviceTransacao.consultarTransacao(idTransacao)
        // Only the last history entry counts; a null reply, empty history or any other code means
        // another wait, so the loop ends only on "4", "3", a query error or coroutine
        // cancellation.
        when (transacao?.historicoDto?.lastOrNull()?.pagamentoMovelStatus?.codigo) {
            "4" -> {
                // Set before the item is built, so the caller sees true even if building it
                // throws.
                transacaoConcluida.element = true
                return montarItemPagamentoMovelCarteiraDigitalAutoatendimento(
                    idTransacao,
                    transacao,
                    valorTotal,
                    configCarteirasDigitais
                )
            }
            "3" -> throw Exception("Transação cancelada.")
        }
        delay(5_000)
    }
}
