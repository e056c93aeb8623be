package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.exceptions.AcessoNegadoException
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperAutorizacaoUsuario
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    private var cancelarVenda = false

    companion object {
        @JvmStatic
        var senha: String = ""

        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            // Each call replaces the shared handler, so the companion only ever refers to the most
            // recently created fragment.
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }

    //////////////////////////////////////////////////////////////////////
    //region Dialog Confirmação Desmarcar Comissão
    //////////////////////////////////////////////////////////////////////
    @SuppressLint("SetTextI18n")
    private fun confirmarLiberacaoDesmarqueComissao() {
        // Once the fragment is detached there is no context, so nothing is shown.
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

        // Back and outside touches are ignored, so the dialog closes only through its two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The window is sized and restyled every time the dialog is shown.
        dialog.setOnShowListener {
            // A transparent window background lets the rounded corners of the container show
            // instead of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The width is capped at 320dp and keeps a 24dp margin on each side. For example, at
            // density 2 on a 720px-wide screen this is min(640, 720 - 96) = 624px.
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
     * The result is truncated, not rounded. For example, 18dp at density 1.5 gives 27px and 3dp at
     * 1.5 gives 4px.
     */
    private fun dp(context: Context, value: Int): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }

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

            // A border is drawn only for a positive width, so by default there is none.
            if (strokeWidth > 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    private fun rippleRoundedDrawable(
        backgroundColor: Int,
        radius: Int,
        rippleColor: Int
    ): RippleDrawable {
        val content = roundedDrawable(backgroundColor, radius)
        // Only the mask's shape matters, not its colour, so the ripple stays inside the same
        // rounded corners as the button.
        val mask = roundedDrawable(Color.WHITE, radius)
        val alphaRipple = applyAlpha(rippleColor, 0.18f)
        return RippleDrawable(ColorStateList.valueOf(alphaRipple), content, mask)
    }

    private fun applyAlpha(color: Int, ratio: Float): Int {
        // The ratio scales the colour's existing alpha. For example, an opaque colour at 0.18
        // gives 255 * 0.18 = 45.9, which is truncated to 45.
        val alpha = (Color.alpha(color) * ratio).toInt()
        return Color.argb(
            alpha,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }//END method

    private fun setupCheckBoxCouvetArtistico() = View.OnClickListener { view ->
        if ((view as CheckBox).isChecked) {
            // Both branches store the checkbox's new state and then save.
            containerActivity!!.viewModel.setarValorCouvertArtistico(true)
            containerActivity!!.salvar()
        } else {
            containerActivity!!.viewModel.setarValorCouvertArtistico(false)
            containerActivity!!.salvar()
        }
    }

    private fun listarUsuariosParaLiberarDesmarqueComissao() {
        lifecycleScope.launch {
            val usuarios = withContext(Dispatchers.IO) {
                buscarUsuarios()
            }

            // A null or empty list ends the flow with a message, and no authorization dialog is
            // opened.
            if (usuarios.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Nenhum usuário encontrado.",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            // The dialog is handed to the callback so that it stays open after a denial. It is
            // dismissed only after the commission is removed.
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

    private fun verificarSenhaLiberacao(
        usuario: Usuario,
        senha: String,
        dialog: AlertDialog
    ) {
        lifecycleScope.launch {
            val senhaValida = withContext(Dispatchers.IO) {
                senhaValida(usuario, senha)
            }

            // The permission belongs to the selected user, not the logged-in one. Both checks run
            // before deciding.
            val possuiPermissao = withContext(Dispatchers.IO) {
                usuarioPodeOptarPorNaoSomarComissao(usuario)
            }

            // The same message is shown whether the password or the permission failed.
            if (!senhaValida || !possuiPermissao) {
                Toast.makeText(
                    requireContext(),
                    "Acesso negado.",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            // The commission is stored and saved first. The checkbox is then unchecked by code so
            // the screen matches, and is skipped if the view is gone.
            containerActivity!!.viewModel.setarValorComissao(false)
            containerActivity!!.salvar()

            view?.findViewById<CheckBox>(R.id.cbComissao)?.isChecked = false

            dialog.dismiss()
        }
    }

    private fun usuarioPodeOptarPorNaoSomarComissao(
        usuario: Usuario
    ): Boolean {
        // The profile is looked up for the selected user inside the logged-in user's company. A
        // missing link or profile gives false.
        val usuarioPerfilEmpresa = App.database.usuarioPerfilEmpresaDao
            .obterUsuarioPerfilEmpresa(
                usuario.usuarioReferencia,
                DadosUsuarioLogado.getEmpresaReferencia()
            )

        val perfil = App.database.perfilDao
            .findByPerfilReferencia(usuarioPerfilEmpresa?.perfilReferencia)

        return perfil?.permitirOptarPorNaoSomarComissao == true
    }

    private fun getFreteOnClickListener() = View.OnClickListener {
        try {
            // This throws AcessoNegadoException when the logged-in profile may not apply
            // discounts. The catch below shows that message.
            PontoVenda.criar().checkDireitoAplicarDesconto(DadosUsuarioLogado.getPerfilUsuarioLogado())

            // Freight is editable only without abastecimentos. Items from mesa/conta adicional
            // also block it, unless RELEASE_SERVIDOR is 0 or at least 20251764.
            if (!containerActivity!!.viewModel.hasAbastecimentos()
                && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                        || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
            ) {
                val decimal = HelperTecladoNumericoDecimal.init(containerActivity)
                // The current freight is prefilled, or 0.0 when absent. Zero is accepted so
                // freight can be cleared.
                decimal.comTitle(getString(R.string.hint_frete))
                    .comCurrentValue(containerActivity?.viewModel?.obterPagamentoViewModel()?.frete?.get() ?: 0.0)
                    .comAllowZero(true)
                    .comCallback {
                        // The value is read back from the same keypad instance that invoked the
                        // callback.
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

    private fun getButtonCancelarOnClickListener() = View.OnClickListener {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_cancelar_venda),
            { _, _ ->
                cancelarVenda = true
                // The flag is set before cancelarVenda() runs, and only after the user confirms.
                cancelarVenda()
            },
            null
        )
    }

}//END class
