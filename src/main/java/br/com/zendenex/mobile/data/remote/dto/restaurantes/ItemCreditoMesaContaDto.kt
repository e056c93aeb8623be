/*
 * A credit recorded against a table or account: amount, time, table number as a string, receipt
 * type code and whether it was used.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemCreditoMesaContaDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("Valor")
    var valor: Double = 0.0

    @JvmField
    @SerializedName("DataHora")
    var dataHora: java.util.Date? = null

    @JvmField
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: String? = null

    @JvmField
    @SerializedName("EspecieRecebimentoCodigo")
    var especieRecebimentoCodigo: Int = 0

    /**
     * Defaults to false, so an omitted flag reads as an unused credit.
     */
    @JvmField
    @SerializedName("Utilizado")
    var utilizado: Boolean = false

    /**
     * This field and the next are separate nullable objects. Either one, both or neither may be
     * present.
     */
    @JvmField
    @SerializedName("PagamentoTransacaoCartao")
    var pagamentoTransacaoCartao: MesaContaCreditoTransacaoCartaoDto? = null

    @JvmField
    @SerializedName("PagamentoTransacaoCartaoPos")
    var pagamentoTransacaoCartaoPos: MesaContaCreditoTransacaoCartaoPosDto? = null
}
