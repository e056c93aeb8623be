/*
 * Serializable Gson DTO for one card network, holding its type flags and a rate list that it
 * splits by each rate's debit flag.
 */
package br.com.zendenex.mobile.data.remote.dto.administradorascartao

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RedeDto : Serializable {

    @SerializedName("Descricao")
    var descricao: String? = null

    @SerializedName("IsDebito")
    var isDebito = false

    @SerializedName("IsCredito")
    var isCredito = false

    @SerializedName("CarteiraDigital")
    var isCarteiraDigital = false

    @SerializedName("Taxas")
    var taxas: List<TaxaDto>? = null

    /**
     * Rates not flagged as debit count as credit; a null list gives an empty result rather than
     * null.
     */
    fun obterTaxasCredito(): List<TaxaDto> {
        return taxas?.filter { !it.debito } ?: emptyList()
    }

    fun obterTaxasDebito(): List<TaxaDto> {
        return taxas?.filter { it.debito } ?: emptyList()
    }

    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID = -5324085716787658432L
    }
}
