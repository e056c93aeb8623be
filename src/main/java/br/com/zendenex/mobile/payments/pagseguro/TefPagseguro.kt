/*
 * Implements Tef with a class that keeps no state. isPronto always answers false, and the payment,
 * refund and admin entry points return at once.
 */
package br.com.zendenex.mobile.payments.pagseguro

import android.content.Context
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefPagseguro : Tef {


    override fun adm() {
    }

    override fun estornar(itemPagamento: ItemPagamento) {
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
    }

    override fun dispose() {
    }

    override fun isPronto(): Boolean {
        return false
    }

    override fun receberCartao(valor: Double) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }
    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Unlike the singleton implementations, each call returns a fresh TefPagseguro, and none
         * of the parameters are stored, so callers never share an object through this factory.
         */
        fun getInstance(
            context: Context, tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): Tef {

            return TefPagseguro()
        }
    }
}
