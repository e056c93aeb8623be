package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.exceptions.AcessoNegadoException
import br.com.zendenex.mobile.exceptions.DescontoAcimaLimiteException
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Payment screen of the point of sale: binds the payment, discount, surcharge, freight and
 * commission controls. Every accepted edit goes to containerActivity.viewModel and is then
 * persisted with salvar().
 */
class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    companion object {

        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        @JvmStatic
        var senha: String = ""

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            // Kept in a static field, so each call replaces the previous handler and only the most
            // recently created fragment is referenced.
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }

    private var binding: PontoVendaPagamentoFragmentBinding? = null

    // Evita que a comissão seja marcada automaticamente mais de uma vez
    private var checkBoxClickSimulado = false

    private fun setUpView(view: View?) {
        view ?: return

        // Each payment type setting defaults to true, so a missing key leaves its button visible.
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
        view.findViewById<View>(R.id.btnCancelar).setOnClickListener(buttonCancelarOnClickListener)
        view.findViewById<View>(R.id.btnDescontoValor).setOnClickListener(getDescontoOnClickListener())
        view.findViewById<View>(R.id.btnDescontoPercentual).setOnClickListener(getDescontoPercentualOnClickListener())
        view.findViewById<View>(R.id.btnAcrescimoValor).setOnClickListener(getAcrescimoOnClickListener())
        view.findViewById<View>(R.id.btnAcrescimoPercentual).setOnClickListener(getAcrescimoPercentualOnClickListener())
        view.findViewById<View>(R.id.btnPagamentoMovel).setOnClickListener(buttonPagamentoMovelOnClickListener)
        // The mobile payment button needs both conditions: not running on web and
        // pagamentoTerminalPos enabled.
        view.findViewById<View>(R.id.btnPagamentoMovel).visibility =
            if (!HelperZendenexWeb.isWeb() && pagamentoTerminalPos) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.llFrete).setOnClickListener(freteOnClickListener)

        val cbComissao = view.findViewById<CheckBox>(R.id.cbComissao)
        cbComissao.setOnClickListener(setupCheckBox())

        val cbCouvertArtistico = view.findViewById<CheckBox>(R.id.cbCouvertArtistico)
        cbCouvertArtistico.setOnClickListener(setupCheckBoxCouvetArtistico())

        // Se for o usuário admin, pode alterar a comissão do ponto de venda uma vez que ele está sobrepondo as permissões
        // do operador, caso o mesmo não tenha essa permissão.
        // Sem permissão de alterar a comissão, ela é marcada automaticamente
        val usuarioAdmin = DadosUsuarioLogado.getUsuario()?.admin ?: false

        val podeEditarComissao = if (usuarioAdmin) true else {
            val operadorUsuarioLogado = DadosUsuarioLogado.getPerfilUsuarioLogado()
            operadorUsuarioLogado?.permitirOptarPorNaoSomarComissao ?: false
        }

        // checkBoxClickSimulado makes the automatic marking run at most once per fragment
        // instance, even if setUpView runs again.
        if (!podeEditarComissao && !checkBoxClickSimulado) {
            // Only marks when the box is unchecked and the commission is not subsidised. The value
            // is also set on the view model and saved, so the forced marking persists beyond the
            // checkbox state.
            if (!cbComissao.isChecked && !binding?.viewModel?.comissaoSubsidiada()!!) {
                cbComissao.isChecked = true
                containerActivity!!.viewModel.setarValorComissao(true)
                containerActivity!!.salvar()
                checkBoxClickSimulado = true
            }
        }

        view.findViewById<View>(R.id.llFrete).visibility = if (HelperZendenexWeb.isWeb()) View.GONE else View.VISIBLE

        //Exibe o btn desde que o usuario tenha permissão e o ponto tenha permissão para dinheiro
        val usuarioLogado = DadosUsuarioLogado.getUsuario()
        val perfilOperador = DadosUsuarioLogado.getPerfilUsuarioLogado()
        // Admin only replaces the operator's pontoVendaVenderDinheiro permission. The
        // pagamentoDinheiro setting is required in every case.
        val exibeBtnDinheiro =
            ((perfilOperador != null && perfilOperador.pontoVendaVenderDinheiro) || (usuarioLogado != null && usuarioLogado.admin)) && pagamentoDinheiro

        view.findViewById<View>(R.id.btnDinheiro).visibility = if (exibeBtnDinheiro) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnCartao).visibility = if (pagamentoCartao) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnCarteiraDigital).visibility = if (pagamentoCarteiraDigital) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnPrazo).visibility = if (pagamentoPrazo) View.VISIBLE else View.GONE
    }

    private fun getDescontoOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val usuario = DadosUsuarioLogado.getPerfilUsuarioLogado()
                // The permission check runs first. AcessoNegadoException jumps to the alert, so
                // the keypad is never built or shown.
                PontoVenda.criar().checkDireitoAplicarDesconto(usuario)
                // Discount is refused when hasAbastecimentos() is true. It is also refused when
                // there are additional table/account items, unless RELEASE_SERVIDOR is 0 or at
                // least 20251764. The same condition guards all four discount and surcharge
                // buttons.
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
                                // If setarDescontoTotal throws DescontoAcimaLimiteException,
                                // salvar() is skipped, so a discount over the limit is never
                                // persisted.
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

    private fun getDescontoPercentualOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val perfil = DadosUsuarioLogado.getPerfilUsuarioLogado()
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
                                    // The same limit rule applies. A rejected percentage shows the
                                    // alert and nothing is saved.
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

    private fun getAcrescimoOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val usuario = DadosUsuarioLogado.getPerfilUsuarioLogado()
                // Surcharge uses the same permission check as discount, so an operator without the
                // discount right cannot add a surcharge either.
                PontoVenda.criar().checkDireitoAplicarDesconto(usuario)
                if (!containerActivity!!.viewModel.hasAbastecimentos()
                    && (!containerActivity!!.viewModel.hasItemMesaContaAdicional()
                            || Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20251764)
                ) {
                    val helperTecladoNumericoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
                    // Falls back to 0.0 when the view model or the surcharge value is absent.
                    // Unlike the discount keypad, this one is always configured before show().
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

    private fun getAcrescimoPercentualOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            try {
                val operador = DadosUsuarioLogado.getPerfilUsuarioLogado()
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
     * Handles clicks on the commission checkbox. When onClick fires, the CheckBox has already
     * toggled, so isChecked holds the new state. Checking is always allowed. Unchecking requires
     * admin or permitirOptarPorNaoSomarComissao.
     */
    private fun setupCheckBox(): View.OnClickListener {
        return View.OnClickListener { v ->

            // Caso o usuário admin comande o ponto de venda, sobreescrevemos as regras do operador
            val usuarioAdmin = DadosUsuarioLogado.getUsuario()?.admin ?: false

            // An admin overrides the operator profile. With no profile, editing is not allowed.
            val podeEditarComissao = if (usuarioAdmin) true else {
                val operadorLogado = DadosUsuarioLogado.getPerfilUsuarioLogado()
                operadorLogado?.permitirOptarPorNaoSomarComissao ?: false
            }

            // This listener is only attached to cbComissao in setUpView, so the cast holds.
            val checkBoxButton = v as CheckBox

            // Se o checkbox esta ativo, nenhuma validacao de permissao precisa ser feita
            if (checkBoxButton.isChecked) {
                containerActivity!!.viewModel.setarValorComissao(true)
                containerActivity!!.salvar()
                return@OnClickListener
            }

            // Sem permissão de modificar o checkbox, o desmarque precisa ser liberado
            if (!podeEditarComissao) {
                // The box is set back to checked before asking for release, and the view model is
                // left untouched here. Until confirmarLiberacaoDesmarqueComissao acts, the
                // commission stays applied.
                checkBoxButton.isChecked = true
                confirmarLiberacaoDesmarqueComissao()
                return@OnClickListener
            }

            // Desativar valor comissão
            containerActivity!!.viewModel.setarValorComissao(false)
            containerActivity!!.salvar()
        }
    }


}
