/*
 * Holds a Room entity with a name, a code and a company reference, while the person reference has
 * no field of its own and lives in the inherited idServidor. Instances come from criar() and are
 * filled by chained com* calls, each setting one field and returning the same object.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class Frentista: EntityServidorBase {

    @JvmField
    var nome: String? = null

    @JvmField
    var codigo: String? = null

    /**
     * Read-only view of idServidor: a null idServidor reads as an empty string, so callers never
     * get null here.
     */
    val pessoaReferencia: String get() = super.idServidor ?: ""

    @JvmField
    var empresaReferencia: String? = null

    constructor()

    private constructor(id: Int, ativo: Boolean, pessoaReferencia: String?, codigo: String?, nome: String?) : super(id, ativo, pessoaReferencia) {
        this.codigo = codigo
        this.nome = nome
    }

    fun comNome(nome: String?) = apply { this.nome = nome }

    fun comCodigo(codigo: String?) = apply { this.codigo = codigo }

    /**
     * Writes the inherited idServidor, which pessoaReferencia then reads back.
     */
    fun comPessoaReferencia(pessoaReferencia: String?) = apply {  super.idServidor = pessoaReferencia }

    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }

    fun comAtivo(ativo: Boolean) = apply { super.ativo = ativo }

    companion object {

        @JvmStatic
        fun criar(): Frentista = Frentista()

        private const val serialVersionUID = 2271661153213086439L
    }

}
