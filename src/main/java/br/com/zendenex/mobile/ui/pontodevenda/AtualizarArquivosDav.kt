package br.com.zendenex.mobile.ui.pontodevenda

import android.view.View
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.projections.documentos.documentosProjection
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the pending documents in the sale screen's list panel, in place of the item list. */
internal fun PontoVendaActivity.atualizarArquivosDav(
    arquivos: List<ArquivosMovimentacaoDtoViewModel>,
    onComplete: (() -> Unit)? = null
) {
    configurarListViewArquivosMovimentacaoDtoViewModel(arquivos)
    findViewById<View>(R.id.lvItens)?.visibility = View.GONE
    findViewById<View>(R.id.caixa)?.visibility = View.GONE
    findViewById<View>(R.id.layoutPesquisarTodosDocumentos)?.visibility = View.VISIBLE
    findViewById<View>(R.id.lvIdocumentos)?.visibility = View.VISIBLE
    onComplete?.invoke()
}

internal fun PontoVendaActivity.tratarErroObterArquivos(e: Exception) {
    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
}

internal fun PontoVendaActivity.fecharProgressDialog() {
    dismissCustomProgressDialog()
}

/** Lists documents found by a search (already stored locally). */
internal suspend fun PontoVendaActivity.pesquisarArquivosDavIncompleta(documentos: Array<Documentos>) {
    try {
        val arquivos = documentosProjection.morfarCollection(documentos).filterNotNull().map {
            ArquivosMovimentacaoDtoViewModel().apply { updateFromDto(it) }
        }
        withContext(Dispatchers.Main) { atualizarArquivosDav(arquivos) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { tratarErroObterArquivos(e) }
    } finally {
        withContext(Dispatchers.Main) { fecharProgressDialog() }
    }
}

/** A document picked in the list is loaded in full and its items are sold. */
internal fun PontoVendaActivity.obterArquivoDavSuspend(arquivo: ArquivosMovimentacaoDtoViewModel) {
    importarDavDavosSelecionado(arquivo)
}
