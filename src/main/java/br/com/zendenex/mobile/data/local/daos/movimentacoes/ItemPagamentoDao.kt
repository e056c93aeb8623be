/*
 * Keeps the payment rows of one movimentacao, linked by movimentacaoReferencia, with an upsert, an
 * ordered read and a bulk delete by that key.
 */
package br.com.zendenex.mobile.data.local.daos.movimentacoes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

@Dao
abstract class ItemPagamentoDao {

    /**
     * A payment whose id already exists replaces the stored one.
     */
    @Insert(entity = ItemPagamento::class, onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insert(vararg itensPagamento: ItemPagamento)

    /**
     * Rows are sorted by data, then ordem, with id as the final tie-break. A null reference never
     * matches under =, so no rows return.
     */
    @Query(
        value = "SELECT * FROM itempagamento WHERE movimentacaoReferencia = :movimentacaoReferencia ORDER BY data, ordem, id"
    )
    abstract fun find(movimentacaoReferencia: String?): List<ItemPagamento>?

    @Query("DELETE FROM itempagamento WHERE movimentacaoReferencia = :movimentacaoReferencia")
    abstract fun delete(movimentacaoReferencia: String?)

}
