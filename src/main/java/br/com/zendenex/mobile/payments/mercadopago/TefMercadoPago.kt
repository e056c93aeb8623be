/*
 * Implements the Tef interface with one cached object, while the companion holds flags and the
 * pending refund, which are shared across instances. getInstance records fromPagamentoMovel before
 * construction, so init loads the print-method setting only for a mobile payment. Card and wallet
 * receipts first decide whether to print on the terminal, then post a step to the UI thread of the
 * ActivityBase context. Refunds store their item and view model before asking a PontoVendaActivity
 * to confirm.
 */
package br.com.zendenex.mobile.payments.mercadopago

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.utils.SettingHelper

class TefMercadoPago(context: Context?, private val listener: TefListener) : Tef {


  private var imprimirNaPOS = false
  private var activityBase: ActivityBase? = null
  private val pronto: Boolean

  companion object {
    private const val TAG = "TefMercadoPago"
    private var instance: TefMercadoPago? = null

    @Volatile
    private var started = false
    private var isCarteiraDigital = false
    private var isPagamentoMovel = false
    private var isDebito = false
    protected var metodoImpressaoPagamentoMovel = ""
    private var estornar = false
    private var pagamentoViewModel: PagamentoViewModel? = null
    private var itemPagamento: ItemPagamento? = null

    fun iniciarMercadoPago(app: Application) {
    }

    fun getInstance(
      context: Context?, tefListener: TefListener, fromPagamentoMovel: Boolean
    ): TefMercadoPago {
      // This is set on every call, even when the cached object is returned, so
      // configurarImpressaoComprovantes sees the latest caller's flag.
      isPagamentoMovel = fromPagamentoMovel
      if (instance == null) {
        instance = TefMercadoPago(context, tefListener)
      }
      return instance!!
    }
  }

  init {
    // Any other context, null included, leaves activityBase null, and receberCartao then only
    // configures receipts.
    activityBase = if (context is ActivityBase) context else null
    pronto = true
    if (isPagamentoMovel) {
      metodoImpressaoPagamentoMovel = SettingHelper.getInstance(context).metodoImpressaoPagamentoMovel
    }
  }

  override fun dispose() {
    // Only the cached object is dropped; companion state such as isCarteiraDigital, estornar and
    // the stored refund carries over to the next instance.
    instance = null
  }

  @Throws(Exception::class)
  override fun adm() {

  }

  override fun isPronto(): Boolean {
    return pronto
  }

  override fun receberCartao(valor: Double) {
    configurarImpressaoComprovantes()
    if (activityBase != null) {
      activityBase!!.runOnUiThread { informarTipoPagamento(valor) }
    }
  }

  private fun informarTipoPagamento(valor: Double) {
  }

  private fun escolherTipoParcelamento(valor: Double, transacao: String, parcelas: Int) {
  }

  private fun informarParcelas(valor: Double, transacao: String) {
    val itens = arrayOfNulls<String>(98)
    // resultado não utilizado: a lista sempre oferece de 2 a 99 parcelas
    (valor.toInt() - 1).coerceIn(1, 98)
    for (i in 0 until 98) {
      itens[i] = (i + 2).toString()
    }

    val builder = AlertDialog.Builder(activityBase)
    builder.setTitle("Parcelas")
    // Entry i shows i + 2, so picking index 0 charges 2 installments and the last index, 97,
    // charges 99; an empty tipoParcelamento is passed on.
    builder.setItems(itens) { _, opcao ->
      val valorItem = itens[opcao]
      chamarPagamento(valor, transacao, valorItem?.toInt() ?: 1, "")
    }
    builder.show()
  }

  override fun receberCarteiraDigital(valor: Double) {
    configurarImpressaoComprovantes()
    // Unlike receberCartao, this dereferences activityBase directly, so a context that was not an
    // ActivityBase throws NullPointerException here.
    activityBase!!.runOnUiThread { informarTipoPagamentoDigital(valor) }
  }

  private fun informarTipoPagamentoDigital(valor: Double) {
    isCarteiraDigital = true
  }

  override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
  }

  override fun estornar(itempagamento: ItemPagamento, pagamento: PagamentoViewModel?) {
    estornar = true
    itemPagamento = itempagamento
    pagamentoViewModel = pagamento
    val activity = activityBase as? PontoVendaActivity
    // The lambda reads the companion field when it runs, so a second estornar before then replaces
    // the item it confirms; with any other context only the refund state is recorded.
    activity?.runOnUiThread {
      if (itemPagamento != null) {
        (activityBase as PontoVendaActivity).confirmarCancelamentoPagamento(itemPagamento!!)
      }
    }
  }

  override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
    TODO("Not yet implemented")
  }

  override fun estornar(itemPagamento: ItemPagamento) {
  }

  private fun configurarImpressaoComprovantes() {
    if (isPagamentoMovel) {
      // activityBase must be non-null whenever isPagamentoMovel is true, and the flag is only ever
      // set to true here, so once it is on it stays on for this object.
      if (metodoImpressaoPagamentoMovel.equals(activityBase!!.getString(R.string.preference_value_pagamento_movelimpressaonapos), ignoreCase = true)) {
        imprimirNaPOS = true
      }
    }
  }

  fun chamarPagamento(valor: Double, transacao: String?, parcelas: Int, tipoParcelamento: String?) {
  }

  fun chamarPagamento(valor: Double, transacao: String?) {
  }
}
