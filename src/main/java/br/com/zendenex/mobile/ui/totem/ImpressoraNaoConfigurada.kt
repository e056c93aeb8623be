/*
 * Prints the fiscal document of a completed self-service sale from the result's print data and
 * returns the Boolean from the print call.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.imprimirDocumentoFiscalAutoatendimento

internal suspend fun impressoraNaoConfigurada(context: Context, result: AutoPagamentoEfetivacaoResult): Boolean {
    return imprimirDocumentoFiscalAutoatendimento(
        context,
        result.dadosDocumento.dadosImpressao
    )
}
