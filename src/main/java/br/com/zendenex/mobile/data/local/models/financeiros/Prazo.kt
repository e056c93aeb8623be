package br.com.zendenex.mobile.data.local.models.financeiros

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import java.io.Serializable

/** A credit sale's terms (crediário): its installments, each a payment of kind Prazo due on its date. */
class Prazo : Serializable {
    @JvmField
    var itensPagamento: List<ItemPagamento>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
