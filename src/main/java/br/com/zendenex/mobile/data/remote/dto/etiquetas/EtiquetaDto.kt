/*
 * Holds the two nullable numbers read from the "Etiqueta" object of EtiquetaConfiguracaoDto, and
 * either stays null when its key is absent.
 */
package br.com.zendenex.mobile.data.remote.dto.etiquetas

import com.google.gson.annotations.SerializedName

class EtiquetaDto {

    @SerializedName("Altura")
    @JvmField
    var altura: Double? = null

    @SerializedName("Largura")
    @JvmField
    var largura: Double? = null

    companion object {
        const val serialVersionUID = 8698990700650154472L
    }
}
