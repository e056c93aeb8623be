package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.databinding.ObservableDouble
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.projections.movimentacoes.ItemPagamentoProjection
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.models.modules.PontoVenda
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.prazos.PrazoActivity
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Owns the payment step of the sale: each button opens a numeric keypad pre-filled with the
 * remaining amount, then records or forwards the amount entered.
 */
class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {

    companion object {
        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        @JvmStatic
        var senha: String = ""

        /**
         * Each call replaces the shared HANDLER_PAGAMENTO_CANCELADO with one bound to the new
         * fragment, so payment items created later report to the newest instance.
         */
        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }

    /**
     * A getter, so every read builds a new listener instance.
     */
    private val buttonFinalizarOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener { efetivar() }
        }

    private val buttonDinheiroOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                val helper = HelperTecladoNumericoDecimal.init(containerActivity)
                // Stays 0.0 when the activity, its view model or the payment view model is
                // missing, so the keypad then opens empty.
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

                // Zero is refused, so a cash payment always has a non-zero amount.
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
                        // Card amounts are not added here; executarRecebimentoCartao decides how
                        // the payment is recorded.
                        executarRecebimentoCartao(helper.obterValor())
                    }
                helper.show()
            }
        }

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
                        // The amount is validated first, so a wallet payment is recorded only
                        // after that check.
                        validarValorRecebimentoCarteiraDigital(helper.obterValor())
                    }
                helper.show()
            }
        }

    private val buttonPrazoOnClickListener: View.OnClickListener
        get() {
            return View.OnClickListener {
                // Credit sales need a registered customer. Without one, confirming the alert opens
                // customer selection with request code 9.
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
     * Nothing is applied until the user confirms the alert. With no pending credits, no alert is
     * shown.
     */
    private fun processarItensCreditoMesaConta() {
        if (!containerActivity!!.viewModel.hasItensCreditoMesaContaDto()) {
            return
        } else {
            this.showAlertDialog(
                this.getString(R.string.dialog_title_atencao),
                String.format(
                    this.getString(R.string.aviso_credito_mesa_conta),
                    DadosUsuarioLogado.getTipoAtividadeRestaurante().descricao,
                ),
            ) { _, _ -> this.utilizarCreditosMesaConta() }
            return
        }
    }

    // Applies each pending table/account credit as a payment; saves once if any was applied.
    private fun utilizarCreditosMesaConta() {
        // Set once any credit has been applied, so later returns still persist what was already
        // added.
        var salvamentoRealizado = false
        // The loop ends only when itemCreditoMesaConta is null. Every branch that does not return
        // sets utilizado on the item it applied.
        while (true) {
            val itemCreditoMesaConta = containerActivity!!.viewModel.itemCreditoMesaConta
            if (itemCreditoMesaConta == null) {
                break
            }
            val string = obterReferenciaCreditoMesaConta(itemCreditoMesaConta)
            // Code 1 becomes a cash item, codes 5 and 22 become CartaoPos items, code 21 becomes a
            // CarteiraDigital item, and any other code stops the loop.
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
                // Without transaction data the user is sent to the POS card form with this
                // credit's value and idServidor. Credits applied earlier are saved first.
                if (itemPagamentoUtilizar == null) {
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
                // Any code other than 22 stops the loop. Credits applied before it are saved, and
                // the rest stay pending.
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

            salvamentoRealizado = true
        }

        // Saves and refreshes the list at most once for the whole batch, not once per credit.
        salvarPagamentosSeNecessario(salvamentoRealizado)
    }

    /**
     * Does nothing unless a payment was added. Otherwise it saves through the activity and reloads
     * the payment list.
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
     * Adds to the payment view model only, with no save. The item is dropped silently if it or any
     * link in the chain is null.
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
                DadosUsuarioLogado.getTipoAtividadeRestaurante().descricao,
            ),
            null,
        )
    }

    public fun processarRecebimentoPrazo() {
        // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle. If the
        // permission check fails, the keypad never opens and an error dialog shows instead.
        lifecycleScope.launch {
            try {
                PontoVenda.criar().checkDireitoVenderPrazo(DadosUsuarioLogado.getPerfilUsuarioLogado())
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
     * Checks run in order: credit limit, then amount validation, then opening PrazoActivity. Any
     * exception stops the sequence and shows its message in an alert.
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

                // A limit of 0 skips the check. With limit 500 and remaining balance 120, entering
                // 200 requires the right to exceed the limit.
                if (limteCredito > 0.0 && valorInformado > saldoLimiteCredito) {
                    PontoVenda.criar()
                        .checkDireitoUltrapassarLimiteCredito(
                            DadosUsuarioLogado.getPerfilUsuarioLogado()
                        )
                }

                val containerActivity2 = this.containerActivity
                if (containerActivity2 != null) {
                    val pontoVendaVM: MovimentacaoViewModel? = containerActivity2.viewModel
                    if (pontoVendaVM != null) {
                        val pagamentoVM = pontoVendaVM.obterPagamentoViewModel()
                        if (pagamentoVM != null) {
                            // Validated as EspeciePagamento.Prazo before the credit screen opens.
                            // If it throws, PrazoActivity is not started.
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

                // The customer may be null here. The extras are keyed by the Consumidor class name
                // and "valorPago", and the result comes back with request code 14.
                val intent = Intent(this.containerActivity, PrazoActivity::class.java)
                intent.putExtra(
                    Consumidor::class.java.name,
                    consumidor as Serializable?,
                )
                intent.putExtra("valorPago", valorInformado)
                this.startActivityForResult(intent, 14)
            } catch (e: Exception) {
                this.showAlertDialog(
                    this.getString(R.string.dialog_title_atencao),
                    e.message,
                    null,
                )
            }
        }
    }
}
