/*
 * Implements the Tef interface without keeping any state. getInstance builds a new object on every
 * call and ignores its arguments, so dispose has nothing to release. isPronto reports false, and
 * obterRedeBandeiraPix completes with an empty list.
 */
package br.com.zendenex.mobile.payments.infinitepay

import android.content.Context
import android.net.Uri
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefInfinitePay : Tef {

  override fun adm() {
  }

  override fun receberCartao(valor: Double) {
  }

  override fun receberCarteiraDigital(valor: Double) {
  }

  override fun estornar(itemPagamento: ItemPagamento) {
  }

  override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
  }

  fun tratarRetorno(uri: Uri) {

  }

  override fun isPronto(): Boolean {
    return false
  }

  override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
  }

  override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
    return emptyList<Pair<String, String>>()
  }

  override fun dispose() {

  }

  companion object {
    fun getInstance(
      context: Context, tefListener: TefListener, fromPagamentoMovel: Boolean
    ): TefInfinitePay {
      // No instance is cached here, so two calls return distinct objects.
      return TefInfinitePay()
    }
  }
}
