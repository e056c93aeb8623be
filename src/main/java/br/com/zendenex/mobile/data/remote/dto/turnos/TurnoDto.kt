/*
 * Maps the FechamentoMobile object and SaldoInicial number from JSON into nullable fields, which
 * stay null when a key is missing.
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class TurnoDto : BaseDto() {

    @SerializedName(value = "FechamentoMobile")
    var fechamentoMobile: FechamentoMobileDto? = null

    @SerializedName(value = "SaldoInicial")
    var saldoInicial: Double? = null

    init {
        // Runs after BaseDto's constructor, so every new TurnoDto starts with the inherited ativo
        // set to false.
        this.ativo = false
    }

    companion object {
        /**
         * Constante de versão de serialização
         */
        private const val serialVersionUID = -7190451310701541828L
    }
}
