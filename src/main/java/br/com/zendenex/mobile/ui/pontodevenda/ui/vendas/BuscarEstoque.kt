/*
 * Fetches the stock record for a reference from the web API service or the desktop API service,
 * chosen by HelperZendenexWeb.isWeb.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.utils.HelperZendenexWeb

/**
 * Consulta o estoque pela referência na API web ou desktop, conforme o ambiente.
 */
internal suspend fun buscarEstoque(estoqueReferencia: String?): EstoqueDto? {
    return when {
        // In web mode the service instance is force-unwrapped, so it must exist before this call.
        HelperZendenexWeb.isWeb -> ProdutoServicoApiWebService.instance!!
                .getEstoque(estoqueReferencia)
        else -> ProdutoServicoApiService.getInstance()
                .getEstoque(estoqueReferencia)
    }
}
