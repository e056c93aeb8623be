/*
 * Holds a date, an observacao, a Double peso and a user description on top of the inherited base
 * fields. Instances are built with criar() and chained com* setters that mutate and return the
 * same instance. toString returns the user description for display.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

class Pesagem : EntityServidorBase {
    @JvmField var dataPesagem: Date? = null
    @JvmField var observacao: String? = null
    /**
     * peso is a nullable Double with no unit or range check. comPeso accepts null, while the
     * private constructor only accepts a non-null value.
     */
    @JvmField var peso: Double? = null
    @JvmField var descricaoUsuario: String? = null

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        dataPesagem: Date?,
        observacao: String?,
        peso: Double,
        descricaoUsuario: String?
    ) : super(id, ativo, idServidor) {
        this.dataPesagem = dataPesagem
        this.observacao = observacao
        this.peso = peso
        this.descricaoUsuario = descricaoUsuario
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -8825517288888448234L

        fun criar(): Pesagem {
            return Pesagem()
        }

    }

    //endregion

    fun comDataPesagem(dataPesagem: Date?): Pesagem {
        this.dataPesagem = dataPesagem
        return this
    }

    fun comObservacao(observacao: String?): Pesagem {
        this.observacao = observacao
        return this
    }

    fun comPeso(peso: Double?): Pesagem {
        this.peso = peso
        return this
    }

    fun comDescricaoUsuario(usuarioDescricao: String?): Pesagem {
        descricaoUsuario = usuarioDescricao
        return this
    }


    fun comIdServidor(idServidor: String?): Pesagem {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): Pesagem {
        super.ativo = ativo
        return this
    }

    override fun toString(): String {
        // Returns descricaoUsuario rather than peso, with null mapped to an empty string.
        return descricaoUsuario ?: ""
    }
}
