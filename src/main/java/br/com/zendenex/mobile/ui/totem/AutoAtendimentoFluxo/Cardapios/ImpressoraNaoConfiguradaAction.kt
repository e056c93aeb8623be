/*
 * Runs the printing sequence for a finished order from one TotemEfetivacaoResult and reports
 * whether anything printed. The fiscal document, the order password and then the tickets are
 * printed in that fixed order. Each result is stored in a val before being combined, so all three
 * print calls run even when an earlier one fails or succeeds.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import kotlinx.coroutines.CoroutineScope

private class ImpressoraNaoConfiguradaAction(
    private val context: Context,
    private val result: TotemEfetivacaoResult,
    private val geralConfig: AutoatendimentoGeralConfig,
    private val restaurantConfig: AutoatendimentoRestauranteConfig,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val isMenuRapido: Boolean,
    private val cartItems: List<TotemCatalogCartItem>
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val documentoImpresso = imprimirDocumentoFiscalAutoatendimento(
            context = context,
            dadosImpressao = result.dadosDocumento.dadosImpressao
        )
        val senhaImpressa = imprimirSenhaPedidoAutoatendimento(
            context = context,
            senhaPedido = result.senhaPedido
        )
        // Combined only after both prints have run, so neither result can stop the other print or
        // the ticket print.
        val algumaImpressao = senhaImpressa || documentoImpresso
        val ticketsImpressos = imprimirTicketsAutoatendimento(
            context = context,
            geralConfig = geralConfig,
            restaurantConfig = restaurantConfig,
            salesConfig = salesConfig,
            isMenuRapido = isMenuRapido,
            cartItems = cartItems,
            movimentacao = result.movimentacao,
            dadosDocumento = result.dadosDocumento,
            senhaPedido = result.senhaPedido
        )
        // True when at least one of the three prints succeeded, for example document false,
        // password true, tickets false gives true; false only when all three return false.
        return ticketsImpressos || algumaImpressao
    }
}
