/*
 * One vaccination listed under AnimalMobileDto.vacinacoes. It records the scheduled and applied
 * flags, the dose number, the application date string, the veterinarian reference and the attached
 * items.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class VacinaDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("Agendado") @JvmField var agendado: Boolean = false
    @SerializedName("Aplicada") @JvmField var aplicada: Boolean = false
    /**
     * This and numeroDose are Int? so that absent JSON values stay null instead of 0.
     */
    @SerializedName("DavOsGerado") @JvmField var davOsGerado: Int? = null
    @SerializedName("NumeroDose") @JvmField var numeroDose: Int? = null
    @SerializedName("DataAplicacao") @JvmField var dataAplicacao: String? = null
    @SerializedName("VeterinarioReferencia") @JvmField var veterinarioReferencia: String? = null
    /**
     * The list stays empty when the Itens key is absent.
     */
    @SerializedName("Itens") @JvmField val itensAnimais: List<ItemAnimalDto> = emptyList()
}
