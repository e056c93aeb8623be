/*
 * Holds the data of one card payment as a mutable object that is filled by chained com* calls,
 * each setting one field and returning the same instance. The itemPagamento property turns the
 * current field values into an ItemPagamento with a nested Rede and marks it as a card payment.
 * getTransacaoCancelamento works in the other direction, reading a stored ItemPagamento back into
 * a Transacao for a cancellation request. Every setter mutates this instance, so two chains
 * started from the same object overwrite each other's values.
 */
package br.com.zendenex.mobile.payments

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.enums.EspeciePagamento
import java.util.Date

/**
 * The constructor is private and every parameter has a default, so instances come only from
 * criar(). A new instance starts with null strings, zero valor and parcelas, and false flags, and
 * is then filled through the com* methods.
 */
class Transacao private constructor(
    id: String? = null,
    nsu: String? = null,
    impreco: String? = null,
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
    transacaoIntegrada: Boolean = false
) {

    /**
     * Read only by itemPagamento, where it becomes the pagamentoReferencia of the built item.
     */
    private var id: String? = id
    var nsu: String? = nsu
        private set
    private var impreco: String? = impreco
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
     * The Rede uses the inverse of this flag: itemPagamento writes credito = !debito, so the
     * default false yields a credit Rede.
     */
    var debito: Boolean = debito
        private set
    var parcelas: Int = parcelas
        private set
    private var transacaoCode: String? = transacaoCode
    private var transacaoId: String? = transacaoId
    var administradoraCartaoReferencia: String? = administradoraCartaoReferencia
        private set
    var transacaoIntegrada: Boolean = transacaoIntegrada
        private set

    fun comParcelas(parcelas: Int): Transacao {
        this.parcelas = parcelas
        return this
    }

    fun comDebito(debito: Boolean): Transacao {
        this.debito = debito
        return this
    }

    fun comValor(valor: Double): Transacao {
        this.valor = valor
        return this
    }

    fun comDataHora(dataHora: Date?): Transacao {
        this.dataHora = dataHora
        return this
    }

    fun comBandeira(bandeira: String?): Transacao {
        this.bandeira = bandeira
        return this
    }

    fun comNumeroCartao(numeroCartao: String?): Transacao {
        this.numeroCartao = numeroCartao
        return this
    }

    fun comNomeCartao(nomeCartao: String?): Transacao {
        this.nomeCartao = nomeCartao
        return this
    }

    fun comAutorizacao(autorizacao: String?): Transacao {
        this.autorizacao = autorizacao
        return this
    }

    fun comImpreco(impreco: String?): Transacao {
        this.impreco = impreco
        return this
    }

    fun comNsu(nsu: String?): Transacao {
        this.nsu = nsu
        return this
    }

    fun comId(id: String?): Transacao {
        this.id = id
        return this
    }

    fun comTransacaoId(id: String?): Transacao {
        this.transacaoId = id
        return this
    }

    fun comTransacaoCode(id: String?): Transacao {
        this.transacaoCode = id
        return this
    }

    fun comAdministradoraCartaoReferencia(id: String?): Transacao {
        this.administradoraCartaoReferencia = id
        return this
    }

    fun comTransacaoIntegrada(transacaoIntegrada: Boolean): Transacao {
        this.transacaoIntegrada = transacaoIntegrada
        return this
    }

    /**
     * Nothing is cached: each read calls ItemPagamento.criar() and Rede.criar() again with the
     * fields as they are at that moment, so later com* calls show up in the next read. valor is
     * written as both valor and valorDigitado, and the item is always active, not cancelled and of
     * species Cartao.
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
            .comEspeciePagamento(EspeciePagamento.Cartao)
            .comPagamentoReferencia(id)
            .comTransacaoIntegrada(transacaoIntegrada)

    companion object {

        // @JvmStatic lets Java callers use Transacao.criar() without going through Companion.
        @JvmStatic
        fun criar(): Transacao {
            return Transacao()
        }


        /**
         * Retornar uma transação com os dados necessários para solicitar o cancelamento da mesma
         */
        fun getTransacaoCancelamento(itemPagamento: ItemPagamento): Transacao {
            // Each rede!! throws NullPointerException when the item has no rede. debito is rebuilt
            // as !credito, the inverse of itemPagamento's mapping, so credito true gives debito
            // false and maps back to credito true. transacaoId, transacaoCode,
            // administradoraCartaoReferencia and transacaoIntegrada are not copied and keep their
            // defaults.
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
        }

    }

}
