package br.com.zendenex.mobile.payments.altania

import android.content.Context
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import org.apache.commons.lang3.NotImplementedException

/**
 * isPronto is false, and each payment, refund and adm call throws NotImplementedException with the
 * same message.
 */
class TefAltania private constructor() : Tef {
    override fun isPronto(): Boolean = false

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    override fun receberCartao(valor: Double) {
        throw NotImplementedException("Altania Pay: Não implementado.")
    }

    override fun receberCarteiraDigital(valor: Double) {
        throw NotImplementedException("Altania Pay: Não implementado.")
    }

    override fun estornar(itemPagamento: ItemPagamento) {
        throw NotImplementedException("Altania Pay: Não implementado.")
    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
        throw NotImplementedException("Altania Pay: Não implementado.")
    }

    override fun dispose() {

    }

    @Throws(Exception::class)
    override fun adm() {
        throw NotImplementedException("Altania Pay: Não implementado.")
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }

    companion object {
        /**
         * The arguments are ignored and a new TefAltania is returned on every call.
         */
        fun getInstance(context: Context, tefListener: TefListener, fromPagamentoMovel: Boolean): TefAltania {
            return TefAltania()
        }
    }
}
