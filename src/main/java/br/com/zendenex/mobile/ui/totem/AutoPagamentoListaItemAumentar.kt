/*
 * Zero-argument callback that hands its stored row item to onIncreaseQuantity when invoked.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

private class AutoPagamentoListaItemAumentar(
    private val onIncreaseQuantity: (ItemMesaContaDto) -> Unit,
    private val item: ItemMesaContaDto,
) : () -> Unit {
    override fun invoke() = onIncreaseQuantity(item)
}
