/*
 * Sends a self-service table order to the production environment without payment. All the work is
 * delegated to enviarPedidoAmbienteProducaoAutoatendimento, and the items that call returns are
 * passed back unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig

internal fun enviarPedidoMesaAutoatendimento(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    numeroMesaConta: String,
    criadoPeloDelivery: Boolean,
    mesa: Int,
    mesaConta: Int,
): List<ItemMesaConta> {
    // cpf and nome become documentoCliente and nomeCliente. pago is always false here, and every
    // other argument passes through as given.
    return enviarPedidoAmbienteProducaoAutoatendimento(
        context = context,
        cartItems = cartItems,
        salesConfig = salesConfig,
        documentoCliente = cpf,
        nomeCliente = nome,
        numeroMesaConta = numeroMesaConta,
        pago = false,
        criadoPeloDelivery = criadoPeloDelivery,
        mesa = mesa,
        mesaConta = mesaConta,
    )
}
