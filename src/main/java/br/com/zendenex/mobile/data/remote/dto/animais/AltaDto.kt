/*
 * Carries one discharge record as nullable strings that Gson maps from JSON: the time, the report,
 * the user description and the veterinarian reference.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AltaDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    /**
     * Kept as the raw string, which InternacaoDto.getDataAlta parses with
     * HelperDate.converterMicrosoftDateParaDate.
     */
    @SerializedName("DataHora") @JvmField var dataHoraAlta: String? = null
    @SerializedName("Relatorio") @JvmField var relatorio: String? = null
    @SerializedName("Usuario") @JvmField var descricaoUsuario: String? = null
    @SerializedName("VeterinarioReferencia") @JvmField var veterinarioReferencia: String? = null
}
