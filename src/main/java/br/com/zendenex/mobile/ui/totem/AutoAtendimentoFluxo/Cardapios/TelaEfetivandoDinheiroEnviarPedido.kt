/*
 * Holds the arguments for sending a cart to the production environment, so that one invoke passes
 * them to enviarPedidoAmbienteProducaoAutoatendimento and returns the ItemMesaConta list that call
 * yields.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig

internal class TelaEfetivandoDinheiroEnviarPedido(
    private val context: Context,
    private val cartItems: List<TotemCatalogCartItem>,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val cpf: String?,
    private val nome: String?,
    private val senhaPedido: String,
    private val criadoPeloDelivery: Boolean,
) {
    /**
     * origemBalcao is fixed to false here, while the printed-order path passes true; cpf and nome
     * are forwarded as documentoCliente and nomeCliente and may be null.
     */
    suspend operator fun invoke(): List<ItemMesaConta> {
        return enviarPedidoAmbienteProducaoAutoatendimento(
            context = context,
            cartItems = cartItems,
            salesConfig = salesConfig,
            documentoCliente = cpf,
            nomeCliente = nome,
            senhaPedido = senhaPedido,
            origemBalcao = false,
            criadoPeloDelivery = criadoPeloDelivery,
        )
    }
}
