package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the response omits their keys.
 */
class PagamentoMovelImpressaoDto {

    @SerializedName("ImpressoComprovante")
    @JvmField
    var impressoComprovante: String? = null

    @SerializedName("TransacaoReferencia")
    @JvmField
    var transacaoReferencia: String? = null

    companion object {
        private const val serialVersionUID = -3724093972246256534L
    }

}
