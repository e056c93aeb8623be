/*
 * Holds the data of one digital-wallet payment as a mutable object that is filled by chained com*
 * calls, each setting one field and returning the same instance. It follows the card transaction's
 * shape and adds the veroPixApi and tefPix flags, an integration flag and a gateway string.
 * itemPagamento turns the current values into an ItemPagamento of species CarteiraDigital with a
 * nested Rede. getTransacaoCancelamento rebuilds a transaction from a stored ItemPagamento for a
 * cancellation request.
 */
package br.com.zendenex.mobile.payments

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.enums.EspeciePagamento
import java.util.Date

/**
 * The constructor is private and every parameter has a default, so criar() is the only way to get
 * an instance. A new instance starts with null strings, zero valor and parcelas, and false flags,
 * and is filled through the com* methods.
 */
class TransacaoCarteiraDigital private constructor(
    id: String? = null,
    nsu: String? = null,
    autorizacao: String? = null,
    nomeCartao: String? = null,
    numeroCartao: String? = null,
    bandeira: String? = null,
    dataHora: Date? = null,
    valor: Double = 0.0,
    debito: Boolean = false,
    parcelas: Int = 0,
    transacaoId: String? = null,
    transacaoCode: String? = null,
    administradoraCartaoReferencia: String? = null,
    veroPixApi: Boolean = false,
    tefPix: Boolean = false,
    transacaoIntegrada: Boolean = false,
    gateway: String? = null
) {

    private var id: String? = id
    var nsu: String? = nsu
        private set
    var autorizacao: String? = autorizacao
        private set
    var nomeCartao: String? = nomeCartao
        private set
    var numeroCartao: String? = numeroCartao
        private set
    var bandeira: String? = bandeira
        private set
    var dataHora: Date? = dataHora
        private set
    var valor: Double = valor
        private set
    /**
     * itemPagamento writes credito = !debito, so the default false gives a credit Rede.
     */
    var debito: Boolean = debito
        private set
    var parcelas: Int = parcelas
        private set
    private var transacaoCode: String? = transacaoCode
    private var transacaoId: String? = transacaoId
    var administradoraCartaoReferencia: String? = administradoraCartaoReferencia
        private set
    /**
     * Unlike the fields above, veroPixApi, tefPix, transacaoIntegrada and gateway have public
     * setters, so they can be assigned directly as well as through their com* methods.
     */
    var veroPixApi: Boolean = veroPixApi
    var tefPix: Boolean = tefPix
    var transacaoIntegrada: Boolean = transacaoIntegrada
    var gateway: String? = gateway

    fun comParcelas(parcelas: Int): TransacaoCarteiraDigital {
        this.parcelas = parcelas
        return this
    }

    fun comDebito(debito: Boolean): TransacaoCarteiraDigital {
        this.debito = debito
        return this
    }

    fun comValor(valor: Double): TransacaoCarteiraDigital {
        this.valor = valor
        return this
    }

    fun comDataHora(dataHora: Date?): TransacaoCarteiraDigital {
        this.dataHora = dataHora
        return this
    }

    fun comBandeira(bandeira: String?): TransacaoCarteiraDigital {
        this.bandeira = bandeira
        return this
    }

    fun comNumeroCartao(numeroCartao: String?): TransacaoCarteiraDigital {
        this.numeroCartao = numeroCartao
        return this
    }

    fun comNomeCartao(nomeCartao: String?): TransacaoCarteiraDigital {
        this.nomeCartao = nomeCartao
        return this
    }

    fun comAutorizacao(autorizacao: String?): TransacaoCarteiraDigital {
        this.autorizacao = autorizacao
        return this
    }

    fun comNsu(nsu: String?): TransacaoCarteiraDigital {
        this.nsu = nsu
        return this
    }

    fun comId(id: String?): TransacaoCarteiraDigital {
        this.id = id
        return this
    }

    fun comTransacaoId(id: String?): TransacaoCarteiraDigital {
        this.transacaoId = id
        return this
    }

    fun comTransacaoCode(id: String?): TransacaoCarteiraDigital {
        this.transacaoCode = id
        return this
    }

    fun comAdministradoraCartaoReferencia(id: String?): TransacaoCarteiraDigital {
        this.administradoraCartaoReferencia = id
        return this
    }

    fun comVeroPixApi(veroPixApi: Boolean): TransacaoCarteiraDigital {
        this.veroPixApi = veroPixApi
        return this
    }

    fun comTefPix(tefPix: Boolean): TransacaoCarteiraDigital {
        this.tefPix = tefPix
        return this
    }

    fun comTransacaoIntegrada(transacaoIntegrada: Boolean): TransacaoCarteiraDigital {
        this.transacaoIntegrada = transacaoIntegrada
        return this
    }

    fun comGateway(gateway: String?): TransacaoCarteiraDigital {
        this.gateway = gateway
        return this
    }

    /**
     * Recomputed on each read by calling the criar() factories again with the current fields, so
     * nothing is cached. The item's transacaoIntegrada is tefPix || transacaoIntegrada: with
     * tefPix true and transacaoIntegrada false the item still gets true, and only both false gives
     * false. valor fills both valor and valorDigitado.
     */
    val itemPagamento: ItemPagamento
        get() = ItemPagamento.criar()
            .comAtivo(true)
            .comValor(valor)
            .comValorDigitado(valor)
            .comCancelado(false)
            .comData(dataHora)
            .comAdministradoraCartaoReferencia(administradoraCartaoReferencia)
            .comRede(
                Rede.criar()
                    .comNsu(nsu)
                    .comRede(bandeira)
                    .comCredito(!debito)
                    .comParcelas(parcelas)
                    .comNomeCliente(nomeCartao)
                    .comNumeroCartao(numeroCartao)
                    .comCodigoAutorizacao(autorizacao)
                    .comTransacaoId(transacaoId)
                    .comTransacaoCode(transacaoCode)
            )
            .comEspeciePagamento(EspeciePagamento.CarteiraDigital)
            .comPagamentoReferencia(id)
            .comVeroPixApi(veroPixApi)
            .comTefPix(tefPix)
            .comTransacaoIntegrada(tefPix || transacaoIntegrada)
            .comGateway(gateway)

    companion object {

        // @JvmStatic exposes criar() as a static method to Java callers.
        @JvmStatic
        fun criar(): TransacaoCarteiraDigital {
            return TransacaoCarteiraDigital()
        }


        /**
         * Retornar uma transação com os dados necessários para solicitar o cancelamento da mesma
         */
        fun getTransacaoCancelamento(itemPagamento: ItemPagamento): TransacaoCarteiraDigital {
            // Each rede!! throws NullPointerException when the item has no rede. debito is
            // restored as !credito, matching the inversion in itemPagamento. veroPixApi and tefPix
            // are copied, but transacaoId, transacaoCode, administradoraCartaoReferencia,
            // transacaoIntegrada and gateway keep their defaults. If tefPix comes back true,
            // itemPagamento still reports the item as integrated through the OR rule.
            return criar()
                .comId(itemPagamento.pagamentoReferencia)
                .comNsu(itemPagamento.getNumeroSequencialUnico())
                .comAutorizacao(itemPagamento.getCodigoAutorizacao())
                .comNomeCartao(itemPagamento.rede!!.nomeCliente)
                .comNumeroCartao(itemPagamento.rede!!.numeroCartao)
                .comBandeira(itemPagamento.rede!!.rede)
                .comDataHora(itemPagamento.data)
                .comValor(itemPagamento.valor)
                .comDebito(!itemPagamento.rede!!.credito)
                .comParcelas(itemPagamento.rede!!.parcelas)
                .comVeroPixApi(itemPagamento.veroPixApi)
                .comTefPix(itemPagamento.tefPix)
        }

    }

}
