/*
 * Wraps the server's answer to a credit reversal and turns a failure into a ServerRemoteException.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.exceptions.ServerRemoteException
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MesaContaCreditoEstornoResultDto : Serializable {
    @JvmField
    @SerializedName("ResultadoOk")
    var resultadoOk: Boolean? = null

    @JvmField
    @SerializedName("Data")
    var data: Boolean = false

    @JvmField
    @SerializedName("Exception")
    var exception: String? = null

    // Falls back to "Data" when the server does not send "ResultadoOk"
    @Throws(Exception::class)
    fun validate() {
        // For example, ResultadoOk absent and Data true gives ok; ResultadoOk false wins over Data
        // true.
        val ok = resultadoOk ?: data
        // Any non-empty exception text fails the call even when ok is true, and that text becomes
        // the message.
        if (!ok || !exception.isNullOrEmpty()) {
            throw ServerRemoteException(
                exception ?: "Não foi possível estornar o crédito da mesa/conta."
            )
        }
    }
}
