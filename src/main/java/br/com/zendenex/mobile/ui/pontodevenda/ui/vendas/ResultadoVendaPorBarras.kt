/*
 * Turns a scanned barcode into an internal code using the saved digit setting, then runs a
 * direct-selection search for it within the logged-in company and current price table.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.utils.HelperBarrasInformacao
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Converte um código de barras na configuração de dígitos selecionada para o código interno e pesquisa o produto.
 */
internal suspend fun PontoVendaVendaFragment.resultadoVendaPorBarras(codigoBarras: String): Array<ProdutoServico>? {
    // The digit setting is read under digitosCodigoInformacaoCodigoBarras and falls back to "seis"
    // when unset. The result is null when the product service instance is absent, and otherwise
    // holds the matching products.
    return ProdutoServicoService.getInstance()?.pesquisarParaSelecaoDireta(
            HelperBarrasInformacao.obterCodigoInterno(
                    codigoBarras,
                    SettingHelper.getInstance(containerActivity).getString(
                            "digitosCodigoInformacaoCodigoBarras",
                            "seis")),
            null,
            DadosUsuarioLogado.empresaReferencia,
            TabelaPreco.criar().idServidor)
}
