/*
 * Drives the payment step of a point-of-sale sale. The operator adds payments by cash, card
 * (through the TEF integration or a manual POS form), digital wallet, credit sale or a mobile POS
 * terminal, applies discount, surcharge, freight and commission, cancels payments or the whole
 * sale, and finalizes it. Every payment lives in the activity's view model through
 * obterPagamentoViewModel. Most changes are followed by containerActivity.salvar() and
 * listarPagamentos(), which rebuilds the list adapter. Payment rows reach the fragment again
 * through the shared HANDLER_PAGAMENTO_CANCELADO, and the TEF reports back through the TefListener
 * callbacks, each of which re-creates the TEF. On short screens a set of layout helpers shrinks
 * margins, fonts and buttons once the view is created.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableDouble
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItensPagamentoAdapter
import br.com.zendenex.mobile.data.local.models.financeiros.Prazo
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.local.models.restaurante.Pedido
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.projections.movimentacoes.ItemPagamentoProjection
import br.com.zendenex.mobile.data.projections.restaurante.ItemMesaContaProjection
import br.com.zendenex.mobile.data.projections.shipay.OrderProjection
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoReferenciadaMobileDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MovimentacaoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.exceptions.AcessoNegadoException
import br.com.zendenex.mobile.exceptions.DescontoAcimaLimiteException
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.AdministradorasCartao
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.models.modules.Crediarios
import br.com.zendenex.mobile.models.modules.PagamentoQrCode
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefDefault
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.prazos.PrazoActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperAutorizacaoUsuario
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own TefListener, so card and wallet terminals report completion,
 * cancellation and errors straight into the payment list and the cancellation flow of this class.
 */
class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {
    /**
     * Null until onCreateView inflates the layout, so later code reaches it with ?. or !! and must
     * not run before the view exists.
     */
    private var binding: PontoVendaPagamentoFragmentBinding? = null

    /**
     * Written on the main thread by onPagamentoErro and read by the background thread that
     * executarTef starts. Volatile makes that thread see the change and leave its wait loop.
     */
    @Volatile
    private var tefErro = false


    /**
     * The coroutine that polls a mobile POS transaction. pauseConsult cancels it and clears it on
     * pause, and resumeConsult starts a new one on resume when idTransacao still holds a
     * transaction.
     */
    private var consultaJob: Job? = null

    // Evita que a comissão seja marcada automaticamente mais de uma vez
    private var checkBoxClickSimulado = false
    /**
     * Stops consultarTransacaoAteEstarConcluido from opening a second waiting dialog when polling
     * restarts on resume. enviarTransacao sets it to false before each new transaction, so every
     * new transaction shows a fresh dialog.
     */
    private var progressDialogAberto = false
    /**
     * The waiting dialog that is currently open for the mobile transaction. It is reused as the
     * dialog passed to the polling loop when polling restarts.
     */
    private var progressDialogPagamento: AlertDialog? = null
    /**
     * A terminal result code stored through setResponse. onOperacaoCancelada reads it only to add
     * the terminal's own message, and only when it is non-zero and one flavor flag is set.
     */
    private var response = 0
    /**
     * Becomes true only after the operator confirms cancelling the sale. cancelarVenda() returns
     * at once while this is false, so the cancelarVenda() calls inside
     * confirmarCancelamentoPagamento do nothing when a single payment is cancelled.
     */
    private var cancelarVenda = false


    /**
     * Set once the table/account credits have been reversed during a sale cancellation. From then
     * on cancelarVenda cancels the remaining payments without calling salvar after each one.
     */
    private var cancelouCreditoMesaContaNoFluxo = false

    /**
     * Created in the background by instanciarTef, so it can be null right after the view appears.
     * executarTef waits for it to report isPronto before running a terminal action.
     */
    var tef: Tef? = null

    /**
     * An empty string means no mobile POS transaction is pending. It is set from the server
     * response in enviarTransacao and sent back to the server when the operator cancels.
     */
    var idTransacao: String = ""

    /**
     * efetivar uses compareAndSet, so a second tap on Finish while a finalization is still pending
     * does nothing. onDestroy resets it.
     */
    val efetivacaoEmAndamento = AtomicBoolean(false)

    init {
        HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(this)
    }

    override fun onStatus(msg: String?) {
        super.onStatus(msg)
    }

            // Kept in a static field, so each call replaces the previous handler and only the most
            // recently created fragment is referenced.
            // Each call replaces the shared handler, so the companion only ever refers to the most
            // recently created fragment.
        /**
         * Each new instance replaces the shared HANDLER_PAGAMENTO_CANCELADO, so only the latest
         * fragment receives its callbacks.
         */
            // Each new instance replaces the shared cancel handler, so it always points at the
            // latest fragment.
            // Each new fragment replaces the shared cancellation handler, so it always points at
            // the latest instance.
            // Each call replaces the shared handler, so it always refers to the most recently
            // created fragment.
    companion object {
        /**
         * Request codes for the screens started from here. The credit-sale button starts customer
         * selection with the literal 9, so that result arrives under REQUEST_CODE_PAGAMENTOS.
         * navegarCartaoPosFicha uses 10, selecionouCarteiraShipay uses 11, and the QR refund in
         * cancelarPagamento uses 12, each matching the constant of the same value.
         */
        private const val REQUEST_CODE_PAGAMENTOS = 9
        private const val REQUEST_CODE_VINCULAR_PAGAMENTO = 10
        private const val REQUEST_CODE_CREDITAR_CONTA_MESA = 11
        private const val REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO = 12
        private const val REQUEST_CODE_ENVIAR_CONTA_CREDIARIO = 14

        private const val MENSAGEM_VENDA_MODO_OFFLINE = "Venda feita no modo offline"
        private const val MENSAGEM_SEM_CONEXAO_SERVIDOR = "Não foi possivel se conectar ao servidor"

        /**
         * Shared password for the order. continuarEfetivacao resets it to "0" on every
         * finalization, and "0" means no password was generated. Any other value is written into
         * the sale observation and can be passed to imprimir, which converts it to an Int.
         */
        @JvmStatic
        var senha: String = "0"

        /**
         * The handler given to every projected payment view model, so a cancel request from any
         * row of the list reaches cancelarPagamento on the current fragment.
         */
        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        fun newInstance(): PontoVendaPagamentoFragment = PontoVendaPagamentoFragment().also {
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(it)
        }
    }

    /**
     * Holds the fragment through a WeakReference, so the static field does not keep a destroyed
     * fragment in memory. Once the fragment has been collected, cancel requests are dropped
     * without notice.
     */
    class HandlerPagamentoListener(context: PontoVendaPagamentoFragment) : ItemPagamentoListener {
        private val context = WeakReference<PontoVendaPagamentoFragment>(context)
        /**
         * A null item and a collected fragment are both ignored. Otherwise the request goes to
         * cancelarPagamento, which decides between a TEF refund, a server reversal and a local
         * removal.
         */
        override fun onCancelarPagamento(itemPagamento: ItemPagamento?) {
            itemPagamento?.let { item ->
                context.get()?.let {
                    it.cancelarPagamento(item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching (last argument false), because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ponto_venda_pagamento_fragment,
            container,
            false
        )
        // Binds the activity's view model so the layout expressions show totals and the remaining
        // amount. setUpView wires the buttons before onViewCreated makes its size adjustments.
        binding?.viewModel = containerActivity?.viewModel
        setUpView(binding?.root)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        // Order of start-up: build the payment list, start creating the TEF in the background,
        // maybe offer to add the commission, then maybe offer to apply pending table/account
        // credits. The last two may each open a dialog.
        listarPagamentos()
        instanciarTef()
        verificarComissao()
        // Requires the fragment to be attached to its activity, because the !! throws otherwise.
        containerActivity!!.title = getString(R.string.activity_title_pdv_pagamento)
        processarItensCreditoMesaConta()


        // 🔧 Ajustes de botões
        val layoutFormas = view.findViewById<LinearLayout>(R.id.layoutBotoesFormaPagamento)
        val layoutPagamentos = view.findViewById<LinearLayout>(R.id.layoutBotoesPagamento)

        // Each call changes only the layout it is meant for. ajustarTamanhoDosBotoes returns at
        // once for any other layout, or when the screen does not call for the change.
        ajustarTamanhoDosBotoes(layoutFormas, requireContext())
        ajustarTamanhoDosBotoes(layoutPagamentos, requireContext())

// Força a mesma altura para os botões após a renderização
        igualarAlturaBotoes(layoutFormas)
        igualarAlturaBotoes(layoutPagamentos)

        // Chooses full or compact button labels from tablet status and screen size.
        ajustarTextoPagamentoMovel(view, requireContext())

        // Picks one set of changes by visible height in dp. For example, 520 dp takes the summary,
        // payment-method and payment-button compaction. 600 dp takes compact mode. 700 dp only
        // tightens card spacing. Above 800 dp nothing more changes.
        val alturaTotalEcraDp = getAlturaUtilDp()

        if (alturaTotalEcraDp <= 540f) {
            ajustarTotalizacaoParaTelaBaixa(view, requireContext())
            ajustarFormasPagamento(view, requireContext())
            ajustarBotoesPagamento(view, requireContext())
        } else if (alturaTotalEcraDp <= 640f) {
            aplicarModoCompacto(requireContext())
        } else if (alturaTotalEcraDp <= 800f) {
            view.findViewById<ViewGroup>(R.id.pontoVendaTotalizacao)?.let {
                reduzirEspacoEntreCards(it, requireContext())
            }
            view.findViewById<ViewGroup>(R.id.layoutComissaoCouvert)?.let {
                reduzirEspacoEntreCards(it, requireContext())
            }
        }
    }

    // Altura visível da janela em dp (ou da tela inteira, sem activity)
    private fun getAlturaUtilDp(): Float {
        // Without an activity this falls back to the full display height. With one it measures the
        // window's visible frame, which leaves out the areas covered by system bars. For example,
        // a frame 1920 px tall at density 3 gives 640 dp.
        val metrics = resources.displayMetrics
        val activity = activity ?: return metrics.heightPixels / metrics.density
        val retangulo = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(retangulo)
        return retangulo.height() / metrics.density
    }

    /**
     * Recursively shrinks every descendant: margins to 20%, padding to 30%, and a fixed 10.2 sp
     * for every TextView. Running it twice shrinks again, so a 10 px margin becomes 2 px and then
     * 0.
     */
    fun View.reduzirMargensInternasUltra() {
        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                (child.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = (topMargin * 0.2f).toInt()
                    bottomMargin = (bottomMargin * 0.2f).toInt()
                    leftMargin = (leftMargin * 0.2f).toInt()
                    rightMargin = (rightMargin * 0.2f).toInt()
                    child.layoutParams = this
                }
                child.setPadding(
                    (child.paddingLeft * 0.3f).toInt(),
                    (child.paddingTop * 0.3f).toInt(),
                    (child.paddingRight * 0.3f).toInt(),
                    (child.paddingBottom * 0.3f).toInt()
                )
                if (child is TextView) child.textSize = 10.200001f
                child.reduzirMargensInternasUltra()
            }
        }
    }

