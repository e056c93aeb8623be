/*
 * A fuel type as a numeric code plus its description.
 */
package br.com.zendenex.mobile.data.remote.dto.objetos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TipoCombustivelDto : Serializable {
    @JvmField
    @SerializedName("Codigo")
    var codigo: Int = 0

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null
}
