package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {
    private var binding: PontoVendaPagamentoFragmentBinding? = null

    private var tefErro = false


    private var consultaJob: Job? = null

    private var checkBoxClickSimulado = false
    private var progressDialogAberto = false
    private var response = 0
    private var cancelarVenda = false


    private var cancelouCreditoMesaContaNoFluxo = false

    var tef: Tef? = null

    var idTransacao: String = ""

    val efetivacaoEmAndamento = AtomicBoolean(false)

    init {
        // The companion slot always points at the most recently constructed fragment; newInstance
        // replaces it again for the same instance.
        HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(this)
    }

    override fun onStatus(msg: String?) {
        super.onStatus(msg)
    }

    companion object {
        private const val MENSAGEM_VENDA_MODO_OFFLINE = "Venda feita no modo offline"
        private const val MENSAGEM_SEM_CONEXAO_SERVIDOR = "Não foi possivel se conectar ao servidor"

        @JvmStatic
        var senha: String = "0"

        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        fun newInstance(): PontoVendaPagamentoFragment = PontoVendaPagamentoFragment().also {
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(it)
        }
    }

    class HandlerPagamentoListener(context: PontoVendaPagamentoFragment) : ItemPagamentoListener {
        /**
         * Held weakly so the static handler does not keep a destroyed fragment alive; once it is
         * collected, cancellations are dropped.
         */
        private val context = WeakReference<PontoVendaPagamentoFragment>(context)
        override fun onCancelarPagamento(itemPagamento: ItemPagamento?) {
            // A null item or a collected fragment means nothing is cancelled.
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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ponto_venda_pagamento_fragment,
            container,
            false
        )
        binding?.viewModel = containerActivity?.viewModel
        setUpView(binding?.root)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        listarPagamentos()
        instanciarTef()
        verificarComissao()
        containerActivity!!.title = getString(R.string.activity_title_pdv_pagamento)
        processarItensCreditoMesaConta()


        // 🔧 Ajustes de botões
        val layoutFormas = view.findViewById<LinearLayout>(R.id.layoutBotoesFormaPagamento)
        val layoutPagamentos = view.findViewById<LinearLayout>(R.id.layoutBotoesPagamento)

        // Fonts, icons and minimum heights are set first so that the posted height matching below
        // measures the resized buttons.
        ajustarTamanhoDosBotoes(layoutFormas, requireContext())
        ajustarTamanhoDosBotoes(layoutPagamentos, requireContext())

// Força a mesma altura para os botões após a renderização
        igualarAlturaBotoes(layoutFormas)
        igualarAlturaBotoes(layoutPagamentos)

        ajustarTextoPagamentoMovel(view, requireContext())

        val alturaTotalEcraDp = getAlturaUtilDp()

        // Screen bands by visible height: up to 540 dp gets the full low-screen treatment, up to
        // 640 dp compact mode, up to 800 dp only tighter card spacing, and above 800 dp nothing
        // changes.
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
        val metrics = resources.displayMetrics
        // When detached, this falls back to the full display height; otherwise the visible frame
        // is used, e.g. 2200 px at density 2.75 gives 800 dp.
        val activity = activity ?: return metrics.heightPixels / metrics.density
        val retangulo = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(retangulo)
        return retangulo.height() / metrics.density
    }

    /**
     * Recursive and multiplicative: margins drop to 20% and paddings to 30%, truncated, e.g. a 10
     * px margin becomes 2. Calling it again shrinks them further.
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
                // Every TextView, including subclasses, is set to a fixed 10.2 sp.
                if (child is TextView) child.textSize = 10.200001f
                child.reduzirMargensInternasUltra()
            }
        }
    }

    fun ajustarTamanhoDosBotoes(layout: LinearLayout, context: Context) {
        val metrics = context.resources.displayMetrics
        val sp = metrics.density
        val alturaTotalEcraDp = getAlturaUtilDp()
        val larguraTotalEcraDp = metrics.widthPixels / sp
        val isTablet = isTablet(context)
        val isTelaPequena = larguraTotalEcraDp <= 430f
        val telaExtremamenteBaixa = alturaTotalEcraDp <= 522f
        val telaMuitoBaixa = alturaTotalEcraDp <= 640f
        // The form-of-payment row is adjusted only on phones; the payment row only up to 640 dp,
        // and on Cielo builds only below 500 dp.
        val isFormaLayout = layout.id == R.id.layoutBotoesFormaPagamento && !isTablet
        val isPagamentoLayout =
            layout.id == R.id.layoutBotoesPagamento && alturaTotalEcraDp <= 640f && (!HelperFlavor.isCielo() || alturaTotalEcraDp < 500f)

        if (!isFormaLayout && !isPagamentoLayout) return

        if (isFormaLayout) {
            val paddingHorizontal =
                if (telaExtremamenteBaixa || isTelaPequena || telaMuitoBaixa) 0 else 1
            val paddingHorizontalPx = (paddingHorizontal * sp).toInt()
            layout.setPadding(paddingHorizontalPx, layout.paddingTop, paddingHorizontalPx, layout.paddingBottom)
        }

        // The first matching branch wins. The payment row only gets here at 640 dp or less, so it
        // takes 12 sp from 600 dp, 9 sp from 522 dp, else 8 sp.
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

        // Sizes are in dp and converted to px, e.g. 28 dp at density 2.0 gives 56 px.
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

        // The payment row gets 0, and minimumHeight is only applied to the form row.
        val alturaMinimaBotao = (
            when {
                isFormaLayout && isTelaPequena && telaExtremamenteBaixa -> 66
                isFormaLayout && isTelaPequena -> 70
                isFormaLayout && telaMuitoBaixa -> 74
                isFormaLayout -> 78
                else -> 0
            } * sp
            ).toInt()

        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            // Only LinearLayout children count as buttons; other children are left untouched.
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
                        // Form buttons may wrap to two lines; payment buttons are kept to one.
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
        layout ?: return
        // Runs after the next layout pass, when child heights are measured; read straight away
        // they would still be 0. Only VISIBLE children are compared and resized, and the fixed
        // height stops them growing later with their content.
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

    /**
     * Sets 1 dp vertical margins and 2 dp vertical padding on the container and every nested view.
     */
    private fun reduzirEspacoEntreCards(container: ViewGroup, context: Context) {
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
                // textSize reads in px, so dividing by scaledDensity gives sp. Only text above 14
                // sp loses 1 sp, e.g. 16 becomes 15, and repeated calls shrink it again down to
                // 14.
                val currentSize = textSize / context.resources.displayMetrics.scaledDensity
                if (currentSize > 14f) textSize = currentSize - 1f
            }

            is CheckBox -> {
                minHeight = 0
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        }
    }

    private fun View.reduzirConteudoUltra(dens: Float) {
        when (this) {
            is ViewGroup -> {
                val ppx = (1f * dens).toInt()
                setPadding(paddingLeft, ppx, paddingRight, ppx)

                // Only groups whose background came from bg_pdv_payment_button get button padding.
                // It is applied after the 1 dp padding above, so those buttons end with 4 dp top
                // and bottom.
                if (background != null) {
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
                // Icons get a fixed 18 dp height; their width is left unchanged.
                val iconeAltura = (18f * dens).toInt()
                val lp = layoutParams
                lp.height = iconeAltura
                layoutParams = lp
            }

            is TextView -> {
                // Larger text is cut more: 18 sp goes to 15, 15 to 13, 12 to 11. This is not
                // idempotent.
                val texto = textSize / resources.displayMetrics.scaledDensity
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
        val ppx = (4f * dens).toInt()
        setPadding(paddingLeft, ppx, paddingRight, ppx)
        // Drops any minimum height so the tighter padding actually makes the button shorter.
        minimumHeight = 0
    }


    /**
     * This is only called at 540 dp or less, so the 700 dp early return never fires there and
     * telaMuitoBaixa is always true.
     */
    private fun ajustarTotalizacaoParaTelaBaixa(view: View, context: Context) {
        // Tablets keep the full summary layout.
        if (isTablet(context)) return

        val metrics = context.resources.displayMetrics
        val sp = metrics.density
        val alturaTotalEcraDp = getAlturaUtilDp()

        if (alturaTotalEcraDp > 700f) return

        val telaMuitoBaixa = alturaTotalEcraDp <= 620f

        val totalizacao = view.findViewById<ViewGroup>(R.id.pontoVendaTotalizacao) ?: return
        totalizacao.compactarResumo(sp, telaMuitoBaixa)
    }

}