    /**
     * Sizes the payment-method buttons on phones, and the payment buttons only at 640 dp or less,
     * where the flavor flag must be off or the height must be under 500 dp. Each LinearLayout
     * child counts as a button: it gets padding, margins and a minimum height, and its direct text
     * and icon children get font and icon sizes from the tables below.
     */
    fun ajustarTamanhoDosBotoes(layout: LinearLayout, context: Context) {
        val metrics = context.resources.displayMetrics
        val sp = metrics.density
        val alturaTotalEcraDp = getAlturaUtilDp()
        val larguraTotalEcraDp = metrics.widthPixels / sp
        val isTablet = isTablet(context)
        val isTelaPequena = larguraTotalEcraDp <= 430f
        val telaExtremamenteBaixa = alturaTotalEcraDp <= 522f
        val telaMuitoBaixa = alturaTotalEcraDp <= 640f
        val isFormaLayout = layout.id == R.id.layoutBotoesFormaPagamento && !isTablet
        val isPagamentoLayout =
            layout.id == R.id.layoutBotoesPagamento && alturaTotalEcraDp <= 640f && (!HelperFlavor.isCielo || alturaTotalEcraDp < 500f)

        // Any other layout, or a payment layout on a taller screen, is left untouched.
        if (!isFormaLayout && !isPagamentoLayout) return

        if (isFormaLayout) {
            // Side padding is 1 dp only on roomy phones. Any narrow, short or very short screen
            // gets 0.
            val paddingHorizontal =
                if (telaExtremamenteBaixa || isTelaPequena || telaMuitoBaixa) 0 else 1
            val paddingHorizontalPx = (paddingHorizontal * sp).toInt()
            layout.setPadding(paddingHorizontalPx, layout.paddingTop, paddingHorizontalPx, layout.paddingBottom)
        }

        // Font in sp. A payment-method button on a phone 400 dp wide and 500 dp tall gets 11.8. A
        // payment button 610 dp tall gets 12, one 530 dp tall gets 9, and one 510 dp tall gets 8.
        val tamanhoFonte = when {
            isFormaLayout && isTelaPequena && telaExtremamenteBaixa -> 11.8f
            isFormaLayout && isTelaPequena -> 12.2f
            isFormaLayout && telaMuitoBaixa -> 12.6f
            isFormaLayout -> 13f
            alturaTotalEcraDp >= 720f -> 18f
            alturaTotalEcraDp >= 600f -> 12f
            alturaTotalEcraDp >= 522f -> 9f
            else -> 8f
        }

        // The icon size in dp is multiplied by density to get pixels. For example, 27 dp at
        // density 2.625 gives 70.875, truncated to 70 px.
        val tamanhoIcone = (when {
            isFormaLayout && isTelaPequena && telaExtremamenteBaixa -> 26
            isFormaLayout && isTelaPequena -> 27
            isFormaLayout && telaMuitoBaixa -> 28
            isFormaLayout -> 30
            alturaTotalEcraDp >= 720f -> 32
            alturaTotalEcraDp >= 600f -> 24
            alturaTotalEcraDp >= 522f -> 15
            else -> 14
        } * sp).toInt()

        // A minimum height applies only to payment-method buttons. Payment buttons get 0, so no
        // minimum is set.
        val alturaMinimaBotao = (
            when {
                isFormaLayout && isTelaPequena && telaExtremamenteBaixa -> 66
                isFormaLayout && isTelaPequena -> 70
                isFormaLayout && telaMuitoBaixa -> 74
                isFormaLayout -> 78
                else -> 0
            } * sp
            ).toInt()

        // Only LinearLayout children count as buttons, and only their direct TextView and
        // ImageView children are resized. Deeper views keep their sizes.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child !is LinearLayout) continue

            if (isFormaLayout) {
                val paddingInterno = when {
                    telaExtremamenteBaixa || isTelaPequena -> 1
                    else -> 2
                }
                val paddingInternoPx = (paddingInterno * sp).toInt()
                child.setPadding(paddingInternoPx, paddingInternoPx, paddingInternoPx, paddingInternoPx)

                (child.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    val margemPx = when {
                        telaExtremamenteBaixa -> (0 * sp).toInt()
                        isTelaPequena -> (1 * sp).toInt()
                        else -> (2 * sp).toInt()
                    }
                    marginStart = margemPx
                    marginEnd = margemPx
                    child.layoutParams = this
                }
                child.minimumHeight = alturaMinimaBotao
            }

            for (j in 0 until child.childCount) {
                when (val subView = child.getChildAt(j)) {
                    is TextView -> {
                        subView.textSize = tamanhoFonte
                        // Payment-method labels may wrap to two lines. Payment button labels stay
                        // on one line.
                        subView.maxLines = if (isFormaLayout) 2 else 1
                        subView.minLines = 1
                        subView.setLineSpacing(
                            0f,
                            when {
                                isFormaLayout && telaExtremamenteBaixa -> 0.9f
                                else -> 0.95f
                            }
                        )
                    }

                    is ImageView -> {
                        // Method icons become square. Payment button icons change height only and
                        // keep their width from the layout.
                        val params = subView.layoutParams
                        params.height = tamanhoIcone
                        if (isFormaLayout) params.width = tamanhoIcone
                        subView.layoutParams = params
                    }
                }
            }
        }
    }

    // 🔧 Função auxiliar para igualar a altura dos botões visíveis do layout
    private fun igualarAlturaBotoes(layout: LinearLayout?) {
        // Runs after the next layout pass, so child heights are measured. Hidden (GONE or
        // INVISIBLE) children are skipped. Every visible child gets the tallest child's height as
        // a fixed value, so later text changes will not resize them.
        layout ?: return
        layout.post {
            var maxAltura = 0
            val botoes = mutableListOf<View>()

            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    botoes.add(child)
                    if (child.height > maxAltura) maxAltura = child.height
                }
            }

