/*
 * Extensions on the movements list activity used by its sync step. Each server query goes to the
 * web service or the desktop service, as HelperZendenexWeb.isWeb says. atualizarItemSincronizado
 * merges the server's copy into the row's local movement, and atualizarItemPDV shows it.
 * sincronizarItem stores it through the desktop service in both modes. The PDV variants only
 * forward to the plain ones.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MovimentacoesAdapter
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The movements list's status sync: the server's situation of each sent movement is stored locally.

internal fun MovimentacoesListaActivity.obterStatusMovimentacoes(ids: List<String>): List<MoviementacaoMobileStatus?>? =
    if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().obterStatusMovimentacao(ids)
    else MovimentacaoService.getInstance().obterStatusMovimentacao(ids.toMutableList())

/**
 * Same query as obterStatusMovimentacoes.
 */
internal fun MovimentacoesListaActivity.obterStatusMovimentacoesPDV(ids: List<String>) = obterStatusMovimentacoes(ids)

internal fun MovimentacoesListaActivity.obterMovimentacaoMobile(id: String): MovimentacaoMobileDto? =
    if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().obterMovimentacao(id)
    else MovimentacaoService.getInstance().obterMovimentacao(id)

/** The row takes the server's situation, number and total (the server copy has no local id). */
internal fun MovimentacoesListaActivity.atualizarItemSincronizado(servidor: Movimentacao?, item: ItemMovimentacaoViewModel) {
    // Rows without a model are skipped.
    val local = item.model ?: return
    // The situation is copied even when the server copy is null, so it then becomes null.
    local.situacao = servidor?.situacao
    if (servidor != null) {
        servidor.numero?.let { local.numero = it }
        // A zero or negative server total keeps the local one; for example, a server total of 0
        // leaves a local 150.00 as it is.
        if (servidor.valorTotal > 0) local.valorTotal = servidor.valorTotal
    }
    atualizarItemPDV(local, item)
}

internal fun MovimentacoesListaActivity.atualizarItemPDV(movimentacao: Movimentacao?, item: ItemMovimentacaoViewModel) {
    movimentacao ?: return
    // The row takes the movement, and the adapter redraws every visible row.
    item.updateModel(movimentacao)
    (binding?.lvItens?.adapter as? MovimentacoesAdapter)?.notifyDataSetChanged()
}

internal fun MovimentacoesListaActivity.sincronizarItem(item: ItemMovimentacaoViewModel) {
    // Always stored through the desktop service, whichever mode is used for the queries.
    item.model?.let { MovimentacaoService.getInstance().salvar(it) }
}

internal fun MovimentacoesListaActivity.sincronizarItemPDV(item: ItemMovimentacaoViewModel) = sincronizarItem(item)

internal fun MovimentacoesListaActivity.mostrarErroSincronizacao(e: Exception) {
    // e.message may be null; the alert then has no text.
    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
}

internal fun MovimentacoesListaActivity.mostrarErroSincronizacaoPDV(e: Exception) = mostrarErroSincronizacao(e)

fun finalizarSincronizacao(activity: MovimentacoesListaActivity) {
    // Closes the custom dialog, not the plain progress one.
    activity.dismissCustomProgressDialog()
}

fun finalizarSincronizacaoPDV(activity: MovimentacoesListaActivity) = finalizarSincronizacao(activity)

/** The customer chosen on the client list becomes the list's customer filter. */
suspend fun atualizarClienteSelecionado(id: Int, activity: MovimentacoesListaActivity) {
    // With no service or no client for the id, the filter is left as it was.
    val cliente = ClienteService.getInstance()?.obterPorId(id) ?: return
    // The filter is a bound observable, so it is set on the main thread.
    withContext(Dispatchers.Main) {
        activity.binding?.viewModel?.filtrosViewModel?.consumidor?.set(ConsumidorViewModel(cliente))
    }
}

/** A movement changed on its record screen is shown again as stored. */
suspend fun atualizarMovimentacaoSelecionada(id: Int, activity: MovimentacoesListaActivity) {
    // Reads on the caller's dispatcher; a null result is passed on as is.
    activity.atualizarItemNaLista(MovimentacaoService.getInstance().obterPorId(id))
}
