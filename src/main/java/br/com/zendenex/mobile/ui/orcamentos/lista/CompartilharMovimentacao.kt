/*
 * Shares a movement's documents from the activity. It uses a local PDF when direct local sharing
 * applies, and otherwise uses files fetched from the web or desktop service. It falls back to the
 * local PDF when the server gives no PDF or any step throws. If the fallback also fails, an alert
 * is shown, and the progress dialog is dismissed on every exit, including early returns.
 */
package br.com.zendenex.mobile.ui.orcamentos.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrcamentosListaActivity.compartilharMovimentacao(movimentacao: Movimentacao?) {
    try {
        val selectedItem = movimentacao ?: return

        if (deveUsarCompartilhamentoLocalDireto()) {
            val arquivos = gerarArquivosMovimentacaoLocalPdf(selectedItem)
            compartilhar(arquivos, selectedItem)
            return
        }

        // If this check throws, the catch block still tries the local PDF.
        validarMovimentacaoEfetivada(selectedItem)
        val arquivosMovimentacaoDto = withContext(Dispatchers.IO) {
            if (HelperZendenexWeb.isWeb)
                MovimentacaoServiceWeb.getInstance()
                    .obterArquivosDavOrcamentoDfe(selectedItem.idServidor)
            else
                MovimentacaoService.getInstance()
                    ?.obterArquivosOrcamento(selectedItem.idServidor)
        }

        // A null result or a blank pdf field falls through to the locally generated PDF.
        if (arquivosMovimentacaoDto != null && !arquivosMovimentacaoDto.pdf.isNullOrBlank()) {
            compartilhar(arquivosMovimentacaoDto, selectedItem)
        } else {
            val arquivos = gerarArquivosMovimentacaoLocalPdf(selectedItem)
            compartilhar(arquivos, selectedItem)
        }
    } catch (ex: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine does not trigger the fallback or
        // an alert.
        if (ex is CancellationException) throw ex
        // Quando a API/web falha, tenta o PDF gerado localmente no celular.
        val selectedItem = movimentacao
        if (selectedItem != null) {
            try {
                val arquivos = gerarArquivosMovimentacaoLocalPdf(selectedItem)
                compartilhar(arquivos, selectedItem)
                return
            } catch (localEx: Exception) {
                // Prefers the local failure's message and uses the original one only when it is
                // null.
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    localEx.message ?: ex.message,
                    null
                )
                return
            }
        }

        showAlertDialog(
            getString(R.string.dialog_title_atencao),
            ex.message,
            null
        )
    } finally {
        dismissCustomProgressDialog()
    }
}
