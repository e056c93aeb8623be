/*
 * Generates a new order senha, sends the cart to production with that senha and origemBalcao set
 * to true, then prints a cash order record carrying the same senha and the total.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig

internal class TelaEfetivandoDinheiroImprimirPedido(
    private val context: Context,
    private val cartItems: List<TotemCatalogCartItem>,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val cpf: String?,
    private val nome: String?,
    private val criadoPeloDelivery: Boolean,
    private val totalPrice: Double,
) {
    suspend operator fun invoke(): Boolean {
        // The senha is generated once so that the production order and the printed record carry
        // the same value.
        val senha = gerarSenhaPedidoAutoatendimento(context)
        enviarPedidoAmbienteProducaoAutoatendimento(
            context = context,
            cartItems = cartItems,
            salesConfig = salesConfig,
            documentoCliente = cpf,
            nomeCliente = nome,
            senhaPedido = senha,
            origemBalcao = true,
            criadoPeloDelivery = criadoPeloDelivery,
        )
        // The item list returned by the send is discarded and only this print's result is
        // returned; if the send throws, nothing is printed.
        return imprimirRegistroPedidoDinheiroAutoatendimento(
            context = context,
            cartItems = cartItems,
            totalPrice = totalPrice,
            senhaPedido = senha,
        )
    }
}
