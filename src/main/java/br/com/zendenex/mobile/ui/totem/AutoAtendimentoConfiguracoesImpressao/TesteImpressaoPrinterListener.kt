/*
 * Shows a PrinterListener error as a short Toast on the activity's UI thread, with a default
 * message when the error is null.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.app.Activity
import android.widget.Toast
import br.com.zendenex.mobile.listeners.PrinterListener

internal class TesteImpressaoPrinterListener(
    private val activity: Activity
) : PrinterListener {
    override fun onErro(erro: String?) {
        activity.runOnUiThread {
            Toast.makeText(activity, erro ?: "Falha na impressão.", Toast.LENGTH_SHORT).show()
        }
    }
}
