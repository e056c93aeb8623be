package br.com.zendenex.mobile.payments

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

/**
 * A payment terminal integration (TEF), made by TefFactory from the "tef" setting; it reports to
 * its TefListener.
 */
interface Tef {
    fun isPronto(): Boolean
    fun adm()
    fun receberCartao(valor: Double)
    fun receberCarteiraDigital(valor: Double)
    fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String)
    fun estornar(itemPagamento: ItemPagamento)
    fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?)
    suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>>
    fun dispose()
}
