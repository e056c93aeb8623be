/*
 * Implements the Tef payment contract for a Sipag terminal with members that do no work: isPronto
 * and the companion's permission check both answer false, getMensagem answers an empty string, and
 * the payment, reversal, admin and dispose calls return without any effect. The companion's
 * getInstance builds a new object on each call and leaves the nullable instance field as it is, so
 * that field stays null unless other code assigns it. The context, listener and flags passed in
 * are not kept anywhere, so no callback ever reaches the TefListener from this class.
 */
package br.com.zendenex.mobile.payments.sipag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefSipag : Tef {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: TefSipag? = null

        // Always returns a fresh instance; the stored instance is not used here.
        fun getInstance(
            context: Context?,
            tefListener: TefListener?,
            fromPagamentoMovel: Boolean = false
        ): TefSipag {
            return TefSipag()
        }

        fun TratarRetornoPagamento() {
        }

        fun TratarRetornoCancelamento(
            uri: Uri?,
            pagamentoViewModel: PagamentoViewModel?
        ) {
        }

        fun solicitarPermissaoInicialSeNecessario(activity: Activity): Boolean {
            return false
        }

        fun setIsCarteiraDigital(value: Boolean) {
        }
    }

    override fun isPronto(): Boolean {
        return false
    }

    @Throws(Exception::class)
    override fun adm() {
    }

    override fun receberCartao(valor: Double) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
    }

    override fun estornar(itemPagamento: ItemPagamento) {
    }

    override fun dispose() {
    }

    fun getMensagem(response: Int): String {
        return ""
    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        return TODO("Not yet implemented")
    }


}
