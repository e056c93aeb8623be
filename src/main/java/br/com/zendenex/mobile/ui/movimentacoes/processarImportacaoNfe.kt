package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brings an issued NF-e, by number and series, from the server into the local movements (the
 * service stores it) and appends it to the list; a number the server doesn't know is told.
 */
suspend fun processarImportacaoNfe(numero: Int, serie: String, activity: MovimentacoesListaActivity) {
    try {
        val nfe = if (HelperZendenexWeb.isWeb) {
            MovimentacaoServiceWeb.getInstance().obterNfe(numero.toString(), serie)
        } else {
            MovimentacaoService.getInstance().obterNfe(numero.toString(), serie)
        } ?: throw Exception("NF-e $numero série $serie não encontrada.")
        withContext(Dispatchers.Main) {
            atualizarMovimentacoesCarregadas(activity, false, listOf(nfe))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { mostrarErroCarregamentoMovimentacoes(activity, e) }
    } finally {
        withContext(Dispatchers.Main) { activity.dismissProgressDialog() }
    }
}
