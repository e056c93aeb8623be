/*
 * Builds the sold-products report for the filtered movements as a bitmap and sends it to the
 * printer. The progress dialog is closed on the main thread in every case, after an alert for any
 * failure.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Prints the products sold in the filtered movements on the configured printer. */
suspend fun imprimirRelatorioProdutos(activity: MovimentacoesListaActivity) {
    try {
        val settings = SettingHelper.getInstance(activity.applicationContext)
        // Only "80mm" gives 576; any other stored value gives 384.
        val printWidth = if (settings.getString("printWidth", "80mm") == "80mm") 576 else 384
        val tipoImpressora = settings.getString("printerType", "nao_definido")
        // With no printer, the !! throws; the message is then null, so the alert shows
        // falha_na_impressao.
        val impressora = activity.getPrinter()!!
        val bitmap = HelperDadosImpressao.gerarRelatorioProdutosVendidos(
            activity.obterItensMovimentacoesFiltradasCompletos(),
            activity.binding?.viewModel?.filtrosViewModel,
            printWidth,
            tipoImpressora
        )
        // Printing runs on the caller's dispatcher; only the dialogs switch to Main.
        impressora.imprimir(bitmap)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { mostrarErroImpressao(activity, e) }
    } finally {
        withContext(Dispatchers.Main) { finalizarImpressao(activity) }
    }
}

fun mostrarErroImpressao(activity: MovimentacoesListaActivity, e: Exception) {
    activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), e.message ?: activity.getString(R.string.falha_na_impressao), null)
}

fun finalizarImpressao(activity: MovimentacoesListaActivity) {
    activity.dismissProgressDialog()
}
