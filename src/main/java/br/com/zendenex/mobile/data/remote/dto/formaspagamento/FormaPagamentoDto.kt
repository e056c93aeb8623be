/*
 * Maps the JSON keys "Descricao" and "QuantidadeParcela" onto a BaseDto subclass.
 */
package br.com.zendenex.mobile.data.remote.dto.formaspagamento

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class FormaPagamentoDto : BaseDto() {

    @SerializedName("Descricao")
    @JvmField
    var descricao: String? = null

    /**
     * The JSON key QuantidadeParcela lands here under a different name, and the value stays 0 when
     * the key is absent.
     */
    @SerializedName("QuantidadeParcela")
    @JvmField
    var parcelas: Int = 0

    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID: Long = -6928664740346358865L
    }
}
