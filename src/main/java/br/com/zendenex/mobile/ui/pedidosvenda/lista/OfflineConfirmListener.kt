/*
 * Handles a dialog button click by putting the logged-in user offline and resuming the coroutine
 * that waits on the dialog.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.lista

import android.content.DialogInterface
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OfflineConfirmListener(
    private val continuation: Continuation<Unit>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The flag is set before resuming, so the resumed code sees the offline state.
        DadosUsuarioLogado.setOffLine(true)
        continuation.resume(Unit)
    }
}
