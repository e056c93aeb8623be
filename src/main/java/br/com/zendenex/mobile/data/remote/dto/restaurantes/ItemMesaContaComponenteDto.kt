package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A component taken out of an item of a table / account ("sem cebola").
 */
class ItemMesaContaComponenteDto : Serializable {
    @SerializedName("Descricao")
    var descricao: String? = null
}
