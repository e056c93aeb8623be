package br.com.zendenex.mobile.data.local.models.movimentacoes

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * Restaurant menu data of a sold item, kept by the movement's local id in movimentacaoId.
 */
@Entity
class ItemMovimentacaoCardapio : EntityServidorBase() {
    @JvmField
    var movimentacaoId: Int = 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
