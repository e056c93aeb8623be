package br.com.zendenex.mobile.ui.configuracoes

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import br.com.zendenex.mobile.R

/** Dialogs of the settings screens. */
object Helper {

    /** A yes/no confirmation; only "yes" runs the listener. The caller shows it. */
    fun getConfirmationAlert(
        context: Context?,
        title: String,
        message: String,
        _listener: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.yes, _listener)
        .setNegativeButton(R.string.no, null)
        .create()
}
