/*
 * Room entity for a carrier that adds a name, a company reference and a list of vehicles to the
 * server-backed base entity. Objects are created with criar() and set up by chaining com* setters,
 * two of which write the inherited ativo and idServidor fields.
 */
package br.com.zendenex.mobile.data.local.models.transportadoras

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class Transportadora : EntityServidorBase {
    @JvmField var nome: String? = null
    @JvmField var empresaReferencia: String? = null
    @JvmField var pessoaVeiculo: List<PessoaVeiculo>? = null

    constructor()

    private constructor(id: Int, ativo: Boolean, idServidor: String?, nome: String?) : super(id, ativo, idServidor) {
        this.nome = nome
    }

    companion object {
        private const val serialVersionUID = 3119197712938413040L

        @JvmStatic
        fun criar(): Transportadora {
            return Transportadora()
        }
    }

    fun comAtivo(ativo: Boolean): Transportadora {
        super.ativo = ativo
        return this
    }

    fun comIdServidor(idServidor: String?): Transportadora {
        super.idServidor = idServidor
        return this
    }

    fun comNome(nome: String?): Transportadora {
        this.nome = nome
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): Transportadora {
        this.empresaReferencia = empresaReferencia
        return this
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show up here.
     */
    fun comPessoaVeiculo(pessoaVeiculo: List<PessoaVeiculo>?): Transportadora {
        this.pessoaVeiculo = pessoaVeiculo
        return this
    }

    /**
     * Requires nome to be set, because a null nome makes the !! throw NullPointerException.
     */
    override fun toString(): String {
        return nome!!
    }
}
