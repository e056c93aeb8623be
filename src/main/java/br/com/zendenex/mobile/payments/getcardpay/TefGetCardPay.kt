/*
 * Implements the Tef interface through one shared object kept in the companion's instance field.
 * That object is created by the first getInstance call and cleared by dispose. The companion also
 * resolves a home-app service ComponentName whose package comes from a string resource. isPronto
 * reports false, and comunicacaoPermiteTls returns false for any context, null included.
 */
package br.com.zendenex.mobile.payments.getcardpay

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefGetCardPay private constructor(context: Context, tefListener: TefListener) : Tef {
  companion object {
    var instance: TefGetCardPay? = null

    fun getInstance(
      context: Context, tefListener: TefListener, fromPagamentoMovel: Boolean
    ): TefGetCardPay {
      // The first call's context and listener build the object, and later calls return it and
      // ignore all three arguments until dispose clears the field.
      if (instance == null) {
        instance = TefGetCardPay(context, tefListener)
      }

      return instance!!
    }

    fun setIsCarteiraDigital(value: Boolean) {
    }

    fun getHomeAppComponentName(context: Context): ComponentName {
      // Only the package name depends on resources; the class name is fixed, and building a
      // ComponentName starts nothing.
      val pkg = context.getString(R.string.ingenico_dx8000)
      return ComponentName(pkg, "br.com.bin.service.DefineHomeAppService")
    }

    fun enableProxy(baseContext: Context?) {
    }

    fun processarRetorno(data: Intent?) {
    }

    fun TratarRetornoCancelamento(data: Intent?) {
    }

    fun TratarRetornoPagamento(data: Intent?) {
    }

    fun comunicacaoPermiteTls(context: Context?): Boolean {
      return false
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
    // Clearing the field makes the next getInstance build a fresh object from that call's context
    // and listener, while references already handed out still point to the old object.
    instance = null
  }
}
