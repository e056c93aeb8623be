/*
 * Holds the POS card operation data of a credit, including the person it belongs to.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MesaContaCreditoTransacaoCartaoPosDto : Serializable {
    @JvmField
    @SerializedName("CodigoAutorizacao")
    var codigoAutorizacao: String? = null

    @JvmField
    @SerializedName("CodigoPagamentoNsu")
    var codigoPagamentoNsu: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("OperacaoRedePos")
    var operacaoRedePos: Int = 0

    /**
     * Nested object; it stays null when the JSON omits Pessoa.
     */
    @JvmField
    @SerializedName("Pessoa")
    var pessoa: MesaContaCreditoPessoaDto? = null
}
