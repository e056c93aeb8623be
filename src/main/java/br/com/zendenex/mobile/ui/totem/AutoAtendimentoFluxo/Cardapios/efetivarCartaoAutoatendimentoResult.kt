/*
 * A suspend pass-through that finalizes a card sale by forwarding all its arguments to
 * efetivarAutoatendimentoCartao and returning that result unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig

/**
 * Arguments go in by position, so their order must match the callee's parameter order; cpf, nome
 * and senhaPedido are all Strings and would swap silently.
 */
internal suspend fun efetivarCartaoAutoatendimentoResult(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    senhaPedido: String,
    itemPagamento: ItemPagamento
): TotemEfetivacaoResult = efetivarAutoatendimentoCartao(
    context,
    cartItems,
    totalPrice,
    salesConfig,
    cpf,
    nome,
    senhaPedido,
    itemPagamento
)
