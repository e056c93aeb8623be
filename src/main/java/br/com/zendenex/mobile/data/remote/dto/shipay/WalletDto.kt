/*
 * A payment wallet entry with its identifier, display name, logo and active flag.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WalletDto : Serializable {
    @JvmField
    @SerializedName("wallet")
    var wallet: String? = null

    /**
     * The JSON key friendly_name maps to name.
     */
    @JvmField
    @SerializedName("friendly_name")
    var name: String? = null

    @JvmField
    @SerializedName("logo")
    var logo: String? = null

    @JvmField
    @SerializedName("active")
    var active: Boolean = false
}
