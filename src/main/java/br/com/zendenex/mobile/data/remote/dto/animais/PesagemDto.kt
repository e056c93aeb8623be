/*
 * One weighing record listed under AnimalMobileDto.pesagens, with its date, note and user kept as
 * strings.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PesagemDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("DataPesagem") @JvmField var dataPesagem: String? = null
    @SerializedName("Observacao") @JvmField var observacao: String? = null
    @SerializedName("Usuario") @JvmField var descricaoUsuario: String? = null
    /**
     * Declared as a boxed Double? so that an absent weight stays null rather than reading as 0.0.
     */
    @SerializedName("Peso") @JvmField var peso: Double? = null
}
