/*
 * Stores user profiles, looked up by server id; replaceAll empties the whole table and inserts the
 * new set in one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

@Dao
abstract class PerfilDao {
    @Insert
    abstract fun insertAll(vararg perfis: Perfil?)

    /**
     * No LIMIT: if several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM perfil WHERE idServidor = :perfilReferencia")
    abstract fun findByPerfilReferencia(perfilReferencia: String?): Perfil?

    @Query("DELETE FROM perfil")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(vararg perfis: Perfil?) {
        deleteAll()
        insertAll(*perfis)
    }
}
