package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    private var printer: Printer? = null
    private val vendaFragment = PontoVendaVendaFragment.newInstance()

    fun imprimirticket(movimentacaoMobileDto: MovimentacaoMobileDto?) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Waits 1.5 s before reading settings or printing. The work runs on the IO
                // dispatcher, so the wait does not block the UI thread.
                delay(1500)

                val printerTypeTicket = SettingHelper.getInstance(App.context).getString("servicoImpressaoTicket", "")

                // With a ticket printing service configured outside web mode, no local printer is
                // obtained and null is passed on. Otherwise the printer comes from getPrinter().
                val printer = if (!printerTypeTicket.isNullOrEmpty() && !HelperZendenexWeb.isWeb()) {
                    null
                } else {
                    getPrinter()
                }

                // Print width in dots: 576 for 80mm paper, 384 otherwise
                var indiceDav = 576

                // The ticket-specific width applies only when a ticket service is set, not on web,
                // and RELEASE_SERVIDOR is 0 or at least 20252762. Every other case falls back to
                // the general printWidth setting.
                if (!printerTypeTicket.isNullOrEmpty() && !HelperZendenexWeb.isWeb() && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb())) {
                    val printWidthTicket = SettingHelper.getInstance(applicationContext).getString("printWidthTicket", "80mm")
                    if (printWidthTicket != "80mm") {
                        indiceDav = 384
                    }
                } else {
                    val printWidth = SettingHelper
                        .getInstance(applicationContext)
                        .getString("printWidth", "80mm")

                    if (printWidth != "80mm") {
                        indiceDav = 384
                    }
                }

                val printerType = SettingHelper
                    .getInstance(App.context)
                    .getString("printerType", "nao_definido")

                // Only items whose produtoServico.produto is true get tickets. A null view model
                // or item list yields an empty list.
                val produtosSelecionados = viewModel.itensVendaViewModel?.itens?.filter {
                    it.produtoServico?.produto == true
                } ?: emptyList()

                // These settings are stored as strings. A non-numeric value throws here, and the
                // catch below reports it as a print error.
                val tempoEntreImpressos = SettingHelper
                    .getInstance(applicationContext)
                    .getString("tempoEntreImpressosTickets", "1.5")!!.toDouble()

                val espacamentoEntreTickets = SettingHelper
                    .getInstance(applicationContext)
                    .getString("espacamentoEntreImpressosTickets", "3")!!.toInt()

                with(HelperDadosImpressao) {
                    imprimirTicketsPorItem(
                        viewModel.model,
                        produtosSelecionados,
                        movimentacaoMobileDto,
                        printer,
                        tempoEntreImpressos,
                        espacamentoEntreTickets,
                        indiceDav,
                        printerType
                    )
                }

                // The L400 gets two extra line feeds, rendered as a bitmap at the same width. This
                // happens only when a local printer was obtained.
                if(printerType == "impressora_l400" && printer != null) {
                    printer.imprimir(HelperDadosImpressao.textoParaBitmap("\n\n", indiceDav))
                }

                // Users without reprint permission who are not admins get the reprint flag set
                val permitir = DadosUsuarioLogado.perfilUsuarioLogado?.permitirReimprimirTicket!! || DadosUsuarioLogado.usuario?.admin!!
                // A null profile or user makes the check above throw. That lands in the catch, so
                // the flag stays unchanged.
                if(!permitir){
                    reeimpressaoticket = true
                }
            } catch (e: Exception) {
                // Error dialogs must be shown on the main thread.
                withContext(Dispatchers.Main) {
                    mostrarErroImpressaoTicket(this@PontoVendaActivity, e)
                }
            } finally {
                // Runs after success or failure, so the printing state is always closed.
                withContext(Dispatchers.Main) {
                    finalizarImpressaoTicket(this@PontoVendaActivity)
                }
            }
        }
    }

    companion object{
        @JvmField
        var i = 0
        @JvmField
        var reeimpressaoticket = false
        var numeroguardar: String? = null
        var tipoguardar: String? = null
        var isProdutoServico = false
    }


    fun venderProduto(produtoServico: ProdutoServico, quantidade: Double) {
        vendaFragment.vender(produtoServico, quantidade)
    }

    fun obterEstoque(produtoServico: ProdutoServico, quantidade: Double){
        vendaFragment.obterEstoque(produtoServico, quantidade)
    }

    fun venderProdutoPesavel(produtoServico: ProdutoServico, estoque: EstoqueDto) {
        vendaFragment.vender(produtoServico, estoque)
    }

    fun listarItensVenda(itens: List<ItemVendaViewModel>?) {
        vendaFragment.listarItensVenda(itens)
    }

    /**
     * The comprovante methods below all follow one pattern. "Yes" shows a non-cancellable progress
     * dialog and prints on IO, while "no" does nothing.
     */
    fun imprimircomprovanteEstabelecimentoGetCardPay(texto: String?) {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_estabelecimento),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteEstabelecimentoGetCardPayAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }

    fun imprimircomprovanteClienteGetCardPay(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_cliente),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteClienteGetCardPayAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }

    fun imprimircomprovanteEstabelecimento(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_estabelecimento),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteEstabelecimentoAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }

    fun imprimircomprovanteCliente(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_cliente),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteClienteAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }
}
