/*
 * Queries and refreshes ItemTabelaPreco rows; replaceAll removes the rows whose idServidor appears
 * among the given items and inserts them again in one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.tabelasprecos.ItemTabelaPreco

@Dao
abstract class ItemTabelaPrecoDao : BaseDao<ItemTabelaPreco>() {

    /**
     * Has no row cap and no ordering, and both filters must match exactly.
     */
    @Query("SELECT * FROM ItemTabelaPreco WHERE tabelaPrecoReferencia = :tabelaPrecoReferencia AND empresaReferencia = :empresaReferencia")
    abstract fun findAll(tabelaPrecoReferencia: String, empresaReferencia: String): Array<ItemTabelaPreco>

    @Transaction
    open fun replaceAll(vararg itensTabelaPreco: ItemTabelaPreco) {
        // This delete is not limited to a company, so a matching idServidor is removed whatever
        // its empresaReferencia.
        delete(*getIdsServidor(*itensTabelaPreco))
        insertAll(*itensTabelaPreco)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg itensTabelaPreco: ItemTabelaPreco?)

    @Query("DELETE FROM ItemTabelaPreco WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
