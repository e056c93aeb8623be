package br.com.zendenex.mobile.data.local.daos.movimentacoes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento

@Dao
abstract class ItemPagamentoDao {

    /**
     * A conflicting row aborts the insert and rolls back the whole batch.
     */
    @Insert(entity = ItemPagamento::class)
    @Transaction
    abstract fun insert(vararg itensPagamento: ItemPagamento)

    /**
     * Room returns an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM itempagamento WHERE movimentacaoReferencia = :movimentacaoReferencia ORDER BY data, ordem, id")
    abstract fun find(movimentacaoReferencia: String): List<ItemPagamento>?

    @Query("DELETE FROM itempagamento WHERE movimentacaoReferencia = :movimentacaoReferencia")
    abstract fun delete(movimentacaoReferencia: String)

}
