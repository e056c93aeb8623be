package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.esperar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Picks "Abrir" in the options of a document list's only row; gives the record screen's intent the list started. */
fun abrirDaLista(lista: DocumentosAuxiliaresListaActivity): Intent {
    val itens = lista.findViewById<ListView>(R.id.lvItens)
    esperar { itens.adapter?.count == 1 }
    shadowOf(itens).performItemClick(0)
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
    ShadowLooper.idleMainLooper()
    return shadowOf(lista).nextStartedActivityForResult.intent
}
