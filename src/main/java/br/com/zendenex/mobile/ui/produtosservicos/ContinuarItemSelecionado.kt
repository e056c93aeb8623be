/*
 * Closes the progress dialog, then continues with the local record's id, or with the requested id
 * if none was found.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico

fun ProdutosServicosListaActivity.continuarItemSelecionado(
    produtoServicoAtual: ProdutoServico?,
    produtoServicoId: Int,
) {
    dismissProgressDialog()
    continuar(produtoServicoAtual?.id ?: produtoServicoId)
}
