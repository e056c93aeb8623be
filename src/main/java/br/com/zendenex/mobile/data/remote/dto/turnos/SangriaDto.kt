/*
 * Describes a cash withdrawal from the shift: value, cash kind, note and print roll width, each
 * sent under its SerializedName key.
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import com.google.gson.annotations.SerializedName

class SangriaDto constructor(
    @field:SerializedName("Valor") var valor: Double,
    @field:SerializedName("Especie") var especie: String,
    @field:SerializedName("Observacao") var observacao: String,
    @field:SerializedName("LarguraBobinaImpressao") var larguraBobinaImpressao: Int
) {


    /**
     * Produces text such as SangriaDto{valor=50.0, especie='X', observacao='Y'}. The roll width is
     * left out of this string.
     */
    override fun toString(): String {
        return "SangriaDto{" +
                "valor=" + this.valor +
                ", especie='" + this.especie + '\''.toString() +
                ", observacao='" + this.observacao + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private const val serialVersionUID: Long = -4435860976588949397L
    }
}
