/*
 * Stores item rows keyed by a numeroMesaConta number and a chave string, replacing conflicting
 * rows on insert, and answers whether a given number and chave pair is already stored.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaImpressoLocal

@Dao
abstract class ItemMesaContaImpressoLocalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(itens: List<ItemMesaContaImpressoLocal>)

    @Query("SELECT EXISTS(SELECT 1 FROM ItemMesaContaImpressoLocal WHERE numeroMesaConta = :numeroMesaConta AND chave = :chave)")
    abstract fun exists(numeroMesaConta: Long, chave: String): Boolean
}
