/*
 * Holds a Room entity with a name, a commission percentage and a company reference, while the
 * server id and the active flag sit in the inherited fields. Objects come from criar() and are
 * filled through chained com* setters that return the same instance.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class Tecnico : EntityServidorBase {

    @JvmField
    var nome: String? = null

    @JvmField
    var percentualComissao: Double = 0.0

    @JvmField
    var empresaReferencia: String? = null

    constructor()
    private constructor(id: Int, ativo: Boolean, idServidor: String?, nome: String?, percentualComissao: Double) : super(id, ativo, idServidor) {
        this.nome = nome
        this.percentualComissao = percentualComissao
    }

    fun comNome(nome: String?) = apply { this.nome = nome }

    fun comPercentualComissao(percentualComissao: Double) = apply { this.percentualComissao = percentualComissao }

    fun comIdServidor(idServidor: String?) = apply { super.idServidor = idServidor }

    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }

    fun comAtivo(ativo: Boolean) = apply { super.ativo = ativo }

    /**
     * Returns just the name, so anything that shows a Tecnico through toString shows nome; a null
     * nome throws NullPointerException here.
     */
    override fun toString(): String = nome!!

    companion object {

        @JvmStatic
        fun criar(): Tecnico = Tecnico()

        private const val serialVersionUID = -7037948598054841439L
    }
}
