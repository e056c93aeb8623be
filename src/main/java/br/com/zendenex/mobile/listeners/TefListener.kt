package br.com.zendenex.mobile.listeners

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital

/** Told how a TEF operation (payment, cancellation, administrative menu) ends. */
interface TefListener {
    /** Progress text of the operation; nothing to do unless a screen shows it. */
    fun onStatus(s: String?) {}

    fun onPagamentoErro(erro: String)

    fun onConcluido(transacao: Transacao)

    fun onCancelado(transacao: Transacao)

    fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?)

    fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital)

    fun onOperacaoCancelada()

    /** A failure after the payment itself, such as printing its receipt. */
    fun onError(erro: String) {}

    /** The terminal's work on a payment is over, receipts included. */
    fun onSucess(itemPagamento: ItemPagamento?) {}
}
