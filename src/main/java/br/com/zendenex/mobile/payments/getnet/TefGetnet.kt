/*
 * Implements the Tef interface through a single object kept in the companion's instance field;
 * getInstance builds it lazily and dispose clears it. isPronto reports false, so callers that
 * check readiness treat this implementation as not ready.
 */
package br.com.zendenex.mobile.payments.getnet

import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefGetnet private constructor(context: Context, tefListener: TefListener) : Tef {

  companion object {
    var instance: TefGetnet? = null

    fun getInstance(
      context: Context, tefListener: TefListener, fromPagamentoMovel: Boolean
    ): TefGetnet {
      // The object is created only while the field is null, so fromPagamentoMovel and the
      // arguments of every later call have no effect on what is returned.
      if (instance == null) {
        instance = TefGetnet(context, tefListener)
      }
      return instance!!
    }

    fun setIsCarteiraDigital(value: Boolean) {
    }

    fun processarRetorno(data: Intent?) {
    }

    fun processarRetornoCancelamento(
      data: Intent?, movimentacoesListaPagamentoFragment: MovimentacoesListaPagamentoFragment?
    ) {
    }
  }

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

  override fun isPronto(): Boolean {
    return false
  }

  override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
  }

  override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
    throw NotImplementedError("An operation is not implemented: Not yet implemented")
  }

  override fun dispose() {
    // After this the next getInstance call builds a new object, so a change of context or listener
    // takes effect only after dispose.
    instance = null
  }
}
