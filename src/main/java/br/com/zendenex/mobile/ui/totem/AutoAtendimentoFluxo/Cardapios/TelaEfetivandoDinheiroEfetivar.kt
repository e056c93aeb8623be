/*
 * Bundles the arguments for one cash-sale finalization, so that invoking the object forwards them
 * unchanged to efetivarAutoatendimentoDinheiro and returns its TotemEfetivacaoResult.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig

internal class TelaEfetivandoDinheiroEfetivar(
    private val context: Context,
    private val cartItems: List<TotemCatalogCartItem>,
    private val totalPrice: Double,
    private val salesConfig: AutoatendimentoOpcoesVendaConfig,
    private val cpf: String?,
    private val nome: String?,
    private val senhaPedido: String,
) {
    /**
     * Nothing here catches errors, so any exception from the forwarded call reaches the caller;
     * cpf and nome may be null.
     */
    suspend operator fun invoke(): TotemEfetivacaoResult {
        return efetivarAutoatendimentoDinheiro(
            context = context,
            cartItems = cartItems,
            totalPrice = totalPrice,
            salesConfig = salesConfig,
            cpf = cpf,
            nome = nome,
            senhaPedido = senhaPedido,
        )
    }
}
