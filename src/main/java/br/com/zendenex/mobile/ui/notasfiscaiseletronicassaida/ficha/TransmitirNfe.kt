package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The NF-e the server created (nfeId) is fetched and stored here as an NF-e of the sales order; the
 * form then shows its summary. A failure is shown and the form stays on its step.
 */
suspend fun transmitir(nfeId: String, activity: NotaFiscalEletronicaFichaActivity) {
    try {
        val nfe = withContext(Dispatchers.IO) {
            val pedido = MovimentacaoService.getInstance()?.obterPorId(activity.movimentacaoId)
            if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().obterNfeId(nfeId, pedido?.idServidor)
            else MovimentacaoService.getInstance()?.obterNfeId(nfeId, pedido?.idServidor)
        } ?: throw Exception(activity.getString(br.com.zendenex.mobile.R.string.dados_documento_fiscal_nulo_exception))
        activity.viewModel?.setarNfe(ItemMovimentacaoViewModel(nfe))
        activity.hideProgressDialog()
        activity.goToResumoFragment()
    } catch (ex: Exception) {
        activity.hideProgressDialog()
        activity.mostrarErro(ex)
    }
}
