/*
 * Holds a Room entity with nome, cpf, rg, email, a commission percentage and a company reference,
 * while the person reference shares the inherited idServidor field. Objects are built by chaining
 * com* setters on an instance from criar(), each returning the same object, and toString prints
 * the idServidor and the name.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity
class Vendedor : EntityServidorBase {

    @JvmField
    var nome: String? = null

    @JvmField
    var cpf: String? = null

    @JvmField
    var rg: String? = null

    @JvmField
    var email: String? = null

    @JvmField
    var percentualComissao: Double = 0.0

    /**
     * Reads idServidor and returns an empty string when it is null, so callers never see null.
     */
    val pessoaReferencia: String get() = super.idServidor ?: ""

    @JvmField
    var empresaReferencia: String? = null

    constructor()
    private constructor(id: Int, ativo: Boolean, pessoaReferencia: String?, nome: String?, cpf: String?, rg: String?,
                email: String?, percentualComissao: Double) : super(id, ativo, pessoaReferencia) {
        this.nome = nome
        this.cpf = cpf
        super.idServidor = pessoaReferencia
        this.rg = rg
        this.email = email
        this.percentualComissao = percentualComissao
    }

    /**
     * Sets the inherited numeric id, which is separate from the string idServidor.
     */
    fun comId(id: Int) = apply { this.id = id }

    fun comIdServidor(idServidor: String?) = apply { super.idServidor = idServidor }

    fun comPercentualComissao(percentualComissao: Double) = apply { this.percentualComissao = percentualComissao }

    fun comEmail(email: String?) = apply { this.email = email }

    fun comRg(rg: String?) = apply { this.rg = rg }

    fun comCpf(cpf: String?) = apply { this.cpf = cpf }

    fun comNome(nome: String?) = apply { this.nome = nome }

    /**
     * Writes the same inherited field as comIdServidor, so whichever of the two is called last
     * decides both idServidor and pessoaReferencia.
     */
    fun comPessoaReferencia(pessoaReferencia: String?) = apply { super.idServidor = pessoaReferencia }

    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }

    fun comAtivo(ativo: Boolean) = apply { super.ativo = ativo }

    /**
     * Kotlin string templates print null as the word null, so a Vendedor with no name gives, for
     * example, "Vendedor Referencia: 12 Nome: null".
     */
    override fun toString(): String {
        return "Vendedor Referencia: $idServidor Nome: $nome"
    }

    companion object {
        @JvmStatic
        fun criar(): Vendedor = Vendedor()
        private const val serialVersionUID = 4280527332505584294L
    }
}
