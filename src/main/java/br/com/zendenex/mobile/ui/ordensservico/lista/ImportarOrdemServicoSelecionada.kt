/*
 * Loads the full record of the selected order from the web or desktop service and sets its type.
 * It then passes the record's items to preencherDocumentos and replaces them with the list from
 * getItemMovimentacaoDtoListRetornar. Finally it hands the record to importarOrdemServico on the
 * main thread.
 */
package br.com.zendenex.mobile.ui.ordensservico.lista

import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrdensServicoListaActivity.importarOrdemServicoSelecionada(
    ordensServico: ArquivosMovimentacaoDtoViewModel,
) {
    val localMovimentacaoOriginal = if (HelperZendenexWeb.isWeb) {
        MovimentacaoServiceWeb.getInstance()?.obterArquivoDavCompleta(ordensServico.idServidor)
    } else {
        MovimentacaoService.getInstance()?.obterArquivoDavDavosCompleta(ordensServico.idServidor)
    }

    // Parsing the stock JSON fails early on malformed data
    localMovimentacaoOriginal?.itens?.forEach { itemMovimentacaoDto ->
        val itemJsonEstoque = itemMovimentacaoDto.estoqueString ?: itemMovimentacaoDto.jsonEstoque
        // estoqueString takes precedence over jsonEstoque, and items with neither are skipped.
        if (itemJsonEstoque != null) {
            JsonParser.parseString(itemJsonEstoque)
        }
    }
    localMovimentacaoOriginal?.comTipo(ordensServico.tipo)

    val movimentacaoEquipamentosDto = localMovimentacaoOriginal?.itens ?: emptyList()
    // A missing record still runs preencherDocumentos, with an empty list, before the list is read
    // back.
    preencherDocumentos(movimentacaoEquipamentosDto)
    localMovimentacaoOriginal?.itens = getItemMovimentacaoDtoListRetornar()
    withContext(Dispatchers.Main) {
        // When the service returned no record, nothing is imported.
        localMovimentacaoOriginal?.let { importarOrdemServico(ordensServico, it) }
    }
}
