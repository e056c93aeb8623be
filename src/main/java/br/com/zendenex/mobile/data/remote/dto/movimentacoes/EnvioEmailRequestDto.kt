/*
 * Request body for sending a document by email: a reference and the destination address, under the
 * JSON keys Referencia and Email.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EnvioEmailRequestDto : Serializable {
    @JvmField
    @SerializedName("Referencia")
    var referencia: String? = null

    @JvmField
    @SerializedName("Email")
    var email: String? = null
}
