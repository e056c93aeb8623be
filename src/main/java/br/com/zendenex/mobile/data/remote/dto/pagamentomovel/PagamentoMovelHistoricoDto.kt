package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class PagamentoMovelHistoricoDto {

    @SerializedName("DataHora")
    @JvmField
    var dataHora: String? = null

    /**
     * Defaults to a status with empty codigo and descricao when SituacaoTransacao is absent.
     */
    @SerializedName("SituacaoTransacao")
    @JvmField
    var pagamentoMovelStatus: PagamentoMovelStatusDto = PagamentoMovelStatusDto()

}
