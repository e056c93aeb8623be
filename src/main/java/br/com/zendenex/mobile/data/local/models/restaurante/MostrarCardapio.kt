/*
 * Room entity stored in the table named by Tb.TABELA.MOSTRAR_CARDAPIO, pairing a nullable
 * cardapioReferencia with a mostrar flag that starts false. criar() gives an empty instance, and
 * the chained com* calls fill only the inherited id, idServidor and ativo. The two own fields have
 * no chain setters and are assigned directly.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.daos.restaurante.Tb
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A menu (cardapio) the restaurant screen shows.
 */
@Entity(tableName = Tb.TABELA.MOSTRAR_CARDAPIO)
class MostrarCardapio : EntityServidorBase() {
    var cardapioReferencia: String? = null
    var mostrar: Boolean = false

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = MostrarCardapio()
    }
}
