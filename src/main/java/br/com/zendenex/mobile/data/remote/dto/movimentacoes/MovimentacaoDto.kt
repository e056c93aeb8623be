/*
 * Models a movement as a Gson-mapped, Serializable record: customer, dates, payment form, freight,
 * items, payments, instalments, vehicle, object, animal and referenced movements. Unlike
 * ArquivosMovimentacaoDto, amounts and codes here are numbers. Many identity fields are non-null
 * empty strings, so under Gson's default settings they are always written, while nullable fields
 * left null are dropped.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MovimentacaoDto : Serializable {

    /**
     * The JSON key Id maps to referencia, while the separate key IdServidor maps to idServidor
     * further down.
     */
    @SerializedName("Id")
    @JvmField
    var referencia: String? = null

    @SerializedName("ConsumidorFinal")
    @JvmField
    var consumidorFinal: Boolean = false

    @SerializedName("NumeroCaixa")
    @JvmField
    var numeroCaixa: Int = 0

    /**
     * Held as an Int here, whereas ArquivosMovimentacaoDto reads the same key as a string.
     */
    @SerializedName("LarguraBobinaImpressao")
    @JvmField
    var larguraBobinaImpressao: Int = 0

    @SerializedName("DataEmissao")
    @JvmField
    var dataEmissao: String? = null

    @SerializedName("DataValidade")
    @JvmField
    var dataValidade: String? = null

    @SerializedName("FormaPagamentoReferencia")
    @JvmField
    var formaPagamentoReferencia: String? = null

    @SerializedName("EspeciePagamentoCodigo")
    @JvmField
    var especiePagamentoCodigo: Int = 0

    @SerializedName("EmitirNfe")
    @JvmField
    var emitirNfe: Boolean = false

    @SerializedName("ComissaoSubsidiada")
    @JvmField
    var comissaoSubsidiada: Boolean = false

    @SerializedName("Frete")
    @JvmField
    var frete: Double = 0.0

    @SerializedName("OutrasDespesas")
    @JvmField
    var outrasDespesas: Double = 0.0

    @SerializedName("Itens")
    @JvmField
    var itens: List<ItemMovimentacaoDto>? = null

    /**
     * Pagamentos and Parcelas are both lists of ItemPagamentoDto and stay null until set, which
     * default Gson settings leave out of the output.
     */
    @SerializedName("Pagamentos")
    @JvmField
    var pagamentos: List<ItemPagamentoDto>? = null

    @SerializedName("Parcelas")
    @JvmField
    var parcelas: List<ItemPagamentoDto>? = null

    @SerializedName("DadosVeiculo")
    @JvmField
    var dadosVeiculo: DadosVeiculoDto? = null

    @SerializedName("OrigemApp")
    @JvmField
    var origemApp: String? = null

    @SerializedName("ModalidadeFreteCodigo")
    @JvmField
    var modalidadeFreteCodigo: Int = 0

    @SerializedName("TransportadoraReferencia")
    @JvmField
    var transportadoraReferencia: String? = null

    @SerializedName("DataPrevisaoEntrega")
    @JvmField
    var dataPrevisaoEntrega: String? = null

    @SerializedName("ContaReferencia")
    @JvmField
    var contaReferencia: String? = null

    @SerializedName("Observacao")
    @JvmField
    var observacao: String = ""

    @SerializedName("TabelaPrecoReferencia")
    @JvmField
    var tabelaPrecoReferencia: String? = null

    /**
     * Null unless set; each entry names another movement by reference, type and number.
     */
    @SerializedName("MovimentacoesReferenciadas")
    @JvmField
    var movimentacoesReferenciadas: List<MovimentacaoReferenciadaMobileDto>? = null

    @SerializedName("Objeto")
    @JvmField
    var objetoMovimentacaoDto: ObjetoMovimentacaoDto? = null

    @SerializedName("Animal")
    @JvmField
    var animalMovimentacaoDto: AnimalMovimentacaoDto? = null

    /**
     * The string fields from here down default to "" rather than null, so an unset value is sent
     * as an empty string instead of being omitted.
     */
    @SerializedName("IdServidor")
    @JvmField
    var idServidor: String = ""

    @SerializedName("PessoaReferencia")
    @JvmField
    var pessoaReferencia: String = ""

    @SerializedName("PessoaNome")
    @JvmField
    var pessoaNome: String = ""

    @SerializedName("PessoaDocumento")
    @JvmField
    var pessoaDocumento: String = ""

    /**
     * Defaults to 3 instead of 0, so a new instance sends that value unless a caller overrides it.
     */
    @SerializedName("CodigoIndicadorDanfe")
    @JvmField
    var codigoIndicadorDanfe: Int = 3

    @SerializedName("VendedorReferencia")
    @JvmField
    var vendedorReferencia: String = ""

    @SerializedName("TecnicoReferencia")
    @JvmField
    var tecnicoReferencia: String = ""




    companion object {
        /**
         * Public here, unlike the private serialVersionUID of the sibling classes; Java
         * serialization finds the constant either way.
         */
        const val serialVersionUID = 1275725257989140077L

    }

}
