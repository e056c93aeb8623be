/*
 * Keeps the MOSTRAR_CARDAPIO rows, read through a shared QueryJoins query. They are refreshed only
 * as a whole: replaceAllTodos empties the table and inserts the new set inside one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio

@Dao
abstract class MostrarCardapioDao : BaseDao<MostrarCardapio>() {

    @Query(QueryJoins.MOSTRAR_CARDAPIO)
    abstract fun findAllMostrarCardapios(): Array<MostrarCardapio>

    fun findMostrarCardapio(): Array<MostrarCardapio> = findAllMostrarCardapios()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg mostrarCardapios: MostrarCardapio)

    @Query("DELETE FROM ${Tb.TABELA.MOSTRAR_CARDAPIO}")
    abstract fun limparBancoDeDadosMostrarCardapiosInternal()

    @Transaction
    open fun limparBancoDeDadosMostrarCardapios() {
        limparBancoDeDadosMostrarCardapiosInternal()
    }

    @Transaction
    open fun replaceAllTodos(vararg mostrarCardapios: MostrarCardapio) {
        // Both steps share the transaction, so an insert failure rolls back the clear and the old
        // rows remain.
        limparBancoDeDadosMostrarCardapios()
        insertAll(*mostrarCardapios)
    }
}
