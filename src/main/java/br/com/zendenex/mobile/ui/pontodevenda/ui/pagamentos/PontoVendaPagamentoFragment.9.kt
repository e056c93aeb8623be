package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoReferenciadaMobileDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MovimentacaoApiService
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {
    companion object {
        @JvmStatic
        var senha: String = "0"

        lateinit var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            // Each new fragment replaces the shared cancellation handler, so it always points at
            // the latest instance.
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }
    private val efetivacaoEmAndamento = AtomicBoolean(false)

    private fun efetivar() {
        // Only the first tap starts an efetivação; any later call returns at once while the flag
        // is still set.
        if (!efetivacaoEmAndamento.compareAndSet(false, true)) return
        val cliente = containerActivity?.viewModel?.consumidor?.get()
        val isPessoaJuridica = cliente?.juridica?.get() ?: false
        // The NF-e question appears only for a legal-entity customer with the setting on. The
        // dialog can't be dismissed, so one of the two paths always runs.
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

    private fun continuarEfetivacao(emiteNfe: Boolean) {
        // The progress dialog can't be cancelled, so the user can't interact while the sale is
        // submitted.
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

                movimentacoesItens?.forEach { itemMovimentacao ->
                    if (itemMovimentacao.referenciaDocumento != null) {
                        val numero = itemMovimentacao.numeroMovimentacaoReferenciada?.toLong() ?: 0L
                        // References are deduplicated by number. Items with no number all become
                        // 0, so only the first of them is kept.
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
                        // The set drops repeated sellers; a seller with no name is added as "".
                        vendedores.add(itemMovimentacao.vendedor?.nome ?: "")
                    }
                }

                // With two sellers A and B this gives "Vendedor(es): A; B *"; with only A,
                // "Vendedor: A *"; with none, "".
                val prefixo = when {
                    vendedores.isEmpty() -> ""
                    vendedores.size > 1 -> "Vendedor(es): "
                    else -> "Vendedor: "
                }

                val sufixo = if (vendedores.isNotEmpty()) " *" else ""
                val nomeVendedores = vendedores.joinToString("; ", prefix = prefixo, postfix = sufixo)

                // Senha de restaurante/hotel só é gerada online e com servidor compatível
                senha = "0"
                if (!DadosUsuarioLogado.isOffline()
                    && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20242681)
                ) {
                    if (DadosUsuarioLogado.isRestaurante(containerActivity!!)) {
                        senha = MovimentacaoApiService.getInstance()
                            .gerarSenhaRestaurante(DadosUsuarioLogado.getEmpresaReferencia()) ?: ""
                    } else if (DadosUsuarioLogado.isHotel(containerActivity!!)) {
                        senha = MovimentacaoApiService.getInstance()
                            .gerarSenhaRestaurante(DadosUsuarioLogado.getEmpresaReferencia()) ?: ""
                    }
                }

                // Se houver vendedores, dar prioridade
                if (nomeVendedores.isNotEmpty()) {
                    // With seller A, senha 12 and observação "obs", the final text is "Vendedor: A
                    // * obs SENHA: 12 * ".
                    observacao = "$nomeVendedores $observacao"
                } else if (DadosUsuarioLogado.isRestaurante(containerActivity!!)
                    || DadosUsuarioLogado.isHotel(containerActivity!!)
                ) {
                    // With no sellers, a restaurant and senha 12, "obs" becomes "obs * SENHA: 12 *
                    // ".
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

                // Origin is set on both the model and the view model so they agree.
                if (emiteNfe) {
                    model?.comOrigem(OrigemMovimentacao.NotaFiscalEletronica)
                    containerActivity?.viewModel?.setOrigemMovimentacao(OrigemMovimentacao.NotaFiscalEletronica)
                } else {
                    model?.comOrigem(OrigemMovimentacao.Pdv)
                    containerActivity?.viewModel?.setOrigemMovimentacao(OrigemMovimentacao.Pdv)
                }

                // A null MovimentacaoService instance gives a null result, which still goes to
                // atualizarAposEfetivacao.
                val dataDtoEfetivar: DataDto? =
                    if (HelperZendenexWeb.isWeb())
                        MovimentacaoServiceWeb.getInstance().efetivar(model)
                    else
                        MovimentacaoService.getInstance()?.efetivar(model)

                // The result is handled on the main thread because it updates the UI.
                withContext(Dispatchers.Main) {
                    atualizarAposEfetivacao(dataDtoEfetivar, this@PontoVendaPagamentoFragment, model)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroEfetivacao(this@PontoVendaPagamentoFragment, ex)
                }
            }
        }
    }

    private val buttonPagamentoMovelOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val tecladoDecimal = HelperTecladoNumericoDecimal.init(containerActivity)
            val tecladoConfigurado = tecladoDecimal
                .comTitle(getString(R.string.terminal_pos_pagamentomovel))
                .comAllowZero(false)

            val model = containerActivity?.viewModel?.obterPagamentoViewModel()
            // The keypad is prefilled with the amount still owed, or 0.0 if there is none; zero is
            // refused.
            val valorResta = model?.resta?.get() ?: 0.0
            tecladoConfigurado
                .comCurrentValue(valorResta)
                .comCallback {
                    enviarTransacao(tecladoDecimal.obterValor())
                }
            tecladoDecimal.show()
        }
}
