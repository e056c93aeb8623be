/*
 * A person record from the server, with documents, contacts, an address, links to a company and a
 * price table by reference string, and credit figures. The Double fields default to 0.0, so an
 * omitted limit, balance or overdue amount cannot be told apart from a real zero.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.data.remote.dto.enderecos.EnderecoDto
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A person of the server (client, seller, technician, carrier, attendant, prescriber); Id is its reference.
 */
class PessoaDto : BaseDto() {
    /**
     * The code is a string, not a number, so it is kept exactly as the server sends it.
     */
    @JvmField
    @SerializedName("Codigo")
    var codigo: String? = null

    @JvmField
    @SerializedName("Nome")
    var nome: String? = null

    @JvmField
    @SerializedName("NomeFantasia")
    var nomeFantasia: String? = null

    @JvmField
    @SerializedName("Cpf")
    var cpf: String? = null

    @JvmField
    @SerializedName("Cnpj")
    var cnpj: String? = null

    @JvmField
    @SerializedName("Rg")
    var rg: String? = null

    @JvmField
    @SerializedName("InscricaoEstadual")
    var inscricaoEstadual: String? = null

    @JvmField
    @SerializedName("Email")
    var email: String? = null

    @JvmField
    @SerializedName("Telefone")
    var telefone: String? = null

    @JvmField
    @SerializedName("Celular")
    var celular: String? = null

    @JvmField
    @SerializedName("Endereco")
    var endereco: EnderecoDto? = null

    /**
     * A reference string to a company, matched against EmpresaDto's Id.
     */
    @JvmField
    @SerializedName("EmpresaReferencia")
    var empresaReferencia: String? = null

    @JvmField
    @SerializedName("PercentualComissao")
    var percentualComissao: Double = 0.0

    @JvmField
    @SerializedName("LimiteCredito")
    var limiteCredito: Double = 0.0

    /**
     * Kept separately from limiteCredito. Nothing here computes one from the other.
     */
    @JvmField
    @SerializedName("SaldoLimiteCredito")
    var saldoLimiteCredito: Double = 0.0

    @JvmField
    @SerializedName("ValorAtrasado")
    var valorAtrasado: Double = 0.0

    /**
     * A reference to a price table; it stays null when the person has none.
     */
    @JvmField
    @SerializedName("TabelaPrecoReferencia")
    var tabelaPrecoReferencia: String? = null

    @JvmField
    @SerializedName("Observacao")
    var observacao: String? = null
}
