/*
 * Starts a module's activity for a result only after the logged-in user's profile passes the
 * module's view check, and shows any exception's message in an error dialog.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo

internal fun ActivityBase.startActivityForResult(
    modulo: Modulo,
    requestCode: Int) {
    try {
        modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
        // Skipped when the check throws.
        startActivityForResult(Intent(this, modulo.activity), requestCode)
    } catch (e: Exception) {
        this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
    }
}
