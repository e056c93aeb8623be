/*
 * Requests a shift print for the referenced shift, with roll width and value. tipo defaults to
 * null, and Gson by default leaves null fields out of the JSON it writes.
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import com.google.gson.annotations.SerializedName

class ImpressoTurnoDto(
    @field:SerializedName("TurnoReferencia") var turnoReferencia: String?,
    @field:SerializedName("LarguraBobinaImpressao") var larguraBobinaImpressao: Int,
    @field:SerializedName("Valor") var valor: Double,
    @field:SerializedName("Tipo") var tipo: String? = null
) {

    companion object {
        private const val serialVersionUID: Long = 8730481689957639483L
    }
}
