/*
 * Keeps restaurant promotions in RESTAURANTE_PROMOCAO through Room, reading them with a shared
 * join query. replaceAll swaps in the full set: it empties the table and inserts the new
 * promotions in one transaction. Any row absent from the new array disappears.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.Promocao

@Dao
abstract class PromocaoDao : BaseDao<Promocao>() {

    @Query(QueryJoins.ITENS_PROMOCOES)
    abstract fun findAllPromocoes(): Array<Promocao>

    fun findPromocao(): Array<Promocao> = findAllPromocoes()

    @Delete
    abstract fun deletePromocoes(vararg promocoes: Promocao)

    @Query("DELETE FROM ${Tb.TABELA.RESTAURANTE_PROMOCAO} WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg promocoes: Promocao)

    @Query("DELETE FROM ${Tb.TABELA.RESTAURANTE_PROMOCAO}")
    abstract fun limparBancoDeDadosPromocoesInternal()

    @Transaction
    open fun limparBancoDeDadosPromocoes() {
        limparBancoDeDadosPromocoesInternal()
    }

    @Transaction
    open fun replaceAll(vararg promocoes: Promocao) {
        // If insertAll throws, the clear is rolled back with it and the previous promotions stay.
        limparBancoDeDadosPromocoes()
        insertAll(*promocoes)
    }
}
