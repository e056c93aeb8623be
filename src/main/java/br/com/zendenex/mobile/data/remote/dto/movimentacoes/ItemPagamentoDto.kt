/*
 * Describes one payment entry of a movement: the payment kind code, account, amount and typed
 * amount, instalments, due date, card fee, authorisation and card data, plus flags for the kind of
 * payment. MovimentacaoDto uses it for both payments and instalments, and ArquivosMovimentacaoDto
 * uses it for payments. Every field has a default, so Gson builds it through the no-arg
 * constructor and missing keys keep those defaults.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.administradorascartao.TaxaDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ItemPagamentoDto: Serializable {

    /**
     * Integer code defaulting to 0, so a missing key cannot be told apart from code 0.
     */
    @SerializedName("EspeciePagamentoCodigo")
    @JvmField
    var especiePagamentoCodigo: Int = 0

    @SerializedName("ContaReferencia")
    @JvmField
    var contaReferencia: String? = null

    @SerializedName("Valor")
    @JvmField
    var valor: Double = 0.0

    @SerializedName("ValorDigitado")
    @JvmField
    var valorDigitado: Double = 0.0

    @SerializedName("QtdParcelas")
    @JvmField
    var qtdParcelas: Int = 0

    /**
     * The Kotlin name autorizacao stands for the JSON key CodigoAutorizacaoTransacao.
     */
    @SerializedName("CodigoAutorizacaoTransacao")
    @JvmField
    var autorizacao: String? = null

    @SerializedName("Vencimento")
    @JvmField
    var vencimento: String? = null

    @SerializedName("Taxa")
    @JvmField
    var taxa: TaxaDto? = null

    /**
     * Defaults to 0, so several entries sent without Ordem tie; nothing in this class sorts by it.
     */
    @SerializedName("Ordem")
    @JvmField
    var ordem: Int = 0

    @SerializedName("TransacaoIntegrada")
    @JvmField
    var transacaoIntegrada: Boolean = false

    @SerializedName("IsCartaoPos")
    @JvmField
    var cartaoPos: Boolean = false

    @SerializedName("Debito")
    @JvmField
    var debito: Boolean = false

    @SerializedName("IsPrazo")
    @JvmField
    var prazo: Boolean = false

    @SerializedName("IsDinheiro")
    @JvmField
    var dinheiro: Boolean = false

    @SerializedName("IsCarteiraDigital")
    @JvmField
    var carteiraDigital: Boolean = false

    @SerializedName("Gateway")
    @JvmField
    var gateway: String? = null

    @SerializedName("ItemCreditoMesaContaReferencia")
    @JvmField
    var itemCreditoMesaContaReferencia: String? = null

    @SerializedName("AdministradoraCartaoReferencia")
    @JvmField
    var administradoraCartaoReferencia: String? = null

    /**
     * Nsu, Rede, NumeroCartao and NomeCliente default to empty strings instead of null, so under
     * Gson's default settings they are written even when unused.
     */
    @SerializedName("Nsu")
    @JvmField
    var nsu: String = ""

    @SerializedName("Rede")
    @JvmField
    var rede: String = ""

    @SerializedName("NumeroCartao")
    @JvmField
    var numeroCartao: String = ""

    @SerializedName("NomeCliente")
    @JvmField
    var nomeCliente: String = ""

    @SerializedName("GerarBoleto")
    @JvmField
    var gerarBoleto: Boolean = false

    companion object {
        private const val serialVersionUID: Long = 4898805781166916018L
    }
}
