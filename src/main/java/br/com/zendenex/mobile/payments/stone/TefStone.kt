/*
 * Implements Tef for a Stone terminal as a process-wide singleton. The private constructor is
 * reached only through the companion's getInstance, which creates the object on the first call and
 * returns the same one afterwards. dispose clears the stored instance, so the next getInstance
 * builds a fresh one. The constructor parameters are not stored as properties. Every other member,
 * including the private payment-type and installment helpers and the public pagamento methods,
 * returns without doing anything, and isPronto reports false.
 */
package br.com.zendenex.mobile.payments.stone

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefStone private constructor(context: Context, tefListener: TefListener) : Tef {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: TefStone? = null
        fun getInstance(
            context: Context,
            tefListener: TefListener,
            fromPagamentoMovel: Boolean = false
        ): TefStone {
            // Arguments from later calls are dropped while an instance exists: getInstance(a, l1)
            // followed by getInstance(b, l2) returns the object built with a and l1 both times.
            if (instance == null) {
                instance =
                    TefStone(context, tefListener)
            }
            return instance!!
        }

        fun TratarRetornoPagamento(appLinkData: Uri?) {
        }

        fun TratarRetornoCancelamento(
            data: Uri?,
            pagamentoViewModel: PagamentoViewModel?
        ) {

        }

        fun setIsCarteiraDigital(value: Boolean) {
        }
    }

    override fun isPronto(): Boolean {
        return false
    }

    override fun adm() {

    }

    override fun receberCartao(valor: Double) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
    }

    override fun estornar(itemPagamento: ItemPagamento) {

    }

    override fun dispose() {
        // Only the static reference is cleared; an object already handed out stays usable by
        // whoever holds it.
        instance = null
    }

    private fun informarTipoPagamento(valor: Double) {
    }

    private fun informarParcelas(
        valorEmCentavos: Int,
        numeroDocumento: String?,
        carteiraDigital: String?
    ) {
    }

    fun pagamento(valor: Int, transacao: String?) {
    }

    fun pagamentoparcelado(
        valor: Int,
        transacao: String?,
        parcelas: Int,
        tipo: String?
    ) {
    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        return TODO("Not yet implemented")
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
    }

}
