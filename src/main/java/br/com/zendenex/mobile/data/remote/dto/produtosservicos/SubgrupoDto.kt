/*
 * Holds a subgroup description, its group's description and a mostrarGrupo flag that Gson reads
 * from JSON. toString shows only the subgroup description, so a null one prints as SubgrupoDto
 * Descrição: null.
 */
package br.com.zendenex.mobile.data.remote.dto.produtosservicos

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class SubgrupoDto : BaseDto() {
    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("GrupoDescricao")
    var grupoDescricao: String? = null

    @JvmField
    @SerializedName("MostrarGrupo")
    var mostrarGrupo = false

    override fun toString(): String {
        return "SubgrupoDto Descrição: $descricao"
    }

    companion object {
        private const val serialVersionUID = -3431636533902941693L
    }
}
