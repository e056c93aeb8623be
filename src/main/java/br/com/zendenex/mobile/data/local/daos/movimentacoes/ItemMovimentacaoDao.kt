/*
 * Keeps the item rows of one movimentacao, linked by movimentacaoReferencia: insert upserts them,
 * find lists them and delete removes them all.
 */
package br.com.zendenex.mobile.data.local.daos.movimentacoes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao

@Dao
abstract class ItemMovimentacaoDao {

    /**
     * An item whose id already exists replaces the stored one.
     */
    @Insert(entity = ItemMovimentacao::class, onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insert(vararg itensMovimentacao: ItemMovimentacao)

    /**
     * Results come newest id first. A null movimentacaoReferencia binds as SQL NULL, and = NULL is
     * never true, so find returns an empty list and the matching delete removes nothing.
     */
    @Query(
        value = "SELECT * FROM itemmovimentacao WHERE movimentacaoReferencia = :movimentacaoReferencia ORDER BY id desc"
    )
    abstract fun find(movimentacaoReferencia: String?): List<ItemMovimentacao>


    @Query("DELETE FROM itemmovimentacao WHERE movimentacaoReferencia = :movimentacaoReferencia")
    abstract fun delete(movimentacaoReferencia: String?)
}
