/*
 * Turns the selected ids into product records. Products already loaded in the list are used first,
 * and the local database for the user's company is used only for the rest. Ids found in neither
 * place are dropped.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

fun ProdutosServicosListaActivity.selecionadosParaCompartilhar(): List<ProdutoServico> {
    return produtoServicoIdsSelecionados.mapNotNull { selectedId ->
        itensViewModel.firstOrNull { itemViewModel ->
            itemViewModel.id == selectedId.toInt()
        }?.model ?: App.getDatabase().produtoServicoDao.findById(
            selectedId.toInt(),
            DadosUsuarioLogado.empresaReferencia,
        )
    }
}
