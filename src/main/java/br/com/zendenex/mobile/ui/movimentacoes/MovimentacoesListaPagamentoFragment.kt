/*
 * Connects the payments list on a movement's record to the payment terminal. A tap on a payment
 * reaches onCancelarPagamento, which picks a route from the payment's kind, the build flavor and
 * the settings. The terminal routes go through estornar and executarTef, and the terminal answers
 * through the TefListener callbacks. Each answer ends in confirmarCancelamentoPagamento, in a new
 * terminal instance, or in both. confirmarCancelamentoPagamento marks the payment on
 * pagamentoViewModel, and salvar stores the movement with the view model's payments. The terminal
 * and the tefErro flag are shared between these callbacks and the worker thread that waits for the
 * terminal.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItensPagamentoAdapter
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PagamentoQrCode
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.movimentacoes.ficha.MovimentacaoFichaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The payments of a movement on its record, where a terminal's cancellation returns. A tapped payment is
 * cancelled as on the point of sale's payment step: a card (or a wallet paid on the terminal) is reversed by
 * the terminal that TefFactory gives, unless the reversal is declined, when it is only marked cancelled; a
 * Shipay wallet is refunded on its QR code screen; a table credit is given back on the server; any other
 * payment is marked cancelled. The movement is then stored with it.
 */
class MovimentacoesListaPagamentoFragment : FragmentBase<MovimentacaoFichaActivity>(), TefListener, ItemPagamentoListener {

    /**
     * Replaced on every resume and after every terminal outcome that calls instanciarTef, with the
     * old one disposed first; disposed again in onDestroy.
     */
    var tef: Tef? = null
    /**
     * Written by onPagamentoErro and read by the worker thread in executarTef, so the write must
     * be visible to the waiting loop for it to stop.
     */
    @Volatile
    private var tefErro = false
    /**
     * Stays null when the container has no movement; then the list has no adapter and the
     * cancellation steps skip the view model.
     */
    private var pagamentoViewModel: PagamentoViewModel? = null
    private var lista: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply { id = R.id.lvPagamentos }.also { lista = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The record activity adds this fragment only after its movement is loaded, so the
        // movement is normally present here.
        pagamentoViewModel = containerActivity?.movimentacao?.let { PagamentoViewModel(pagamentos = it.pagamentos, listener = this) }
        listarPagamentos()
    }

