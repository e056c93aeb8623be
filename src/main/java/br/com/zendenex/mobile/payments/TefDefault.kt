package br.com.zendenex.mobile.payments

import android.content.Context
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

/**
 * No terminal integrated ("tef" not set or not known): always ready, and the sale takes card
 * payments by hand on the card acquirer screen instead, so the operations do nothing.
 */
class TefDefault private constructor() : Tef {
    override fun isPronto(): Boolean = true
    override fun adm() {}
    override fun receberCartao(valor: Double) {}
    override fun receberCarteiraDigital(valor: Double) {}
    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {}
    override fun estornar(itemPagamento: ItemPagamento) {}
    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {}
    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> = emptyList()
    override fun dispose() {}

    companion object {
        @JvmStatic
        fun getInstance(context: Context?, tefListener: TefListener?, fromPagamentoMovel: Boolean): TefDefault = TefDefault()
    }
}
