/*
 * Transfer result: a nullable success flag and an error text.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransferirResponse : Serializable {
    @JvmField
    @SerializedName("Data")
    var data: Boolean? = null

    @JvmField
    @SerializedName("Exception")
    var exception: String? = null
}
