/*
 * Serializable Gson DTO for one rate: its instalment count, percentage, days until payment and
 * flags, with defaults that allow construction without arguments.
 */
package br.com.zendenex.mobile.data.remote.dto.administradorascartao

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaxaDto(
    @SerializedName("NumeroParcelas") @JvmField var numeroParcelas: Int = 0,
    @SerializedName("PercentualTaxa") @JvmField var percentualTaxa: Double = 0.0,
    @SerializedName("DiasRecebimento") @JvmField var diasRecebimento: Int = 0,
    @SerializedName("Debito") @JvmField var debito: Boolean = false,
    @SerializedName("CreditoAVista") @JvmField var creditoAVista: Boolean = false,
    @SerializedName("RecebimentoParcelado") @JvmField var recebimentoParcelado: Boolean = false,
    @SerializedName("Descricao") @JvmField var descricao: String = ""
) : Serializable {

    /**
     * Debit takes precedence over the cash-credit flag, which takes precedence over instalments;
     * for example, debito false, creditoAVista false and numeroParcelas 3 gives "Crédito parcelado
     * em 3 vezes".
     */
    override fun toString(): String {
        return if (debito) "Débito" else if (creditoAVista) "Crédito à vista"
        else String.format("Crédito parcelado em %s vezes", numeroParcelas)
    }

    companion object {
        private const val serialVersionUID = -255963957847678910L
    }
}
