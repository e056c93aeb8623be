/*
 * Describes one piece of equipment as a Room row; toString shows descricao in lists, or an empty
 * string when it is null.
 */
package br.com.zendenex.mobile.data.local.models.objetos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * An object (equipment) that service orders are opened for.
 */
@Entity
class Objeto : EntityServidorBase() {
    var referencia: String? = null
    var descricao: String? = null
    var placaSerial: String? = null
    var defeito: String? = null
    var diagnostico: String? = null

    /**
     * The com* setters chain on the same instance; placaSerial, defeito and diagnostico have none
     * and are assigned directly.
     */
    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comReferencia(referencia: String?) = apply { this.referencia = referencia }
    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }

    override fun toString(): String = descricao ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Objeto()
    }
}
