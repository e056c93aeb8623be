package br.com.zendenex.mobile.ui.clientes.lista

import android.view.View
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The add button opens the client record empty; its result (request 2) narrows the list to the new client. */
suspend fun fabAddCoroutine(activity: ClientesListaActivity) = withContext(Dispatchers.Main) {
    activity.startActivityFicha(Clientes.criar(), 2)
}

/** The tapped row's view id is the client id (ClientesAdapter); no stored client is reserved for the system. */
suspend fun onItemClickCoroutine(view: View, activity: ClientesListaActivity) = withContext(Dispatchers.Main) {
    activity.dismissProgressDialog()
    activity.tratarItemSelecionado(view.id, false)
}

/** Deletes the stored client by its server reference, then reloads the list. */
suspend fun excluirClienteCoroutine(id: Int, activity: ClientesListaActivity) {
    try {
        val servico = ClienteService.getInstance()!!
        servico.excluir(servico.obterPorId(id).pessoaReferencia)
        withContext(Dispatchers.Main) { activity.dismissProgressDialog(); activity.pesquisar("", 0) }
    } catch (e: Exception) {
        mostrarErro(activity, e)
    }
}

/** A full sync asks the server for every client, a partial one for those changed since the last sync. */
suspend fun sincronizarCoroutine(sincronizacaoCompleta: Boolean, activity: ClientesListaActivity) {
    try {
        val servico = ClienteService.getInstance()!!
        if (sincronizacaoCompleta) servico.sincronizarTodos(REGISTROS) else servico.sincronizar(REGISTROS)
        withContext(Dispatchers.Main) { activity.dismissProgressDialog(); activity.pesquisar("", 0) }
    } catch (e: Exception) {
        mostrarErro(activity, e)
    }
}

private suspend fun mostrarErro(activity: ClientesListaActivity, e: Exception) = withContext(Dispatchers.Main) {
    activity.dismissProgressDialog()
    activity.showAlertDialog(activity.getString(R.string.dialog_title_erro), e.message, null)
}

private const val REGISTROS: Short = 999
