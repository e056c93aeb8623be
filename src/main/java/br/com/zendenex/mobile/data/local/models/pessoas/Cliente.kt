/*
 * Keeps one client as a Room row and derives display text from it: the formatted document and CEP,
 * one-line addresses, and an offline flag read from pessoaReferencia. documentoFormatado skips a
 * blank CNPJ and gives null when both documents are blank. The seller, price table and delivery
 * fields are @Ignore, so only the *Referencia strings and the stored address persist, and those
 * objects must be filled after each load.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperCep
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.HelperCpf

/**
 * A client (person) of the company, searchable offline. pessoaReferencia holds the server reference; offline registrations start with OFF.
 */
@Entity
class Cliente : EntityServidorBase() {
    var pessoaReferencia: String? = null
    var empresaReferencia: String? = null
    var vendedorReferencia: String? = null
    var tabelaPrecoReferencia: String? = null
    var nome: String? = null
    var fantasia: String? = null
    var cpf: String? = null
    var cnpj: String? = null
    var ie: String? = null
    var email: String? = null
    var telefone: String? = null
    var celular: String? = null
    var cep: String? = null
    var logradouro: String? = null
    var numero: String? = null
    var complemento: String? = null
    var bairro: String? = null
    var municipio: String? = null
    var uf: String? = null
    var limiteCredito: Double = 0.0
    var saldoLimiteCredito: Double = 0.0
    var valorAtraso: Double = 0.0
    var edicaoOffline: Boolean = false

    /** The client's seller and price table, filled by ClienteService.obterPorId; not stored. */
    @Ignore
    var vendedor: Vendedor? = null
    @Ignore
    var tabelaPreco: TabelaPreco? = null

    /** Delivery address, country and contact that labels print; the server does not send them, so they stay empty. */
    @Ignore
    var pais: String? = null
    @Ignore
    var responsavel: String? = null
    @Ignore
    var bairroEntrega: String? = null
    @Ignore
    var cepEntrega: String? = null
    @Ignore
    var municipioEntrega: String? = null
    @Ignore
    var ufEntrega: String? = null
    @Ignore
    var paisEntrega: String? = null
    @Ignore
    var numeroEntrega: String? = null
    @Ignore
    var logradouroEntrega: String? = null
    @Ignore
    var complementoEntrega: String? = null

    /**
     * Joins the non-null, non-blank delivery parts with ", ". None of them is stored, so a loaded
     * Cliente gives an empty string until they are set.
     */
    val enderecoEntregaToText: String
        get() = listOfNotNull(logradouroEntrega, numeroEntrega, complementoEntrega, bairroEntrega, municipioEntrega, ufEntrega, cepEntrega)
            .filter { it.isNotBlank() }.joinToString(", ")

    /** The CNPJ, or else the CPF, with its punctuation. */
    val documentoFormatado: String?
        get() = cnpj?.takeIf { it.isNotBlank() }?.let { HelperCnpj.formatCnpj(it) } ?: cpf?.takeIf { it.isNotBlank() }?.let { HelperCpf.formatCpf(it) }

    /**
     * Null when cep is null or blank; otherwise whatever HelperCep.formatarCep returns.
     */
    val cepFormatado: String?
        get() = cep?.takeIf { it.isNotBlank() }?.let { HelperCep.formatarCep(it) }

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comPessoaReferencia(pessoaReferencia: String?) = apply { this.pessoaReferencia = pessoaReferencia }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comNome(nome: String?) = apply { this.nome = nome }
    fun comCpf(cpf: String?) = apply { this.cpf = cpf }
    fun comCnpj(cnpj: String?) = apply { this.cnpj = cnpj }
    fun comNumero(numero: String?) = apply { this.numero = numero }
    fun comEdicaoOffline(edicaoOffline: Boolean) = apply { this.edicaoOffline = edicaoOffline }

    /**
     * True only when pessoaReferencia starts with OFF in any letter case, such as "off-12" or
     * "OFF12"; a null reference gives false.
     */
    val isOffline: Boolean
        get() = pessoaReferencia?.uppercase()?.startsWith("OFF") == true

    /**
     * Skips null and blank parts and joins the rest with ", " from street to CEP. For example,
     * logradouro "Rua A", numero "10", complemento "" and the rest null give "Rua A, 10".
     */
    fun enderecoToText(): String = listOfNotNull(logradouro, numero, complemento, bairro, municipio, uf, cep)
        .filter { it.isNotBlank() }.joinToString(", ")

    override fun toString(): String = nome ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Cliente()
    }
}
