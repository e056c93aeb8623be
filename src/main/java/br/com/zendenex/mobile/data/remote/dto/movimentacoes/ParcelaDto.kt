/*
 * One payment installment, read and written by Gson. Absent numbers stay 0 and absent strings or
 * dates stay null.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An installment of a movement's payment.
 */
class ParcelaDto : Serializable {
    /**
     * Position of the installment in its sequence.
     */
    @JvmField
    @SerializedName("Ordem")
    var ordem: Int = 0

    @JvmField
    @SerializedName("Vencimento")
    var vencimento: java.util.Date? = null

    @JvmField
    @SerializedName("Valor")
    var valor: Double = 0.0

    @JvmField
    @SerializedName("ContaReferencia")
    var contaReferencia: String? = null

    /**
     * A numeric code; it stays 0 when the server omits it.
     */
    @JvmField
    @SerializedName("EspeciePagamentoCodigo")
    var especiePagamentoCodigo: Int = 0
}
