/*
 * Stores a department as a Room entity whose com… builders return the same instance, so calls
 * chain after criar(); id, idServidor and ativo come from EntityServidorBase.
 */
package br.com.zendenex.mobile.data.local.models.departamentos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A department that sale items may be assigned to.
 */
@Entity
class Departamento : EntityServidorBase() {
    var descricao: String? = null

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }

    /**
     * A null description shows as blank text rather than "null".
     */
    override fun toString(): String = descricao ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Departamento()
    }
}
