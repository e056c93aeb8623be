/*
 * Holds the card network and transaction data of one payment, built by chaining com* setters from
 * criar(), each of which returns the same instance. Its fee is a nested Taxa stored under the
 * taxa_ prefix.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import androidx.room.Embedded
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * Card network and transaction data of a payment, embedded in ItemPagamento with the prefix rede_.
 */
class Rede : EntityServidorBase() {
    var credito: Boolean = false
    @JvmField
    var parcelas: Int = 0
    @JvmField
    var nsu: String? = null
    @JvmField
    var nome: String? = null
    @JvmField
    var rede: String? = null
    @JvmField
    var nomeCliente: String? = null
    @JvmField
    var numeroCartao: String? = null
    @JvmField
    var pessoaReferencia: String? = null
    @JvmField
    var codigoAutorizacao: String? = null
    @JvmField
    var transacaoId: String? = null
    @JvmField
    var transacaoCode: String? = null
    /**
     * The prefix keeps Taxa's columns apart from Rede's own, including the ones both inherit from
     * EntityServidorBase. Since Rede is itself embedded under rede_, the two prefixes combine. It
     * stays null until assigned, because no com* setter covers it.
     */
    @Embedded(prefix = "taxa_")
    @JvmField
    var taxa: Taxa? = null

    fun comCredito(credito: Boolean) = apply { this.credito = credito }
    fun comParcelas(parcelas: Int) = apply { this.parcelas = parcelas }
    fun comNsu(nsu: String?) = apply { this.nsu = nsu }
    fun comNome(nome: String?) = apply { this.nome = nome }
    fun comRede(rede: String?) = apply { this.rede = rede }
    fun comNomeCliente(nomeCliente: String?) = apply { this.nomeCliente = nomeCliente }
    fun comNumeroCartao(numeroCartao: String?) = apply { this.numeroCartao = numeroCartao }
    fun comPessoaReferencia(pessoaReferencia: String?) = apply { this.pessoaReferencia = pessoaReferencia }
    fun comCodigoAutorizacao(codigoAutorizacao: String?) = apply { this.codigoAutorizacao = codigoAutorizacao }
    fun comTransacaoId(transacaoId: String?) = apply { this.transacaoId = transacaoId }
    fun comTransacaoCode(transacaoCode: String?) = apply { this.transacaoCode = transacaoCode }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Rede()
    }
}
