/*
 * An item observation, with the server id (sent as "Id") and a description.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ObservacaoDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null
}
