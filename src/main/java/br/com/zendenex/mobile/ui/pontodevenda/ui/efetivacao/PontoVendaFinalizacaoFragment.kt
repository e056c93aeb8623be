package br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.PontoVendaFinalizacaoFragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Configuracoes
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.launch

class PontoVendaFinalizacaoFragment :
    FragmentBase<PontoVendaActivity>() {

    companion object {
        /** Use this factory method to create a new instance of this fragment. */
        fun newInstance(): PontoVendaFinalizacaoFragment {
            return PontoVendaFinalizacaoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PontoVendaFinalizacaoFragmentBinding>(
            inflater,
            R.layout.ponto_venda_finalizacao_fragment,
            container,
            false
        );
        binding.viewModel = containerActivity?.viewModel
        setUpView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not attached to a PontoVendaActivity.
        containerActivity!!.title = getString(R.string.activity_title_pdv)

        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // Exibe erros pendentes
        containerActivity?.erro?.apply {
            // return@apply exits only the apply block. An empty or null message shows no dialog
            // and is not cleared.
            if (isNullOrEmpty()) { return@apply }

            showAlertDialog(getString(R.string.dialog_title_atencao), this, null)
            // Clearing the error after showing it means a recreated view does not show the same
            // error again.
            containerActivity?.erro = null
        }

    }

    private fun setUpView(view: View?) {
        if (view == null) return

        val printerType = SettingHelper.getInstance(containerActivity).getString("printerType", "nao_definido")

        ajustarMensagemQrCode(view)

        // The comparison is case-insensitive. The default "nao_definido" hides the drawer button
        // unless the flavor is GS300.
        view.findViewById<View>(R.id.btnGaveta)
            .visibility = if (printerType.equals("m8_printer", true) || HelperFlavor.isPdvGs300) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.btnImprimirTicket)
            .visibility = if (HelperFlavor.isPdv) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.btnGaveta)
            .setOnClickListener { abrirGaveta() }

        view.findViewById<View>(R.id.btnImprimirTicket)
            .setOnClickListener {
                it.isEnabled = false
                containerActivity?.imprimirtickets()
                // Keeps the button disabled for 1000 ms so quick repeated taps cannot queue
                // several ticket prints; the view re-enables itself afterwards.
                it.postDelayed({ it.isEnabled = true }, 1000)
            }

        view.findViewById<View>(R.id.btnCompartilhar)
            .setOnClickListener { containerActivity!!.compartilharArquivos() }
        view.findViewById<View>(R.id.btnImprimir)
            .setOnClickListener { containerActivity!!.imprimir() }
        view.findViewById<View>(R.id.btnEmail)
            .setOnClickListener { containerActivity!!.enviarEmail() }
        view.findViewById<View>(R.id.btnFechar)
            .setOnClickListener { containerActivity!!.fecharFinalizacaoOuRetornarAoPdv() }

        ajustarBotoesRodape(view)
        ajustarTotalizacao(view)
    }

    /**
     * Retorna a altura útil da tela (descontando barras do sistema) em dp.
     * Usa a área visível da janela, com fallback para a altura total.
     */
    private fun getAlturaUtilDp(): Float {
        // When the fragment is not attached to an activity, the full display height is used
        // instead, and it still includes the system bars.
        val activity = activity
            ?: return resources.displayMetrics.heightPixels / resources.displayMetrics.density

        val rect = Rect()
        // The visible frame excludes the area covered by system windows, so an open soft keyboard
        // also reduces the reported height.
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height() / resources.displayMetrics.density
    }

    /**
     * Detecta se a tela é ultra-compacta (altura útil de até 520dp)
     */
    private fun isTelaUltraCompacta(): Boolean {
        val alturaDp = getAlturaUtilDp()
        // The limit is inclusive, so exactly 520dp counts as ultra-compact.
        return alturaDp <= 520f
    }

    /**
     * Ajusta o tamanho do texto e do QR Code conforme as dimensões da tela.
     */
    private fun ajustarMensagemQrCode(view: View) {
        val textView = view.findViewById<TextView>(R.id.textMensagemQrCode) ?: return
        val qrCodeCard = view.findViewById<MaterialCardView>(R.id.cardQrCode)
        
        // Não aplica em tablets (smallestScreenWidthDp >= 600)
        if (isTablet()) return
        
        val density = resources.displayMetrics.density
        val alturaDp = getAlturaUtilDp()
        val larguraDp = resources.displayMetrics.widthPixels / density

        // Tamanho fixo do QR Code em dp conforme as dimensões da tela
        val tamanhoQrCodeDp = when {
            // The ultra-compact check must come first, because a height of 520dp or less also
            // matches the "<= 600" branch. For example, 500dp high gives a 210dp QR code and
            // 12.5sp text.
            isTelaUltraCompacta() -> 210 // Ultra compacta - redução adicional
            alturaDp <= 600 || larguraDp <= 380 -> 230 // Muito compacta
            alturaDp <= 700 || larguraDp <= 430 -> 250 // Compacta
            else -> 280 // Normal
        }
        
        // Tamanho fixo do texto conforme as dimensões da tela
        val tamanhoTextoSp = when {
            isTelaUltraCompacta() -> 12.5f // Ultra compacta - redução adicional
            alturaDp <= 600 || larguraDp <= 380 -> 13.5f // Muito compacta
            alturaDp <= 700 || larguraDp <= 430 -> 14.5f // Compacta
            else -> 16f // Normal
        }
        
        textView.textSize = tamanhoTextoSp
        
        // Aplica tamanho FIXO ao card do QR Code
        qrCodeCard?.apply {
            layoutParams?.let { params ->
                val novoTamanhoPx = (tamanhoQrCodeDp * density).toInt()
                params.width = novoTamanhoPx
                params.height = novoTamanhoPx
            }
            // Mutating the params object alone does not trigger a relayout; assigning layoutParams
            // back calls requestLayout so the new width and height take effect.
            layoutParams = layoutParams
        }
    }

    /**
     * Ajusta o tamanho dos botões do rodapé (Enviar, Imprimir, E-mail, Fechar)
     * e dos botões de impressão (Gaveta, Imprimir Ticket) conforme a altura útil
     * e a largura da tela.
     */
    private fun ajustarBotoesRodape(view: View) {
        // Quebra o texto em duas linhas no primeiro espaço quando ultrapassa o limite de caracteres
        fun quebrarTextoSeNecessario(texto: String, limiteCaracteres: Int): String {
            if (texto.length <= limiteCaracteres) return texto

            val partes = texto.split(" ")
            if (partes.size >= 2) {
                // Only the first space becomes a line break. For example, with a limit of 8,
                // "Imprimir Ticket" becomes "Imprimir\nTicket". Text with no space is returned
                // unchanged.
                return "${partes[0]}\n${partes.subList(1, partes.size).joinToString(" ")}"
            }

            return texto
        }

        // Em tablets (smallestScreenWidthDp >= 600) mantemos o layout original
        if (isTablet()) return

        val density = resources.displayMetrics.density
        val alturaUtilDp = getAlturaUtilDp()
        val larguraDp = resources.displayMetrics.widthPixels / density
        val telaUltraCompacta = isTelaUltraCompacta()
        // These thresholds differ from those in ajustarMensagemQrCode (600/700 high, 380/430
        // wide), so the buttons and the QR code can fall into different size classes on the same
        // screen.
        val telaCompacta = alturaUtilDp <= 650f || larguraDp <= 430f
        val telaMedia = alturaUtilDp <= 800f

        val map = mapOf(
            R.id.btnCompartilhar to getString(R.string.enviar),
            R.id.btnImprimir to getString(R.string.imprimir),
            R.id.btnEmail to getString(R.string.email),
            R.id.btnFechar to getString(R.string.fechar)
        )

        listOf(
            R.id.btnCompartilhar,
            R.id.btnImprimir,
            R.id.btnEmail,
            R.id.btnFechar,
            R.id.btnGaveta,
            R.id.btnImprimirTicket
        ).forEach { id ->
            val linearLayout = view.findViewById<LinearLayout>(id) ?: return@forEach

            // Ícone e texto lado a lado, centralizados
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.gravity = Gravity.CENTER

            // Branch order matters here and in the size tables below: ultra-compact implies
            // compact, and compact usually implies medium, so the first match wins.
            val alturaMinimaDp = when {
                telaUltraCompacta -> 50
                telaCompacta -> 56
                telaMedia -> 60
                else -> 64
            }
            linearLayout.minimumHeight = (alturaMinimaDp * density).toInt()

            val paddingHorizontalDp = when {
                telaUltraCompacta -> 3
                telaCompacta -> 4
                telaMedia -> 6
                else -> 10
            }
            val paddingHorizontalPx = (paddingHorizontalDp * density).toInt()
            // Vertical padding stays at 3dp in every size class; only the horizontal padding
            // scales.
            val paddingVerticalPx = (3f * density).toInt()
            linearLayout.setPadding(
                paddingHorizontalPx,
                paddingVerticalPx,
                paddingHorizontalPx,
                paddingVerticalPx
            )

            (linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { mlp ->
                val marginDp = when {
                    telaUltraCompacta -> 1
                    telaCompacta -> 2
                    telaMedia -> 3
                    else -> 4
                }
                val marginPx = (marginDp * density).toInt()
                mlp.marginStart = marginPx
                mlp.marginEnd = marginPx
                linearLayout.layoutParams = mlp
            }

            // Processar filhos do LinearLayout (ícone e texto)
            for (i in 0 until linearLayout.childCount) {
                val child = linearLayout.getChildAt(i)

                when (child) {
                    is ImageView -> {
                        val tamanhoIconeDp = when {
                            telaUltraCompacta -> 15
                            telaCompacta -> 17
                            telaMedia -> 18
                            else -> 20
                        }
                        val tamanhoIconePx = (tamanhoIconeDp * density).toInt()
                        child.layoutParams.width = tamanhoIconePx
                        child.layoutParams.height = tamanhoIconePx
                    }

                    is TextView -> {
                        // Only the four footer buttons have an entry in the map. btnGaveta and
                        // btnImprimirTicket keep the text already set in their TextView.
                        val textoLabel = map[id] ?: child.text.toString()
                        val textoAtualizado = if (telaUltraCompacta) {
                            quebrarTextoSeNecessario(textoLabel, 8)
                        } else {
                            textoLabel
                        }
                        child.text = textoAtualizado

                        child.textSize = when {
                            telaUltraCompacta -> 11f
                            telaCompacta -> 12f
                            telaMedia -> 13f
                            else -> 15f
                        }

                        // Limitar quebra de linha para manter altura previsível em botões pequenos.
                        child.maxLines = 2
                        child.isSingleLine = false

                        // Centralização consistente do texto.
                        child.gravity = Gravity.CENTER
                        child.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                }
            }
        }
    }

    /**
     * Reduz o container da totalização e seus textos (margin, padding, height, textSize)
     * em telas ultra-compactas
     */
    private fun ajustarTotalizacao(view: View) {
        // Remove as margens de qualquer tipo de view
        fun reduzirMargins(target: View) {
            val marginParams = target.layoutParams
            // Views whose params do not carry margins are left untouched.
            if (marginParams is ViewGroup.MarginLayoutParams) {
                marginParams.topMargin = 0
                marginParams.bottomMargin = 0
                marginParams.marginStart = 0
                marginParams.marginEnd = 0
                target.layoutParams = marginParams
            }
        }

        // Reduz tamanho da fonte e margins de todas as views internas
        fun ajustarRecursivo(target: View) {
            reduzirMargins(target)

            when (target) {
                is TextView -> {
                    // Detecta se é um VALOR (contém R$ ou vírgula) ou LABEL (plain text)
                    val ePalavra = target.text?.toString() ?: ""
                    // Classification relies only on the text present when this runs. Any text
                    // containing a comma, even a label, gets the 16sp value size.
                    val ePalavraValor = ePalavra.contains("R$") || ePalavra.contains(",")

                    // Valores: 16sp; Labels: 10sp
                    val tamanhoFinalSp = if (ePalavraValor) 16f else 10f
                    target.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanhoFinalSp)

                    target.setPadding(0, 0, 0, 0)

                    target.minHeight = 0
                    target.minimumHeight = 0
                }
                is ViewGroup -> {
                    // Recursivamente processa views aninhadas
                    for (i in 0 until target.childCount) {
                        ajustarRecursivo(target.getChildAt(i))
                    }
                }
            }
        }

        // Não se aplica a tablets
        if (isTablet()) return
        
        // Aplicar APENAS na tela ultra-compacta
        if (!isTelaUltraCompacta()) return
        
        val density = resources.displayMetrics.density

        // O primeiro filho da raiz contém a totalização
        val totalizacao = (view as? ViewGroup)?.getChildAt(0) as? ViewGroup
        
        totalizacao?.apply {
            // Altura reduzida para 110dp
            val params = layoutParams
            // For example, 110dp at density 3 gives 330px.
            val alturaAlvoPx = (110f * density).toInt()
            params.height = alturaAlvoPx
            layoutParams = params
            
            // Reduzir padding interno
            val paddingPx = (2f * density).toInt()
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            
            // Runs on the container itself first, which clears the container's own margins, then
            // recurses into its children.
            ajustarRecursivo(this)
        }
    }

    /**
     * Detecta se o dispositivo é um tablet baseado em smallestScreenWidthDp
     */
    private fun isTablet(): Boolean {
        val smallestScreenWidthDp = resources.configuration.smallestScreenWidthDp
        // Every layout adjustment in this fragment is skipped when the smallest width is 600dp or
        // more.
        return smallestScreenWidthDp >= 600
    }

    private fun abrirGaveta() {
        // Tied to the view's lifecycle, so the coroutine is cancelled if the view is destroyed
        // while it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Any exception here, including from the permission check, skips opening the
                // drawer and shows the exception message instead. A null printer opens nothing and
                // shows no alert.
                PontoVenda.criar().checkDireitoAbrirGaveta(DadosUsuarioLogado.perfilUsuarioLogado)
                containerActivity!!.getPrinter()?.abrirGaveta()
            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    e.message, null
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pdv_finalizar_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_configuracoes) {
            startActivity(Configuracoes.criar())
        }
        return super.onOptionsItemSelected(item)
    }

}
