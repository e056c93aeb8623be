/*
 * Starts a module's activity once the logged-in profile passes its view check, then runs the
 * optional callback, and shows any exception's message in an error dialog.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo

internal fun ActivityBase.startActivityWithCallback(
    modulo: Modulo,
    callback: Runnable?) {
    try {
        modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
        startActivity(Intent(this, modulo.activity))
        // Runs only when the check and the launch both return without throwing.
        callback?.run()
    } catch (e: Exception) {
        this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
    }
}
