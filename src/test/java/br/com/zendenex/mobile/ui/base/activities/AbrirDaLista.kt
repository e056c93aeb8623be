package br.com.zendenex.mobile.ui.base.activities

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperFile
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Picks an option (its text's id) in the options of a document list's only row. */
fun escolherNaLista(lista: DocumentosAuxiliaresListaActivity, opcao: Int) {
    val itens = lista.findViewById<ListView>(R.id.lvItens)
    esperar { itens.adapter?.count == 1 }
    shadowOf(itens).performItemClick(0)
    val opcoes = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    opcoes.performItemClick(null, (0 until opcoes.adapter.count).first { opcoes.adapter.getItem(it) == lista.getString(opcao) }, 0)
    ShadowLooper.idleMainLooper()
}

/** Picks "Abrir" in the options of a document list's only row; gives the record screen's intent the list started. */
fun abrirDaLista(lista: DocumentosAuxiliaresListaActivity): Intent {
    escolherNaLista(lista, R.string.opcao_abrir)
    return shadowOf(lista).nextStartedActivityForResult.intent
}

/** Picks the only pending document of the server on the import screen that a document list opens; gives it as stored here once listed. */
fun importarDaLista(lista: DocumentosAuxiliaresListaActivity): Movimentacao {
    shadowOf(lista).clickMenuItem(R.id.action_importar)
    val pedido = shadowOf(lista).nextStartedActivityForResult
    val importacao = Robolectric.buildActivity(DocumentoAuxiliarImportacaoActivity::class.java, pedido.intent).setup().get()
    val documentos = importacao.findViewById<ListView>(R.id.lvDocumentos)
    esperar { documentos.adapter?.count == 1 }
    documentos.performItemClick(null, 0, 0)
    shadowOf(lista).receiveResult(pedido.intent, shadowOf(importacao).resultCode, shadowOf(importacao).resultIntent)
    val itens = lista.findViewById<ListView>(R.id.lvItens)
    esperar { itens.adapter?.count == 1 }
    return fora { MovimentacaoService.getInstance().obterPorId((itens.adapter.getItem(0) as ItemMovimentacaoViewModel).id)!! }
}

/** The content of the PDF a document list handed to the share chooser. */
fun pdfCompartilhado(lista: DocumentosAuxiliaresListaActivity): String {
    var escolha: Intent? = null
    esperar { shadowOf(lista).nextStartedActivity?.also { escolha = it } != null }
    val envio = escolha!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    return File(HelperFile.getInstance(lista).createDir("/ZendeNex/DAV/PDF"), envio.clipData!!.description.label.toString()).readText()
}

/** Picks the only row of the list that the record's menu item [opcao] opens ([tela], its list [lista]); the record takes the result. */
fun escolherPeloMenu(ficha: Activity, opcao: Int, tela: Class<out Activity>, lista: Int) {
    shadowOf(ficha).clickMenuItem(opcao)
    val pedido = shadowOf(ficha).nextStartedActivityForResult
    val escolha = Robolectric.buildActivity(tela, pedido.intent).setup().get()
    val linhas = escolha.findViewById<ListView>(lista)
    esperar { linhas.adapter?.count == 1 }
    shadowOf(linhas).performItemClick(0)
    esperar { escolha.isFinishing }
    shadowOf(ficha).receiveResult(pedido.intent, shadowOf(escolha).resultCode, shadowOf(escolha).resultIntent)
}
