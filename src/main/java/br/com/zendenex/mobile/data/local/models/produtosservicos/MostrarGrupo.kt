/*
 * Stores one product group row with its reference, description and display flag; the com* setters
 * chain from criar() on the same instance.
 */
package br.com.zendenex.mobile.data.local.models.produtosservicos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A product group the PDV shows, by reference.
 */
@Entity
class MostrarGrupo : EntityServidorBase() {
    var grupoReferencia: String? = null
    var descricao: String? = null
    /**
     * False by default, and no com* setter sets it.
     */
    var mostrar: Boolean = false

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = MostrarGrupo()
    }
}
