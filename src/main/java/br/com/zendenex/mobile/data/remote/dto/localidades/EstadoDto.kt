/*
 * Plain Serializable holder of id, nome and sigla, and Java serialization uses the fixed
 * serialVersionUID below.
 */
package br.com.zendenex.mobile.data.remote.dto.localidades

import java.io.Serializable

class EstadoDto : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var nome: String? = null
    @JvmField
    var sigla: String? = null

    override fun toString(): String {
        // A null nome prints as "Nome: null".
        return "Nome: $nome"
    }

    companion object {
        private const val serialVersionUID = 4713429641089339748L
    }
}
