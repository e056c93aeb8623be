/*
 * Gives a ticket's status as a numeric code and a description. toString yields the description, or
 * an empty string when it is null.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class SituacaoTicketDto : BaseDto() {
    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("Codigo")
    var codigo: Int? = 0

    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
