package br.com.zendenex.mobile.payments.clover

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel

class TefClover private constructor(context: Context, tefListener: TefListener) : Tef {

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    override fun isPronto(): Boolean = false

    override fun dispose() {
        // Clearing the shared field makes the next getInstance call construct a new object.
        // References already handed out remain usable.
        instance = null
    }

    override fun receberCartao(valor: Double) {

    }

    override fun receberCarteiraDigital(valor: Double) {

    }

    override fun adm() {

    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {

    }

    override fun estornar(itemPagamento: ItemPagamento) {

    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {

    }

    companion object {
        var instance: TefClover? = null

        fun TratarRetornoPagamento(data: Intent) {
        }

        fun TratarRetornoCancelamento(data: Intent) {
        }

        fun TratarRetornoCancelamento(data: Intent, movimentacoesListaPagamentoFragment: MovimentacoesListaPagamentoFragment) {
        }

        fun setIsCarteiraDigital(value: Boolean) {

        }

        fun enableProxy(baseContext: Context) {

        }

        fun getHomeAppComponentName(context: Context): ComponentName {
            // The package name comes from a string resource and the class name is a constant. The
            // Context therefore affects the result only through the resource lookup.
            val packageCloverOrdenacao = context.getString(R.string.ingenico_dx8000)
            // Define o nome da classe do serviço de inicialização
            val launcherClassName = "br.com.bin.service.DefineHomeAppService"
            return ComponentName(packageCloverOrdenacao, launcherClassName)
        }

        fun getInstance(
            context: Context,
            tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): TefClover {
            // Only the first call's context and listener reach the constructor. Later calls return
            // the cached object whatever they pass.
            if (instance == null)
                instance = TefClover(context, tefListener)
            return instance!!
        }

        fun comunicacaoPermiteTls(context: Context): Boolean {
            return false
        }



        fun processarRetorno(data: Intent) {
        }
    }
}
