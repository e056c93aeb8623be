/*
 * Stores one product subgroup row with its own and company references, the group's description and
 * a show flag, built through criar() and chained com* setters.
 */
package br.com.zendenex.mobile.data.local.models.produtosservicos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A product subgroup; mostrar tells whether the PDV shows it.
 */
@Entity
class SubGrupo : EntityServidorBase() {
    var subgrupoReferencia: String? = null
    var subgrupoEmpresaReferencia: String? = null
    var subgrupo: String? = null
    var grupoDescricao: String? = null
    var mostrar: Boolean = false

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }

    /**
     * Lists show the subgroup name, or an empty string when it is null.
     */
    override fun toString(): String = subgrupo ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = SubGrupo()
    }
}
