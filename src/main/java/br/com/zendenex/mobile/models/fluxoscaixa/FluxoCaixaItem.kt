/*
 * One dated entry whose receber, pagar, saldo, saldoAnterior and saldoFinal amounts map from JSON
 * keys; comparing items by date lets FluxoCaixa sort its grouped items.
 */
package br.com.zendenex.mobile.models.fluxoscaixa

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class FluxoCaixaItem : Serializable, Comparable<FluxoCaixaItem> {

    @SerializedName("Data")
    var data = Date()

    @SerializedName("Receber")
    @JvmField
    var receber: Double = 0.0

    @SerializedName("Pagar")
    @JvmField
    var pagar: Double = 0.0

    @SerializedName("Saldo")
    @JvmField
    var saldo: Double = 0.0

    @SerializedName("SaldoAnterior")
    @JvmField
    var saldoAnterior: Double = 0.0

    @SerializedName("SaldoFinal")
    @JvmField
    var saldoFinal: Double = 0.0

    constructor()

    /**
     * FluxoCaixa's grouping uses this constructor; all amounts start at 0.0 and are added to
     * afterwards.
     */
    constructor(data: Date) {
        this.data = data
    }

    constructor(
        data: Date,
        receber: Double,
        pagar: Double,
        saldo: Double,
        saldoAnterior: Double,
        saldoFinal: Double
    ) {
        this.data = data
        this.receber = receber
        this.pagar = pagar
        this.saldo = saldo
        this.saldoAnterior = saldoAnterior
        this.saldoFinal = saldoFinal
    }

    override fun compareTo(other: FluxoCaixaItem): Int {
        // Gson may leave the date null despite the declared type
        val data: Date? = this.data
        val otherData: Date? = other.data
        // If either date is null, the two items compare as equal.
        if (data != null && otherData != null) {
            return data.compareTo(otherData)
        }
        return 0
    }

    companion object {
        private const val serialVersionUID = -1895950015649245230L
    }
}
