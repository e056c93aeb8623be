/*
 * Searches products and services for direct selection by the typed text, within the logged-in
 * company and the current price table, and reports back to the UI on the main thread.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pesquisa produtos e serviços para seleção direta e trata o resultado na thread principal.
 */
internal suspend fun PontoVendaVendaFragment.pesquisarProdutoServico(informacao: String) {
    try {
        val servicos = ProdutoServicoService.getInstance()?.pesquisarParaSelecaoDireta(
                informacao,
                null,
                DadosUsuarioLogado.empresaReferencia,
                TabelaPreco.criar().idServidor)
        // If the service instance is absent the result is null, and that null is still passed on
        // for display.
        withContext(Dispatchers.Main) { exibirResultadoPesquisa(servicos, informacao) }
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) { tratarErroPesquisa(ex) }
    } finally {
        // Runs after either path, so finalizarPesquisa follows both success and caught errors.
        withContext(Dispatchers.Main) { finalizarPesquisa() }
    }
}
