/*
 * Represents one consultation listed under AnimalMobileDto.consultas. It holds clinical text
 * fields, a date string, a scheduling flag, a nullable DavOsGerado number and a veterinarian
 * reference.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ConsultaDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("Anamnese") @JvmField var anamnese: String? = null
    @SerializedName("DataConsulta") @JvmField var dataConsulta: String? = null
    /**
     * Declared as a boxed Int? so that a missing or null JSON value stays null instead of becoming
     * 0.
     */
    @SerializedName("DavOsGerado") @JvmField var davOsGerado: Int? = null
    @SerializedName("Diagnostico") @JvmField var diagnostico: String? = null
    @SerializedName("Agendado") @JvmField var agendado: Boolean = false
    @SerializedName("ExamesSolicitados") @JvmField var examesSolicitados: String? = null
    @SerializedName("VeterinarioReferencia") @JvmField var veterinarioReferencia: String? = null
}
