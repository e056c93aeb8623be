/*
 * Describes the card or wallet transaction behind a mobile payment: date-time, debit flag, NSU,
 * network, card number, instalment count, authorization code, amount and card administrator
 * reference. It is built either empty for Gson or through the eleven-argument constructor that
 * PagamentoMovelDto forwards to.
 */
package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class PagamentoMovelPagamentoTransacaoDto {

    @SerializedName("DataHora")
    var dataHora: String? = null

    @SerializedName("Debito")
    @JvmField
    var debito = false

    @SerializedName("Nsu")
    @JvmField
    var nsu: String? = null

    @SerializedName("Rede")
    @JvmField
    var rede: String? = null

    @SerializedName("NumeroCartao")
    @JvmField
    var numeroCartao: String? = null

    @SerializedName("IsCarteiraDigital")
    @JvmField
    var isCarteiraDigital = false

    @SerializedName("IsCartaoPos")
    @JvmField
    var isCartaoPos = false

    @SerializedName("QtdParcelas")
    @JvmField
    var qtdParcelas = 0

    @SerializedName("CodigoAutorizacaoTransacao")
    @JvmField
    var autorizacao: String? = null

    /**
     * Unlike the other numbers this one is nullable, so an unknown amount stays null and Gson's
     * default settings omit the key.
     */
    @SerializedName("Valor")
    @JvmField
    var valor: Double? = null

    @SerializedName("AdministradoraCartaoReferencia")
    @JvmField
    var administradoraCartaoReferencia: String? = null

    constructor()

    /**
     * The parameter order (isCartaoPos before isCarteiraDigital) differs from the field order;
     * both are Boolean, so swapped arguments still compile.
     */
    constructor(
        dataHora: String?, debito: Boolean,
        isCartaoPos: Boolean,
        isCarteiraDigital: Boolean,
        nsu: String?,
        rede: String?,
        numeroCartao: String?,
        qtdParcelas: Int,
        autorizacao: String?,
        valor: Double?,
        administradoraCartaoReferencia: String?
    ) {
        this.dataHora = dataHora
        this.debito = debito
        this.nsu = nsu
        this.rede = rede
        this.numeroCartao = numeroCartao
        this.isCarteiraDigital = isCarteiraDigital
        this.isCartaoPos = isCartaoPos
        this.qtdParcelas = qtdParcelas
        this.autorizacao = autorizacao
        this.valor = valor
        this.administradoraCartaoReferencia = administradoraCartaoReferencia
    }

    companion object {
        private const val serialVersionUID = -9034653678014008383L
    }

}
