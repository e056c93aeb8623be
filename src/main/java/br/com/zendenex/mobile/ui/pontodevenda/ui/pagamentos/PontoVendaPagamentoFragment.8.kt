package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.util.Pair
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.projections.shipay.OrderProjection
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.modules.AdministradorasCartao
import br.com.zendenex.mobile.models.modules.PagamentoQrCode
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefDefault
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment :
    FragmentBase<PontoVendaActivity>(R.layout.fragment_ponto_venda_pagamentos),
    TefListener {

    private var tef: Tef? = null
    private var tefErro = false

    private fun criarItemPagamentoCreditoMesaConta(
        itemCreditoMesaContaDto: ItemCreditoMesaContaDto,
        especiePagamento: EspeciePagamento,
        referenciaCredito: String?
    ): ItemPagamento? {
        val pagamentoTransacaoCartao = itemCreditoMesaContaDto.pagamentoTransacaoCartao
        val pagamentoTransacaoCartaoPos = itemCreditoMesaContaDto.pagamentoTransacaoCartaoPos

        // A POS card payment needs a POS transaction record, so an item without one yields no
        // payment item.
        if (especiePagamento == EspeciePagamento.CartaoPos && pagamentoTransacaoCartaoPos == null) {
            return null
        }

        // Other payment kinds need at least one card transaction, either plain or POS.
        if (especiePagamento != EspeciePagamento.CartaoPos &&
            pagamentoTransacaoCartao == null &&
            pagamentoTransacaoCartaoPos == null
        ) {
            return null
        }

        // Picks the first positive amount: the card transaction value, then the item value, else
        // 0. For example, a card value of 0 and an item value of 25.0 give 25.0.
        val valorRecebimento = listOf(
            pagamentoTransacaoCartao?.valor ?: .0, itemCreditoMesaContaDto.valor
        ).firstOrNull { o -> o > .0 } ?: .0

        // Stays 0 when no payment view model is reachable, while the typed value still records
        // valorRecebimento.
        var valor = .0
        containerActivity?.viewModel?.obterPagamentoViewModel()?.let {
            valor = it.obterValorRecebimento(valorRecebimento)
        }

        val codigoAutorizacao = pagamentoTransacaoCartaoPos?.codigoAutorizacao
            ?: pagamentoTransacaoCartao?.codigoAutorizacaoTransacao
            ?: ""

        // Falls back to the authorization code, which may itself be the empty string.
        val codigoPagamentoNsu = pagamentoTransacaoCartaoPos?.codigoPagamentoNsu
            ?: pagamentoTransacaoCartao?.nsu
            ?: codigoAutorizacao

        val nome = pagamentoTransacaoCartaoPos?.pessoa?.toText
            ?: pagamentoTransacaoCartao?.nomeAdministradora
            ?: pagamentoTransacaoCartaoPos?.descricao

        val rede = pagamentoTransacaoCartaoPos?.descricao
            ?: pagamentoTransacaoCartao?.rede
            ?: pagamentoTransacaoCartao?.nomeAdministradora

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

    private fun executarRecebimentoCartao(valor: Double) {
        try {
            // A validation failure throws, which skips both the TEF and the acquirer flows and
            // shows the message.
            containerActivity?.viewModel?.obterPagamentoViewModel()
                ?.validarValorRecebimento(valor, EspeciePagamento.Cartao)

            // With TefDefault no TEF flow runs; card acquirer selection opens instead, with no
            // mesa credit reference.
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
        val attrs = ArrayList<Pair<String, String?>>()
        // The amount travels as text, so 12.5 is sent as "12.5".
        attrs.add(Pair("valorPago", valor.toString()))
        attrs.add(Pair("idCreditoMesaConta", idCreditoMesaConta))
        startActivityForResult(
            AdministradorasCartao.criar(),
            attrs,
            10
        )
    }

    private fun executarTef(onBoundAction: Runnable) {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )
        val t = Thread(Runnable {
            // Resets the error flag so a failure from an earlier attempt does not cancel this one.
            tefErro = false
            // Waits until the TEF is ready or reports an error
            while (tef != null && !tef!!.isPronto && !tefErro) {
                containerActivity?.sleepAsync(200) {}
            }

            dismissProgressDialog()

            // The action is skipped only after a reported error. It also runs when tef became
            // null, where the tef?. call in the action does nothing. It runs on this worker
            // thread, not the main thread.
            when (tefErro) {
                true -> {}
                else -> onBoundAction.run()
            }
        })
        t.start()
    }

    private fun validarValorRecebimentoCarteiraDigital(valor: Double) {
        lifecycleScope.launch {
            try {
                containerActivity?.viewModel?.obterPagamentoViewModel()
                    ?.validarValorRecebimento(valor, EspeciePagamento.CarteiraDigital)

                // The setting is read before switching to the IO dispatcher.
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

    internal fun obterCarteirasDigitaisShipay(valorPagamento: Double) {
        lifecycleScope.launch {
            try {
                showCustomProgressDialog(getString(R.string.aviso_carregando))
                // A null result shows the not-found alert. The finally block closes the progress
                // dialog on success, null and exception alike.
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

    internal fun selecionouCarteiraShipay(wallet: WalletDto, valorPagamento: Double) {
        val movimentacao = containerActivity
            ?.viewModel
            ?.model
        // movimentacao is null when the activity or its view model is not available.
        val orderDto = OrderProjection.projectedAsDto(movimentacao, wallet, valorPagamento)

        startActivityForResult(
            PagamentoQrCode.criar(),
            orderDto, 11
        )
    }

    companion object {
        @JvmStatic
        var senha: String = ""

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            // Each new instance replaces the shared cancel handler, so it always points at the
            // latest fragment.
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }
}
