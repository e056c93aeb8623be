package br.com.zendenex.mobile.ui.geracaoetiqueta.lista

import android.view.View
import android.widget.Toast

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The company's label layouts whose description holds the text (all for an empty text), shown in the list. */
suspend fun buscarEtiquetas(informacao: String, activity: EtiquetasListaActivity) {
    val etiquetas = EtiquetaService.getInstance()!!.pesquisar(informacao)
    withContext(Dispatchers.Main) {
        activity.dismissProgressDialog()
        activity.listarEtiquetas(etiquetas)
        activity.pesquisando = false
    }
}

/** A tapped row (its view id is the layout's id) is returned to the caller or offered for editing. */
suspend fun processarItemClicado(view: View, activity: EtiquetasListaActivity) {
    val etiqueta = App.database.etiquetaConfiguracaoDao.findById(view.id)
    withContext(Dispatchers.Main) {
        activity.dismissProgressDialog()
        if (etiqueta != null) activity.tratarItemSelecionado(etiqueta.id)
    }
}

suspend fun excluirEtiquetaEmSegundoPlano(id: Int, activity: EtiquetasListaActivity) {
    App.database.etiquetaConfiguracaoDao.deleteid(id)
    withContext(Dispatchers.Main) { atualizarListaEtiquetas(activity) }
}

fun atualizarListaEtiquetas(activity: EtiquetasListaActivity) {
    activity.dismissProgressDialog()
    activity.pesquisar("", 0)
}

fun tratarErroSincronizacao(activity: EtiquetasListaActivity, exception: Exception) {
    activity.dismissProgressDialog()
    activity.showAlertDialog(activity.getString(R.string.dialog_title_erro), exception.message, null)
}

/** Whether a layout of that server code is already kept for the company (or for none). */
suspend fun jaExisteEtiqueta(codigo: String, empresa: String?): Boolean =
    App.database.etiquetaConfiguracaoDao.existe(codigo, empresa.orEmpty())

/**
 * Stores the file's layouts as the company's own (offline) ones, skipping those whose server code is
 * already kept, then tells how many came in and reloads the list.
 */
suspend fun importarEtiquetasEmSegundoPlano(
    lista: List<EtiquetaConfiguracao>,
    empresaAtual: String,
    jaExiste: suspend (codigo: String, empresa: String?) -> Boolean,
    context: EtiquetasListaActivity,
) {
    val novas = lista.filter { it.idServidor.isNullOrBlank() || !jaExiste(it.idServidor!!, empresaAtual) }
    novas.forEach {
        it.id = 0
        it.comDescricao(it.descricao)
        it.empresaReferencia = empresaAtual
        it.offline = true
    }
    App.database.etiquetaConfiguracaoDao.insertAll(*novas.toTypedArray())
    withContext(Dispatchers.Main) {
        context.dismissCustomProgressDialog()
        Toast.makeText(context, "${novas.size} etiqueta(s) importada(s)", Toast.LENGTH_SHORT).show()
        atualizarListaEtiquetas(context)
    }
}
