/*
 * Prints the filtered movements report in the background. After a short pause, it reads the print
 * width and printer type from settings, renders the report to a bitmap and sends it to the
 * activity's printer. Any exception is shown as a print error on the main thread. The
 * print-finishing step then runs on the main thread whether or not printing succeeded.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.SettingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun imprimirMovimentacoesEmSegundoPlano(activity: MovimentacoesListaActivity) {
    try {
        delay(1500)

        val printer = activity.getPrinter()
        // Only the stored value "80mm" gives 576; any other width setting gives 384.
        val printWidth =
            if (SettingHelper.getInstance(activity.baseContext)
                    .getString("printWidth", "80mm") == "80mm"
            ) 576 else 384
        val tipoImpressora = SettingHelper.getInstance(App.context)
            .getString("printerType", "nao_definido")

        val itensImpressao = activity.obterItensMovimentacoesFiltradasCompletos()
        val filtros = activity.binding?.viewModel?.filtrosViewModel
        // A null printer throws here, and the catch reports it as a print error.
        val impressora = printer!!

        val bitmap = HelperDadosImpressao.gerarRelatorioMovimentacoes(
            itensImpressao,
            filtros,
            printWidth,
            tipoImpressora
        )

        impressora.imprimir(bitmap)

        if (tipoImpressora == "impressora_l400") {
            val feed = HelperDadosImpressao.textoParaBitmap("\n\n", printWidth)
            impressora.imprimir(feed)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            mostrarErroImpressao(activity, e)
        }
    } finally {
        withContext(Dispatchers.Main) { finalizarImpressao(activity) }
    }
}
