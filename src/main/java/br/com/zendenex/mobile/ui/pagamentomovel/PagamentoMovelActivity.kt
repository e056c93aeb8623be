package br.com.zendenex.mobile.ui.pagamentomovel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.payments.elginhub.HelperTef
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /**
     * The terminal chosen in the settings takes the charge's amount, told that it comes from a PDV. The charge
     * names no kind (the PDV and the kiosk send none): it is taken as a card, whose kind the TEF's dialog asks.
     */
    fun receber() {
        val transacao = transacao ?: return
        val valor = transacao.pagamentoMovelPagamentoTransacao.valor ?: transacao.valor
        tef = TefFactory.init().comContext(this).comTefListener(this).criar(true)
        tef?.receberPagamentoMovelAutoatendimento(valor, HelperTef.labels[0])
    }

    /** The charge is concluded on the server with the payment that the TEF took: the PDV polling it takes it. */
    private fun concluir(pagamento: ItemPagamento) {
        val cobranca = transacao ?: return
        val rede = pagamento.rede
        val dto = PagamentoMovelDto(
            cobranca.id, cobranca.numeroPdv, pagamento.data?.let { "/Date(${it.time})/" }, rede?.credito == false, false,
            pagamento.especiePagamento == EspeciePagamento.CarteiraDigital, rede?.nsu, rede?.rede, rede?.numeroCartao,
            rede?.parcelas ?: 0, rede?.codigoAutorizacao, pagamento.valor, pagamento.administradoraCartaoReferencia
        )
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { PagamentoMovelTransacaoApiService.getInstance().concluirTransacao(dto) }
                encerrar(getString(R.string.pagamento_movel_concluido))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                encerrar(e.message.orEmpty())
            }
        }
    }

    /** The charge is over: the TEF is let go (the next charge makes it again). */
    fun encerrar(mensagem: String) {
        tef?.dispose()
        tef = null
        resultado = mensagem
        setFragmentEnding()
    }

    /** The Altania hub's sale: approved when it names the card brand with response code 0, else nothing was taken. */
    @Deprecated("The terminals answer through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != AltaniaConstants.INTENT_REQUEST_CODE) return
        if (TefAltaniaHub.aprovado(resultCode, data)) TefAltaniaHub.TratarRetornoPagamento(data!!)
        else onOperacaoCancelada()
    }

    override fun onPagamentoErro(erro: String) = encerrar(erro)

    override fun onConcluido(transacao: Transacao) = concluir(transacao.itemPagamento)

    override fun onCancelado(transacao: Transacao) = encerrar(getString(R.string.pagamento_movel_cancelado))

    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) = encerrar(erro)

    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) = concluir(transacao.itemPagamento)

    override fun onOperacaoCancelada() = encerrar(getString(R.string.tef_operacao_cancelada))
}
