/*
 * Raises the limit on shown items by 30, capped at the list size. For example, a limit of 20 with
 * 35 items becomes 35.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.MutableState
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

private fun AutoPagamentoListaItensMaisItens(
    itensMesa: List<ItemMesaContaDto>,
    itensLimit: MutableState<Int>,
) {
    itensLimit.value = minOf(itensLimit.value + 30, itensMesa.size)
}
