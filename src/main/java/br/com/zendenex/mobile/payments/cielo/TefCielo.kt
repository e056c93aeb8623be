package br.com.zendenex.mobile.payments.cielo

import android.content.Context
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefCielo private constructor() : Tef {
    override fun isPronto(): Boolean = true

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    override fun receberCartao(valor: Double) {

    }

    override fun receberCarteiraDigital(valor: Double) {

    }

    override fun estornar(itemPagamento: ItemPagamento) {

    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {

    }

    override fun dispose() {

    }

    override fun adm() {

    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }

    companion object {
        /**
         * Nothing is cached in the companion, so every call builds a new object, whatever
         * arguments it is given.
         */
        fun getInstance(context: Context, tefListener: TefListener, fromPagamentoMovel: Boolean): TefCielo {
            return TefCielo()
        }
    }
}
