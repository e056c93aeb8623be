/*
 * Sends a shift's opening balance, which Gson writes as a single number, e.g.
 * {"SaldoInicial":150.0}.
 */
package br.com.zendenex.mobile.data.remote.dto.turnos

import com.google.gson.annotations.SerializedName

class AberturaDto constructor(saldoInicial: Double) {
    @SerializedName("SaldoInicial")
    var saldoInicial: Double = saldoInicial

    companion object {
        private const val serialVersionUID: Long = -2607136836088703355L
    }
}
