/*
 * Implements Tef as a singleton kept in a private companion field, created without arguments on
 * the first getInstance call and reused afterward. TratarRetornoPagamento returns early on a null
 * result intent and then runs its block only when an instance exists. isPronto reports false, and
 * dispose leaves the cached instance in place, so getInstance keeps returning the same object.
 */
package br.com.zendenex.mobile.payments.pagsegurotapon

import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefPagSeguroTapOn  : Tef{
    override fun adm() {

    }

    override fun dispose() {

    }

    /**
     * Returns an empty list rather than throwing, so callers iterating the result simply see no
     * pairs.
     */
    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
       return listOf()
    }

    override fun estornar(itemPagamento: ItemPagamento) {
    }

    override fun estornar(
        itemPagamento: ItemPagamento,
        pagamentoViewModel: PagamentoViewModel?
    ) {
    }

    override fun isPronto(): Boolean {
        return false
    }

    override fun receberCartao(valor: Double) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }

    override fun receberPagamentoMovelAutoatendimento(
        valor: Double,
        transacao: String
    ) {

    }

    companion object {

        fun TratarRetornoPagamento(data: Intent?) {
            if (data == null) {
                return
            }
            instance?.let {

            }
        }

        private var instance: TefPagSeguroTapOn? = null
        fun getInstance(context: Context,
                        tefListener: TefListener,
                        fromPagamentoMovel: Boolean) : TefPagSeguroTapOn {
            if (instance == null) {
                instance = TefPagSeguroTapOn()
            }
            return instance!!
        }
    }
}
