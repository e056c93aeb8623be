/*
 * Wraps one send-to-production call: the constructor captures the cart, sales configuration,
 * customer data, order password and delivery flag, and invoking the object forwards them to the
 * shared send function.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import kotlinx.coroutines.CoroutineScope

private class EnviarPedidoAmbienteProducaoAction(
    private val context: Context,
    private val cartItems: List<TotemCatalogCartItem>,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val cpf: String,
    private val nome: String,
    private val senhaPedido: String,
    private val criadoPeloDelivery: Boolean
) {
    /**
     * Returns the ItemMesaConta list from the send function; cpf and nome go in as document and
     * customer name, and origemBalcao is always false.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<ItemMesaConta> =
        enviarPedidoAmbienteProducaoAutoatendimento(
            context = context,
            cartItems = cartItems,
            salesConfig = salesConfig,
            documentoCliente = cpf,
            nomeCliente = nome,
            senhaPedido = senhaPedido,
            origemBalcao = false,
            criadoPeloDelivery = criadoPeloDelivery
        )
}
