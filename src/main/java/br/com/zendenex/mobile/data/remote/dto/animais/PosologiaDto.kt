/*
 * Holds description, inclusion date and version strings for MedicamentoReceituarioDto.posologia;
 * each of them stays null when its key is absent.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PosologiaDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("DataInclusao") @JvmField var dataInclusao: String? = null
    @SerializedName("Descricao") @JvmField var descricao: String? = null
    @SerializedName("Versao") @JvmField var versao: String? = null
}
