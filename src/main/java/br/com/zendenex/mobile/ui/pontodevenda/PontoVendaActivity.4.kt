package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.pontodevenda.ui.consumidores.PontoVendaConsumidorFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoAberturaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoFechamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSangriaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSuprimentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    /**
     * These values live on the class, so they are shared by every instance and outlive a single
     * activity.
     */
    companion object {
        var numeroguardar: String? = null
        var tipoguardar: String? = null
        var isProdutoServico = false
    }

    private var vendedorInicioVendaSolicitado = false
    /**
     * Each fragment is created once per activity and reused on every replaceFragment call.
     */
    private val consumidorFragment = PontoVendaConsumidorFragment.newInstance()
    private val vendaFragment = PontoVendaVendaFragment.newInstance()
    private val pagamentoFragment = PontoVendaPagamentoFragment.newInstance()
    private val finalizacaoFragment = PontoVendaFinalizacaoFragment.newInstance()
    internal val aberturaFragment = TurnoAberturaFragment.newInstance()
    private val fechamentoFragment = TurnoFechamentoFragment.newInstance()
    private val turnoSangriaFragment = TurnoSangriaFragment.newInstance()
    private val turnoSuprimentoFragment = TurnoSuprimentoFragment.newInstance()

    private var viewModel = criarPontoVendaViewModel()
    private fun definirConsumidorCadastrado(cliente: Cliente, callback: Runnable) {
        lifecycleScope.launch {
            executarDefinirConsumidorCadastrado(cliente, this@PontoVendaActivity, callback)
        }
    }

    fun definirConsumidorInformado(consumidor: Consumidor) {
        lifecycleScope.launch {
            executarDefinirConsumidorInformado(consumidor, this@PontoVendaActivity)
        }
    }

    fun definirVendedor(vendedorReferencia: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirVendedor(vendedorReferencia, this@PontoVendaActivity)
        }
    }

    fun definirTabelaPreco(tabelaPrecoReferencia: String, avisarAlteracaoTabelaPreco: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPreco(tabelaPrecoReferencia, this@PontoVendaActivity, avisarAlteracaoTabelaPreco)
        }
    }

    internal fun definirTabelaPreco(
        tabelaPrecoReferencia: String,
        avisarAlteracaoTabelaPreco: Boolean,
        latch: CountDownLatch
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPrecoComLatch(tabelaPrecoReferencia, latch, this@PontoVendaActivity, avisarAlteracaoTabelaPreco)
        }
    }

    fun definirTabelaPrecoDocumento(tabelaPrecoReferencia: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPrecoDocumento(tabelaPrecoReferencia, this@PontoVendaActivity)
        }
    }

    fun selecionarConsumidorFragment() = replaceFragment(consumidorFragment)

    fun selecionarVendaFragment() = replaceFragment(vendaFragment)

    /**
     * Credits are refreshed before totalizar() so the total includes them. If either step throws,
     * the alert is shown and the payment screen is not opened. The progress dialog closes in every
     * case.
     */
    fun selecionarPagamentoFragment() {
        lifecycleScope.launch {
            showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
            try {
                atualizarCreditosMesaContaImportada()
                getViewModel().totalizar()
                replaceFragment(pagamentoFragment)
            } catch (e: java.lang.Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Skipped unless the view model asks for a refresh. If the service instance is null, the
     * result is empty, and the empty result still replaces the current credit items.
     */
    private suspend fun atualizarCreditosMesaContaImportada() {
        if (!viewModel.deveAtualizarCreditosMesaConta()) return
        val numerosMesaConta = viewModel.obterNumerosMesaContaImportada()
        // The service call runs on the IO dispatcher; the view model is updated back on the
        // caller's context.
        val creditos = withContext(Dispatchers.IO) {
            MesaContaService.getInstance(this@PontoVendaActivity)
                ?.obterCreditosNaoUtilizados(
                    DadosUsuarioLogado.getEmpresaReferencia(),
                    numerosMesaConta
                ).orEmpty()
        }
        viewModel.substituirItensCreditoMesaConta(creditos)
    }

    /**
     * Blank references and ones with the no-id prefix are dropped, and duplicates are sent once.
     * For example, ["a", "a", "", "credito-mesa-sem-id:1"] sends only ["a"].
     */
    suspend fun estornarCreditosMesaConta(referencias: Collection<String>) {
        // References marked as having no id are not sent for reversal
        val ids = referencias.filter { it.isNotBlank() }
            .filterNot { it.startsWith("credito-mesa-sem-id:") }
            .distinct()
        // With nothing left to reverse, the service is not called and no refresh is flagged.
        if (ids.isEmpty()) return
        withContext(Dispatchers.IO) {
            MesaContaService.getInstance(this@PontoVendaActivity)?.estornarCreditos(ids)
        }
        // Flags the credits so the next payment screen reloads them, even when the service
        // instance was null.
        viewModel.marcarCreditosMesaContaParaAtualizar()
    }

    fun selecionarFinalizacaoFragment() = replaceFragment(finalizacaoFragment)

    /**
     * Always false while Constantes.DETALHESMESA is set, whatever the setting holds.
     */
    fun deveRetornarAoModuloPdvAposConcluirVenda(): Boolean {
        return !Constantes.DETALHESMESA &&
            SettingHelper.getInstance(this).getBoolean("voltarAoPdvAposConcluirVenda", false)
    }

    /**
     * When returning to the POS, a fresh view model is created and the seller request flag is
     * cleared, so the next sale starts from the initial checks.
     */
    fun fecharFinalizacaoOuRetornarAoPdv() {
        if (deveRetornarAoModuloPdvAposConcluirVenda()) {
            vendedorInicioVendaSolicitado = false
            viewModel = criarPontoVendaViewModel()
            validadarDadosIniciais()
        } else {
            finish()
        }
    }

    fun selecionarAberturaTurnoFragment() = replaceFragment(aberturaFragment)

    fun selecionarFechamentoTurnoFragment() = replaceFragment(fechamentoFragment)

    fun selecionarSangriaTurnoFragment() = replaceFragment(turnoSangriaFragment)

    fun selecionarSuprimentoTurnoFragment() = replaceFragment(turnoSuprimentoFragment)

}
