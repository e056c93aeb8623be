/*
 * Implements Tef with a class whose constructor is private, so getInstance in the companion is the
 * only way to create one. Each call yields a new object that stores nothing. The companion's
 * result handlers accept a nullable Intent and return without reading it, and isPronto reports
 * false.
 */
package br.com.zendenex.mobile.payments.rede

import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefRede private constructor() : Tef {



    override fun dispose() {

    }

    override fun adm() {

    }

    override fun receberCartao(valor: Double) {

    }

    override fun isPronto(): Boolean {
        return false
    }


    override fun receberCarteiraDigital(valor: Double) {

    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }

    override fun estornar(itemPagamento: ItemPagamento) {

    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {

    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    companion object {



        public fun TratarRetornoPagamento(data: Intent?) {
        }

        public fun TratarRetornoCancelamento(data: Intent?) {
        }

        /**
         * No caching here: two calls give two distinct objects, so dispose on one has no effect on
         * the other.
         */
        fun getInstance(
            context: Context, tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): TefRede {
            return TefRede()
        }
    }
}
