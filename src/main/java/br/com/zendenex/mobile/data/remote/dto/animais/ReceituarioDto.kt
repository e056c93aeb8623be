/*
 * One prescription listed under AnimalMobileDto.receituarios. It holds an issue date, a note, a
 * veterinarian reference, a special-control flag that defaults to false, and the medicines it
 * lists.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ReceituarioDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("DataEmissao") @JvmField var dataEmissao: String? = null
    @SerializedName("Observacao") @JvmField var observacao: String? = null
    @SerializedName("VeterinarioReferencia") @JvmField var veterinarioReferencia: String? = null
    @SerializedName("ControleEspecial") @JvmField var controleEspecial: Boolean = false
    /**
     * The JSON key is singular while the field name is plural; an absent key leaves the list
     * empty.
     */
    @SerializedName("MedicamentoReceituario") @JvmField val medicamentosReceituario: List<MedicamentoReceituarioDto> = emptyList()
}
