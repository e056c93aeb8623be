/*
 * Synchronises one product with the web service or the desktop service, chosen by
 * HelperZendenexWeb.isWeb, then re-reads it as the current record. The known record's id is
 * preferred over the passed id in every call.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb

suspend fun ProdutosServicosListaActivity.sincronizarItemSelecionadoLongo(
    produtoServicoAtual: ProdutoServico?,
    produtoServicoId: Int,
): ProdutoServico? {
    if (HelperZendenexWeb.isWeb) {
        // A missing company reference becomes an empty string, so a null record with id 42 calls
        // sincronizar(42, "").
        ProdutoServicoServiceWeb.getInstance().sincronizar(
            produtoServicoAtual?.id ?: produtoServicoId,
            produtoServicoAtual?.produtoServicoEmpresaReferencia.orEmpty(),
        )
    } else {
        // The desktop path sends produtoServicoReferencia rather than the company reference, and
        // is skipped if no service instance exists.
        ProdutoServicoService.getInstance()?.sincronizar(
            produtoServicoAtual?.id ?: produtoServicoId,
            produtoServicoAtual?.produtoServicoReferencia,
        )
    }

    return obterProdutoServicoAtual(
        produtoServicoAtual?.id ?: produtoServicoId,
        produtoServicoAtual?.produtoServicoEmpresaReferencia,
    )
}
