/*
 * Stores mostrarMenu rows in Room and swaps the whole set at once. replaceAllTodos empties the
 * table and inserts the new rows in one transaction, so a failed insert leaves the previous rows
 * in place.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu

@Dao
abstract class MostrarMenuDao : BaseDao<MostrarMenu>() {

    @Query("SELECT * FROM mostrarMenu")
    abstract fun findAllMostrarMenu(): Array<MostrarMenu>

    fun findMostrarMenu(): Array<MostrarMenu> {
        return findAllMostrarMenu()
    }

    @Insert
    abstract fun insertAll(vararg mostrarmenus: MostrarMenu)

    /**
     * With no arguments, the table is only emptied.
     */
    @Transaction
    open fun replaceAllTodos(vararg mostrarMenus: MostrarMenu) {
        limparBancoDeDadosMostrarMenus()
        insertAll(*mostrarMenus)
    }

    open fun limparBancoDeDadosMostrarMenus() {
        limparBancoDeDadosMostrarMenusInternal()
    }

    @Transaction
    @Query("DELETE FROM mostrarMenu")
    abstract fun limparBancoDeDadosMostrarMenusInternal()

}