            botoes.forEach { button ->
                button.layoutParams.height = maxAltura
                button.requestLayout()
            }
        }
    }

    private fun reduzirEspacoEntreCards(container: ViewGroup, context: Context) {
        // Applies the tight spacing to the whole tree: every view gets 1 dp vertical margins, and
        // every ViewGroup gets 2 dp vertical padding and passes the change on to its children.
        val density = context.resources.displayMetrics.density
        container.aplicarEspacoEntreCards(density, context)
    }

    private fun View.aplicarEspacoEntreCards(density: Float, context: Context) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val mPx = (1f * density).toInt()
            it.topMargin = mPx
            it.bottomMargin = mPx
            layoutParams = it
        }

        when (this) {
            is ViewGroup -> {
                val ppx = (2f * density).toInt()
                setPadding(paddingLeft, ppx, paddingRight, ppx)
                for (i in 0 until childCount) {
                    getChildAt(i).aplicarEspacoEntreCards(density, context)
                }
            }
            is TextView -> {
                setLineSpacing(0f, 0.9f)
                includeFontPadding = false
                // textSize gives pixels, so dividing by scaledDensity gives sp. For example, 48 px
                // at scaledDensity 3 is 16 sp, which becomes 15 sp. Text of 14 sp or less is
                // unchanged.
                val currentSize = textSize / context.resources.displayMetrics.scaledDensity
                if (currentSize > 14f) textSize = currentSize - 1f
            }

            is CheckBox -> {
                minHeight = 0
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        }
    }

    /**
     * Recursively makes content smaller: 1 dp vertical padding for groups, 18 dp icon height,
     * smaller single-line text. A group whose background shares its constant state with the
     * payment-button drawable also gets the button treatment.
     */
    private fun View.reduzirConteudoUltra(dens: Float) {
        when (this) {
            is ViewGroup -> {
                val ppx = (1f * dens).toInt()
                setPadding(paddingLeft, ppx, paddingRight, ppx)

                if (background != null) {
                    // Drawables loaded from the same resource normally share one ConstantState, so
                    // this comparison tells whether the group uses the payment-button background.
                    val constantState = background.constantState
                    val defaultDrawable =
                        context.getDrawable(R.drawable.bg_pdv_payment_button)?.constantState
                    if (constantState == defaultDrawable) {
                        ajustarBotaoLayoutUltra(dens)
                    }
                }

                for (i in 0 until childCount) {
                    getChildAt(i).reduzirConteudoUltra(dens)
                }
            }

            is ImageView -> {
                val iconeAltura = (18f * dens).toInt()
                val lp = layoutParams
                lp.height = iconeAltura
                layoutParams = lp
            }

            is TextView -> {
                val texto = textSize / resources.displayMetrics.scaledDensity
                // Bigger text loses more. For example, 18 sp becomes 15, 15 becomes 13 and 12
                // becomes 11.
                val novaSize = when {
                    texto > 16f -> texto - 3f
                    texto > 14f -> texto - 2f
                    else -> texto - 1f
                }
                textSize = novaSize
                maxLines = 1
                includeFontPadding = false
                setLineSpacing(0f, 0.85f)
            }

            is CheckBox -> {
                textSize = 10f
                minHeight = 0
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        }
    }

    private fun ViewGroup.ajustarBotaoLayoutUltra(dens: Float) {
        // Gives 4 dp vertical padding and drops the minimum height, so the button can shrink to
        // fit its content.
        val ppx = (4f * dens).toInt()
        setPadding(paddingLeft, ppx, paddingRight, ppx)
        minimumHeight = 0
    }


    /**
     * Phones only, and only at 700 dp or less. When called from onViewCreated the height is
     * already 540 dp or less, so the tighter 620 dp sizes always apply there.
     */
    private fun ajustarTotalizacaoParaTelaBaixa(view: View, context: Context) {
        if (isTablet(context)) return

        val metrics = context.resources.displayMetrics
        val sp = metrics.density
        val alturaTotalEcraDp = getAlturaUtilDp()

        if (alturaTotalEcraDp > 700f) return

        val telaMuitoBaixa = alturaTotalEcraDp <= 620f

        val totalizacao = view.findViewById<ViewGroup>(R.id.pontoVendaTotalizacao) ?: return
        compactarResumo(totalizacao, sp, telaMuitoBaixa)
    }


    /**
     * Walks the summary tree. Only LinearLayouts with a background (the cards) get new padding and
     * margins, and TextViews are resized only when their parent has a background. Short values, 10
     * characters or fewer such as "R$ 12,50", get 13 or 14 sp. Longer texts get 10 or 11 sp.
     */
    private fun compactarResumo(view: View, density: Float, telaMuitoBaixa: Boolean) {
        when (view) {
            is LinearLayout -> {
                if (view.background != null) {
                    val paddingH = ((if (telaMuitoBaixa) 8 else 10) * density).toInt()
                    val paddingV = ((if (telaMuitoBaixa) 2 else 4) * density).toInt()
                    view.setPadding(paddingH, paddingV, paddingH, paddingV)

                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        val margin = ((if (telaMuitoBaixa) 1 else 2) * density).toInt()
                        topMargin = margin
                        bottomMargin = margin
                        marginStart = margin
                        marginEnd = margin
                        view.layoutParams = this
                    }
                }

                for (i in 0 until view.childCount) {
                    compactarResumo(view.getChildAt(i), density, telaMuitoBaixa)
                }
            }

            is TextView -> {
                val parentLayout = view.parent as? View
                val hasBackground = parentLayout?.background != null

                if (hasBackground) {
                    val targetSize = when {
                        telaMuitoBaixa -> if (view.text.length <= 10) 13f else 10f
                        else -> if (view.text.length <= 10) 14f else 11f
                    }
                    view.textSize = targetSize
                }
            }

            is ImageButton -> {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // ImageButtons change only when their layout params carry margins. Height,
                    // margins and padding all shrink a little more on very short screens.
                    height = ((if (telaMuitoBaixa) 36 else 40) * density).toInt()
                    topMargin = ((if (telaMuitoBaixa) 4 else 6) * density).toInt()
                    bottomMargin = ((if (telaMuitoBaixa) 2 else 3) * density).toInt()
                    view.layoutParams = this

                    val padding = ((if (telaMuitoBaixa) 6 else 7) * density).toInt()
                    view.setPadding(padding, padding, padding, padding)
                }
            }

            is CheckBox -> {
                view.textSize = if (telaMuitoBaixa) 11f else 12f
            }
        }
    }


    /**
     * Only at 700 dp or less. The container wraps its content and stops clipping, so buttons that
     * grow or shift are not cut off at its edges.
     */
    private fun ajustarFormasPagamento(view: View, context: Context) {
        val alturaDp = getAlturaUtilDp()
        if (alturaDp > 700f) return
        val density: Float = context.resources.displayMetrics.density
        val isExtremamenteBaixa = alturaDp <= 620f
        val containerFormas = view.findViewById<ViewGroup?>(R.id.layoutBotoesFormaPagamento)
        containerFormas?.let { container ->
            val lp = container.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            container.clipToPadding = false
            container.clipChildren = false
            ajustarFormasPagamentoAplicar(isExtremamenteBaixa, density, container)
        }
    }


    /**
     * Every ViewGroup reached, starting with the one passed in, gets a fixed height of 42 or 48 dp
     * and even padding. Every TextView gets 10 or 11 sp. For example, at density 2 and 600 dp tall
     * a group becomes 84 px high with 4 px padding.
     */
    private fun ajustarFormasPagamentoAplicar(
        isExtremamenteBaixa: Boolean,
        density: Float,
        view: View
    ) {
        if (view is TextView) {
            view.textSize = if (isExtremamenteBaixa) 10f else 11f
        } else if (view is ViewGroup) {
            val targetH = ((if (isExtremamenteBaixa) 42 else 48) * density).toInt()
            view.layoutParams.height = targetH
            val targetPad = ((if (isExtremamenteBaixa) 2 else 4) * density).toInt()
            view.setPadding(targetPad, targetPad, targetPad, targetPad)
            for (i in 0 until view.childCount) {
                ajustarFormasPagamentoAplicar(isExtremamenteBaixa, density, view.getChildAt(i))
            }
        }
    }


    /**
     * Shrinks the Cancel and Finish buttons and their container padding at 700 dp or less. Each
     * label is looked up by android.R.id.text1, so a button without a view of that id keeps its
     * text size.
     */
    private fun ajustarBotoesPagamento(view: View, context: Context) {
        val alturaDp = getAlturaUtilDp()
        if (alturaDp > 700f) return
        val density: Float = context.resources.displayMetrics.density
        val isExtremamenteBaixa = alturaDp <= 620f
        val containerBotoes = view.findViewById<ViewGroup?>(R.id.layoutBotoesPagamento)
        containerBotoes?.let { container ->
            val btnCancelar = view.findViewById<ViewGroup?>(R.id.btnCancelar)
            val btnFinalizar = view.findViewById<ViewGroup?>(R.id.btnFinalizar)
            container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            container.setPadding(
                container.paddingStart,
                ((if (isExtremamenteBaixa) 4 else 6) * density).toInt(),
                container.paddingEnd,
                ((if (isExtremamenteBaixa) 4 else 6) * density).toInt()
            )
            btnCancelar?.let { btn ->
                val targetH = ((if (isExtremamenteBaixa) 36 else 42) * density).toInt()
                btn.layoutParams.height = targetH
                val targetPad = ((if (isExtremamenteBaixa) 4 else 6) * density).toInt()
                btn.setPadding(targetPad, targetPad, targetPad, targetPad)
                val tv = btn.findViewById<TextView?>(android.R.id.text1)
                tv?.textSize = if (isExtremamenteBaixa) 13f else 15f
            }
            btnFinalizar?.let { btn ->
                val targetH = ((if (isExtremamenteBaixa) 36 else 42) * density).toInt()
                btn.layoutParams.height = targetH
                val targetPad = ((if (isExtremamenteBaixa) 4 else 6) * density).toInt()
                btn.setPadding(targetPad, targetPad, targetPad, targetPad)
                val tv = btn.findViewById<TextView?>(android.R.id.text1)
                tv?.textSize = if (isExtremamenteBaixa) 13f else 15f
            }
        }
    }


    /**
     * Compacta a View raiz, a totalização e o rodapé de pagamento em telas pequenas ou no flavor Cielo.
     */
    fun aplicarModoCompacto(context: Context) {
        // On phones this continues only at 640 dp or less. On tablets it continues only when the
        // flavor flag is set. From onViewCreated it runs for heights between 540 and 640 dp.
        if (!isTelaPequena(context) && !HelperFlavor.isCielo) return

        val density = context.resources.displayMetrics.density

        binding?.root?.let {
            val pH = (2f * density).toInt()
            val pV = (1f * density).toInt()
            it.setPadding(pH, pV, pH, pV)
        }

        binding?.pontoVendaTotalizacao?.root?.let {
            it.setPadding(0, (1f * density).toInt(), 0, (1f * density).toInt())
            // Compounds with the 1 dp padding just set on the summary root: every nested margin,
            // padding and text size is also scaled down.
            reduzirMargensInternas(it)
        }

        aplicarModoCompactoRodapePagamento(density)
    }


    /**
     * Recursive and not idempotent: margins go to 30%, padding to 40% and text to 85% of its
     * current sp. For example, a 10 px margin becomes 3, 10 px padding becomes 4, and 16 sp
     * becomes 13.6 sp.
     */
    fun reduzirMargensInternas(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)

                val lp = child.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.topMargin = (lp.topMargin * 0.3f).toInt()
                    lp.bottomMargin = (lp.bottomMargin * 0.3f).toInt()
                    lp.leftMargin = (lp.leftMargin * 0.3f).toInt()
                    lp.rightMargin = (lp.rightMargin * 0.3f).toInt()
                    child.layoutParams = lp
                }

                child.setPadding(
                    (child.paddingLeft * 0.4f).toInt(),
                    (child.paddingTop * 0.4f).toInt(),
                    (child.paddingRight * 0.4f).toInt(),
                    (child.paddingBottom * 0.4f).toInt()
                )

                if (child is TextView) {
                    val originalSizeSp = child.textSize / child.resources.displayMetrics.scaledDensity
                    child.textSize = originalSizeSp * 0.85f
                }

                reduzirMargensInternas(child)
            }
        }
    }


    /**
     * Turns Cancel and Finish into vertical buttons, icon over label: 16 dp icon, 9 sp single-line
     * label with a 4 dp top margin, 6 by 4 dp padding and 4 dp side margins.
     */
    private fun aplicarModoCompactoRodapePagamento(dens: Float) {
        binding?.root?.let { root ->
            val layoutBotoesPagto = root.findViewById<LinearLayout?>(R.id.layoutBotoesPagamento)

            layoutBotoesPagto?.let { container ->
                val botoes = listOf<LinearLayout>(
                    container.findViewById(R.id.btnCancelar),
                    container.findViewById(R.id.btnFinalizar)
                )

                for (btn in botoes) {
                    btn.orientation = LinearLayout.VERTICAL
                    btn.gravity = Gravity.CENTER
                    val pH = (6f * dens).toInt()
                    val pV = (4f * dens).toInt()
                    btn.setPadding(pH, pV, pH, pV)

                    (btn.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        marginStart = (4f * dens).toInt()
                        marginEnd = (4f * dens).toInt()
                        btn.layoutParams = this
                    }

                    for (i in 0 until btn.childCount) {
                        val child = btn.getChildAt(i)
                        if (child is ImageView) {
                            val lp = child.layoutParams
                            lp.height = (16f * dens).toInt()
                            child.layoutParams = lp
                        } else if (child is TextView) {
                            child.textSize = 9f
                            child.maxLines = 1
                            child.isSingleLine = true
                            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                marginStart = 0
                                topMargin = (4f * dens).toInt()
                                child.layoutParams = this
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the system display density rather than a context's. dp(context, value) below uses the
     * context's resources.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()


    /**
     * Tablets never count as small. A phone counts when its visible height is 640 dp or less.
     */
    fun isTelaPequena(context: Context): Boolean {
        if (isTablet(context)) return false
        val alturaDp = getAlturaUtilDp()
        return alturaDp <= 640f
    }


    /**
     * Tablets never count. A phone counts when it is 520 dp tall or less, or 430 dp wide or less.
     */
    private fun isTelaMuitoPequena(context: Context): Boolean {
        if (isTablet(context)) return false
        val displayMetrics = context.resources.displayMetrics
        val alturaDp = getAlturaUtilDp()
        val larguraDp = displayMetrics.widthPixels / displayMetrics.density
        return alturaDp <= 520f || larguraDp <= 430f
    }


    /**
     * Based on the smallest width, so rotating the device does not change the result.
     */
    private fun isTablet(context: Context) =
        context.resources.configuration.smallestScreenWidthDp >= 600


    /**
     * Both size checks return false on tablets, so in effect the full wallet and POS labels appear
     * exactly on tablets. The cash, card and credit labels switch to short forms only on very
     * small phones.
     */
    private fun ajustarTextoPagamentoMovel(view: View, context: Context) {
        val isTablet = isTablet(context)
        val isTelaMuitoPequena = isTelaMuitoPequena(context)

        val textPagamentoMovel = view.findViewById<TextView?>(R.id.textPagamentoMovel) ?: return
        textPagamentoMovel.text =
            when {
                isTablet && !isTelaMuitoPequena && !isTelaPequena(context) -> getString(R.string.terminal_pos_pagamentomovel)
                else -> getString(R.string.terminal_pos_pagamentomovel_compacto)
            }

        view.findViewById<TextView?>(R.id.textCarteiraDigital)?.text =
            when {
                isTablet && !isTelaMuitoPequena && !isTelaPequena(context) -> getString(R.string.c_digital)
                else -> getString(R.string.c_digital_compacto)
            }

        view.findViewById<TextView?>(R.id.textDinheiro)?.text =
            getString(if (isTelaMuitoPequena) R.string.dinheiro_compacto else R.string.dinheiro)
        view.findViewById<TextView?>(R.id.textCartao)?.text =
            getString(if (isTelaMuitoPequena) R.string.cartao_compacto else R.string.cartao)
        view.findViewById<TextView?>(R.id.textPrazo)?.text =
            getString(if (isTelaMuitoPequena) R.string.prazo_compacto else R.string.prazo)

    }


    /**
     * Asks only when the business is a restaurant, the commission is non-zero, and the hotel check
     * also passes. Yes puts the commission into other expenses. Undo on the snackbar sets other
     * expenses to 0.0, not to any earlier value.
     */
    private fun verificarComissao() {
        if (!DadosUsuarioLogado.isRestaurante(requireContext())) return
        if (getContainerActivity()!!.viewModel.valorComissao == 0.0) return

        if (!DadosUsuarioLogado.isHotel(requireContext())) return
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            String.format(
                getString(R.string.pergunta_somar_comissao_ao_total),
                HelperNumber.toCurrency(getContainerActivity()!!.viewModel.valorComissao)
            ),
            { _, _ ->
                getContainerActivity()!!.viewModel.setarOutrasDespesas(getContainerActivity()!!.viewModel.valorComissao)

                val snackbar = Snackbar.make(
                    binding!!.root,
                    R.string.aviso_comissao_somada,
                    Snackbar.LENGTH_LONG
                )

                snackbar.setAction(R.string.desfazer) {
                    getContainerActivity()!!.viewModel.setarOutrasDespesas(0.0)
                }

                snackbar.show()
            },
            null
        )
    }


    /**
     * Runs in the activity's lifecycle scope, so creating the TEF can finish while the activity
     * lives even if this view is gone. It is called on view creation, on resume, before refunds
     * and after every TEF callback.
     */
    private fun instanciarTef() {
        val activity = getContainerActivity() ?: return

        activity.lifecycleScope.launch {
            instanciarTefSuspend(activity, this@PontoVendaPagamentoFragment)
        }
    }


    /**
     * Reads the enabled payment methods from settings (missing keys count as enabled), attaches
     * all click listeners, may tick the commission automatically, then sets which buttons are
     * visible.
     */
    private fun setUpView(view: View?) {
        view ?: return

        val pagamentoDinheiro = SettingHelper.getInstance(containerActivity).getBoolean("pagamentoDinheiro", true)
        val pagamentoCartao = SettingHelper.getInstance(containerActivity).getBoolean("pagamentoCartao", true)
        val pagamentoCarteiraDigital = SettingHelper.getInstance(containerActivity).getBoolean("pagamentoCarteiraDigital", true)
        val pagamentoPrazo = SettingHelper.getInstance(containerActivity).getBoolean("pagamentoPrazo", true)
        val pagamentoTerminalPos = SettingHelper.getInstance(containerActivity).getBoolean("pagamentoTerminalPos", true)

        view.findViewById<View>(R.id.btnDinheiro).setOnClickListener(buttonDinheiroOnClickListener)
        view.findViewById<View>(R.id.btnCartao).setOnClickListener(buttonCartaoOnClickListener)
        view.findViewById<View>(R.id.btnCarteiraDigital).setOnClickListener(buttonCarteiraDigitalOnClickListener)
        view.findViewById<View>(R.id.btnPrazo).setOnClickListener(buttonPrazoOnClickListener)
        view.findViewById<View>(R.id.btnFinalizar).setOnClickListener(buttonFinalizarOnClickListener)
        view.findViewById<View>(R.id.btnCancelar).setOnClickListener(getButtonCancelarOnClickListener())
        view.findViewById<View>(R.id.btnDescontoValor).setOnClickListener(getDescontoOnClickListener())
        view.findViewById<View>(R.id.btnDescontoPercentual).setOnClickListener(getDescontoPercentualOnClickListener())
        view.findViewById<View>(R.id.btnAcrescimoValor).setOnClickListener(getAcrescimoOnClickListener())
        view.findViewById<View>(R.id.btnAcrescimoPercentual).setOnClickListener(getAcrescimoPercentualOnClickListener())
        view.findViewById<View>(R.id.btnPagamentoMovel).setOnClickListener(buttonPagamentoMovelOnClickListener)
        // The mobile POS button appears only outside the web build, and only when its setting
        // allows it.
        view.findViewById<View>(R.id.btnPagamentoMovel).visibility =
            if (!HelperZendenexWeb.isWeb && pagamentoTerminalPos) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.llFrete).setOnClickListener(getFreteOnClickListener())

        val cbComissao = view.findViewById<CheckBox>(R.id.cbComissao)
        cbComissao.setOnClickListener(setupCheckBox())

        val cbCouvertArtistico = view.findViewById<CheckBox>(R.id.cbCouvertArtistico)
        cbCouvertArtistico.setOnClickListener(setupCheckBoxCouvetArtistico())

        // Se for o usuário admin, pode alterar a comissão do ponto de venda uma vez que ele está sobrepondo as permissões
        // do operador, caso o mesmo não tenha essa permissão.
        // Sem permissão de alterar a comissão, ela é marcada automaticamente
        val usuarioAdmin = DadosUsuarioLogado.usuario?.admin ?: false

        // An administrator may always change the commission. Anyone else may change it only when
        // their profile allows opting out. A missing profile means no.
        val podeEditarComissao = if (usuarioAdmin) true else {
            val operadorUsuarioLogado = DadosUsuarioLogado.perfilUsuarioLogado
            operadorUsuarioLogado?.permitirOptarPorNaoSomarComissao ?: false
        }

        // A user who may not opt out gets the commission ticked, set and saved once, unless it is
        // already ticked or subsidised. The flag keeps this from running again when the view is
        // recreated in the same fragment.
        if (!podeEditarComissao && !checkBoxClickSimulado) {
            if (!cbComissao.isChecked && !binding?.viewModel?.comissaoSubsidiada()!!) {
                cbComissao.isChecked = true
                containerActivity!!.viewModel.setarValorComissao(true)
                containerActivity!!.salvar()
                checkBoxClickSimulado = true
            }
        }

        // Freight is hidden in the web build.
        view.findViewById<View>(R.id.llFrete).visibility = if (HelperZendenexWeb.isWeb) View.GONE else View.VISIBLE

        //Exibe o btn desde que o usuario tenha permissão e o ponto tenha permissão para dinheiro
        val usuarioLogado = DadosUsuarioLogado.usuario
        val perfilOperador = DadosUsuarioLogado.perfilUsuarioLogado
        // Cash is shown when the setting allows it and either the operator profile allows cash
        // sales or the user is an administrator. For example, with no profile and a non-admin
        // user, the button is hidden.
        val exibeBtnDinheiro =
            ((perfilOperador != null && perfilOperador.pontoVendaVenderDinheiro) || (usuarioLogado != null && usuarioLogado.admin)) && pagamentoDinheiro

        view.findViewById<View>(R.id.btnDinheiro).visibility = if (exibeBtnDinheiro) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnCartao).visibility = if (pagamentoCartao) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnCarteiraDigital).visibility = if (pagamentoCarteiraDigital) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnPrazo).visibility = if (pagamentoPrazo) View.VISIBLE else View.GONE
    }


    /**
     * Checks the right to give discounts, which throws AcessoNegadoException. Discount is allowed
     * only with no fuel items, and either no extra table items or a server release of 0 or one at
     * or above the threshold. The keyboard opens with the current discount. A discount above the
     * limit is reported and not saved.
     */
    private fun getDescontoOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val usuario = DadosUsuarioLogado.perfilUsuarioLogado
                PontoVenda.criar().checkDireitoAplicarDesconto(usuario)
                if (!containerActivity!!.viewModel.hasAbastecimentos()
                    && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                            || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
                ) {
                    val helperTecladoNumericoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
                    val desconto = containerActivity!!.viewModel.obterPagamentoViewModel()?.desconto
                    if (desconto != null) {
                        helperTecladoNumericoDecimal.comTitle(getString(R.string.desconto))
                            .comCurrentValue(desconto.get())
                            .comAllowZero(true)
                            .comCallback {
                                try {
                                    containerActivity!!.viewModel.setarDescontoTotal(helperTecladoNumericoDecimal.obterValor())
                                    containerActivity!!.salvar()
                                } catch (e: DescontoAcimaLimiteException) {
                                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                                }
                            }
                    }
                    helperTecladoNumericoDecimal.show()
                } else {
                    Toast.makeText(
                        containerActivity,
                        getString(R.string.aviso_desconto_indisponivel),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: AcessoNegadoException) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }


    /**
     * Same checks as the value discount. The keyboard starts at 0.0, and the typed value goes to
     * setarDescontoPercentualTotal as a percentage. A value above the limit raises
     * DescontoAcimaLimiteException and is shown in an alert.
     */
    private fun getDescontoPercentualOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val perfil = DadosUsuarioLogado.perfilUsuarioLogado
                PontoVenda.criar().checkDireitoAplicarDesconto(perfil)
                if (!containerActivity!!.viewModel.hasAbastecimentos()
                    && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                            || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
                ) {
                    val helperTecladoNumericoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
                    val desconto = containerActivity!!.viewModel.obterPagamentoViewModel()?.desconto
                    if (desconto != null) {
                        desconto.get()
                        helperTecladoNumericoDecimal.comTitle(getString(R.string.dialog_title_desconto_percentual))
                            .comCurrentValue(0.0)
                            .comAllowZero(true)
                            .comCallback {
                                try {
                                    containerActivity!!.viewModel.setarDescontoPercentualTotal(helperTecladoNumericoDecimal.obterValor())
                                    containerActivity!!.salvar()
                                } catch (e: DescontoAcimaLimiteException) {
                                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                                }
                            }
                    }
                    helperTecladoNumericoDecimal.show()
                } else {
                    Toast.makeText(
                        containerActivity,
                        getString(R.string.aviso_desconto_indisponivel),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: AcessoNegadoException) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }


    /**
     * Surcharges use the same discount right and the same conditions. The keyboard opens with the
     * current surcharge, or 0.0 when there is no payment view model, and the new value is saved at
     * once.
     */
    private fun getAcrescimoOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val usuario = DadosUsuarioLogado.perfilUsuarioLogado
                PontoVenda.criar().checkDireitoAplicarDesconto(usuario)
                if (!containerActivity!!.viewModel.hasAbastecimentos()
                    && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                            || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
                ) {
                    val helperTecladoNumericoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
                    val acrescimo = containerActivity?.viewModel?.obterPagamentoViewModel()?.acrescimo?.get() ?: 0.0
                    helperTecladoNumericoDecimal.comTitle(getString(R.string.acrescimo))
                        .comCurrentValue(acrescimo)
                        .comAllowZero(true)
                        .comCallback {
                            containerActivity!!.viewModel.setarAcrescimoTotal(helperTecladoNumericoDecimal.obterValor())
                            containerActivity!!.salvar()
                        }
                    helperTecladoNumericoDecimal.show()
                } else {
                    Toast.makeText(
                        containerActivity,
                        getString(R.string.aviso_acrescimo_indisponivel),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: AcessoNegadoException) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }


    /**
     * Same checks as the value surcharge. The keyboard starts at 0.0 and the typed percentage goes
     * to setarAcrescimoPercentualTotal.
     */
    private fun getAcrescimoPercentualOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val operador = DadosUsuarioLogado.perfilUsuarioLogado
                PontoVenda.criar().checkDireitoAplicarDesconto(operador)
                if (!containerActivity!!.viewModel.hasAbastecimentos()
                    && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                            || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
                ) {
                    val helperTecladoNumericoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
                    helperTecladoNumericoDecimal.comTitle(getString(R.string.dialog_title_acrescimo_percentual))
                        .comCurrentValue(0.0)
                        .comAllowZero(true)
                        .comCallback {
                            containerActivity!!.viewModel.setarAcrescimoPercentualTotal(helperTecladoNumericoDecimal.obterValor())
                            containerActivity!!.salvar()
                        }
                    helperTecladoNumericoDecimal.show()
                } else {
                    Toast.makeText(
                        containerActivity,
                        getString(R.string.aviso_acrescimo_indisponivel),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: AcessoNegadoException) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }


    /**
     * A click listener runs after the CheckBox has toggled, so isChecked is already the new state.
     * Ticking always succeeds. Unticking by a user without the right ticks the box again and asks
     * another user to authorize it.
     */
    private fun setupCheckBox(): View.OnClickListener {
        return View.OnClickListener { v ->

            // Caso o usuário admin comande o ponto de venda, sobreescrevemos as regras do operador
            val usuarioAdmin = DadosUsuarioLogado.usuario?.admin ?: false

            val podeEditarComissao = if (usuarioAdmin) true else {
                val operadorLogado = DadosUsuarioLogado.perfilUsuarioLogado
                operadorLogado?.permitirOptarPorNaoSomarComissao ?: false
            }

            val checkBoxButton = v as CheckBox

            // Se o checkbox esta ativo, nenhuma validacao de permissao precisa ser feita
            if (checkBoxButton.isChecked) {
                containerActivity!!.viewModel.setarValorComissao(true)
                containerActivity!!.salvar()
                return@OnClickListener
            }

            // Sem permissão de modificar o checkbox, o desmarque precisa ser liberado
            if (!podeEditarComissao) {
                checkBoxButton.isChecked = true
                confirmarLiberacaoDesmarqueComissao()
                return@OnClickListener
            }

            // Desativar valor comissão
            containerActivity!!.viewModel.setarValorComissao(false)
            containerActivity!!.salvar()
        }
    }



    //////////////////////////////////////////////////////////////////////
    //region Dialog Confirmação Desmarcar Comissão
    //////////////////////////////////////////////////////////////////////
    @SuppressLint("SetTextI18n")
    private fun confirmarLiberacaoDesmarqueComissao() {
        // Builds the confirmation dialog in code. Nothing happens if the fragment is no longer
        // attached to a context.
        val context = context ?: return

        val titleColor = ContextCompat.getColor(context, R.color.auth_confirm_dialog_text)
        val messageColor = ContextCompat.getColor(context, R.color.auth_confirm_dialog_secondary_text)
        val backgroundColor = ContextCompat.getColor(context, R.color.auth_confirm_dialog_background)
        val buttonBackgroundColor = ContextCompat.getColor(context, R.color.auth_confirm_dialog_button_background)
        val buttonTextColor = ContextCompat.getColor(context, R.color.auth_confirm_dialog_button_text)

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(context, 18), dp(context, 16), dp(context, 18), dp(context, 14))
            background = roundedDrawable(
                color = backgroundColor,
                radius = dp(context, 22)
            )
        }

        TextView(context).apply {
            text = "Permissão necessária"
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(titleColor)
        }.also(container::addView)

        TextView(context).apply {
            text = "Seu usuário não tem permissão para remover a comissão. Deseja que outro usuário com permissão autorize?"
            textSize = 13f
            setTextColor(messageColor)
            setPadding(0, dp(context, 8), 0, dp(context, 14))
        }.also(container::addView)

        // The dialog is created before its buttons so that their listeners can dismiss it. Yes
        // dismisses it and then starts the user authorization.
        val dialog = AlertDialog.Builder(context)
            .setView(container)
            .create()

        val buttonContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        Button(context).apply {
            text = "Não"
            textSize = 13f
            isAllCaps = false
            background = rippleRoundedDrawable(
                backgroundColor = buttonBackgroundColor,
                radius = dp(context, 18),
                rippleColor = buttonTextColor
            )
            setTextColor(buttonTextColor)
            setOnClickListener { dialog.dismiss() }
        }.also { button ->
            buttonContainer.addView(
                button,
                LinearLayout.LayoutParams(0, dp(context, 42), 1f)
            )
        }

        Button(context).apply {
            text = "Sim"
            textSize = 13f
            isAllCaps = false
            background = rippleRoundedDrawable(
                backgroundColor = buttonBackgroundColor,
                radius = dp(context, 18),
                rippleColor = buttonTextColor
            )
            setTextColor(buttonTextColor)
            setOnClickListener {
                dialog.dismiss()
                listarUsuariosParaLiberarDesmarqueComissao()
            }
        }.also { button ->
            buttonContainer.addView(
                button,
                LinearLayout.LayoutParams(0, dp(context, 42), 1f).apply {
                    leftMargin = dp(context, 8)
                }
            )
        }

        container.addView(buttonContainer)

        // Neither the back key nor a tap outside closes it, so the operator must choose Não or
        // Sim.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Makes the window background transparent so only the rounded container shows. Width is
        // the smaller of 320 dp and screen width minus 48 dp. For example, at density 2 on a 720
        // px screen, 720 − 96 = 624 px, which is less than 640 px.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val desiredWidth = minOf(
                dp(context, 320),
                context.resources.displayMetrics.widthPixels - dp(context, 48)
            )

            dialog.window?.setLayout(
                desiredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        dialog.show()
    }


    /**
     * Truncates to whole pixels. For example, 18 dp at density 2.625 is 47.25, which becomes 47
     * px.
     */
    private fun dp(context: Context, value: Int): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }


    /**
     * A rounded rectangle filled with the given color. A stroke is drawn only when strokeWidth is
     * positive.
     */
    private fun roundedDrawable(
        color: Int,
        radius: Int,
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = radius.toFloat()

            if (strokeWidth > 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }


    /**
     * The white mask has the same corner radius, which keeps the ripple inside the rounded shape.
     * The ripple color keeps 18% of its alpha.
     */
    private fun rippleRoundedDrawable(
        backgroundColor: Int,
        radius: Int,
        rippleColor: Int
    ): RippleDrawable {
        val content = roundedDrawable(backgroundColor, radius)
        val mask = roundedDrawable(Color.WHITE, radius)
        val alphaRipple = applyAlpha(rippleColor, 0.18f)
        return RippleDrawable(ColorStateList.valueOf(alphaRipple), content, mask)
    }


    /**
     * Scales only the alpha channel. For example, an opaque color (alpha 255) at 0.18 gives 45.9,
     * truncated to 45.
     */
    private fun applyAlpha(color: Int, ratio: Float): Int {
        val alpha = (Color.alpha(color) * ratio).toInt()
        return Color.argb(
            alpha,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }//END method


    /**
     * Adds or removes the couvert charge to match the new checked state, then saves.
     */
    private fun setupCheckBoxCouvetArtistico() = View.OnClickListener { view ->
        if ((view as CheckBox).isChecked) {
            containerActivity!!.viewModel.setarValorCouvertArtistico(true)
            containerActivity!!.salvar()
        } else {
            containerActivity!!.viewModel.setarValorCouvertArtistico(false)
            containerActivity!!.salvar()
        }
    }


    /**
     * Loads the active users off the main thread. With none it shows a toast and stops. Otherwise
     * it opens the authorization dialog, and each confirmation goes to verificarSenhaLiberacao.
     */
    private fun listarUsuariosParaLiberarDesmarqueComissao() {
        lifecycleScope.launch {
            val usuarios = withContext(Dispatchers.IO) {
                buscarUsuarios()
            }

            if (usuarios.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Nenhum usuário encontrado.",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            HelperAutorizacaoUsuario.init()
                .comContexto(requireContext())
                .comUsuarios(usuarios)
                .comTitulo("Autorização necessária")
                .comMensagem("Selecione um usuário com permissão e informe a senha para remover a comissão.")
                .comTituloSelecaoUsuario("Selecione um usuário")
                .comHintUsuario("Usuário")
                .comHintSenha("Senha")
                .comTextoBotaoConfirmar("Autorizar")
                .comTextoBotaoCancelar("Cancelar")
                .aoConfirmar { usuarioSelecionado, senha, dialog ->
                    verificarSenhaLiberacao(usuarioSelecionado, senha, dialog)
                }
                .show()
        }
    }//END


    /**
     * Both the password and the permission of the selected user must pass. On failure the dialog
     * stays open so the user can try again. On success the commission is removed, saved and
     * unticked, and only then is the dialog dismissed.
     */
    private fun verificarSenhaLiberacao(
        usuario: Usuario,
        senha: String,
        dialog: AlertDialog
    ) {
        lifecycleScope.launch {
            val senhaValida = withContext(Dispatchers.IO) {
                senhaValida(usuario, senha)
            }

            // The permission belongs to the selected user, not the logged-in one (an administrator
            // holds it). Both checks run before deciding.
            val possuiPermissao = withContext(Dispatchers.IO) {
                possuiPermissao(usuario)
            }

            if (!senhaValida || !possuiPermissao) {
                Toast.makeText(
                    requireContext(),
                    "Acesso negado.",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            containerActivity!!.viewModel.setarValorComissao(false)
            containerActivity!!.salvar()

            // The view may be gone by the time this coroutine resumes. In that case the checkbox
            // update is skipped but the saved value still changes.
            view?.findViewById<CheckBox>(R.id.cbComissao)?.isChecked = false

            dialog.dismiss()
        }
    }


    /** The active users of the device, among whom one may authorize removing the commission. */
    private fun buscarUsuarios(): List<Usuario> = App.database.usuarioDao.findAtivos()

    /** The password typed for the chosen user is that user's. */
    private fun senhaValida(usuario: Usuario, senha: String): Boolean =
        runCatching { usuario.validarSenha(senha) }.isSuccess

    /**
     * Finds the chosen user's profile link for the logged-in company, then that profile. If either
     * lookup finds nothing, or the profile lacks the opt-out flag, the answer is false.
     */
    internal fun usuarioPodeOptarPorNaoSomarComissao(
        usuario: Usuario
    ): Boolean {
        val usuarioPerfilEmpresa = App.database.usuarioPerfilEmpresaDao
            .obterUsuarioPerfilEmpresa(
                usuario.usuarioReferencia,
                DadosUsuarioLogado.empresaReferencia
            )

        val perfil = App.database.perfilDao
            .findByPerfilReferencia(usuarioPerfilEmpresa?.perfilReferencia)

        return perfil?.permitirOptarPorNaoSomarComissao == true
    }


    /**
     * Freight uses the discount right and the same availability conditions. The keyboard opens
     * with the current freight, or 0.0, and saves what is typed.
     */
    private fun getFreteOnClickListener() = View.OnClickListener {
        try {
            PontoVenda.criar().checkDireitoAplicarDesconto(DadosUsuarioLogado.perfilUsuarioLogado)

            if (!containerActivity!!.viewModel.hasAbastecimentos()
                && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                        || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
            ) {
                val decimal = HelperTecladoNumericoDecimal.init(containerActivity)
                decimal.comTitle(getString(R.string.hint_frete))
                    .comCurrentValue(containerActivity?.viewModel?.obterPagamentoViewModel()?.frete?.get() ?: 0.0)
                    .comAllowZero(true)
                    .comCallback {
                        containerActivity!!.viewModel.setarFrete(decimal.obterValor())
                        containerActivity!!.salvar()
                    }

                decimal.show()
            } else
                Toast.makeText(
                    containerActivity,
                    getString(R.string.aviso_frete_indisponivel),
                    Toast.LENGTH_LONG
                ).show()
        } catch (e: AcessoNegadoException) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }


    /**
     * After confirmation the flag is raised and cancelarVenda starts. Each
     * confirmarCancelamentoPagamento later calls cancelarVenda again until no payment is left.
     */
    private fun getButtonCancelarOnClickListener() = View.OnClickListener {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_cancelar_venda),
            { _, _ ->
                cancelarVenda = true
                cancelarVenda()
            },
            null
        )
    }


    /**
     * Each read builds a new listener. setUpView reads it once per view.
     */
    private val buttonFinalizarOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener { efetivar() }
        }


    /**
     * Prefilled with the remaining amount, or 0.0 when any link in the chain is missing. Zero is
     * refused. The typed amount is kept as valorDigitado, while the stored value comes from
     * obterValorRecebimento.
     */
    private val buttonDinheiroOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                val helper = HelperTecladoNumericoDecimal.init(containerActivity)
                var valorResta = 0.0
                val containerActivity = this.containerActivity
                var resta: ObservableDouble? = null
                if (containerActivity != null) {
                    val pontoVendaViewModel: MovimentacaoViewModel? = containerActivity.viewModel
                    if (pontoVendaViewModel != null) {
                        val model: PagamentoViewModel? =
                            pontoVendaViewModel.obterPagamentoViewModel()
                        if (model != null) {
                            resta = model.resta
                        }
                    }
                }

                if (resta != null) {
                    valorResta = resta.get()
                }

                helper.comTitle(getString(R.string.dinheiro))
                    .comAllowZero(false)
                    .comCurrentValue(valorResta)
                    .comCallback {
                        adicionarPagamento(
                            ItemPagamentoProjection.projectedAsViewModel(
                                criarItemPagamentoDinheiro(helper.obterValor(), null),
                                HANDLER_PAGAMENTO_CANCELADO,
                            )
                        )
                    }
                helper.show()
            }
        }


    /**
     * Same prefill as cash. The typed amount goes to executarRecebimentoCartao, which validates it
     * and then uses either the manual POS form or the TEF.
     */
    private val buttonCartaoOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                val helper = HelperTecladoNumericoDecimal.init(containerActivity)
                var valorResta = 0.0
                val containerActivity = this.containerActivity
                var resta: ObservableDouble? = null
                if (containerActivity != null) {
                    val pontoVendaViewModel: MovimentacaoViewModel? = containerActivity.viewModel
                    if (pontoVendaViewModel != null) {
                        val model: PagamentoViewModel? =
                            pontoVendaViewModel.obterPagamentoViewModel()
                        if (model != null) {
                            resta = model.resta
                        }
                    }
                }

                if (resta != null) {
                    valorResta = resta.get()
                }

                helper.comTitle(getString(R.string.cartao))
                    .comAllowZero(false)
                    .comCurrentValue(valorResta)
                    .comCallback {
                        executarRecebimentoCartao(helper.obterValor())
                    }
                helper.show()
            }
        }


    /**
     * Same prefill as cash. The typed amount goes to validarValorRecebimentoCarteiraDigital, which
     * validates it before the wallet work runs off the main thread.
     */
    private val buttonCarteiraDigitalOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                val helper = HelperTecladoNumericoDecimal.init(containerActivity)
                var valorResta = 0.0
                val containerActivity = this.containerActivity
                var resta: ObservableDouble? = null
                if (containerActivity != null) {
                    val pontoVendaViewModel: MovimentacaoViewModel? = containerActivity.viewModel
                    if (pontoVendaViewModel != null) {
                        val model: PagamentoViewModel? =
                            pontoVendaViewModel.obterPagamentoViewModel()
                        if (model != null) {
                            resta = model.resta
                        }
                    }
                }

                if (resta != null) {
                    valorResta = resta.get()
                }

                helper.comTitle(getString(R.string.carteiras))
                    .comAllowZero(false)
                    .comCurrentValue(valorResta)
                    .comCallback {
                        validarValorRecebimentoCarteiraDigital(helper.obterValor())
                    }
                helper.show()
            }
        }


    /**
     * A credit sale needs a registered customer. Without one, the alert's OK opens customer
     * selection, and its result comes back under REQUEST_CODE_PAGAMENTOS with the customer id.
     */
    private val buttonPrazoOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                if (!containerActivity!!.viewModel.hasClienteCadastrado()) {
                    showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        getString(R.string.aviso_informar_cliente_cadastrado),
                    ) { _, _ ->
                        startActivityForResult(Clientes.criar(), Pair("selecionar", true), 9)
                    }
                } else {
                    processarRecebimentoPrazo()
                }
            }
        }


    /**
     * When the sale arrived with table/account credits, the operator is told and must press OK
     * before they are applied as payments.
     */
    private fun processarItensCreditoMesaConta() {
        if (!containerActivity!!.viewModel.hasItensCreditoMesaContaDto()) {
            return
        } else {
            this.showAlertDialog(
                this.getString(R.string.dialog_title_atencao),
                String.format(
                    this.getString(R.string.aviso_credito_mesa_conta),
                    DadosUsuarioLogado.tipoAtividadeRestaurante.descricao,
                ),
            ) { _, _ -> this.utilizarCreditosMesaConta() }
            return
        }
    }


    // Applies each pending table/account credit as a payment; saves once if any was applied.
    private fun utilizarCreditosMesaConta() {
        // Tracks whether any credit was applied, so the save and list refresh run once at the end.
        // When the loop stops early they run right before the dialog.
        var salvamentoRealizado = false
        // Reads itemCreditoMesaConta again on each pass. The branches that go on mark the current
        // credit utilizado. The loop ends when the value is null or at one of the returns, which
        // leave the current credit pending.
        while (true) {
            val itemCreditoMesaConta = containerActivity!!.viewModel.itemCreditoMesaConta
            if (itemCreditoMesaConta == null) {
                break
            }
            // Uses the credit's server id as the link between the payment and the credit, or a
            // composite key when the credit has no id.
            val string = obterReferenciaCreditoMesaConta(itemCreditoMesaConta)
            // Code 1 becomes a cash payment. Codes 5 and 22 become card POS payments and need POS
            // transaction data. Code 21 becomes a wallet payment. Any other code stops with the
            // unsupported message.
            if (itemCreditoMesaConta.especieRecebimentoCodigo == 1) {
                adicionarPagamentoSemSalvar(
                    ItemPagamentoProjection.projectedAsViewModel(
                        criarItemPagamentoDinheiro(itemCreditoMesaConta.valor, string),
                        HANDLER_PAGAMENTO_CANCELADO,
                    )
                )
                itemCreditoMesaConta.utilizado = true
            } else if (itemCreditoMesaConta.especieRecebimentoCodigo == 5) {
                val itemPagamentoUtilizar =
                    criarItemPagamentoCreditoMesaConta(
                        itemCreditoMesaConta,
                        EspeciePagamento.CartaoPos,
                        string,
                    )
                if (itemPagamentoUtilizar == null) {
                    // Credits applied earlier in this loop are saved and listed before stopping.
                    // The OK button opens the manual POS form with the credit's server id, and its
                    // result returns under REQUEST_CODE_VINCULAR_PAGAMENTO to continue the loop.
                    salvarPagamentosSeNecessario(salvamentoRealizado)
                    this.showAlertDialog(
                        this.getString(R.string.dialog_title_atencao),
                        String.format(
                            this.getString(R.string.aviso_informar_dados_transacao_credito_mesa_conta),
                            HelperNumber.toCurrency(itemCreditoMesaConta.valor),
                        ),
                    ) { _, _ ->
                        this.navegarCartaoPosFicha(
                            itemCreditoMesaConta.valor,
                            itemCreditoMesaConta.idServidor,
                        )
                    }
                    return
                }

                adicionarPagamentoSemSalvar(
                    ItemPagamentoProjection.projectedAsViewModel(
                        itemPagamentoUtilizar,
                        HANDLER_PAGAMENTO_CANCELADO,
                    )
                )
                itemCreditoMesaConta.utilizado = true
            } else if (itemCreditoMesaConta.especieRecebimentoCodigo == 21) {
                val itemPagamentoUtilizar =
                    criarItemPagamentoCreditoMesaConta(
                        itemCreditoMesaConta,
                        EspeciePagamento.CarteiraDigital,
                        string,
                    )
                if (itemPagamentoUtilizar == null) {
                    salvarPagamentosSeNecessario(salvamentoRealizado)
                    mostrarEspecieCreditoMesaContaNaoSuportada()
                    return
                }

                adicionarPagamentoSemSalvar(
                    ItemPagamentoProjection.projectedAsViewModel(
                        itemPagamentoUtilizar,
                        HANDLER_PAGAMENTO_CANCELADO,
                    )
                )
                itemCreditoMesaConta.utilizado = true
            } else {
                if (itemCreditoMesaConta.especieRecebimentoCodigo != 22) {
                    salvarPagamentosSeNecessario(salvamentoRealizado)
                    mostrarEspecieCreditoMesaContaNaoSuportada()
                    return
                }

                val itemPagamentoUtilizar =
                    criarItemPagamentoCreditoMesaConta(
                        itemCreditoMesaConta,
                        EspeciePagamento.CartaoPos,
                        string,
                    )
                if (itemPagamentoUtilizar == null) {
                    salvarPagamentosSeNecessario(salvamentoRealizado)
                    mostrarEspecieCreditoMesaContaNaoSuportada()
                    return
                }

                adicionarPagamentoSemSalvar(
                    ItemPagamentoProjection.projectedAsViewModel(
                        itemPagamentoUtilizar,
                        HANDLER_PAGAMENTO_CANCELADO,
                    )
                )
                itemCreditoMesaConta.utilizado = true
            }

            // Reached only after a credit was added and marked used.
            salvamentoRealizado = true
        }

        salvarPagamentosSeNecessario(salvamentoRealizado)
    }


    /**
     * Does nothing when no payment was added. Otherwise it saves through the activity, if there is
     * one, and rebuilds the list.
     */
    private fun salvarPagamentosSeNecessario(salvarRealizado: Boolean) {
        if (!salvarRealizado) {
            return
        } else {
            val containerActivity = this.containerActivity
            if (containerActivity != null) {
                containerActivity.salvar()
            }

            this.listarPagamentos()
            return
        }
    }


    /**
     * Adds to the payment view model only, with no save or list refresh. Callers batch the changes
     * and call salvarPagamentosSeNecessario.
     */
    private fun adicionarPagamentoSemSalvar(itemPagamentoViewModel: ItemPagamentoViewModel?) {
        if (itemPagamentoViewModel != null) {
            val containerActivity = this.containerActivity
            if (containerActivity != null) {
                val pontoVendaViewModel: MovimentacaoViewModel? = containerActivity.viewModel
                if (pontoVendaViewModel != null) {
                    val pagamentoViewModel = pontoVendaViewModel.obterPagamentoViewModel()
                    if (pagamentoViewModel != null) {
                        pagamentoViewModel.adicionarPagamento(itemPagamentoViewModel)
                    }
                }
            }
        }
    }


    private fun mostrarEspecieCreditoMesaContaNaoSuportada() {
        this.showAlertDialog(
            this.getString(R.string.dialog_title_atencao),
            String.format(
                this.getString(R.string.credito_mesa_conta_especie_nao_suportada),
                DadosUsuarioLogado.tipoAtividadeRestaurante.descricao,
            ),
            null,
        )
    }


    /**
     * Checks the right to sell on credit first, which throws when it is missing. Any exception
     * shows an error alert. The keyboard is prefilled with the remaining amount and refuses zero.
     */
    public fun processarRecebimentoPrazo() {
        lifecycleScope.launch {
            try {
                PontoVenda.criar().checkDireitoVenderPrazo(DadosUsuarioLogado.perfilUsuarioLogado)
                val helper: HelperTecladoNumericoDecimal =
                    HelperTecladoNumericoDecimal.init(containerActivity)
                var valorResta = 0.0
                val containerActivity = containerActivity
                var resta: ObservableDouble? = null
                if (containerActivity != null) {
                    val pontoVendaViewModel: MovimentacaoViewModel? = containerActivity.viewModel
                    if (pontoVendaViewModel != null) {
                        val model: PagamentoViewModel? = pontoVendaViewModel.obterPagamentoViewModel()
                        if (model != null) {
                            resta = model.resta
                        }
                    }
                }

                if (resta != null) {
                    valorResta = resta.get()
                }

                helper.comTitle(getString(R.string.prazo))
                    .comAllowZero(false)
                    .comCurrentValue(valorResta)
                    .comCallback { processarRecebimentoPrazoCallback(helper.obterValor()).run() }
                helper.show()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }


    /**
     * Needs the right to exceed the limit only when a limit is set and the amount goes over the
     * remaining balance. For example, with limit 500, balance 100 and 150 typed, the check runs.
     * The amount is then validated and PrazoActivity opens with the consumer and the amount.
     */
    private fun processarRecebimentoPrazoCallback(valorInformado: Double): Runnable {
        return Runnable {
            try {
                val limteCredito =
                    containerActivity?.viewModel?.consumidorViewModel?.limiteCredito ?: 0.0
                val saldoLimiteCredito =
                    containerActivity!!
                        .viewModel
                        .consumidorViewModel
                        ?.saldoLimiteCredito ?: 0.0

                if (limteCredito > 0.0 && valorInformado > saldoLimiteCredito) {
                    PontoVenda.criar()
                        .checkDireitoUltrapassarLimiteCredito(
                            DadosUsuarioLogado.perfilUsuarioLogado
                        )
                }

                val containerActivity2 = this.containerActivity
                if (containerActivity2 != null) {
                    val pontoVendaVM: MovimentacaoViewModel? = containerActivity2.viewModel
                    if (pontoVendaVM != null) {
                        val pagamentoVM = pontoVendaVM.obterPagamentoViewModel()
                        if (pagamentoVM != null) {
                            pagamentoVM.validarValorRecebimento(
                                valorInformado,
                                EspeciePagamento.Prazo,
                            )
                        }
                    }
                }

                val containerActivity3 = this.containerActivity
                var consumidor: Consumidor? = null
                if (containerActivity3 != null) {
                    val pontoVendaVM: MovimentacaoViewModel? = containerActivity3.viewModel
                    if (pontoVendaVM != null) {
                        val consumidorVM = pontoVendaVM.consumidorViewModel
                        if (consumidorVM != null) {
                            consumidor = consumidorVM.model
                        }
                    }
                }

                val intent = Intent(this.containerActivity, PrazoActivity::class.java)
                intent.putExtra(
                    Consumidor::class.java.name,
                    consumidor as Serializable?,
                )
                intent.putExtra("valorPago", valorInformado)
                // The installment plan comes back under REQUEST_CODE_ENVIAR_CONTA_CREDIARIO and
                // its payments are added in one batch.
                this.startActivityForResult(intent, REQUEST_CODE_ENVIAR_CONTA_CREDIARIO)
            } catch (e: Exception) {
                this.showAlertDialog(
                    this.getString(R.string.dialog_title_atencao),
                    e.message,
                    null,
                )
            }
        }
    }

    /**
     * Runs only during a confirmed sale cancellation. Each call does one step: reverse the
     * credits, or cancel one more payment, or, when none is left, return fuel items and close the
     * sale.
     */
    private fun cancelarVenda() {
        if (!cancelarVenda)
            return

        // Credit-to-table-account payments are reversed first; this flow calls
        // cancelarVenda() again once they are done.
        val referenciasCreditoMesaConta = containerActivity
            ?.viewModel
            ?.obterPagamentoViewModel()
            ?.obterReferenciasCreditoMesaContaNaoCancelados()
            .orEmpty()

        if (referenciasCreditoMesaConta.isNotEmpty()) {
            cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta)
            return
        }

        val possuiPagamentoNaoCancelado = containerActivity
            ?.viewModel
            ?.obterPagamentoViewModel()
            ?.hasPagamentoNaoCancelado() ?: false

        // Cancels one pending payment through the payment view model. The flow continues when
        // confirmarCancelamentoPagamento runs again and calls cancelarVenda.
        if (possuiPagamentoNaoCancelado) {
            containerActivity?.viewModel?.obterPagamentoViewModel()?.cancelarProximoPagamento()
            if (!cancelouCreditoMesaContaNoFluxo) {
                containerActivity?.salvar()
            }
        } else {
            // With no payment left, fuel items are returned first, and the sale is closed in a new
            // coroutine whether or not that return succeeded.
            retornarAbastecimentos(object : Runnable {
                override fun run() {
                    lifecycleScope.launch {
                        cancelarVendaAposRetorno()
                    }
                }
            })
        }
    }


    /**
     * Reverses the credits through the activity, marks their payments cancelled, raises the flag
     * and continues cancelarVenda. An exception shows an alert and leaves the sale open for
     * another try.
     */
    private fun cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta: List<String>) {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.cancelando_venda))
            try {
                containerActivity?.estornarCreditosMesaConta(referenciasCreditoMesaConta)
                containerActivity
                    ?.viewModel
                    ?.obterPagamentoViewModel()
                    ?.cancelarPagamentosCreditoMesaConta(referenciasCreditoMesaConta)
                cancelouCreditoMesaContaNoFluxo = true
                cancelarVenda()
            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }


    private fun retornarAbastecimentos(continuar: Runnable) {
        // The progress dialog is shown before the coroutine starts. The finally block dismisses it
        // on the main thread before the continuation runs.
        showCustomProgressDialog(getString(R.string.cancelando_venda))
        lifecycleScope.launch {
            try {
                val idsAbastecimentos = containerActivity
                    ?.viewModel
                    ?.getIdsAbastecimentos()
                    .orEmpty()
                withContext(Dispatchers.IO) {
                    devolverAbastecimentos(idsAbastecimentos)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        e.message, null
                    )
                }
            } finally {
                // The continuation runs whether or not the return succeeded.
                withContext(Dispatchers.Main) {
                    dismissCustomProgressDialog()
                    continuar.run()
                }
            }
        }
    }


    private suspend fun cancelarVendaAposRetorno() {
        encerrarVendaCancelada()
    }


    /**
     * Returns fuel items without a progress dialog or a continuation. rejeitar uses it. A failure
     * shows an alert.
     */
    private fun retornarAbastecimentos() {
        lifecycleScope.launch {
            try {
                val idsAbastecimentos = containerActivity
                    ?.viewModel
                    ?.getIdsAbastecimentos()
                    .orEmpty()
                withContext(Dispatchers.IO) {
                    devolverAbastecimentos(idsAbastecimentos)
                }
            } catch (e: Exception) { showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            }
        }
    }


    /**
     * Payments made from credits bypass the terminal and go to the server reversal. The other
     * payments are routed by kind: a provider wallet to the QR screen, a card or some wallet
     * flavors to a TEF refund prompt, and everything else to local removal.
     */
    private fun cancelarPagamento(itemPagamento: ItemPagamento){
        if (!itemPagamento.itemCreditoMesaReferencia.isNullOrBlank()) {
            confirmarCancelamentoPagamento(itemPagamento)
            return
        }
        // Re-creates the TEF so that a refund started below runs on a fresh instance.
        instanciarTef()

        val especiePagamento = itemPagamento.especiePagamento
        val utilizarPixApiVero = SettingHelper.getInstance(context ?: containerActivity ?: return).getBoolean("utilizarPixApiVero", false)
        // A wallet payment from the company's QR provider, when neither the API setting nor TEF
        // pix applies, is reversed on the QR screen. Its result comes back under
        // REQUEST_CODE_CANCELAR_PAGAMENTO_PARAMETRIZADO.
        if(especiePagamento == EspeciePagamento.CarteiraDigital && DadosUsuarioLogado.empresaLogada?.usaShipay()!! &&
            !utilizarPixApiVero && !itemPagamento.tefPix){
            // Passar o pagamento para o crud de pagameto via pix
            startActivityForResult(PagamentoQrCode.criar(), itemPagamento, 12)
            return
        }


        // Yes runs a TEF refund, and the integrations listed in the condition also receive the
        // payment view model. No removes the payment locally without a refund.
        if (especiePagamento == EspeciePagamento.Cartao)
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.pergunta_estornar_pagamentos_cartao),
                    itemPagamento.getNumeroSequencialUnico()
                ), { _, _ ->
                    executarTef {
                        val paymentViewModel = containerActivity!!.viewModel.obterPagamentoViewModel()
                        if(HelperFlavor.isPagSeguro || HelperFlavor.isGetnet || TefFactory.isMSitefDigital || TefFactory.isMSitef
                            || TefFactory.isGetCardPay || TefFactory.isSipag || TefFactory.isSipagDigital || TefFactory.isClover || TefFactory.isCloverDigital
                            || TefFactory.isGetCardPayDigital || TefFactory.isMercadoPago || TefFactory.isMercadoPagoDigital|| TefFactory.isAltaniaHub || TefFactory.isAltaniaHubDigital)
                            tef?.estornar(itemPagamento, paymentViewModel)
                        else
                            tef?.estornar(itemPagamento)
                    }
                }, { _, _ -> confirmarCancelamentoPagamento(itemPagamento) })
        else if ((HelperFlavor.isMSitef || HelperFlavor.isSipag || HelperFlavor.isPdvDefault || HelperFlavor.isPdvAltania) && especiePagamento == EspeciePagamento.CarteiraDigital)
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.pergunta_estornar_pagamentos_carteira_digital),
                    itemPagamento.especiePagamento?.descricao
                ), { _, _ ->
                    executarTef {
                        val paymentViewModel = containerActivity!!.viewModel.obterPagamentoViewModel()
                        if(TefFactory.isMSitefDigital || TefFactory.isSipagDigital || TefFactory.isGetCardPayDigital || TefFactory.isAltaniaHubDigital)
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


    /**
     * Re-creates the TEF and restarts polling of a pending mobile transaction, if there is one.
     */
    override fun onResume() {
        super.onResume()
        instanciarTef()
        resumeConsult()
    }


    override fun onPause() {
        super.onPause()
        pauseConsult()
    }


    /**
     * Stops polling while the fragment is not in front. idTransacao is kept, so resume can pick
     * the transaction up again.
     */
    fun pauseConsult(){
        consultaJob?.cancel()
        consultaJob = null
    }


    /**
     * Starts a new poll only when a transaction is pending and no active job exists, so polling
     * never runs twice.
     */
    fun resumeConsult(){
        if (idTransacao.isNotEmpty()){
            if (consultaJob?.isActive == true) return
            consultarTransacaoAteEstarConcluido()
        }
    }


    /**
     * A credit-linked payment is reversed on the server first, with a progress dialog, and then
     * removed. Any other payment is removed at once. Both paths save, rebuild the list and call
     * cancelarVenda, which does nothing unless a sale cancellation is running.
     */
    fun confirmarCancelamentoPagamento(itemPagamento: ItemPagamento) {
        if (!itemPagamento.itemCreditoMesaReferencia.isNullOrBlank()) {
            val referenciaCreditoMesa = itemPagamento.itemCreditoMesaReferencia

            lifecycleScope.launch {
                showCustomProgressDialog(getString(R.string.cancelando_pagamento))
                try {
                    containerActivity?.estornarCreditosMesaConta(listOfNotNull(referenciaCreditoMesa))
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

        containerActivity?.viewModel?.obterPagamentoViewModel()?.cancelarPagamento(itemPagamento)
        containerActivity?.salvar()
        listarPagamentos()
        cancelarVenda()
    }


    /**
     * Called from outside this class with the terminal's result code before a cancellation is
     * reported.
     */
    fun setResponse(response: Int) {
        this.response = response
    }


    /**
     * The stored value comes from obterValorRecebimento, or 0.0 without a view model, while the
     * typed amount is kept as valorDigitado. A null credit reference is stored through
     * HelperString.toStringEmptyWhenNull.
     */
    private fun criarItemPagamentoDinheiro(valorDigitado: Double, itemCreditoMesaReferencia: String?): ItemPagamento {
        // Adiciona item de pagamento
        val pagamento = ItemPagamento.criar()
            .comEspeciePagamento(EspeciePagamento.Dinheiro)
            .comCancelado(false)

        // Valor
        val valor = containerActivity?.viewModel?.obterPagamentoViewModel()?.obterValorRecebimento(valorDigitado) ?: 0.0

        return pagamento
            .comValor(valor)
            .comValorDigitado(valorDigitado)
            .comItemCreditoMesaReferencia(HelperString.toStringEmptyWhenNull(itemCreditoMesaReferencia))
    }


    /**
     * A non-blank server id is returned as it is. Otherwise the key joins table, code, value and
     * time. For example, table "12", code 1, value 25.0 and no time give
     * "credito-mesa-sem-id:12|1|25.0|".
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


    /**
     * Returns null when the required transaction data is missing. CartaoPos needs POS data, and
     * other kinds need either card or POS data. The callers treat null as "ask for data" or
     * "unsupported".
     */
    private fun criarItemPagamentoCreditoMesaConta(
        itemCreditoMesaContaDto: ItemCreditoMesaContaDto,
        especiePagamento: EspeciePagamento,
        referenciaCredito: String?
    ): ItemPagamento? {
        val pagamentoTransacaoCartao = itemCreditoMesaContaDto.pagamentoTransacaoCartao
        val pagamentoTransacaoCartaoPos = itemCreditoMesaContaDto.pagamentoTransacaoCartaoPos

        if (especiePagamento == EspeciePagamento.CartaoPos && pagamentoTransacaoCartaoPos == null) {
            return null
        }

        if (especiePagamento != EspeciePagamento.CartaoPos &&
            pagamentoTransacaoCartao == null &&
            pagamentoTransacaoCartaoPos == null
        ) {
            return null
        }

        // Takes the first positive amount, the card transaction's value and then the credit's
        // value. For example, a card value of 0 and a credit of 40 give 40. If neither is positive
        // the result is 0.0.
        val valorRecebimento = listOf(
            pagamentoTransacaoCartao?.valor ?: .0, itemCreditoMesaContaDto.valor
        ).firstOrNull { o -> o > .0 } ?: .0

        var valor = .0
        containerActivity?.viewModel?.obterPagamentoViewModel()?.let {
            valor = it.obterValorRecebimento(valorRecebimento)
        }

        // Each field prefers the POS data, then the card data. The NSU falls back to the
        // authorization code, and that code falls back to "".
        val codigoAutorizacao = pagamentoTransacaoCartaoPos?.codigoAutorizacao
            ?: pagamentoTransacaoCartao?.codigoAutorizacaoTransacao
            ?: ""

        val codigoPagamentoNsu = pagamentoTransacaoCartaoPos?.codigoPagamentoNsu
            ?: pagamentoTransacaoCartao?.nsu
            ?: codigoAutorizacao

        val nome = pagamentoTransacaoCartaoPos?.pessoa?.toText
            ?: pagamentoTransacaoCartao?.nomeAdministradora
            ?: pagamentoTransacaoCartaoPos?.descricao

        val rede = pagamentoTransacaoCartaoPos?.descricao
            ?: pagamentoTransacaoCartao?.rede
            ?: pagamentoTransacaoCartao?.nomeAdministradora

        // A missing card transaction counts as credit, not debit. Installments default to 0 when
        // unknown.
        val novaRede = Rede.criar()
            .comCredito(!(pagamentoTransacaoCartao?.debito ?: false))
            .comNsu(codigoPagamentoNsu)
            .comCodigoAutorizacao(codigoAutorizacao)
            .comNome(nome)
            .comRede(rede)
            .comPessoaReferencia(pagamentoTransacaoCartaoPos?.pessoa?.id)
            .comNomeCliente(pagamentoTransacaoCartao?.nomeCliente)
            .comNumeroCartao(pagamentoTransacaoCartao?.numeroCartao)
            .comParcelas(pagamentoTransacaoCartao?.numeroParcelas ?: 0)

        return ItemPagamento.criar()
            .comEspeciePagamento(especiePagamento)
            .comCancelado(false)
            .comValor(valor)
            .comValorDigitado(valorRecebimento)
            .comRede(novaRede)
            .comAdministradoraCartaoReferencia(pagamentoTransacaoCartaoPos?.pessoa?.id)
            .comPagamentoReferencia(referenciaCredito)
            .comItemCreditoMesaReferencia(referenciaCredito)
    }


    /**
     * Validation exceptions are shown as alerts. The default TEF opens the manual POS form instead
     * of a terminal. Any other TEF receives the amount once executarTef finds it ready.
     */
    private fun executarRecebimentoCartao(valor: Double) {
        try {
            containerActivity?.viewModel?.obterPagamentoViewModel()
                ?.validarValorRecebimento(valor, EspeciePagamento.Cartao)

            if (tef is TefDefault) {
                navegarCartaoPosFicha(valor, null)
                return
            }

            executarTef { tef?.receberCartao(valor) }
        } catch (e: Exception) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                e.message, null
            )
        }
    }


    private fun navegarCartaoPosFicha(valor: Double, idCreditoMesaConta: String?) {
        val attrs = ArrayList<Pair<String, String>>()
        // The amount travels as text, so 12.5 is sent as "12.5"; each pair is an extra of its own.
        attrs.add(Pair("valorPago", valor.toString()))
        attrs.add(Pair("idCreditoMesaConta", idCreditoMesaConta.orEmpty()))
        // Request 10 returns under REQUEST_CODE_VINCULAR_PAGAMENTO. When the returned item carries
        // a credit reference, applying credits continues from there.
        startActivityForResultNovo(
            AdministradorasCartao.criar(),
            attrs,
            10
        )
    }


    /**
     * Shows a progress dialog, then waits on a new thread, calling sleepAsync(200) between checks,
     * until the TEF is missing, ready or has reported an error. The action runs on that background
     * thread, not the main thread, and is skipped after an error.
     */
    internal fun executarTef(onBoundAction: Runnable) {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )
        val t = Thread(Runnable {
            // Cleared at the start, so an error from an earlier attempt does not stop this one.
            tefErro = false
            // Waits until the TEF is ready or reports an error
            while (tef != null && !tef!!.isPronto() && !tefErro) {
                containerActivity?.sleepAsync(200) {}
            }

            dismissProgressDialog()

            when (tefErro) {
                true -> {}
                else -> onBoundAction.run()
            }
        })
        t.start()
    }


    /**
     * Validation and reading the setting run on the main thread. The wallet work then runs on the
     * IO dispatcher. Any exception from either step is shown as an alert.
     */
    private fun validarValorRecebimentoCarteiraDigital(valor: Double) {
        lifecycleScope.launch {
            try {
                containerActivity?.viewModel?.obterPagamentoViewModel()
                    ?.validarValorRecebimento(valor, EspeciePagamento.CarteiraDigital)

                val utilizarPixViaApiVero = SettingHelper
                    .getInstance(containerActivity)
                    .getBoolean("utilizarPixApiVero", false)

                withContext(Dispatchers.IO) {
                    validarValorRecebimentoCarteiraDigitalWork(
                        utilizarPixViaApiVero,
                        this@PontoVendaPagamentoFragment,
                        valor
                    )
                }

            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            }
        }
    }


    /**
     * Loads the provider's wallets off the main thread. A null result shows "not found", an
     * exception shows its message, and the progress dialog closes in every case.
     */
    internal fun obterCarteirasDigitaisShipay(valorPagamento: Double) {
        lifecycleScope.launch {
            try {
                showCustomProgressDialog(getString(R.string.aviso_carregando))
                val wallets = withContext(Dispatchers.IO) { carregarCarteirasShipay() }
                when {
                    wallets != null -> exibirMenuCarteirasShipay(wallets, valorPagamento)
                    else -> showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        "Carteiras não encontradas!",
                        null
                    )
                }
            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    (e.message ?: "Ocorreu um erro desconhecido"),
                    null
                )
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }


    private fun exibirMenuCarteirasShipay(wallets: List<WalletDto>, valorPagamento: Double) {
        lifecycleScope.launch {
            menuCarteirasShipay(wallets, this@PontoVendaPagamentoFragment, valorPagamento)
        }
    }


    /**
     * Builds the order from the current sale, the chosen wallet and the amount, and opens the QR
     * screen with request 11. The returned payment is added under
     * REQUEST_CODE_CREDITAR_CONTA_MESA.
     */
    internal fun selecionouCarteiraShipay(wallet: WalletDto, valorPagamento: Double) {
        val movimentacao = containerActivity
            ?.viewModel
            ?.model
        val orderDto = OrderProjection.projectedAsDto(movimentacao, wallet, valorPagamento)

        startActivityForResult(
            PagamentoQrCode.criar(),
            orderDto, 11
        )
    }


    /**
     * Runs only when no other finalization is pending. For a legal-entity customer, when the
     * setting is on, the operator chooses between an electronic invoice (NF-e) and a plain sale.
     * The dialog cannot be dismissed without a choice.
     */
    private fun efetivar() {
        if (!efetivacaoEmAndamento.compareAndSet(false, true)) return
        val cliente = containerActivity?.viewModel?.consumidor?.get()
        val isPessoaJuridica = cliente?.juridica?.get() ?: false
        if (isPessoaJuridica && SettingHelper.getInstance(containerActivity).getBoolean("solicitarEmiteNfePdv", false)) {
            AlertDialog.Builder(containerActivity!!)
                .setTitle("Informação")
                .setMessage("Detectado indicação de pessoa jurídica. Deseja emitir NF-e?")
                .setPositiveButton("Sim") { _, _ -> continuarEfetivacao(true) }
                .setNegativeButton("Não") { _, _ -> continuarEfetivacao(false) }
                .setCancelable(false)
                .show()
        } else {
            continuarEfetivacao(false)
        }
    }


    /**
     * Runs on the IO dispatcher behind a progress dialog that cannot be cancelled. It returns
     * cancelled fuel items, builds the references and the observation, sets the origin, finalizes
     * through the web or desktop service, and hands the result or the error to the main thread.
     */
    private fun continuarEfetivacao(emiteNfe: Boolean) {
        showCustomProgressDialogNotCancel(getString(R.string.efetivando))
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val activity = containerActivity
                val viewModel = activity?.viewModel
                val model = viewModel?.getModel()
                val movimentacoesItens = model?.itens
                containerActivity?.retornarAbastecimentosCancelados()
                val referenciadas = mutableListOf<MovimentacaoReferenciadaMobileDto>()
                val movimentacaoRefCaixa = mutableListOf<MovimentacaoReferenciadas>()
                val vendedores = mutableSetOf<String>()
                var observacao = model?.observacao ?: ""

                // References are deduplicated by document number. For example, items pointing at
                // documents 5, 5 and 7 give two references. A missing number counts as 0.
                movimentacoesItens?.forEach { itemMovimentacao ->
                    if (itemMovimentacao.referenciaDocumento != null) {
                        val numero = itemMovimentacao.numeroMovimentacaoReferenciada?.toLong() ?: 0L
                        val movRefCaixa = movimentacaoRefCaixa.any { it.numero == numero }
                        if (!movRefCaixa) {
                            referenciadas.add(
                                MovimentacaoReferenciadaMobileDto(
                                    itemMovimentacao.referenciaDocumento ?: "",
                                    itemMovimentacao.tipoDocumentoReferencia,
                                    numero
                                )
                            )
                            movimentacaoRefCaixa.add(
                                MovimentacaoReferenciadas(
                                    itemMovimentacao.referenciaDocumento ?: "",
                                    itemMovimentacao.tipoDocumentoReferencia ?: "",
                                    numero
                                )
                            )
                        }
                    }
                    if (itemMovimentacao.vendedor != null) {
                        vendedores.add(itemMovimentacao.vendedor?.nome ?: "")
                    }
                }

                // For example, the set {V1, V2} gives "Vendedor(es): V1; V2 *", a single V1 gives
                // "Vendedor: V1 *", and no vendor gives "".
                val prefixo = when {
                    vendedores.isEmpty() -> ""
                    vendedores.size > 1 -> "Vendedor(es): "
                    else -> "Vendedor: "
                }

                val sufixo = if (vendedores.isNotEmpty()) " *" else ""
                val nomeVendedores = vendedores.joinToString("; ", prefix = prefixo, postfix = sufixo)

                // Senha de restaurante/hotel só é gerada online e com servidor compatível
                senha = "0"
                if (!DadosUsuarioLogado.isOffline
                    && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20242681)
                ) {
                    if (DadosUsuarioLogado.isRestaurante(containerActivity!!)) {
                        senha = MovimentacaoApiService.getInstance()
                            .gerarSenhaRestaurante(DadosUsuarioLogado.empresaReferencia) ?: ""
                    } else if (DadosUsuarioLogado.isHotel(containerActivity!!)) {
                        senha = MovimentacaoApiService.getInstance()
                            .gerarSenhaRestaurante(DadosUsuarioLogado.empresaReferencia) ?: ""
                    }
                }

                // Se houver vendedores, dar prioridade
                if (nomeVendedores.isNotEmpty()) {
                    observacao = "$nomeVendedores $observacao"
                    if (senha != "0") observacao += " "
                } else if (DadosUsuarioLogado.isRestaurante(containerActivity!!)
                    || DadosUsuarioLogado.isHotel(containerActivity!!)
                ) {
                    if (senha != "0") observacao += " * "
                }

                if (DadosUsuarioLogado.isRestaurante(containerActivity!!)
                    || DadosUsuarioLogado.isHotel(containerActivity!!)
                ) {
                    if (senha != "0") {
                        observacao += "SENHA: $senha * "
                    }
                }
                model?.comObservacao(observacao)


                model?.comMovimentacaoReferenciadas(movimentacaoRefCaixa)
                model?.comEmitirNfe(emiteNfe)

                // The origin is set on both the model and the view model, so the finalization
                // result and the screen agree.
                if (emiteNfe) {
                    model?.comOrigem(OrigemMovimentacao.NotaFiscalEletronica)
                    containerActivity?.viewModel?.setOrigemMovimentacao(OrigemMovimentacao.NotaFiscalEletronica)
                } else {
                    model?.comOrigem(OrigemMovimentacao.Pdv)
                    containerActivity?.viewModel?.setOrigemMovimentacao(OrigemMovimentacao.Pdv)
                }

                // The web build finalizes through the web service, and the desktop build through
                // MovimentacaoService, which may be null. In that case the result is null.
                val dataDtoEfetivar: DataDto<out MovimentacaoMobileDto?>? =
                    if (HelperZendenexWeb.isWeb)
                        MovimentacaoServiceWeb.getInstance().efetivar(model)
                    else
                        MovimentacaoService.instance?.efetivar(model)

                withContext(Dispatchers.Main) {
                    atualizarAposEfetivacao(dataDtoEfetivar, model)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroEfetivacao(ex)
                }
            }
        }
    }


    /**
     * Prefilled with the remaining amount and refuses zero. The typed amount is sent to the server
     * as a new mobile POS transaction.
     */
    private val buttonPagamentoMovelOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val tecladoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
            val tecladoConfigurado = tecladoDecimal
                .comTitle(getString(R.string.terminal_pos_pagamentomovel))
                .comAllowZero(false)

            val model = containerActivity?.viewModel?.obterPagamentoViewModel()
            val valorResta = model?.resta?.get() ?: 0.0
            tecladoConfigurado
                .comCurrentValue(valorResta)
                .comCallback {
                    enviarTransacao(tecladoDecimal.obterValor())
                }
            tecladoDecimal.show()
        }

    /**
     * The cashier number comes from settings, 0 when unset. The transaction id returned by the
     * server starts polling, and resetting progressDialogAberto makes polling show a new waiting
     * dialog.
     */
    fun enviarTransacao(valor: Double) {
        // Monta o DTO com os dados da transação
        val dto = PagamentoMovelAdicionarDto(
            SettingHelper.getInstance(this.context).getInt("numeroCaixa", 0),
            valor
        )

        // Lança a corrotina no escopo do lifecycle do fragment
        lifecycleScope.launch {
            try {
                idTransacao = withContext(Dispatchers.IO) {
                    PagamentoMovelTransacaoApiService.getInstance().adicionarTransacao(dto)
                }
                progressDialogAberto = false
                consultarTransacaoAteEstarConcluido()
            } catch (e: Exception) {
                e.printStackTrace()
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }


    /**
     * The shared flag lets the cancel button stop the running poll. On resume, when a dialog is
     * already open, that dialog is passed on and no second one is shown.
     */
    fun consultarTransacaoAteEstarConcluido() {
        val numeroCaixa =
            SettingHelper.getInstance(this.context).getInt("numeroCaixa", 0)

        // Compartilhado com a consulta em andamento, que para quando o valor passa a false
        val loop = Ref.BooleanRef()
        loop.element = true

        if (idTransacao != null) {
            val progressDialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.aguardando_pagamento))
                .setMessage("Aguardando a conclusão da transação...")
                .setCancelable(false)
                .setNegativeButton("Cancelar") { dialog, _ ->
                    loop.element = false
                    consultaJob?.cancel()
                    dialog.dismiss()
                    cancelarOperacao()
                }
                .create()
            if (!progressDialogAberto) {
                progressDialog.show()
                progressDialogAberto = true
                progressDialogPagamento = progressDialog
            }
            consultaJob = lifecycleScope.launch {consultarTransacaoEmLoop(loop, this@PontoVendaPagamentoFragment,progressDialogPagamento ?: progressDialog)}
        }
    }


    /**
     * The server call runs on the IO dispatcher, and its result or failure is handled on the main
     * thread. Without a transaction id the operator only sees a toast.
     */
    private fun cancelarOperacao() {
        if (!idTransacao.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = PagamentoMovelTransacaoApiService.getInstance()
                        .cancelarTransacao(idTransacao)

                    withContext(Dispatchers.Main) {
                        atualizarCancelamento(response)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        tratarErroCancelamento()
                    }
                }
            }
        } else {
            context?.let {
                Toast.makeText(it, "Nenhuma transação ativa para cancelar", Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Reads the milliseconds from text such as "/Date(1000+0000)/", which gives Date(1000). The
     * offset is matched but not used. Text that does not match gives null.
     */
    fun converterStringParaDate(dataString: String): Date? {
        // A chave está na regex que captura os números
        val regex = """/Date\((\d+)([+-]\d{4})\)/""".toRegex()
        val matchResult = regex.find(dataString)

        return if (matchResult != null) {
            // Pega o primeiro grupo capturado (o primeiro grupo de números ou seja os milisegundos)
            val milissegundos = matchResult.groupValues[1].toLong()
            Date(milissegundos)
        } else {
            null // Se não encontrar, retorna null
        }
    }


    /**
     * Prints the table order at the address from settings. An empty setting does nothing, and an
     * invalid one shows an alert. Only items without a table-account reference are printed.
     */
    fun imprimir(senha: String) {
        // Pega IP para impressão definido em App Settings
        val settingHelper = SettingHelper.getInstance(App.getContext())
        val ipServicoImpressao = settingHelper.getString("servicoImpressaoRestaurante", "")

        if (!ipServicoImpressao.isNullOrEmpty()) {
            if (ipImpressaoValido(ipServicoImpressao)) {
                // Envia itens para serem impressos
                try {
                    val nomeGarcom = DadosUsuarioLogado.usuario?.nome ?: ""
                    val viewModels = containerActivity?.viewModel?.itensViewModel ?: emptyList()
                    val itensImpressao = viewModels.filter { it.itemMesaContareferencia.isNullOrEmpty() }

                    // Agrupa produtos por referência do item e separa os adicionais
                    val adicionaisBase = mutableListOf<ItemVendaViewModel>()
                    // Non-add-on products are grouped by table item reference. Add-ons are
                    // collected in their original order.
                    val produtos = HashMap<Int, MutableList<ItemVendaViewModel>>()

                    var indiceAdicional = 0
                    itensImpressao.forEach { item ->
                        val itemReferencia = item.itemMesareferencia
                        // Separa os produtos e itens adicionais
                        if(!item.isAdicional) {
                            produtos.computeIfAbsent(itemReferencia) { mutableListOf() }.add(item)
                        }
                        else {
                            // indiceAdicional starts at 0 and only grows, so each add-on is
                            // appended in turn.
                            if (indiceAdicional >= adicionaisBase.size) adicionaisBase.add(item)
                            else adicionaisBase[indiceAdicional] = item
                            indiceAdicional++
                        }
                    }

                    // Marca os adicionais de cada item
                    adicionaisBase.forEach { adicional ->
                        var adicionalConsumido = false
                        produtos.forEach {
                            val produtoReferencia = it.key
                            val consumidos = it.value
                            if(produtoReferencia != -1 && produtoReferencia == adicional.itemMesareferencia) {
                                adicional.adicionais.forEach { itemBase ->
                                    var quantidadeConsumida = 0.0
                                    var encontrado = false
                                    consumidos.forEach { consumido ->
                                        if(consumido.produtoServico?.produtoServicoEmpresaReferencia == itemBase.produtoEmpresaReferencia) {
                                            quantidadeConsumida = consumido.obterQuantidade()
                                            encontrado = true
                                        }
                                    }
                                    if(encontrado) {
                                        itemBase.quantidadeItemPedido = 1.0
                                        itemBase.quantidade.set(quantidadeConsumida)
                                    } else itemBase.quantidade.set(0.0)
                                }
                                adicionalConsumido = true
                            }
                        }
                        if(!adicionalConsumido) {
                            adicional.adicionais.forEach { itemBase ->
                                itemBase.quantidadeItemPedido = 0.0
                                itemBase.quantidade.set(0.0)
                            }
                        }
                    }

                    // Converte para o formato utilizado na impressão
                    val itensMesaContaItem = adicionaisBase.map { item ->
                        ItemMesaContaProjection.criarItensMesaContaItem(item)
                    }
                    // Monta o objeto Pedido que será enviado para impressão
                    val pedido : Pedido =
                        if(Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20242552)
                            // senha.toInt() throws for text that is not a number, such as "". The
                            // outer catch then shows the print error.
                            Pedido(nomeGarcom,itensMesaContaItem,senha.toInt())
                        else Pedido(nomeGarcom,itensMesaContaItem)

                    // Sending runs on the IO dispatcher in the view's lifecycle scope. A failure
                    // there is stored in the activity's erro field rather than shown here.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            context?.let { context ->
                                val mesaContaService = MesaContaService.getInstance(context)
                                mesaContaService?.imprimir(pedido, ipServicoImpressao)
                            }
                        } catch (ex: Exception) {
                            containerActivity?.erro = ("""
                            Não foi possível imprimir o pedido.
                            ${ex.message}
                        """.trimIndent())
                        }
                    }
                } catch (ex: Exception) {
                    // The alert is shown only while the activity is alive and the fragment is
                    // still added.
                    if (!containerActivity!!.isFinishing && !containerActivity!!.isDestroyed && isAdded) {
                        val msg = """
                         Não foi possível imprimir o pedido.
                            ${ex.message}
                 """.trimIndent()
                        showAlertDialog(getString(R.string.dialog_title_atencao), msg, null)
                    }
                }
            } else {
                showAlertDialog(getString(R.string.dialog_title_atencao), "Configuração de IP inválida para impressão.", null)
            }
        }
    }


    /**
     * Rejects null, the empty string and the loopback address.
     */
    fun ipImpressaoValido(ipServicoImpressao : String?) : Boolean {
        return ipServicoImpressao != null && ipServicoImpressao != "" && ipServicoImpressao != "127.0.0.1"
    }

    /**
     * Returns fuel items, records the reason as the finalization error and as the rejection
     * reason, and marks the sale as rejected.
     */
    internal fun rejeitar(motivo: String?) {
        retornarAbastecimentos()
        motivo?.let { this.containerActivity?.viewModel?.obterFinalizacaoViewModel()?.setarErro(it) }
        this.containerActivity?.viewModel?.setarMotivoRejeicao(motivo)
        this.containerActivity?.viewModel?.alterarSituacao(SituacaoMovimentacao.Rejeitado)
    }


    /**
     * Offline and connection failures get fixed texts. Any other exception keeps its own message,
     * which may be null.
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
     * Opens the cash drawer only when the setting is on. A missing printer or a printer error
     * shows the exception message in a toast.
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


    /**
     * A null view model is ignored. Otherwise the payment is added, saved and the list rebuilt.
     */
    internal fun adicionarPagamento(itemPagamentoViewModel: ItemPagamentoViewModel?) {
        itemPagamentoViewModel ?: return

        this.containerActivity?.viewModel?.obterPagamentoViewModel()?.adicionarPagamento(itemPagamentoViewModel)
        this.containerActivity?.salvar()
        listarPagamentos()
    }


    /**
     * Adds every item first, then saves once and rebuilds the list once.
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
     * Builds a new adapter on each call. Without a payment view model the adapter is set to null,
     * which empties the list.
     */
    private fun listarPagamentos() {
        binding?.lvPagamentos?.adapter = this.containerActivity?.viewModel?.obterPagamentoViewModel()?.itens?.let {
            ItensPagamentoAdapter(containerActivity, it)
        }
    }


    /**
     * Only RESULT_OK with data is handled. A cancelled screen or missing data changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        data ?: return

        when (requestCode) {
            REQUEST_CODE_PAGAMENTOS -> {
                // The credit sale's customer selection comes back on this code with the customer's id.
                if (data.hasExtra(Cliente::class.java.name)) {
                    // The customer id is read with 0 as its default.
                    definirClientePrazo(data.getIntExtra(Cliente::class.java.name, 0))
                    return
                }
                // The payment is read from the intent on the IO dispatcher and added on the main
                // thread.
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

                // Requires a returned item because of the !!. A credit-linked item marks its
                // credit as used and continues applying the remaining credits.
                if (HelperString.isNullOrEmpty(itemPagamento!!.itemCreditoMesaReferencia)) return

                this.containerActivity!!.viewModel.utilizarCreditoMesaConta(itemPagamento.itemCreditoMesaReferencia)
                utilizarCreditosMesaConta()
            }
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
                // Adds all installment payments in one batch. For example, a plan with 3 payments
                // adds 3 and saves once, while none adds nothing.
                val crediario = data.getSerializableExtra(Crediarios::class.java.name) as Prazo?
                val qtdPagamentos = crediario?.let { crediario.itensPagamento?.size!! } ?: 0
                if (qtdPagamentos > 0) {
                    adicionarPagamento(ItemPagamentoProjection.projectedAsCollectionViewModel(
                        crediario!!.itensPagamento, HANDLER_PAGAMENTO_CANCELADO))
                }
            }
        }

    }


    /**
     * Clears the finalization guard and releases the TEF, if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        efetivacaoEmAndamento.set(false)
        tef?.dispose()
    }


    /**
     * Adds the wallet payment and re-creates the TEF for the next operation.
     */
    override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) {
        adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(transacao.itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
        instanciarTef()
    }


    /**
     * Adds the card payment and re-creates the TEF for the next operation.
     */
    override fun onConcluido(transacao: Transacao) {
        adicionarPagamento(ItemPagamentoProjection.projectedAsViewModel(transacao.itemPagamento, HANDLER_PAGAMENTO_CANCELADO))
        instanciarTef()
    }


    /**
     * A refund confirmed by the terminal removes the payment and continues any running sale
     * cancellation.
     */
    override fun onCancelado(transacao: Transacao) {
        confirmarCancelamentoPagamento(transacao.itemPagamento)
        instanciarTef()
    }


    /**
     * Sets the error flag first, so a thread waiting in executarTef stops without running its
     * action. Then the TEF is re-created and the error is shown.
     */
    override fun onPagamentoErro(erro: String) {
        tefErro = true
        instanciarTef()
        showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
    }


    /**
     * When a refund fails, the operator is asked whether to remove the payment from the sale
     * anyway. The question shows the payment's sequence number, authorization code and the error.
     */
    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {
        showYesNoDialog(getString(R.string.dialog_title_atencao),
                String.format(getString(R.string.pergunta_erro_estorno_tef_cancelamento),  itemPagamento?.getNumeroSequencialUnico(), itemPagamento?.getCodigoAutorizacao(), erro),
                DialogInterface.OnClickListener { _, _ ->
                    itemPagamento?.let { confirmarCancelamentoPagamento(it) }
                }, null)
    }


    /**
     * Re-creates the TEF. For one flavor, when a non-zero result code was stored, the terminal's
     * own text for that code is appended to the message.
     */
    override fun onOperacaoCancelada() {
        instanciarTef()

        var message = getString(R.string.tef_operacao_cancelada)

        if (HelperFlavor.isSipag && response != 0) {
            message += ": ${TefSipag.getInstance(context, this).getMensagem(response)}"
        }

        showAlertDialog(getString(R.string.dialog_title_atencao), message, null)
    }


    /**
     * Shows the given message as an attention alert, with no other change to the sale.
     */
    fun onOperacaoCanceladaStone(message: String?) {
        showAlertDialog(getString(R.string.dialog_title_atencao), message, null)
    }

}
