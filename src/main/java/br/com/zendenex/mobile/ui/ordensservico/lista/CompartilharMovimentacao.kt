/*
 * Shares a movimentacao as a PDF from the order list screen. In local-direct mode a locally
 * generated PDF is shared at once. Otherwise the movement is validated and the server PDF is
 * fetched on the IO dispatcher from the web or desktop service, with a local PDF used when none
 * comes back. Any failure other than cancellation retries with the local PDF and shows an alert
 * only if that retry also fails. The progress dialog is dismissed in every case, including the
 * early return for a null movement.
 */
package br.com.zendenex.mobile.ui.ordensservico.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrdensServicoListaActivity.compartilharMovimentacao(movimentacao: Movimentacao?) {
    try {
        if (movimentacao == null) {
            return
        }

        if (deveUsarCompartilhamentoLocalDireto()) {
            compartilhar(gerarArquivosMovimentacaoLocalPdf(movimentacao), movimentacao)
            return
        }

        validarMovimentacaoEfetivada(movimentacao)
        val movimentacaoPdfDto = withContext(Dispatchers.IO) {
            if (HelperZendenexWeb.isWeb) {
                MovimentacaoServiceWeb.getInstance().obterArquivosDavOrcamentoDfe(movimentacao.idServidor)
            } else {
                MovimentacaoService.getInstance()?.obterArquivosDavOs(movimentacao.idServidor)
            }
        }

        // Without a PDF from the server, fall back to generating it locally
        if (movimentacaoPdfDto == null || movimentacaoPdfDto.pdf.isNullOrBlank()) {
            compartilhar(gerarArquivosMovimentacaoLocalPdf(movimentacao), movimentacao)
            return
        }
        compartilhar(movimentacaoPdfDto, movimentacao)
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine stops here and does not fall into
        // the local PDF fallback.
        if (e is CancellationException) throw e
        if (movimentacao == null) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        } else {
            try {
                compartilhar(gerarArquivosMovimentacaoLocalPdf(movimentacao), movimentacao)
            } catch (innerException: Exception) {
                // The retry's error message is shown first, and the original error's message is
                // used when the retry's is null.
                showAlertDialog(getString(R.string.dialog_title_atencao), innerException.message ?: e.message, null)
            }
        }
    } finally {
        dismissCustomProgressDialog()
    }
}
