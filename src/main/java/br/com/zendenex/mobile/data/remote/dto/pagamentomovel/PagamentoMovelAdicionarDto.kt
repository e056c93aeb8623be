/*
 * Request body for adding a mobile payment, naming the point-of-sale number and the amount.
 */
package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class PagamentoMovelAdicionarDto {

    @SerializedName("IsFromAutoatendimento")
    @JvmField
    var isFromAutoatendimento = false

    /**
     * Serialized as "TipoPagamento" despite its property name; while it is null, Gson's default
     * settings leave the key out.
     */
    @SerializedName("TipoPagamento")
    @JvmField
    var tipoOperacao: String? = null

    @SerializedName("NumeroPdv")
    @JvmField
    var numeroPdv = 0

    @SerializedName("Valor")
    @JvmField
    var valor = 0.0

    constructor()

    /**
     * Sets only these two fields, so the flag stays false and the type stays null.
     */
    constructor(numeroPdv: Int, valor: Double) {
        this.numeroPdv = numeroPdv
        this.valor = valor
    }

    companion object {
        private const val serialVersionUID = 8234272921904262453L
    }
}
