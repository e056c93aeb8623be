/*
 * Holds a descricao, a versao text and an inclusion date on top of the inherited base fields.
 * Callers build it with criar() and chained com* setters, each of which writes one field and
 * returns the same object.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

class Dose : EntityServidorBase {


    @JvmField var descricao: String? = null
    @JvmField var versao: String? = null
    @JvmField var dataInclusao: Date? = null

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        descricao: String?,
        versao: String?,
        dataInclusao: Date?
    ) : super(id, ativo, idServidor) {
        this.descricao = descricao
        this.versao = versao
        this.dataInclusao = dataInclusao
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -8825517288888448234L

        fun criar(): Dose {
            return Dose()
        }

    }

    //endregion

    fun comDescricao(descricao: String?): Dose {
        // MendicamentoReceituario keeps a reference to a Dose, so changing a Dose after attaching
        // it also changes what that item sees.
        this.descricao = descricao
        return this
    }

    fun comVersao(versao: String?): Dose {
        this.versao = versao
        return this
    }

    fun comDataInclusao(dataInclusao: Date?): Dose {
        this.dataInclusao = dataInclusao
        return this
    }


    fun comIdServidor(idServidor: String?): Dose {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): Dose {
        super.ativo = ativo
        return this
    }
}
