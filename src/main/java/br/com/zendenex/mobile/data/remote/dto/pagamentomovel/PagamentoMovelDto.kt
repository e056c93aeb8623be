/*
 * Models a mobile payment as JSON with an id, a point-of-sale number, an amount and flags, a
 * history of status entries and one nested card transaction. The long constructor sets only id and
 * numeroPdv directly and builds the nested transaction from the remaining arguments. As a result,
 * the top-level valor, tipoOperacao, isFromAutoatendimento and historicoDto keep their defaults.
 */
package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class PagamentoMovelDto {

    @SerializedName("IsFromAutoatendimento")
    @JvmField
    var isFromAutoatendimento = false

    @SerializedName("TipoPagamento")
    @JvmField
    var tipoOperacao: String? = null

    @SerializedName("Valor")
    @JvmField
    var valor = 0.0

    /**
     * Starts as an empty list, so JSON without this key gives no entries rather than null.
     */
    @SerializedName("Historicos")
    @JvmField
    var historicoDto = listOf<PagamentoMovelHistoricoDto>()

    @SerializedName("PagamentoTransacao")
    @JvmField
    var pagamentoMovelPagamentoTransacao: PagamentoMovelPagamentoTransacaoDto =
        PagamentoMovelPagamentoTransacaoDto()

    @SerializedName("Id")
    @JvmField
    var id: String? = null

    @SerializedName("NumeroPdv")
    @JvmField
    var numeroPdv = 0

    constructor()

    constructor(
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
        this.id = id
        this.numeroPdv = numeroPdv
        this.pagamentoMovelPagamentoTransacao = PagamentoMovelPagamentoTransacaoDto(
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

    /**
     * Builds the text by hand: id "a1" and numeroPdv 3 give {\n"Id":"a1",\n   "NumeroPdv":3, then
     * the nested transaction's own toString and a closing brace. A null id prints as "null" inside
     * the quotes.
     */
    override fun toString(): String {
        return "{\n" +
                "\"Id\":\"$id\",\n" +
                "   \"NumeroPdv\":$numeroPdv" +
                "$pagamentoMovelPagamentoTransacao" +
                "\n}"
    }

    companion object {
        private const val serialVersionUID = 8234272921904264453L
    }
}
