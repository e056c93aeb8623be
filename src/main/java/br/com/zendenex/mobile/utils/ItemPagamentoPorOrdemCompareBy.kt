/*
 * Defines a Comparator that orders ItemPagamento values by their ordem field, using compareValues.
 */
package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

/**
 * compareValues treats a null ordem as smaller than any non-null one, so those items sort first.
 */
class ItemPagamentoPorOrdemCompareBy : Comparator<ItemPagamento> {
    override fun compare(a: ItemPagamento, b: ItemPagamento) = compareValues(a.ordem, b.ordem)
}
