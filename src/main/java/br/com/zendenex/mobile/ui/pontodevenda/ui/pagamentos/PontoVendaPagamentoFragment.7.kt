package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PagamentoQrCode
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    companion object {
        @JvmStatic
        var senha: String = ""

        /**
         * Each new instance replaces the shared HANDLER_PAGAMENTO_CANCELADO, so only the latest
         * fragment receives its callbacks.
         */
        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }

    private var response: Int=0
    private var cancelarVenda: Boolean=false
    private var consultaJob: Job? = null

    var tef: Tef? = null
    var idTransacao: String=""

    /**
     * Payments tied to a mesa credit skip TEF and go straight to the server reversal in
     * confirmarCancelamentoPagamento.
     */
    private fun cancelarPagamento(itemPagamento: ItemPagamento){
        if (!itemPagamento.itemCreditoMesaReferencia.isNullOrBlank()) {
            confirmarCancelamentoPagamento(itemPagamento)
            return
        }
        instanciarTef()

        val especiePagamento = itemPagamento.especiePagamento
        // If the fragment has neither a context nor an activity, the cancel silently does nothing.
        val utilizarPixApiVero = SettingHelper.getInstance(context ?: containerActivity ?: return).getBoolean("utilizarPixApiVero", false)
        if(especiePagamento == EspeciePagamento.CarteiraDigital && DadosUsuarioLogado.getEmpresaLogada()?.usaShipay()!! &&
            !utilizarPixApiVero && !itemPagamento.tefPix){
            // Passar o pagamento para o crud de pagameto via pix
            startActivityForResult(PagamentoQrCode.criar(), itemPagamento, 12)
            return
        }


        // Branch order matters: card first, then digital wallet for these flavors, then Vero Pix.
        // Anything else is cancelled locally with no reversal. Answering "No" in any dialog also
        // cancels locally without a reversal.
        if (especiePagamento == EspeciePagamento.Cartao)
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.pergunta_estornar_pagamentos_cartao),
                    itemPagamento.numeroSequencialUnico
                ), { _, _ ->
                    executarTef {
                        val paymentViewModel = containerActivity!!.viewModel.obterPagamentoViewModel()
                        // These providers receive the payment view model in estornar; the others
                        // take only the item.
                        if(HelperFlavor.isPagSeguro() || HelperFlavor.isGetnet() || TefFactory.isMSitefDigital() || TefFactory.isMSitef()
                            || TefFactory.isGetCardPay() || TefFactory.isSipag() || TefFactory.isSipagDigital() || TefFactory.isClover() || TefFactory.isCloverDigital()
                            || TefFactory.isGetCardPayDigital() || TefFactory.isMercadoPago() || TefFactory.isMercadoPagoDigital()|| TefFactory.isAltaniaHub() || TefFactory.isAltaniaHubDigital())
                            tef?.estornar(itemPagamento, paymentViewModel)
                        else
                            tef?.estornar(itemPagamento)
                    }
                }, { _, _ -> confirmarCancelamentoPagamento(itemPagamento) })
        else if ((HelperFlavor.isMSitef() || HelperFlavor.isSipag() || HelperFlavor.isPdvDefault() || HelperFlavor.isPdvAltania()) && especiePagamento == EspeciePagamento.CarteiraDigital)
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.pergunta_estornar_pagamentos_carteira_digital),
                    itemPagamento.especiePagamento?.descricao
                ), { _, _ ->
                    executarTef {
                        val paymentViewModel = containerActivity!!.viewModel.obterPagamentoViewModel()
                        if(TefFactory.isMSitefDigital() || TefFactory.isSipagDigital() || TefFactory.isGetCardPayDigital() || TefFactory.isAltaniaHubDigital())
                            tef!!.estornar(itemPagamento, paymentViewModel)
                        else
                            tef!!.estornar(itemPagamento)
                    }
                }, { _, _ -> confirmarCancelamentoPagamento(itemPagamento) })
        else if (utilizarPixApiVero)
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.pergunta_estornar_pagamentos_carteira_digital),
                    itemPagamento.especiePagamento?.descricao
                ), { _, _ -> executarTef { tef!!.estornar(itemPagamento) } }, { _, _ -> confirmarCancelamentoPagamento(itemPagamento) })
        else
            confirmarCancelamentoPagamento(itemPagamento)
    }

    override fun onResume() {
        super.onResume()
        // The TEF instance is created again before polling for the pending transaction resumes.
        instanciarTef()
        resumeConsult()
    }

    override fun onPause() {
        super.onPause()
        pauseConsult()
    }

    /**
     * Called from onPause so polling never runs while the fragment is not resumed; resumeConsult
     * restarts it only when idTransacao is set.
     */
    fun pauseConsult(){
        consultaJob?.cancel()
        consultaJob = null
    }

    fun resumeConsult(){
        if (idTransacao.isNotEmpty()){
            // Prevents a second polling job when onResume runs while one is still active.
            if (consultaJob?.isActive == true) return
            consultarTransacaoAteEstarConcluido()
        }
    }

    fun confirmarCancelamentoPagamento(itemPagamento: ItemPagamento) {
        if (!itemPagamento.itemCreditoMesaReferencia.isNullOrBlank()) {
            val referenciaCreditoMesa = itemPagamento.itemCreditoMesaReferencia

            // The server reversal runs first; if it throws, the local cancel and save are skipped
            // and only the error is shown. The progress dialog is closed in every case.
            lifecycleScope.launch {
                showCustomProgressDialog(getString(R.string.cancelando_pagamento))
                try {
                    containerActivity?.estornarCreditosMesaConta(listOf(referenciaCreditoMesa))
                    containerActivity?.viewModel?.obterPagamentoViewModel()?.cancelarPagamento(itemPagamento)
                    containerActivity?.salvar()
                    listarPagamentos()
                    cancelarVenda()
                } catch (error: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), error.message, null)
                } finally {
                    dismissCustomProgressDialog()
                }
            }
            return
        }

        // Without a mesa credit reference, the cancel is only local: mark cancelled, save, refresh
        // the list.
        containerActivity?.viewModel?.obterPagamentoViewModel()?.cancelarPagamento(itemPagamento)
        containerActivity?.salvar()
        listarPagamentos()
        cancelarVenda()
    }

    fun setResponse(response: Int) {
        this.response = response
    }

    private fun criarItemPagamentoDinheiro(valorDigitado: Double, itemCreditoMesaReferencia: String?): ItemPagamento {
        // Adiciona item de pagamento
        val pagamento = ItemPagamento.criar()
            .comEspeciePagamento(EspeciePagamento.Dinheiro)
            .comCancelado(false)

        // Valor
        val valor = containerActivity?.viewModel?.obterPagamentoViewModel()?.obterValorRecebimento(valorDigitado) ?: 0.0

        // valor comes from obterValorRecebimento and may differ from the typed amount; it is 0.0
        // without a view model.
        return pagamento
            .comValor(valor)
            .comValorDigitado(valorDigitado)
            .comItemCreditoMesaReferencia(HelperString.toStringEmptyWhenNull(itemCreditoMesaReferencia))
    }

    /**
     * The server id is used when it is not blank. Otherwise a key is built from mesa number,
     * species code, value and timestamp in milliseconds, e.g.
     * "credito-mesa-sem-id:12|3|25.5|1000". Null number or date gives an empty field, so two
     * credits with equal fields get the same key.
     */
    private fun obterReferenciaCreditoMesaConta(itemCreditoMesaContaDto: ItemCreditoMesaContaDto): String {
        itemCreditoMesaContaDto.idServidor?.takeIf { it.isNotBlank() }?.let { return it }

        return buildString {
            append("credito-mesa-sem-id:")
            append(
                listOf(
                    itemCreditoMesaContaDto.numeroMesaConta.orEmpty(),
                    itemCreditoMesaContaDto.especieRecebimentoCodigo.toString(),
                    itemCreditoMesaContaDto.valor.toString(),
                    itemCreditoMesaContaDto.dataHora?.time?.toString().orEmpty()
                ).joinToString("|")
            )
        }
    }

}
