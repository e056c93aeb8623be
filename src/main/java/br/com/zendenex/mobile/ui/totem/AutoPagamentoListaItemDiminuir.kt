/*
 * Zero-argument callback that hands its stored row item to onDecreaseQuantity when invoked.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

private class AutoPagamentoListaItemDiminuir(
    private val onDecreaseQuantity: (ItemMesaContaDto) -> Unit,
    private val item: ItemMesaContaDto,
) : () -> Unit {
    override fun invoke() = onDecreaseQuantity(item)
}
