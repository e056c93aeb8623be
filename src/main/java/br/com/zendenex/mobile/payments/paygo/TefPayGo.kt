/*
 * Implements Tef with a plain class that keeps no fields. getInstance creates a new object on each
 * call, isPronto always reports false, and the other entry points return without acting.
 */
package br.com.zendenex.mobile.payments.paygo

import android.content.Context
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.tef.paygo.Automacao
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefPayGo : Tef {


    override fun isPronto(): Boolean {
        return false
    }

    override fun adm() {
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }

    override fun estornar(itemPagamento: ItemPagamento) {
    }

    override fun estornar(
        itemPagamento: ItemPagamento,
        pagamentoViewModel: PagamentoViewModel?
    ) {
    }

    override fun receberCartao(valor: Double) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")

    }

    override fun dispose() {
    }

    companion object {
        /**
         * Takes an extra Automacao argument compared with the other getInstance factories but,
         * like its other parameters, does not keep it; each call returns a new TefPayGo.
         */
        fun getInstance(
            context: Context, tefListener: TefListener,
            automacao: Automacao,
            fromPagamentoMovel: Boolean
        ): Tef {
            return TefPayGo()
        }
    }
}
