/*
 * Holds the "Pagina" object of EtiquetaConfiguracaoDto: Altura, Largura, Colunas and the four
 * Margem values. All of them are nullable, so an absent key stays null.
 */
package br.com.zendenex.mobile.data.remote.dto.etiquetas

import com.google.gson.annotations.SerializedName

class PaginaEtiquetaDto {

    @SerializedName("Altura")
    @JvmField
    var altura: Double? = null

    /**
     * This is the only value read as Int here, so the JSON number must be integral or Gson fails
     * to parse it, for example on 2.5.
     */
    @SerializedName("Colunas")
    @JvmField
    var colunas: Int? = null

    @SerializedName("Largura")
    @JvmField
    var largura: Double? = null

    @SerializedName("MargemDireita")
    @JvmField
    var margemDireita: Double? = null

    @SerializedName("MargemEsquerda")
    @JvmField
    var margemEsquerda: Double? = null

    @SerializedName("MargemInferior")
    @JvmField
    var margemInferior: Double? = null

    @SerializedName("MargemSuperior")
    @JvmField
    var margemSuperior: Double? = null

    companion object {
        const val serialVersionUID = 8698990700650154472L
    }
}
