/*
 * Holds description, inclusion date and version strings for MedicamentoReceituarioDto.dose, using
 * the same three keys as PosologiaDto and TipoAdministracaoDto.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class DoseDto : BaseDto(){
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("DataInclusao") @JvmField var dataInclusao: String? = null
    @SerializedName("Descricao") @JvmField var descricao: String? = null
    @SerializedName("Versao") @JvmField var versao: String? = null
}
