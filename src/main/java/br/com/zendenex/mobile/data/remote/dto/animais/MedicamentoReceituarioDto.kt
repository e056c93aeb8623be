/*
 * One prescribed medicine in ReceituarioDto.medicamentosReceituario. It combines name and note
 * strings with nested DoseDto, PosologiaDto and TipoAdministracaoDto objects, each nullable so
 * that a missing JSON object leaves its field null.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class MedicamentoReceituarioDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("Medicamento") @JvmField var medicamento: String? = null
    @SerializedName("Observacao") @JvmField var observacao: String? = null
    @SerializedName("Dose") @JvmField var dose: DoseDto? = null
    @SerializedName("Posologia") @JvmField var posologia: PosologiaDto? = null
    @SerializedName("TipoAdministracao") @JvmField var tipoAdministracao: TipoAdministracaoDto? = null
}
