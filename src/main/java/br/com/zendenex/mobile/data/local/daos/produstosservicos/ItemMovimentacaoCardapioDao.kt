/*
 * Stores items in the itemMovimentacaoCardapio table and reads them back by movimentacaoId. Its
 * replaceAll does not delete by server id. Instead it empties the whole table and inserts the
 * given items in one transaction, so items of every movimentacao are gone unless they are passed
 * in again.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio

@Dao
abstract class ItemMovimentacaoCardapioDao : BaseDao<ItemMovimentacaoCardapio>() {

    /**
     * No conflict strategy is set, so Room's default ABORT makes a duplicate key throw, unlike
     * insertAll, which replaces.
     */
    @Insert
    abstract fun  insert(itemMovimentacaoCardapio: ItemMovimentacaoCardapio)

    /**
     * Returns an empty array when the movimentacao has no items.
     */
    @Query("SELECT * from itemMovimentacaoCardapio WHERE itemMovimentacaoCardapio.movimentacaoId = :id")
    abstract fun findItemMovimentacaoCardapioid(id: Int): Array<ItemMovimentacaoCardapio>

    fun findItemMovimentacaoCardapioporid(id: Int): Array<ItemMovimentacaoCardapio> {
        return findItemMovimentacaoCardapioid(id)
    }

    @Transaction
    open fun replaceAll(vararg itemMovimentacaoCardapio: ItemMovimentacaoCardapio) {
        limparBancoDeDadosItemMovimentacaoCardapio();
        insertAll(*itemMovimentacaoCardapio);
    }

    open fun limparBancoDeDadosItemMovimentacaoCardapio() {
        limparBancoDeDadosItemMovimentacaoCardapioInternal()
    }

    @Query("DELETE FROM itemMovimentacaoCardapio")
    abstract fun limparBancoDeDadosItemMovimentacaoCardapioInternal()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg itemMovimentacaoCardapio: ItemMovimentacaoCardapio?)

    @Query("DELETE FROM itemMovimentacaoCardapio WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
