package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    private var binding: PontoVendaPagamentoFragmentBinding? = null

    /**
     * Only LinearLayouts are traversed, so children of any other ViewGroup keep their sizes.
     * Padding and margin go only on LinearLayouts that have a background. Example at density 2.75,
     * normal height: 10 * 2.75 = 27.5, truncated to 27 px horizontal padding.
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
                // Only text whose direct parent has a background is resized, matching the
                // LinearLayouts padded above.
                val parentLayout = view.parent as? View
                val hasBackground = parentLayout?.background != null

                if (hasBackground) {
                    // The 10-character limit keeps short values such as amounts larger, while
                    // longer labels shrink more so they fit.
                    val targetSize = when {
                        telaMuitoBaixa -> if (view.text.length <= 10) 13f else 10f
                        else -> if (view.text.length <= 10) 14f else 11f
                    }
                    view.textSize = targetSize
                }
            }

            is ImageButton -> {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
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
     * Above 700 dp of usable height nothing changes, and at 620 dp or less the smaller values are
     * used.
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
            // Clipping is turned off so children are not cut at the container's padding or bounds
            // after the resize.
            container.clipToPadding = false
            container.clipChildren = false
            // The container itself is passed in first, so its height ends up fixed at 42 or 48 dp,
            // replacing the WRAP_CONTENT set just above.
            ajustarFormasPagamentoAplicar(isExtremamenteBaixa, density, container)
        }
    }

    /**
     * Every nested ViewGroup gets the same fixed height and padding, and every TextView at any
     * depth gets the same text size.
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
                // Only a TextView with the id android.R.id.text1 inside each button is resized.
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
        // Runs when the screen is small or the flavor is Cielo, so on the Cielo flavor it applies
        // even on tablets.
        if (!isTelaPequena(context) && !HelperFlavor.isCielo()) return

        val density = context.resources.displayMetrics.density

        binding?.root?.let {
            val pH = (2f * density).toInt()
            val pV = (1f * density).toInt()
            it.setPadding(pH, pV, pH, pV)
        }

        binding?.pontoVendaTotalizacao?.root?.let {
            it.setPadding(0, (1f * density).toInt(), 0, (1f * density).toInt())
            reduzirMargensInternas(it)
        }

        aplicarModoCompactoRodapePagamento(density)
    }

    /**
     * Only the descendants are scaled, never the view passed in. Each call shrinks them again, so
     * calling this twice compounds the reduction.
     */
    fun reduzirMargensInternas(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)

                val lp = child.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    // Margins go to 30 %: a 10 px margin becomes 3 px.
                    lp.topMargin = (lp.topMargin * 0.3f).toInt()
                    lp.bottomMargin = (lp.bottomMargin * 0.3f).toInt()
                    lp.leftMargin = (lp.leftMargin * 0.3f).toInt()
                    lp.rightMargin = (lp.rightMargin * 0.3f).toInt()
                    child.layoutParams = lp
                }

                // Padding goes to 40 %: 10 px becomes 4 px.
                child.setPadding(
                    (child.paddingLeft * 0.4f).toInt(),
                    (child.paddingTop * 0.4f).toInt(),
                    (child.paddingRight * 0.4f).toInt(),
                    (child.paddingBottom * 0.4f).toInt()
                )

                if (child is TextView) {
                    // textSize returns pixels, so it is divided by scaledDensity to get sp before
                    // scaling. Example: 16 sp becomes 13.6 sp.
                    val originalSizeSp = child.textSize / child.resources.displayMetrics.scaledDensity
                    child.textSize = originalSizeSp * 0.85f
                }

                reduzirMargensInternas(child)
            }
        }
    }

    private fun aplicarModoCompactoRodapePagamento(dens: Float) {
        binding?.root?.let { root ->
            val layoutBotoesPagto = root.findViewById<LinearLayout?>(R.id.layoutBotoesPagamento)

            layoutBotoesPagto?.let { container ->
                val botoes = listOf<LinearLayout>(
                    container.findViewById(R.id.btnCancelar),
                    container.findViewById(R.id.btnFinalizar)
                )

                // The icon and text are stacked vertically and the label is forced to one line at
                // 9 sp so both buttons fit in the shortened footer.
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
     * Uses the system display density, not the fragment's Context resources.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    fun isTelaPequena(context: Context): Boolean {
        // Tablets (smallest width 600 dp or more) are never treated as small, whatever their
        // height.
        if (isTablet(context)) return false
        val alturaDp = getAlturaUtilDp()
        return alturaDp <= 640f
    }

    private fun isTelaMuitoPequena(context: Context): Boolean {
        if (isTablet(context)) return false
        val displayMetrics = context.resources.displayMetrics
        val alturaDp = getAlturaUtilDp()
        // Example: 1080 px at density 2.625 gives about 411 dp, which is 430 or less, so the
        // screen counts as very small.
        val larguraDp = displayMetrics.widthPixels / displayMetrics.density
        return alturaDp <= 520f || larguraDp <= 430f
    }

    private fun isTablet(context: Context) =
        context.resources.configuration.smallestScreenWidthDp >= 600

    private fun ajustarTextoPagamentoMovel(view: View, context: Context) {
        val isTablet = isTablet(context)
        val isTelaMuitoPequena = isTelaMuitoPequena(context)

        val textPagamentoMovel = view.findViewById<TextView?>(R.id.textPagamentoMovel) ?: return
        textPagamentoMovel.text =
            when {
                // Full labels appear only on tablets. Every other screen gets the compact strings.
                isTablet && !isTelaMuitoPequena && !isTelaPequena(context) -> getString(R.string.terminal_pos_pagamentomovel)
                else -> getString(R.string.terminal_pos_pagamentomovel_compacto)
            }

        view.findViewById<TextView?>(R.id.textCarteiraDigital)?.text =
            when {
                isTablet && !isTelaMuitoPequena && !isTelaPequena(context) -> getString(R.string.c_digital)
                else -> getString(R.string.c_digital_compacto)
            }

        // Here only the very small check decides, so a phone that is small but not very small
        // keeps the full text.
        view.findViewById<TextView?>(R.id.textDinheiro)?.text =
            getString(if (isTelaMuitoPequena) R.string.dinheiro_compacto else R.string.dinheiro)
        view.findViewById<TextView?>(R.id.textCartao)?.text =
            getString(if (isTelaMuitoPequena) R.string.cartao_compacto else R.string.cartao)
        view.findViewById<TextView?>(R.id.textPrazo)?.text =
            getString(if (isTelaMuitoPequena) R.string.prazo_compacto else R.string.prazo)

    }

    private fun verificarComissao() {
        if (!DadosUsuarioLogado.isRestaurante(requireContext())) return
        // No dialog appears when the commission is zero.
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

                // Undo sets other expenses to 0.0, not to whatever value they held before.
                snackbar.setAction(R.string.desfazer) {
                    getContainerActivity()!!.viewModel.setarOutrasDespesas(0.0)
                }

                snackbar.show()
            },
            null
        )
    }

    private fun instanciarTef() {
        // Returns silently when there is no container activity. The coroutine uses the activity's
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        val activity = getContainerActivity() ?: return

        activity.lifecycleScope.launch {
            instanciarTefSuspend(activity, this@PontoVendaPagamentoFragment)
        }
    }

}
