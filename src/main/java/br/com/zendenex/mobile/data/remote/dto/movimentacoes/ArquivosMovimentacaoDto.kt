/*
 * Describes a movement as a Gson-mapped record: document number, type and dates, the party, the
 * payment, price and freight settings, print width, the Pdf, Xml and Danfe contents, and nested
 * animal, object, item and payment records. Almost every scalar stays a string, dates and money
 * included, so callers parse values themselves. MovimentacaoDto uses the same nested item,
 * payment, object and animal classes, so a change to one of them alters both payloads.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

import com.google.gson.annotations.SerializedName

class ArquivosMovimentacaoDto : EntityServidorBase() {

    @SerializedName("Id")
    override var idServidor: String? = null

    @SerializedName("Numero")
    @JvmField
    var numero: String? = null

    @SerializedName("Tipo")
    @JvmField
    var tipo: String? = null

    /**
     * DataEmissao and DataHoraEmissao land in dataEmissao and dataemissao, two separate fields
     * whose names differ only in letter case, so read the one you mean.
     */
    @SerializedName("DataEmissao")
    @JvmField
    var dataEmissao: String? = null

    @SerializedName("EmpresaReferencia")
    @JvmField
    var empresareferencia: String? = null

    @SerializedName("PessoaReferencia")
    @JvmField
    var pessoareferencia: String? = null

    @SerializedName("PessoaNome")
    @JvmField
    var pessoanome: String? = null

    @SerializedName("PessoaDocumento")
    var pessoaDocumento: String? = null

    @SerializedName("DataValidade")
    @JvmField
    var datavalidade: String? = null

    @SerializedName("DataHoraEmissao")
    @JvmField
    var dataemissao: String? = null

    @SerializedName("FormaPagamentoReferencia")
    @JvmField
    var formaPagamentoReferencia: String? = null

    @SerializedName("TabelaPrecoReferencia")
    @JvmField
    var tabelaPrecoReferencia: String? = null

    @SerializedName("TecnicoReferencia")
    @JvmField
    var tecnicoReferencia: String? = null

    @SerializedName("VendedorReferencia")
    @JvmField
    var vendedorReferencia: String? = null

    @SerializedName("EspeciePagamentoCodigo")
    @JvmField
    var especiepagamentocodigo: String? = null

    @SerializedName("ModalidadeFreteCodigo")
    @JvmField
    var modalidadefretecodigo: String? = null

    @SerializedName("TransportadoraReferencia")
    @JvmField
    var transportadoraReferencia: String? = null

    @SerializedName("ContaReferencia")
    @JvmField
    var contaReferencia: String? = null

    @SerializedName("Observacao")
    @JvmField
    var observacao: String? = null

    @SerializedName("LarguraBobinaImpressao")
    var larguraBobinaImpressao: String? = null

    @SerializedName("Frete")
    @JvmField
    var frete: String? = null

    @SerializedName("OutrasDespesas")
    @JvmField
    var outrasDespesas: String? = null

    /**
     * Non-null with default false: a missing ConsumidorFinal key leaves it false, because Gson
     * builds the object through the no-arg constructor, which runs the initializers.
     */
    @SerializedName("ConsumidorFinal")
    var consumidorFinal: Boolean = false

    /**
     * Pdf, Xml, Danfe, Boletos and Boleto are kept as plain strings; nothing in this class decodes
     * or checks their contents.
     */
    @SerializedName("Pdf")
    var pdf: String? = null

    @SerializedName("Xml")
    var xml: String? = null

    @SerializedName("Danfe")
    var danfe: String? = null

    @SerializedName("Situacao")
    @JvmField
    var situacao: String? = null

    @SerializedName("Qrcode")
    @JvmField
    var qrcode: String? = null

    @SerializedName("AnimalMovimentacao")
    @JvmField
    var animalMovimentacao: AnimalMovimentacaoDto? = null

    @SerializedName("ObjetoMovimentacao")
    @JvmField
    var objetoMovimentacao: ObjetoMovimentacaoDto? = null

    @SerializedName("Total")
    @JvmField
    var total: String? = null

    /**
     * Null when the Itens key is absent and an empty list for an empty JSON array, so check for
     * null before iterating.
     */
    @SerializedName("Itens")
    @JvmField
    var itens: List<ItemMovimentacaoDto>? = null

    @SerializedName("Pagamentos")
    var pagamentos: List<ItemPagamentoDto>? = null

    @SerializedName("Boletos")
    var boletos: String? = null

    @SerializedName("Boleto")
    var boleto: String? = null

    @SerializedName("NomeUsuario")
    @JvmField
    var nomeUsuario: String? = null

    /**
     * Plain setter for tipo that returns Unit, so calls cannot be chained.
     */
    fun comTipo(tipo: String?) {
        this.tipo = tipo
    }
}
