package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * Marks a table/tab item as already printed on this device: the table number, the item's key and
 * when it was printed.
 */
@Entity
class ItemMesaContaImpressoLocal : EntityServidorBase() {
    @JvmField
    var numeroMesaConta: Long = 0
    @JvmField
    var chave: String? = null
    @JvmField
    var impressoEm: Long = 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
