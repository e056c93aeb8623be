/*
 * Combines one animal's profile with its consultations, weighings, prescriptions and vaccinations
 * as nested lists mapped by Gson. A single JSON object therefore fills the whole tree, down
 * through ReceituarioDto and VacinaDto.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AnimalMobileDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("Nome") @JvmField var descricaoAnimal: String? = null
    @SerializedName("Especie") @JvmField var descricaoEspecie: String? = null
    @SerializedName("ProprietarioNome") @JvmField var descricaoProprietario: String? = null
    @SerializedName("Sexo") @JvmField var descricaoSexo: String? = null
    @SerializedName("Raca") @JvmField var descricaoRaca: String? = null
    @SerializedName("Vivo") @JvmField var vivo: Boolean = false
    @SerializedName("Castrado") @JvmField var castrado: Boolean = false
    @SerializedName("DataNascimento") @JvmField var dataNascimento: String? = null
    @SerializedName("ProprietarioDocumento") @JvmField var proprietarioReferencia: String? = null
    /**
     * The four lists are val with emptyList() defaults, so Kotlin code cannot reassign them, while
     * Gson fills them by reflection. When a key is absent from the JSON, its list stays empty
     * instead of becoming null.
     */
    @SerializedName("Consultas") @JvmField val consultas: List<ConsultaDto> = emptyList()
    @SerializedName("Pesagens") @JvmField val pesagens: List<PesagemDto> = emptyList()
    @SerializedName("Receituarios") @JvmField val receituarios: List<ReceituarioDto> = emptyList()
    @SerializedName("Vacinacoes") @JvmField val vacinacoes: List<VacinaDto> = emptyList()

    override fun toString() : String {
        // A null name formats as "Nome: null".
        return java.lang.String.format("Nome: %s", descricaoAnimal)
    }
}
