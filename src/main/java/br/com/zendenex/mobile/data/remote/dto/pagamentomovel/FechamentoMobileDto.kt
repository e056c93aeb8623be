/*
 * Wraps one payment under the "PagamentoMobile" JSON key; the constructor arguments are not kept
 * as properties.
 */
package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class FechamentoMobileDto(
    id: String?,
    numeroPdv: Int,
    dataHora: String?,
    debito: Boolean,
    isCartaoPos: Boolean,
    isCarteiraDigital: Boolean,
    nsu: String?,
    rede: String?,
    numeroCartao: String?,
    qtdParcelas: Int,
    autorizacao: String?,
    valor: Double?,
    administradoraCartaoReferencia: String?
) {

    /**
     * The thirteen arguments go in the same order to PagamentoMovelDto, which puts all but id and
     * numeroPdv into its nested transaction.
     */
    @SerializedName("PagamentoMobile")
    var pagamentoMobile = PagamentoMovelDto(
        id,
        numeroPdv,
        dataHora,
        debito,
        isCartaoPos,
        isCarteiraDigital,
        nsu,
        rede,
        numeroCartao,
        qtdParcelas,
        autorizacao,
        valor,
        administradoraCartaoReferencia
    )
}
