/*
 * Follows the same pattern as the plain Sipag class, for the X990 device: isPronto is fixed at
 * false, getMensagem returns an empty string for any response code, and the card, wallet,
 * self-service, reversal, admin and dispose calls return at once. getInstance constructs a new
 * object per call and ignores the shared instance field. Unlike the plain Sipag class, its
 * fromPagamentoMovel flag has no default, so every caller must pass it. There is no companion
 * permission helper here, and neither the context nor the listener is retained.
 */
package br.com.zendenex.mobile.payments.sipag

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefSipagX990 : Tef {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: TefSipagX990? = null

        // Always returns a fresh instance; the stored instance is not used here.
        fun getInstance(
            context: Context?,
            tefListener: TefListener?,
            fromPagamentoMovel: Boolean
        ): TefSipagX990 {
            return TefSipagX990()
        }

        fun TratarRetornoPagamento() {
        }

        fun TratarRetornoCancelamento(
            uri: Uri?,
            pagamentoViewModel: PagamentoViewModel?
        ) {
        }

        fun setIsCarteiraDigital(value: Boolean) {
        }
    }

    fun getMensagem(response: Int): String {
        return ""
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

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        return TODO("Not yet implemented")
    }


}
