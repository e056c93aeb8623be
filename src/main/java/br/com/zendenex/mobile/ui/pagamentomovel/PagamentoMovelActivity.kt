package br.com.zendenex.mobile.ui.pagamentomovel

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.ui.base.activities.ActivityBase

/**
 * The terminal side of "pagamento móvel": the charge that a PDV sent is looked up by its code
 * (consult), taken on this terminal's card reader or cancelled (payment), and its outcome shown
 * (ending). Each step is a fragment; the steps move on through FragmentBase's setFragment* calls.
 */
class PagamentoMovelActivity : ActivityBase(), TefListener {
    /** The charge being taken, once the consult step found it. */
    var transacao: PagamentoMovelDto? = null

    /** What the ending step shows. */
    var resultado: String? = null
        private set

    private var tef: Tef? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pagamento_movel)
        title = getString(R.string.pagamento_movel_titulo)
        if (savedInstanceState == null) setFragmentConsult()
    }

    fun setFragmentConsult() {
        transacao = null
        trocarEtapa(PagamentoMovelConsultaFragment())
    }

    fun setFragmentPayment() = trocarEtapa(PagamentoMovelPagamentoFragment())

    fun setFragmentEnding() = trocarEtapa(PagamentoMovelEncerramentoFragment())

    private fun trocarEtapa(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** The terminal chosen in the settings takes the charge's amount, told that it comes from a PDV. */
    fun receber() {
        val transacao = transacao ?: return
        val valor = transacao.pagamentoMovelPagamentoTransacao.valor ?: transacao.valor
        tef = TefFactory.init().comContext(this).comTefListener(this).criar(true)
        tef?.receberPagamentoMovelAutoatendimento(valor, transacao.id.orEmpty())
    }

    fun encerrar(mensagem: String) {
        resultado = mensagem
        setFragmentEnding()
    }

    override fun onPagamentoErro(erro: String) = encerrar(erro)

    override fun onConcluido(transacao: Transacao) = encerrar(getString(R.string.pagamento_movel_concluido))

    override fun onCancelado(transacao: Transacao) = encerrar(getString(R.string.pagamento_movel_cancelado))

    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) = encerrar(erro)

    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) =
        encerrar(getString(R.string.pagamento_movel_concluido))

    override fun onOperacaoCancelada() = encerrar(getString(R.string.tef_operacao_cancelada))
}
