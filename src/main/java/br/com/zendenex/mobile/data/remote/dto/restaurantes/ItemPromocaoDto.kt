/*
 * Carries a promotional price for an item, keyed by PrecoReferencia, as a Gson-mapped DTO.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ItemPromocaoDto : BaseDto() {
    @JvmField
    @SerializedName("PrecoPromocional")
    var precoPromocional: Double = 0.0

    @JvmField
    @SerializedName("PrecoReferencia")
    var precoReferencia: String? = null
}
