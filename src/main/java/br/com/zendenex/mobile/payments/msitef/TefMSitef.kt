/*
 * Implements Tef as a lazily created singleton. getInstance builds one TefMSitef from the first
 * context and listener it receives, then returns that same object until dispose clears the shared
 * field. The companion also builds a ComponentName for a home-app service, and isPronto reports
 * false.
 */
package br.com.zendenex.mobile.payments.msitef

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefMSitef private constructor(context: Context, tefListener: TefListener) : Tef {


    companion object {
        var instance: TefMSitef? = null
        /**
         * Context and listener are used only on the call that creates the instance; later calls
         * return the cached object whatever arguments they pass.
         */
        fun getInstance(
            context: Context, tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): TefMSitef {
            if (instance == null) {
                instance = TefMSitef(context, tefListener)
            }

            return instance!!
        }

        /**
         * The package name comes from a string resource while the service class name is fixed, so
         * the target package changes with resources, not code.
         */
        fun getHomeAppComponentName(context: Context): ComponentName {
            val clazz = context.getString(R.string.ingenico_dx8000)
            return ComponentName(clazz, "br.com.bin.service.DefineHomeAppService")
        }

        public fun TratarRetornoPagamento(data: Intent?) {

        }

        public fun TratarRetornoCancelamento(data: Intent?) {

        }
        public fun processarRetorno(data: Intent?) {

        }
        fun comunicacaoPermiteTls(context: Context): Boolean {
            return false
        }

        public fun setIsCarteiraDigital(value: Boolean) {

        }

        fun enableProxy(baseContext: Context) {

        }

    }

    override fun isPronto(): Boolean {
        return false
    }

    /**
     * Nulling the shared field makes the next getInstance construct a new object with that call's
     * context and listener.
     */
    override fun dispose() {
        instance = null
    }

    override fun adm() {

    }

    override fun receberCartao(valor: Double) {

    }

    override fun estornar(itemPagamento: ItemPagamento) {

    }

    override fun receberCarteiraDigital(valor: Double) {

    }
    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {

    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }
    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }
}
