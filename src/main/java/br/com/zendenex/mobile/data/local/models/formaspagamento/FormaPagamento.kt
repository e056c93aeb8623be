/*
 * Holds a payment option as a Room entity with a description, an instalment count and a reference
 * string, on top of the id, active flag and server id taken by EntityServidorBase. Instances come
 * from criar() or the no-arg constructor and are then filled by chaining the com* methods. Each of
 * those methods changes this same object and returns it, so a chain never makes a copy.
 */
package br.com.zendenex.mobile.data.local.models.formaspagamento

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class FormaPagamento : EntityServidorBase {


    constructor() : super()

    /**
     * Sets the description and parcelas but leaves empresaReferencia null.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        descricao: String?,
        parcelas: Int
    ) : super(id, ativo, idServidor) {
        this.descricao = descricao
        this.parcelas = parcelas
    }

    @JvmField
    var empresaReferencia: String? = null

    @JvmField
    var descricao: String? = null

    @JvmField
    var parcelas: Int = 0

    /**
     * The instalment count is stored as given, and zero or negative values are accepted.
     */
    fun comParcelas(parcelas: Int): FormaPagamento {
        this.parcelas = parcelas
        return this
    }

    fun comDescricao(descricao: String?): FormaPagamento {
        this.descricao = descricao
        return this
    }

    fun comIdServidor(idServidor: String?): FormaPagamento {
        this.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): FormaPagamento {
        this.ativo = ativo
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): FormaPagamento {
        this.empresaReferencia = empresaReferencia
        return this
    }

    /**
     * Returns the description, or an empty string when descricao is null.
     */
    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID = 3386496639389641751L

        @JvmStatic
        fun criar(): FormaPagamento {
            return FormaPagamento()
        }
    }
}
