/*
 * Represents a hospitalisation and keeps its dates as the raw JSON strings. Each date getter
 * parses its string on every call through HelperDate.converterMicrosoftDateParaDate and caches
 * nothing. A getter returns null when conversion yields null or when the parsed time equals
 * -62135589600000 ms, which is treated as no date.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.HelperDate
import com.google.gson.annotations.SerializedName
import java.util.Date

class InternacaoDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("AnimalReferencia") @JvmField var animalReferencia: String? = null
    @SerializedName("DataInternacao") @JvmField var dataHoraInternacao: String? = null
    @SerializedName("PrevisaoAlta") @JvmField var dataPrevisaoAlta: String? = null
    @SerializedName("AnimalNome") @JvmField var descricaoAnimal: String? = null
    @SerializedName("Queixa") @JvmField var queixa: String? = null
    @SerializedName("Risco") @JvmField var risco: String? = null
    @SerializedName("Situacao") @JvmField var situacao: String? = null
    @SerializedName("Alta") @JvmField var alta: AltaDto? = null
    var descricaoVeterinario: String? = null

    fun getPrevisaoAlta(): Boolean {
        val date: Date =
            HelperDate.converterMicrosoftDateParaDate(dataPrevisaoAlta) ?: return false
        // Returns true exactly when getDataPevisaoAltaDate would return a non-null date.
        return date.getTime() != -62135589600000L
    }

    fun getDataPevisaoAltaDate(): Date? {
        val date: Date =
            HelperDate.converterMicrosoftDateParaDate(dataPrevisaoAlta) ?: return null
        return if (date.getTime() == -62135589600000L) null else date
    }

    fun getTextoPrevisaoAlta(): String {
        // The forecast is parsed twice here: once for the null test and once for formatting.
        return if (getDataPevisaoAltaDate() == null) "Sem previsão" else HelperDate.toDateStringDiaMesAno(
            getDataPevisaoAltaDate()!!
        )
    }

    fun getDataAlta(): Date? {
        // Copied into a local so the null check can smart-cast; the mutable property could
        // otherwise change between the check and its use.
        val alta = alta
        val date: Date =
            HelperDate.converterMicrosoftDateParaDate(if (alta != null) alta.dataHoraAlta else null)
                ?: return null
        return if (date.getTime() == -62135589600000L) null else date
    }

    fun getDataInternacao(): Date? {
        val date: Date =
            HelperDate.converterMicrosoftDateParaDate(dataHoraInternacao) ?: return null
        return if (date.getTime() == -62135589600000L) null else date
    }

    fun getInternado(): Boolean {
        // The comparison is case-sensitive, so "internado" gives false. A null situacao also gives
        // false.
        return situacao.equals("Internado", false)
    }
}
