/*
 * Implements Tef for a Vero terminal whose payment, reversal, admin and dispose members return
 * without effect and whose isPronto answers false, and adds two Pix helpers. getInstance builds a
 * new object on each call through the private constructor, and the companion keeps no stored
 * instance. The two companion result handlers ignore the intent they receive. limparDadosPixVero
 * is the only member with a side effect: it overwrites three settings keys with empty strings
 * through SettingHelper.
 */
package br.com.zendenex.mobile.payments.vero

import android.content.Context
import android.content.Intent
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.utils.SettingHelper

class TefVero private constructor() : Tef {


    companion object {

        fun getInstance(context: Context?, tefListener: TefListener?, fromPagamentoMovel: Boolean = false): TefVero {
            return TefVero()
        }

        fun TratarRetornoPagamento(data: Intent?) {

        }

        fun TratarRetornoCancelamento(
            data: Intent?,
            movimentacoesListaPagamentoFragment: MovimentacoesListaPagamentoFragment
        ) {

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

    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        return TODO("Not yet implemented")
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
    }

    /**
     * Installs the terminal's client certificates for the Pix API. No Vero terminal is attached
     * here, so nothing is installed and the answer is the error (true).
     */
    fun instalarCertificados(context: Context): Boolean = true

    /** Forgets the Pix API's client id, secret and chosen certificate. */
    fun limparDadosPixVero() {
        // Takes App's context rather than one passed in, so the method needs no argument and any
        // caller can run it.
        val settings = SettingHelper.getInstance(App.getContext())
        settings.setString("clienteIdVero", "")
        settings.setString("clienteChaveSecretaVero", "")
        settings.setString("certificadoSelecionado", "")
    }

}
