/*
 * Serializable city record linked to an Estado. It is built either with the three-argument
 * constructor or with criar followed by chained comId, comNome and comEstado calls. Each of those
 * calls changes this object and returns it.
 */
package br.com.zendenex.mobile.models.localidades

import java.io.Serializable

class Municipio private constructor() : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var nome: String? = null
    @JvmField
    var estado: Estado? = null

    constructor(id: Int, nome: String?, estado: Estado?) : this() {
        this.id = id
        this.nome = nome
        this.estado = estado
    }

    fun comId(id: Int): Municipio {
        this.id = id
        return this
    }

    fun comNome(nome: String?): Municipio {
        this.nome = nome
        return this
    }

    fun comEstado(estado: Estado?): Municipio {
        this.estado = estado
        return this
    }

    /**
     * Only the name is shown. The linked Estado is left out.
     */
    override fun toString(): String {
        return "Município: " + nome
    }

    companion object {
        fun criar(): Municipio {
            return Municipio()
        }

        private const val serialVersionUID = 869742583863356246L
    }
}
