/*
 * Serializable state record holding an id, a name and an abbreviation. Outside this class,
 * instances are built through criar. comId, comNome and comSigla then set fields and return the
 * same object, so the calls chain.
 */
package br.com.zendenex.mobile.models.localidades

import java.io.Serializable

class Estado private constructor() : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var nome: String? = null
    @JvmField
    var sigla: String? = null

    private constructor(id: Int, nome: String?, sigla: String?) : this() {
        this.id = id
        this.nome = nome
        this.sigla = sigla
    }

    fun comId(id: Int): Estado {
        this.id = id
        return this
    }

    fun comNome(nome: String?): Estado {
        this.nome = nome
        return this
    }

    fun comSigla(sigla: String?): Estado {
        this.sigla = sigla
        return this
    }

    /**
     * Only the name is shown, e.g. "Estado: null" when nome was never set.
     */
    override fun toString(): String {
        return "Estado: " + nome
    }

    companion object {
        fun criar(): Estado {
            return Estado()
        }

        private const val serialVersionUID = 5481767196336804182L
    }
}
