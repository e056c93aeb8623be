/*
 * Wraps the server's list of unused credits and checks the call result before the list is used.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.exceptions.ServerRemoteException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class MesaContaCreditoNaoUtilizadoResultDto : Serializable {
    @JvmField
    @SerializedName("ResultadoOk")
    var resultadoOk: Boolean = false

    @JvmField
    @SerializedName("Exception")
    var exception: String? = null

    @JvmField
    @SerializedName("Lista")
    var lista: List<MesaContaCreditoNaoUtilizadoDto> = ArrayList()

    @Throws(Exception::class)
    fun validate() {
        // Fails when ResultadoOk is false or any exception text is present, preferring the server
        // text as the message.
        if (!resultadoOk || !exception.isNullOrEmpty()) {
            throw ServerRemoteException(
                exception ?: "Não foi possível obter os créditos da mesa/conta."
            )
        }
    }
}
