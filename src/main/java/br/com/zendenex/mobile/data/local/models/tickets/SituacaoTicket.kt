/*
 * Represents a ticket status with a description, its normalized form and an integer code. Unlike
 * the other ticket models, it sets its server reference directly through comIdServidor. It is
 * built with criar() and chained com* methods, each of which changes and returns the same
 * instance.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperString

class SituacaoTicket : EntityServidorBase {

    @JvmField
    var descricao: String? = null
    @JvmField
    var descricaoNormalized: String? = null
    /**
     * Defaults to 0 until comCodigo sets it.
     */
    @JvmField
    var codigo: Int = 0

    constructor() : super()

    private constructor(id: Int, ativo: Boolean, descricao: String?, codigo: Int) : super(id, ativo, null) {
        this.descricao = descricao
        this.codigo = codigo
    }

    fun comAtivo(ativo: Boolean): SituacaoTicket {
        this.ativo = ativo
        return this
    }

    /**
     * Stores HelperString.normalize applied to the argument, with null first turned into an empty
     * string. comDescricao does not update this field, so both calls are needed to keep the two in
     * step.
     */
    fun comDescricaoNormalized(descricaoNormalized: String?): SituacaoTicket {
        this.descricaoNormalized = HelperString.normalize(HelperString.toStringEmptyWhenNull(descricaoNormalized))
        return this
    }

    fun comDescricao(descricao: String?): SituacaoTicket {
        this.descricao = descricao
        return this
    }

    fun comCodigo(codigo: Int): SituacaoTicket {
        this.codigo = codigo
        return this
    }

    fun comIdServidor(idServidor: String?): SituacaoTicket {
        this.idServidor = idServidor
        return this
    }

    fun comId(id: Int): SituacaoTicket {
        this.id = id;
        return this
    }
    companion object {
        private const val serialVersionUID: Long = 4937746037218077061L

        @JvmStatic
        fun criar(): SituacaoTicket {
            return SituacaoTicket();
        }
    }
}
