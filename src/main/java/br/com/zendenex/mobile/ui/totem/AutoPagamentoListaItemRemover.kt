/*
 * Zero-argument callback that hands its stored row item to onRemove when invoked.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

private class AutoPagamentoListaItemRemover(
    private val onRemove: (ItemMesaContaDto) -> Unit,
    private val item: ItemMesaContaDto,
) : () -> Unit {
    override fun invoke() = onRemove(item)
}
