/*
 * Finds the local product record for an id within the logged-in user's company. It tries the id
 * first, then falls back to a lookup by the product's company reference.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

fun ProdutosServicosListaActivity.buscarProdutoServicoAtual(
    produtoServicoId: Int,
    produtoServicoEmpresaReferencia: String?,
): ProdutoServico? {
    val produtoServicoDao = App.getDatabase().produtoServicoDao
    val empresaReferencia = DadosUsuarioLogado.empresaReferencia

    produtoServicoDao.findById(produtoServicoId, empresaReferencia)?.let {
        return it
    }

    // The reference argument wins; otherwise it is taken from the loaded list item with the same
    // id, and a null or empty result ends the search with null.
    val referencia = produtoServicoEmpresaReferencia
        ?: itensViewModel.firstOrNull { itemViewModel ->
            itemViewModel.id == produtoServicoId
        }?.model?.produtoServicoEmpresaReferencia
    if (referencia.isNullOrEmpty()) return null

    return produtoServicoDao.findByProdutoServicoEmpresaReferencia(referencia, empresaReferencia)
}
