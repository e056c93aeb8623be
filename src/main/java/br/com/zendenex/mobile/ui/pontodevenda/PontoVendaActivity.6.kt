package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    private var imprimirTicketServidor: Boolean = false

    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

    companion object {
        var numeroguardar: String? = "";
        var tipoguardar: String? = "";
        var isProdutoServico: Boolean = false;
    }

    fun imprimirtickets(){
        // all() is true for an empty item list, so a sale with no items also gets this alert; a
        // null list skips it and reaches the prompt.
        if (viewModel.itensVendaViewModel?.itens?.all { it.isAbastecimento() } == true){
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.mensagem_ticket_nao_impresso_abastecimento),
                null
            )
            return
        }


        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_ticket),
            positivoListener = { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) { imprimirticketsBlock(this@PontoVendaActivity) }
            },
            null)

    }

     fun enviarTicketsEmLotes(
        tickets: List<TicketCriarDto>,
        tamanhoLote: Int = 5
    ): List<String> {
        val idsTickets = mutableListOf<String>()

        // Sends in batches of tamanhoLote, e.g. 12 tickets with the default of 5 make three calls
        // of 5, 5 and 2.
        tickets.chunked(tamanhoLote).forEach { lote ->
            val idsLote = TicketService.getInstance().adicionar(lote)
            // A batch returning null or no ids adds nothing and null ids are dropped, so the
            // result can be shorter than tickets.
            if (!idsLote.isNullOrEmpty()) {
                idsTickets.addAll(idsLote.filterNotNull())
            }
        }

        return idsTickets
    }

    suspend fun gerarTickets(
        itens: List<ItemVendaViewModel>?,
        dadosDocumento: MovimentacaoMobileDto? = null,
        senhaInterna: String? = null
    ): MutableList<TicketCriarDto>?  {
        val listaTicket = mutableListOf<TicketCriarDto>()

        val servicoImpressao = SettingHelper.getInstance(App.getContext()).getString("servicoImpressaoTicket", "")
        val listaImpressaoAmbienteProducao = withContext(Dispatchers.IO) { gerarTicketsAmbientesProducao() }
        // The ticket print service is used only when one is configured and the app is not running
        // on web.
        val usarServicoImpressaoTicket = !servicoImpressao.isNullOrEmpty()
                && !HelperZendenexWeb.isWeb()
                && (Constantes.RELEASE_SERVIDOR == 0
                || Constantes.RELEASE_SERVIDOR >= 20252762
                || HelperZendenexWeb.isWeb())

        val printWidth = SettingHelper.run {
            if (usarServicoImpressaoTicket) {
                getInstance(applicationContext).getString("printWidthTicket", "80mm")
            } else {
                getInstance(applicationContext).getString("printWidth", "80mm")
            }
        }
        // "2" for an 80mm roll, "1" for any other width.
        val larguraBobinaImpressao: String = if (printWidth != "80mm") "1" else "2"

        // Settings and production environments are still loaded before this early empty return.
        if (itens == null) {
            return listaTicket
        }

        for (itemViewModel in itens) {
            val listaTicketProduto = withContext(Dispatchers.IO) { gerarTicketsListaTicket(itemViewModel) }
            var ticket: Ticket? = null

            if (DadosUsuarioLogado.getEmpresaLogada()?.utilizarValidacaoTicketConsumo == true) {
                when {
                    // One matching ticket is taken directly; several ask the user on the main
                    // thread; none leaves referencia empty.
                    listaTicketProduto?.size == 1 -> ticket = listaTicketProduto.first()

                    !listaTicketProduto.isNullOrEmpty() -> {
                        ticket = withContext(Dispatchers.Main) {
                            val descricao = itemViewModel.getProdutoServico()?.descricao ?: ""
                            selecionarTicketDaLista(this@PontoVendaActivity, listaTicketProduto, descricao)
                        }
                    }
                }
            }
            //geto a impressora que vai ser utilizada para imprimir o ticket
            val impressoraReferencia = itemViewModel.getProdutoServico()?.impressoraReferencia
            val ambienteProducao = listaImpressaoAmbienteProducao?.firstOrNull { it.id == impressoraReferencia }

            //se só uma das impressoras tiver de ver imprimido vai impirmir em formato ticket
            if (!imprimirTicketServidor) {
                imprimirTicketServidor = ambienteProducao?.imprimirEmFormadoDeEtiquetaDeConsumo ?: false
            }

            val ticketBase = TicketCriarDto().apply {
                ativo = true
                descricao = itemViewModel.descricao.get()
                valor = itemViewModel.getProdutoServico()?.precoVenda
                referenciaAmbienteProducao = impressoraReferencia
                descricaoAmbienteProducao = ambienteProducao?.descricao
                senha = senhaInterna
                imprimirSenhaEtiquetaConsumo = ambienteProducao?.imprimirSenhaEtiquetaConsumo ?: false
                this.larguraBobinaImpressao = larguraBobinaImpressao
                numeroDocumento = dadosDocumento?.numero ?: ""
                referencia = ticket?.referencia ?: ""
                origemReferencia = dadosDocumento?.id ?: ""
            }

            // Partial quantities round up, e.g. 2.3 gives 3 tickets; zero or negative gives none.
            val quantidadeTickets = Math.ceil(itemViewModel.quantidade.get()).toInt().coerceAtLeast(0)
            // The list holds the same ticketBase object quantidadeTickets times.
            repeat(quantidadeTickets) { listaTicket.add(ticketBase) }
        }

        return listaTicket
    }


}
