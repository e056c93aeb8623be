/*
 * Top-level object that Gson builds from JSON, extending BaseDto. It nests one EtiquetaDto under
 * "Etiqueta", one PaginaEtiquetaDto under "Pagina" and a list of CamposEtiquetaDto under "Campos".
 */
package br.com.zendenex.mobile.data.remote.dto.etiquetas

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class EtiquetaConfiguracaoDto : BaseDto() {

    @SerializedName("CodigoOrigemDado")
    @JvmField
    var codigoOrigemDado: Int? = null

    @SerializedName("Descricao")
    @JvmField
    var descricao: String? = null

    @SerializedName("EmpresaReferencia")
    @JvmField
    var empresaReferencia: String? = null

    @SerializedName("Etiqueta")
    @JvmField
    var etiqueta: EtiquetaDto? = null

    @SerializedName("Pagina")
    @JvmField
    var pagina: PaginaEtiquetaDto? = null

    /**
     * Starts as an empty list, so code can iterate it even when the JSON has no "Campos" key.
     */
    @SerializedName("Campos")
    @JvmField
    var camposDto: List<CamposEtiquetaDto> = emptyList()

    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        const val serialVersionUID = 8698990700650154472L
    }
}
