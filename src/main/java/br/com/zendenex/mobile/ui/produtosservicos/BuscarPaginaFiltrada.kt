/*
 * Fetches one page of the current product search through the desktop service, passing the current
 * search text, subgroup, company, price table, weighable filter and paging values; a null service
 * instance or result yields an empty list.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService

fun ProdutosServicosListaActivity.buscarPaginaFiltrada(): List<ProdutoServicoViewModel> {
    return ProdutoServicoService.getInstance()
        ?.pesquisarPaginado(
            informacaoPesquisaAtual,
            subgrupoReferenciaPesquisaAtual,
            DadosUsuarioLogado.empresaReferencia,
            tabelaPrecoReferenciaPesquisaAtual,
            tabelaPreco,
            pesquisarPesavel,
            PAGE_SIZE,
            offsetAtual,
        ).orEmpty()
}
