package br.com.zendenex.mobile.ui.pontodevenda

import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.restaurantes.AmbienteProducaoDto
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prints the consumption tickets of the finished sale: through the server's ticket service when a
 * production environment prints them as consumption labels, else one ticket per unit on the local
 * printer.
 */
internal suspend fun imprimirTicketsEmSegundoPlano(activity: PontoVendaActivity) {
    val dadosDocumento = activity.viewModel.obterFinalizacaoViewModel()?.dadosDocumentoFiscalEletronico
    try {
        val itens = activity.viewModel.getItensViewModel().filter { !it.obterCancelado() && !it.isAbastecimento }
        val tickets = activity.gerarTickets(itens, dadosDocumento, PontoVendaPagamentoFragment.senha)
        withContext(Dispatchers.Main) {
            if (activity.imprimirTicketServidor) activity.imprimirticketServidor(tickets)
            else activity.imprimirticket(dadosDocumento)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { mostrarErroImpressaoTicket(activity, e) }
    }
}

/** The restaurant's production environments (kitchen, bar…), each with how it prints tickets. */
internal fun gerarTicketsAmbientesProducao(): List<AmbienteProducaoDto>? {
    if (HelperZendenexWeb.isWeb) return null
    return ApiZendenexService.getInstance().cardapioApi.obterAmbientesProducao().execute().body()?.data
}

/** The consumption tickets registered for the item's product. */
internal fun gerarTicketsListaTicket(itemVendaViewModel: ItemVendaViewModel): List<Ticket>? {
    val referencia = itemVendaViewModel.produtoServico?.produtoServicoEmpresaReferencia ?: return null
    return TicketService.getInstance().obterPorProdutoReferencia(referencia)
}

internal fun mostrarErroImpressaoTicket(activity: PontoVendaActivity, e: Exception) = activity.imprimirErro(e)

internal fun finalizarImpressaoTicket(activity: PontoVendaActivity) = activity.fecharProgresso()
