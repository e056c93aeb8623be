/*
 * Root object of the menu tree. Gson reads a BaseDto subclass whose "ItensMenu" array becomes
 * ItensMenuDto entries, and each entry nests its own groups and components.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class MenuRapidoDto : BaseDto() {

    /**
     * Read from the JSON key "ToText", and this class overrides no toString of its own.
     */
    @SerializedName("ToText")
    @JvmField
    val toText: String = ""

    @SerializedName("Descricao")
    @JvmField
    val descricao: String = ""

    @SerializedName("EmpresaReferencia")
    @JvmField
    val empresaReferencia: String = ""

    @SerializedName("ImagemBase64")
    @JvmField
    val imagemBase64: String = ""

    @SerializedName("ItensMenu")
    @JvmField
    val itensMenu: List<ItensMenuDto> = emptyList()
}
