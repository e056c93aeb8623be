/*
 * Loads active users from the app database, catching every Throwable so callers get an empty list
 * after logging instead of an exception.
 */
package br.com.zendenex.mobile.ui.configuracoes

import android.util.Log
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario

internal fun carregarUsuariosAtivos(): List<Usuario> {
    return try {
        val dao = App.database.usuarioDao
        // A null result from the DAO also becomes an empty list.
        dao.findAtivos() ?: emptyList()
    } catch (e: Throwable) {
        Log.e("UsuariosAtivos", "Falha ao carregar usuarios ativos", e)
        emptyList()
    }
}
