/*
 * Store credentials from the payment service's response, under snake_case JSON keys.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoreResponseDto : Serializable {
    @JvmField
    @SerializedName("client_id")
    var client_id: String? = null

    /**
     * Only the JSON key is snake_case; the Kotlin name is not.
     */
    @JvmField
    @SerializedName("secret_key")
    var secretKey: String? = null

    @JvmField
    @SerializedName("access_key")
    var accessKey: String? = null
}
