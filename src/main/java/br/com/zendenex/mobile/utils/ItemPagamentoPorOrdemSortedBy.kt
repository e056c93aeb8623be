/*
 * Defines a Comparator that orders ItemPagamento values by ordem, with a null ordem sorting first.
 */
package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

class ItemPagamentoPorOrdemSortedBy : Comparator<ItemPagamento> {
    override fun compare(o1: ItemPagamento, o2: ItemPagamento) = compareValues(o1.ordem, o2.ordem)
}