    private fun listarPagamentos() {
        // Called again after each store, so a fresh adapter shows the payments as they now stand.
        lista?.adapter = pagamentoViewModel?.itens?.let { ItensPagamentoAdapter(context, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a terminal's or QR code screen gives a new
        // terminal bound to this listener.
        instanciarTef()
    }

    override fun onDestroy() {
        super.onDestroy()
        tef?.dispose()
    }

    private fun instanciarTef() {
        val context = activity ?: return
        // Disposes the previous instance before replacing it, so two terminals are never left
        // bound to this fragment.
        tef?.dispose()
        tef = TefFactory.init().comContext(context).comTefListener(this).criar(false)
    }

    override fun onCancelarPagamento(itemPagamento: ItemPagamento?) {
        // Table credit payments go straight to the local route, whatever their kind; with no
        // activity, the setting can't be read and nothing happens.
        val item = itemPagamento ?: return
        if (!item.itemCreditoMesaReferencia.isNullOrBlank()) return confirmarCancelamentoPagamento(item)
        val especie = item.especiePagamento
        val utilizarPixApiVero = SettingHelper.getInstance(activity ?: return).getBoolean("utilizarPixApiVero", false)
        if (especie == EspeciePagamento.CarteiraDigital && DadosUsuarioLogado.empresaLogada?.usaShipay() == true && !utilizarPixApiVero && !item.tefPix) {
            // Shipay wallet payments made outside the terminal are refunded on the QR code screen;
            // its answer comes back in onActivityResult under request code 12.
            startActivityForResult(PagamentoQrCode.criar(), item, REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO)
        } else if (especie == EspeciePagamento.Cartao) {
            // These terminals take the payments' view model along, to mark the payment once it is reversed.
            estornar(item, getString(R.string.pergunta_estornar_pagamentos_cartao), HelperFlavor.isPagSeguro || HelperFlavor.isGetnet
                || TefFactory.isMSitefDigital || TefFactory.isMSitef || TefFactory.isGetCardPay || TefFactory.isSipag || TefFactory.isSipagDigital
                || TefFactory.isClover || TefFactory.isCloverDigital || TefFactory.isGetCardPayDigital || TefFactory.isMercadoPago
                || TefFactory.isMercadoPagoDigital || TefFactory.isAltaniaHub || TefFactory.isAltaniaHubDigital)
        } else if ((HelperFlavor.isMSitef || HelperFlavor.isSipag || HelperFlavor.isPdvDefault || HelperFlavor.isPdvAltania) && especie == EspeciePagamento.CarteiraDigital) {
            // A wallet paid on these flavors' terminals is reversed there; only the digital
            // variants listed take the view model along.
            estornar(item, String.format(getString(R.string.pergunta_estornar_pagamentos_carteira_digital), especie.descricao),
                TefFactory.isMSitefDigital || TefFactory.isSipagDigital || TefFactory.isGetCardPayDigital || TefFactory.isAltaniaHubDigital)
        } else if (utilizarPixApiVero) {
            // With the Vero Pix setting on, any other kind is also sent to the terminal, without
            // the view model.
            estornar(item, String.format(getString(R.string.pergunta_estornar_pagamentos_carteira_digital), especie?.descricao), false)
        } else {
            // Every remaining case is only marked cancelled and stored.
            confirmarCancelamentoPagamento(item)
        }
    }

    /** Asks whether the terminal reverses the payment; if not, it is only marked cancelled. */
    private fun estornar(item: ItemPagamento, pergunta: String, comPagamentos: Boolean) {
        // A "no" still cancels the payment locally, without the terminal.
        showYesNoDialog(getString(R.string.dialog_title_atencao), pergunta, { _, _ ->
            executarTef { if (comPagamentos) tef?.estornar(item, pagamentoViewModel) else tef?.estornar(item) }
        }, { _, _ -> confirmarCancelamentoPagamento(item) })
    }

    /** Runs the action on a worker thread once the terminal is ready, unless it reports an error first. */
    private fun executarTef(acao: () -> Unit) {
        // The dialog stays up until the terminal is ready or reports an error.
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
        Thread {
            // The flag is reset on the worker thread, so an error from an earlier attempt doesn't
            // stop this one.
            tefErro = false
            // The loop checks every 200 ms. With no terminal, isPronto is never called, the test
            // is not false, and the loop ends at once; onPagamentoErro ends it by setting tefErro.
            while (tef?.isPronto() == false && !tefErro) Thread.sleep(200)
            dismissProgressDialog()
            // After an error the reversal is dropped; onPagamentoErro has already shown the
            // message and made a new terminal.
            if (!tefErro) acao()
        }.start()
    }

    fun confirmarCancelamentoPagamento(itemPagamento: ItemPagamento) {
        // Runs on the activity's scope, so it continues when called from terminal callbacks or
        // dialogs.
        val activity = containerActivity ?: return
        activity.lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.cancelando_pagamento))
            try {
                // Only a non-blank reference without the "credito-mesa-sem-id:" prefix is sent to
                // the server; the others skip that call, but the payment is still marked
                // cancelled.
                itemPagamento.itemCreditoMesaReferencia?.takeIf { it.isNotBlank() && !it.startsWith("credito-mesa-sem-id:") }?.let {
                    withContext(Dispatchers.IO) { MesaContaService.getInstance(activity)?.estornarCreditos(listOf(it)) }
                }
                // Marking comes after the server call, so a server failure leaves the payment
                // unmarked and unstored, and the catch shows the error.
                pagamentoViewModel?.cancelarPagamento(itemPagamento)
                // salvar launches its own coroutine, so the progress dialog in the finally block
                // closes without waiting for the store.
                salvar()
            } catch (e: Exception) {
                // e.message may be null; the alert then has no text.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    /** Stores the movement with its payments as they stand, and tells the list. */
    private fun salvar() {
        // Returns without storing if the activity, its movement or the view model's payments are
        // missing.
        val activity = containerActivity ?: return
        val movimentacao = activity.movimentacao ?: return
        val pagamentos = pagamentoViewModel?.models ?: return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { MovimentacaoService.getInstance().salvar(movimentacao.comPagamentos(pagamentos)) }
            // Sets the record's result to the movement's id, so the movements list refreshes that
            // row.
            activity.informarAlteracao()
            listarPagamentos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only answers from the QR code screen that ended with RESULT_OK are handled here; the
        // terminals' answers arrive through the record activity.
        if (requestCode != REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO || resultCode != Activity.RESULT_OK) return
        // The screen returns the payment as a Serializable extra keyed by the class name.
        val itemPagamento = data?.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
        if (itemPagamento?.cancelado == true) confirmarCancelamentoPagamento(itemPagamento)
    }

    override fun onCancelado(transacao: Transacao) {
        // The terminal reversed the payment, so it is marked cancelled and stored, and a new
        // terminal replaces the one that did the reversal.
        confirmarCancelamentoPagamento(transacao.itemPagamento)
        instanciarTef()
    }

    /** A terminal that marks the reversed payment on the view model itself ends here, its receipts printed. */
    override fun onSucess(itemPagamento: ItemPagamento?) = salvar()

    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {
        // The message shows the payment's unique sequence number, its authorization code and the
        // terminal's error. A "yes" marks it cancelled anyway; a "no" leaves it as it was.
        showYesNoDialog(getString(R.string.dialog_title_atencao),
            String.format(getString(R.string.pergunta_erro_estorno_tef_cancelamento), itemPagamento?.getNumeroSequencialUnico(), itemPagamento?.getCodigoAutorizacao(), erro),
            { _, _ -> itemPagamento?.let { confirmarCancelamentoPagamento(it) } }, null)
    }

    override fun onPagamentoErro(erro: String) {
        // Stops a pending executarTef wait, so its action doesn't run.
        tefErro = true
        instanciarTef()
        showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
    }

    override fun onOperacaoCancelada() {
        // The terminal was cancelled by its user; nothing is marked, and a new terminal is made
        // for the next try.
        instanciarTef()
        showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.tef_operacao_cancelada), null)
    }

    // No payment is taken here.
    override fun onConcluido(transacao: Transacao) = Unit

    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) = Unit

    private companion object {
        /**
         * Tells the QR code screen's answer apart from other results reaching this fragment.
         */
        const val REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO = 12
    }
}
