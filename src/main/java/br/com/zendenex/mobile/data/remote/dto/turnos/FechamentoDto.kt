/*
 * Builds a shift-closing request by nesting the given note and payment totals in a
 * FechamentoMobileDto under the key "FechamentoMobile". The resulting JSON is
 * {"FechamentoMobile":{"Observacao":...,"TotalCartao":...}}.
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import com.google.gson.annotations.SerializedName

class FechamentoDto constructor(
    observacao: String?,
    totalCartao: Double?,
    totalCarteirasDigitais: Double?,
    totalCheque: Double?,
    totalDepositoBancario: Double?,
    totalDoc: Double?,
    totalEspecie: Double?,
    totalOutrasEspecies: Double?,
    totalPrazo: Double?,
    totalTed: Double?,
    totalVale: Double?,
    totalValePresente: Double?
) {
    @SerializedName("FechamentoMobile")
    var fechamentoMobile: FechamentoMobileDto

    companion object {
        private const val serialVersionUID: Long = -7951512341013106605L
    }

    /**
     * Each argument is forced non-null with !!, so passing null for any of them throws
     * NullPointerException during construction. Empty totals must be passed as 0.0 and the note as
     * a string.
     */
    init {
        fechamentoMobile = FechamentoMobileDto(
            observacao!!,
            totalCartao!!,
            totalCarteirasDigitais!!,
            totalCheque!!,
            totalDepositoBancario!!,
            totalDoc!!,
            totalEspecie!!,
            totalOutrasEspecies!!,
            totalPrazo!!,
            totalTed!!,
            totalVale!!,
            totalValePresente!!
        )
    }
}
