/*
 * Identifies a person by id together with the server's display text.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MesaContaCreditoPessoaDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var id: String? = null

    @JvmField
    @SerializedName("ToText")
    var toText: String? = null
}
