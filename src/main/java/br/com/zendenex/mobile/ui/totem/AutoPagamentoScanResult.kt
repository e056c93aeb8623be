/*
 * A closed set of scan outcomes: either one ProdutoServico with an optional quantidade (null by
 * default), or a Comanda's list of ItemMesaContaDto, so a when over it needs no else branch.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

internal sealed class AutoPagamentoScanResult {
    data class Produto(
        val produto: ProdutoServico,
        val quantidade: Double? = null
    ) : AutoPagamentoScanResult()
    data class Comanda(val itens: List<ItemMesaContaDto>) : AutoPagamentoScanResult()
}
