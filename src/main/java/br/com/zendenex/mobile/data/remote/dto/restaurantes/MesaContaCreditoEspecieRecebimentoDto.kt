/*
 * Names a receiving method of a credit by numeric code and description.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MesaContaCreditoEspecieRecebimentoDto : Serializable {
    @JvmField
    @SerializedName("Codigo")
    var codigo: Int = 0

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null
}
