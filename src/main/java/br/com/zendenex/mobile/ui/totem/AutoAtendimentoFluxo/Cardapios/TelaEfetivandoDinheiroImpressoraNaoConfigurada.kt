/*
 * Prints what a finished cash sale needs from one TotemEfetivacaoResult and reports whether
 * anything printed. The fiscal document, the order senha and the tickets are printed in that
 * order, each call taking different parts of the same result. The method returns true when at
 * least one of the three calls reports success.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig

internal class TelaEfetivandoDinheiroImpressoraNaoConfigurada(
    private val context: Context,
    private val result: TotemEfetivacaoResult,
    private val geralConfig: AutoatendimentoGeralConfig,
    private val restaurantConfig: AutoatendimentoRestauranteConfig,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val isMenuRapido: Boolean,
    private val cartItems: List<TotemCatalogCartItem>,
) {
    suspend operator fun invoke(): Boolean {
        // All three print calls run every time, because each result is stored before it is
        // combined, so a failed fiscal print still lets the senha and the tickets print.
        val impressoToten = imprimirDocumentoFiscalAutoatendimento(
            context = context,
            dadosImpressao = result.dadosDocumento.dadosImpressao,
        )
        val impressoSenha = imprimirSenhaPedidoAutoatendimento(context, result.senhaPedido)
        val hasPrintedOrder = impressoSenha || impressoToten
        val hasPrintedTickets = imprimirTicketsAutoatendimento(
            context = context,
            geralConfig = geralConfig,
            restaurantConfig = restaurantConfig,
            salesConfig = salesConfig,
            isMenuRapido = isMenuRapido,
            cartItems = cartItems,
            movimentacao = result.movimentacao,
            dadosDocumento = result.dadosDocumento,
            senhaPedido = result.senhaPedido,
        )
        // For example, fiscal false, senha false and tickets true still return true; only three
        // false results return false.
        return hasPrintedTickets || hasPrintedOrder
    }
}
