/*
 * Only the first selected product's image is used; an empty list throws NoSuchElementException.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import android.net.Uri

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico

fun ProdutosServicosListaActivity.obterImagemUriSelecionados(
    selecionados: List<ProdutoServico>
): Uri? {
    return obterImagemUriParaCompartilhar(selecionados.first())
}
