/*
 * Loads the full DAV of the selected item on the caller's dispatcher and checks that each item's
 * stock JSON parses. It tags the DAV with the item's type and fills the documents. Then it swaps
 * in the activity's prepared item list and, on the main thread, asks about offline mode before
 * importing.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.lista

import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PedidosVendaListaActivity.importarPedidoVendaSelecionado(selectedItem: ArquivosMovimentacaoDtoViewModel) {
    val dto = if (HelperZendenexWeb.isWeb)
        MovimentacaoServiceWeb.getInstance().obterArquivoDavCompleta(selectedItem.idServidor)
    else
        MovimentacaoService.instance?.obterArquivoDavDavosCompleta(selectedItem.idServidor)

    // Any malformed stock JSON throws before preencherDocumentos runs, so nothing is filled or
    // imported.
    dto?.itens?.forEach { item ->
        val estoqueString = item.estoqueString ?: item.jsonEstoque
        // Valida o JSON do estoque do item (lança exceção se estiver malformado)
        estoqueString?.let { JsonParser.parseString(it) }
    }

    val tipo = selectedItem.tipo
    dto?.comTipo(tipo)

    // A null DAV still fills documents, using an empty list.
    val itensDto = dto?.itens ?: emptyList()
    preencherDocumentos(itensDto)

    // The fetched items are replaced, so the import uses the list that
    // getItemMovimentacaoDtoListRetornar returns.
    dto?.itens = getItemMovimentacaoDtoListRetornar()

    // The offline question always runs first, and a null DAV skips only the import.
    withContext(Dispatchers.Main) {
        perguntarModoOfflineSeUsouEstoqueLocal()
        dto?.let { importarPedidoVenda(selectedItem, it) }
    }
}
