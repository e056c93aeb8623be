/*
 * Wraps the list of ItemCondicaoDto that a ticket condition carries under "Itens". The list stays
 * null when the key is absent.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CondicaoDto : BaseDto() {
    @JvmField
    @SerializedName("Itens")
    var itens: MutableList<ItemCondicaoDto>? = null

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
