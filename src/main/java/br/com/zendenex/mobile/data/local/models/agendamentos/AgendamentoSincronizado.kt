/*
 * A Room entity that stores only the inherited id, ativo and idServidor fields plus one
 * sincronizado flag. Instances are created with criar() or the no-argument constructor and filled
 * by chaining com* methods, each of which mutates and returns the same instance.
 */
package br.com.zendenex.mobile.data.local.models.agendamentos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class AgendamentoSincronizado : EntityServidorBase {
    /**
     * Non-null and false by default, so a newly created row reads as not synchronized until
     * comSincronizado(true) is called.
     */
    @JvmField var sincronizado = false

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        sincronizado: Boolean
    ) : super(id, ativo, idServidor) {
        this.sincronizado = sincronizado
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -4994251609967322813L

        @JvmStatic
        fun criar(): AgendamentoSincronizado {
            return AgendamentoSincronizado()
        }
    }

    //endregion

    fun comSincronizado(sincronizado: Boolean): AgendamentoSincronizado {
        this.sincronizado = sincronizado
        return this
    }

    fun comIdServidor(idServidor: String?): AgendamentoSincronizado {
        super.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): AgendamentoSincronizado {
        super.ativo = ativo
        return this
    }

    fun comId(id: Int): AgendamentoSincronizado {
        super.id = id
        return this
    }

}
