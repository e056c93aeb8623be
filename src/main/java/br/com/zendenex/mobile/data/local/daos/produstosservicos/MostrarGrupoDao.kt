/*
 * Keeps the MostrarGrupo table as a full snapshot. findMostrarGrupo returns every row, and
 * replaceAllTodos empties the table and inserts the given rows in one transaction, so a failed
 * insert leaves the old rows in place.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo

@Dao
abstract class MostrarGrupoDao : BaseDao<MostrarGrupo>() {

    @Query("SELECT * FROM MostrarGrupo")
    abstract fun findAllMostrarGrupo(): Array<MostrarGrupo>

    fun findMostrarGrupo(): Array<MostrarGrupo> = findAllMostrarGrupo()

    @Transaction
    open fun replaceAllTodos(vararg mostrarGrupos: MostrarGrupo) {
        limparBancoDeDadosMostrarGrupos()
        insertAll(*mostrarGrupos)
    }

    open fun limparBancoDeDadosMostrarGrupos() {
        limparBancoDeDadosMostrarGruposInternal()
    }

    @Query("DELETE FROM MostrarGrupo")
    abstract fun limparBancoDeDadosMostrarGruposInternal()

    /**
     * With REPLACE, two given rows with the same key leave only the later one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg mostrargrupos: MostrarGrupo)

}
