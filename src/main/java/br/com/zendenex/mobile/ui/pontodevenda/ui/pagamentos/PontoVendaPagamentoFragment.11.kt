package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItensPagamentoAdapter
import br.com.zendenex.mobile.data.local.models.financeiros.Prazo
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.projections.movimentacoes.ItemPagamentoProjection
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.modules.Crediarios
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    private var binding: PontoVendaPagamentoFragmentBinding? = null
    private var response: Int = 0
    internal var tef: Tef? = null
    private var tefErro: Boolean = false
    internal val efetivacaoEmAndamento = AtomicBoolean(false)

    /**
     * Returns the fuel dispensings before marking the sale as rejected. The error text is set only
     * when a reason is given.
     */
    internal fun rejeitar(motivo: String?) {
        retornarAbastecimentos()
        motivo?.let { this.containerActivity?.viewModel?.obterFinalizacaoViewModel()?.setarErro(it) }
        this.containerActivity?.viewModel?.setarMotivoRejeicao(motivo)
        this.containerActivity?.viewModel?.alterarSituacao(SituacaoMovimentacao.Rejeitado)
    }

    /**
     * Offline and server-connection failures get fixed texts. Any other exception keeps its own
     * message, which may be null.
     */
    internal fun obterMensagemRejeicao(ex: Exception): String? {
        var mensagem = ex.message
        if (ex is OfflineException) {
            mensagem = "Venda feita no modo offline"
        } else if(ex is ServerConnectionException) {
            mensagem = "Não foi possivel se conectar ao servidor"
        }
        return mensagem
    }

    /**
     * Opens the drawer only when the setting is enabled, and it defaults to off. Any failure,
     * including a missing printer, is shown as a toast instead of propagating. The view lifecycle
     * scope cancels the job if the view goes away.
     */
    internal fun abrirGaveta() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val abrirGavetaAutomatico = SettingHelper.getInstance(containerActivity).getBoolean("abrirGavetaAutomaticamente", false)
                if (abrirGavetaAutomatico) {
                    val activity = containerActivity!!
                    activity.getPrinter()!!.abrirGaveta()
                }
            } catch (ex: Exception) {
                Toast.makeText(this@PontoVendaPagamentoFragment.containerActivity, ex.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun adicionarPagamento(itemPagamentoViewModel: ItemPagamentoViewModel?) {
        itemPagamentoViewModel ?: return

        this.containerActivity?.viewModel?.obterPagamentoViewModel()?.adicionarPagamento(itemPagamentoViewModel)
        this.containerActivity?.salvar()
        listarPagamentos()
    }

    /**
     * Saves once after all items are added, instead of once per item.
     */
    private fun adicionarPagamento(itensPagamentoViewModel: List<ItemPagamentoViewModel>?) {
        itensPagamentoViewModel ?: return

        for (i in itensPagamentoViewModel) {
            this.containerActivity?.viewModel?.obterPagamentoViewModel()?.adicionarPagamento(i)
        }

        this.containerActivity?.salvar()
        listarPagamentos()
    }

    /**
     * Builds a new adapter on each call. If there is no view model, the adapter is cleared to
     * null.
     */
    private fun listarPagamentos() {
        binding?.lvPagamentos?.adapter = this.containerActivity?.viewModel?.obterPagamentoViewModel()?.itens?.let {
            ItensPagamentoAdapter(containerActivity, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed screens and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        data ?: return

        when (requestCode) {
            REQUEST_CODE_PAGAMENTOS -> {
                // The extra is read on the IO dispatcher. The code then switches back to Main
                // before touching the view model and the list view.
                lifecycleScope.launch(Dispatchers.IO) {
                    val itemPagamento = data.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
                    withContext(Dispatchers.Main) {
                        adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
                    }
                }
            }
            REQUEST_CODE_VINCULAR_PAGAMENTO ->{
                val itemPagamento = data.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
                adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(itemPagamento, HANDLER_PAGAMENTO_CANCELADO))

                // Only items carrying a table-credit reference go on to consume that credit. Plain
                // linked payments stop after being added.
                if (HelperString.isNullOrEmpty(itemPagamento!!.itemCreditoMesaReferencia)) return

                this.containerActivity!!.viewModel.utilizarCreditoMesaConta(itemPagamento.itemCreditoMesaReferencia)
                utilizarCreditosMesaConta()
            }
            // Cancels only when the returned item is flagged as cancelled. A null item or a false
            // flag does nothing.
            REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO -> {
                val itemPagamento = data.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
                if (itemPagamento?.cancelado == true) {
                    confirmarCancelamentoPagamento(itemPagamento)
                }
            }
            REQUEST_CODE_CREDITAR_CONTA_MESA -> {
                val itemPagamento = data.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
                adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
            }
            REQUEST_CODE_ENVIAR_CONTA_CREDIARIO -> {
                val crediario = data.getSerializableExtra(Crediarios::class.java.name) as Prazo?
                val qtdPagamentos = crediario?.let { crediario.itensPagamento?.size!! } ?: 0
                // No payments are added when the crediário is missing or has no items.
                if (qtdPagamentos > 0) {
                    adicionarPagamento(ItemPagamentoProjection.projectedAsCollectionViewModel(
                        crediario!!.itensPagamento, HANDLER_PAGAMENTO_CANCELADO))
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so a finalization left in progress does not block the flag after the
        // fragment is destroyed.
        efetivacaoEmAndamento.set(false)
        tef?.dispose()
    }

    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) {
        adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(transacao.itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
        // The TEF is recreated after every outcome: completion, cancellation and error alike.
        instanciarTef()
    }

    override fun onConcluido(transacao: Transacao) {
        adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(transacao.itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
        instanciarTef()
    }

    override fun onCancelado(transacao: Transacao) {
        confirmarCancelamentoPagamento(transacao.itemPagamento)
        instanciarTef()
    }

    /**
     * The flag is set before the TEF is recreated and the dialog shown.
     */
    override fun onPagamentoErro(erro: String) {
        tefErro = true
        instanciarTef()
        showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
    }

    /**
     * Asks whether to cancel the payment locally despite the reversal error. Only "yes" removes
     * it; otherwise the payment stays.
     */
    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {
        showYesNoDialog(getString(R.string.dialog_title_atencao),
                String.format(getString(R.string.pergunta_erro_estorno_tef_cancelamento),  itemPagamento?.numeroSequencialUnico, itemPagamento?.codigoAutorizacao, erro),
                DialogInterface.OnClickListener { _, _ ->
                    itemPagamento?.let { confirmarCancelamentoPagamento(it) }
                }, null)
    }

    override fun onOperacaoCancelada() {
        instanciarTef()

        var message = getString(R.string.tef_operacao_cancelada)

        // The terminal's message is appended only on the Sipag flavor and only when a nonzero
        // response code was recorded.
        if (HelperFlavor.isSipag() && response != 0) {
            message += ": ${TefSipag.getInstance()?.getMensagem(response)}"
        }

        showAlertDialog(getString(R.string.dialog_title_atencao), message, null)
    }

    fun onOperacaoCanceladaStone(message: String?) {
        showAlertDialog(getString(R.string.dialog_title_atencao), message, null)
    }

    /**
     * Holds the fragment through a WeakReference so the static handler does not keep it alive.
     * Once the fragment is collected, cancellation requests are silently dropped.
     */
    class HandlerPagamentoListener(context: PontoVendaPagamentoFragment) : ItemPagamentoListener {

        private val context: WeakReference<PontoVendaPagamentoFragment> = WeakReference(context)

        override fun onCancelarPagamento(itemPagamento: ItemPagamento?) {
            itemPagamento ?: return

            context.get()?.cancelarPagamento(itemPagamento)
        }
    }

    companion object {

        private const val REQUEST_CODE_PAGAMENTOS = 9
        private const val REQUEST_CODE_VINCULAR_PAGAMENTO = 10
        private const val REQUEST_CODE_CREDITAR_CONTA_MESA = 11
        private const val REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO = 12
        private const val REQUEST_CODE_ENVIAR_CONTA_CREDIARIO = 14

        /**
         * Shared across instances. Each newInstance call replaces it, so only the most recently
         * created fragment receives cancellations from payment items.
         */
        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        @JvmStatic
        var senha: String = ""

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }
}
