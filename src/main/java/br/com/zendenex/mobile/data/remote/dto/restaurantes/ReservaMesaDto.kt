/*
 * A table reservation: table number, time, person, note and a flag for whether a note exists.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReservaMesaDto : Serializable {
    @JvmField
    @SerializedName("NumeroMesa")
    var numeroMesa: Int = 0

    @JvmField
    @SerializedName("DataHora")
    var dataHora: java.util.Date? = null

    @JvmField
    @SerializedName("Pessoa")
    var pessoa: String? = null

    @JvmField
    @SerializedName("Observacao")
    var observacao: String? = null

    /**
     * Kept as received. Nothing here derives it from observacao.
     */
    @JvmField
    @SerializedName("TemObservacao")
    var temObservacao: Boolean = false
}
