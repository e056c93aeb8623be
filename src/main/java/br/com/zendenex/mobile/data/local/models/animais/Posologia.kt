/*
 * Holds a descricao, a versao text and an inclusion date on top of the inherited base fields, with
 * the same shape and setters as Dose. Instances are built with criar() and chained com* setters
 * that mutate and return the same object.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

class Posologia : EntityServidorBase {


    /**
     * All three fields start null and accept null through their setters. A Posologia attached to a
     * MendicamentoReceituario is shared by reference, so editing it later changes that item too.
     */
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

        fun criar(): Posologia {
            return Posologia()
        }

    }

    //endregion

    fun comDescricao(descricao: String?): Posologia {
        this.descricao = descricao
        return this
    }

    fun comVersao(versao: String?): Posologia {
        this.versao = versao
        return this
    }

    fun comDataInclusao(dataInclusao: Date?): Posologia {
        this.dataInclusao = dataInclusao
        return this
    }


    fun comIdServidor(idServidor: String?): Posologia {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): Posologia {
        super.ativo = ativo
        return this
    }
}
