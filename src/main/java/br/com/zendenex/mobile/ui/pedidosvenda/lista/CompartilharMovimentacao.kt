/*
 * Shares a movement's DAV PDF from the sales order list. If local direct sharing applies, a
 * locally generated PDF is shared. Otherwise the code checks that the movement is effective and
 * fetches its files from the web or desktop service. A missing result, a blank PDF or any other
 * exception leads back to the local PDF, and an alert appears only if that also fails.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compartilha o DAV (PDF) da movimentação.
 *
 * Quando deve usar o compartilhamento local direto, gera o PDF local; caso contrário
 * baixa os arquivos do servidor e, sem PDF ou em caso de erro, recorre ao PDF local.
 */
internal suspend fun PedidosVendaListaActivity.compartilharMovimentacao(movimentacao: Movimentacao?) {
    try {
        // This early return still passes through the finally block, so the progress dialog is
        // dismissed.
        if (movimentacao == null) return

        if (deveUsarCompartilhamentoLocalDireto()) {
            val dtoLocal = gerarArquivosMovimentacaoLocalPdf(movimentacao)
            compartilhar(dtoLocal, movimentacao)
            return
        }

        // If this check throws, the catch below builds and shares the local PDF instead of
        // aborting.
        validarMovimentacaoEfetivada(movimentacao)

        // The service call runs on the IO dispatcher. When the desktop instance is null, data
        // becomes null and the local fallback below is used.
        val data = withContext(Dispatchers.IO) {
            if (HelperZendenexWeb.isWeb) {
                MovimentacaoServiceWeb.getInstance().obterArquivosDavOrcamentoDfe(movimentacao.idServidor)
            } else {
                MovimentacaoService.instance?.obterArquivosDav(movimentacao.idServidor)
            }
        }

        if (data == null || data.pdf.isNullOrBlank()) {
            val dtoLocal = gerarArquivosMovimentacaoLocalPdf(movimentacao)
            compartilhar(dtoLocal, movimentacao)
            return
        }

        compartilhar(data, movimentacao)
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine is not turned into a local PDF
        // fallback.
        if (e is CancellationException) throw e
        if (movimentacao == null) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        } else {
            try {
                val dtoLocal = gerarArquivosMovimentacaoLocalPdf(movimentacao)
                compartilhar(dtoLocal, movimentacao)
            } catch (fallbackEx: Exception) {
                // The fallback's message is preferred, and the original exception's message is
                // used when the fallback's is null.
                showAlertDialog(getString(R.string.dialog_title_atencao), fallbackEx.message ?: e.message, null)
            }
        }
    } finally {
        // This runs on every exit, including early returns and rethrown cancellation.
        dismissCustomProgressDialog()
    }
}
