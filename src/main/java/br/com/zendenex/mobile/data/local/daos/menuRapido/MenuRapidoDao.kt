/*
 * Stores quick-menu entries (menuRapido) in Room per company, with usuarioPai holding the company
 * reference. Entries flagged cardapio '1' form the menu listing. IFNULL makes a NULL flag count as
 * '0', so those rows are excluded. Bulk updates either wipe the table or delete by idServidor,
 * then insert in one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido

@Dao
abstract class MenuRapidoDao : BaseDao<MenuRapido>() {

    @Query("SELECT * FROM menuRapido WHERE IFNULL(cardapio, '0') = '1' AND usuarioPai = :empresaReferencia")
    abstract fun findAllCardapios(empresaReferencia: String): Array<MenuRapido>

    /**
     * Returns an empty array, not null, when the company has no flagged entries.
     */
    fun findCardapio(empresaReferencia: String): Array<MenuRapido> {
        return findAllCardapios(empresaReferencia)
    }

    // Returns the single cardapio entry at the given position
    @Query("SELECT * FROM menuRapido WHERE IFNULL(cardapio, '0') = '1' AND usuarioPai = :empresaReferencia LIMIT 1 OFFSET :offset")
    abstract fun findCardapioPorVez(empresaReferencia: String, offset: kotlin.Int): MenuRapido?

    @Query("SELECT * FROM menuRapido WHERE usuarioPai = :empresaReferencia")
    abstract fun findAll(empresaReferencia: String): Array<MenuRapido>

    fun findTodos(empresaReferencia: String): Array<MenuRapido> {
        return findAll(empresaReferencia)
    }

    @Insert
    abstract fun insertAll(vararg menuRapido: MenuRapido)

    @Delete
    abstract fun deleteCardapios(vararg menuRapido: MenuRapido)

    @Transaction
    @Query("DELETE FROM menuRapido WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    /**
     * Deletes rows of any company whose idServidor is in the new set, then inserts. insertAll
     * aborts on a key clash, and the delete rolls back with it.
     */
    @Transaction
    open fun replaceAll(vararg menuRapido: MenuRapido) {
        val idsServidor = getIdsServidor(*menuRapido)
        delete(*idsServidor)
        insertAll(*menuRapido)
    }

    /**
     * Wipes every company's entries before inserting, not only those of one usuarioPai.
     */
    @Transaction
    open fun replaceAllTodos(vararg menuRapido: MenuRapido) {
        limparBancoDeDadosMenuRapido()
        insertAll(*menuRapido)
    }

    open fun limparBancoDeDadosMenuRapido() {
        limparBancoDeDadosMenuRapidoInternal()
    }

    @Transaction
    @Query("DELETE FROM menuRapido")
    abstract fun limparBancoDeDadosMenuRapidoInternal()
}
