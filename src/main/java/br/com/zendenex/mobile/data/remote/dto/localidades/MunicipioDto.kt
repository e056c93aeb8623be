/*
 * Serializable holder of an id and a nome, shaped like EstadoDto but without sigla.
 */
package br.com.zendenex.mobile.data.remote.dto.localidades

import java.io.Serializable

class MunicipioDto : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var nome: String? = null

    override fun toString(): String {
        // Prints "Nome: null" when nome is null.
        return "Nome: $nome"
    }

    companion object {
        private const val serialVersionUID = -5858511637228402061L
    }
}
