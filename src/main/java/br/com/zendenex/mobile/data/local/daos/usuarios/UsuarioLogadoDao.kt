/*
 * Keeps the single logged-in user row: create clears the table before inserting, and findOne reads
 * it back, or null after delete.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado

@Dao
abstract class UsuarioLogadoDao {
    @Query("SELECT * FROM usuariologado LIMIT 1")
    abstract fun findOne(): UsuarioLogado?

    @Insert
    abstract fun insert(usuarioLogado: UsuarioLogado)

    @Query("DELETE FROM usuariologado")
    abstract fun delete()

    open fun create(usuarioLogado: UsuarioLogado) {
        delete()
        insert(usuarioLogado)
    }
}
