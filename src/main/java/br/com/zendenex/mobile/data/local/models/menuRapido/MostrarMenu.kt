/*
 * Stores whether a menu, named by menuReferencia, is to be shown, as a Room entity built by
 * chaining com… calls after criar().
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A quick menu the PDV shows, by reference.
 */
@Entity
class MostrarMenu : EntityServidorBase() {
    var menuReferencia: String? = null
    /**
     * Defaults to false, so a new row hides the menu until it is set.
     */
    var mostrar: Boolean = false

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = MostrarMenu()
    }
}
