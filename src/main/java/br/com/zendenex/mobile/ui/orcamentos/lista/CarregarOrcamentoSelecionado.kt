/*
 * Loads the full record of the selected budget from the web or desktop service, checks that each
 * item's stock string parses as JSON, and hands the items to preencherDocumentos. It then replaces
 * the record's items with the activity's itemMovimentacaoDtoListRetornar and imports it on the
 * main thread.
 */
package br.com.zendenex.mobile.ui.orcamentos.lista

import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrcamentosListaActivity.importarOrcamentoSelecionadoDados(
    selectedItem: ArquivosMovimentacaoDtoViewModel
) {
    val arquivosDavosCompleta =
        if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance()
            ?.obterArquivoDavCompleta(selectedItem.idServidor) else MovimentacaoService.getInstance()
            ?.obterArquivoDavDavosCompleta(selectedItem.idServidor)

    // validar os estoques
    val itensDto = arquivosDavosCompleta?.itens ?: listOf()
    for (itemDto in itensDto){
        // The parsed value is discarded, so a malformed estoqueString makes JsonParser throw and
        // stops the import before comTipo or preencherDocumentos run.
        JsonParser.parseString(itemDto.estoqueString)
    }

    arquivosDavosCompleta?.comTipo(selectedItem.tipo)
    // This also runs when the service returned null, and then it receives an empty list.
    preencherDocumentos(itensDto)

    if (arquivosDavosCompleta != null)
    {
        arquivosDavosCompleta.itens = itemMovimentacaoDtoListRetornar
    }

    withContext(Dispatchers.Main) {
        if (arquivosDavosCompleta != null) {
            importarOrcamento(selectedItem, arquivosDavosCompleta)
        }
    }
}
