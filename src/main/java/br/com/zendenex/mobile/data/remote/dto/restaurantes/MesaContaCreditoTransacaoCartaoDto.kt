/*
 * Holds the card transaction data of a credit as sent by the server, mapped through Gson.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MesaContaCreditoTransacaoCartaoDto : Serializable {
    /**
     * On reading, Gson accepts any of the alternate keys for this field; on writing, it always
     * uses CodigoAutorizacaoTransacao.
     */
    @JvmField
    @SerializedName(
        value = "CodigoAutorizacaoTransacao",
        alternate = ["CodigoAutorizacao", "Autorizacao", "AutorizacaoTransacao"],
    )
    var codigoAutorizacaoTransacao: String? = null

    @JvmField
    @SerializedName("Debito")
    var debito: Boolean = false

    @JvmField
    @SerializedName("NomeAdministradora")
    var nomeAdministradora: String? = null

    @JvmField
    @SerializedName("NomeCliente")
    var nomeCliente: String? = null

    @JvmField
    @SerializedName("Nsu")
    var nsu: String? = null

    @JvmField
    @SerializedName("NumeroCartao")
    var numeroCartao: String? = null

    @JvmField
    @SerializedName("NumeroParcelas")
    var numeroParcelas: Int = 0

    @JvmField
    @SerializedName("Rede")
    var rede: String? = null

    @JvmField
    @SerializedName("Valor")
    var valor: Double = 0.0
}
