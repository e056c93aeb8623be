/*
 * Holds a shift's closing note and its totals per payment kind, each a non-null field. @field:
 * puts each SerializedName on the backing field Gson reads, so every value is written under its
 * own PascalCase key such as "TotalEspecie". This class is the inner object that FechamentoDto
 * places under "FechamentoMobile".
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import com.google.gson.annotations.SerializedName

class FechamentoMobileDto(
    @field:SerializedName("Observacao") var observacao: String,
    @field:SerializedName("TotalCartao") var totalCartao: Double,
    @field:SerializedName("TotalCarteirasDigitais") var totalCarteirasDigitais: Double,
    @field:SerializedName("TotalCheque") var totalCheque: Double,
    @field:SerializedName("TotalDepositoBancario") var totalDepositoBancario: Double,
    @field:SerializedName("TotalDoc") var totalDoc: Double,
    @field:SerializedName("TotalEspecie") var totalEspecie: Double,
    @field:SerializedName("TotalOutrasEspecies") var totalOutrasEspecies: Double,
    @field:SerializedName("TotalPrazo") var totalPrazo: Double,
    @field:SerializedName("TotalTed") var totalTed: Double,
    @field:SerializedName("TotalVale") var totalVale: Double,
    @field:SerializedName("TotalValePresente") var totalValePresente: Double
) {


    /**
     * Builds a readable string of every field in constructor order. For example, observacao "ok"
     * and totalCartao 10.0 give FechamentoMobileDto{observacao='ok', totalCartao=10.0, ...}, with
     * only the note wrapped in single quotes.
     */
    override fun toString(): String {
        return "FechamentoMobileDto{" +
                "observacao='" + observacao + '\'' +
                ", totalCartao=" + this.totalCartao +
                ", totalCarteirasDigitais=" + this.totalCarteirasDigitais +
                ", totalCheque=" + this.totalCheque +
                ", totalDepositoBancario=" + this.totalDepositoBancario +
                ", totalDoc=" + this.totalDoc +
                ", totalEspecie=" + this.totalEspecie +
                ", totalOutrasEspecies=" + this.totalOutrasEspecies +
                ", totalPrazo=" + this.totalPrazo +
                ", totalTed=" + this.totalTed +
                ", totalVale=" + this.totalVale +
                ", totalValePresente=" + this.totalValePresente +
                '}'
    }
}
