/*
 * Reads and rewrites restaurant menu rows in the PRODUTO_RESTAURANTE table through Room. Lookups
 * filter by empresaReferencia, either through shared QueryJoins queries or a plain select. There
 * are two ways to write. replaceAll removes only the rows whose server ids match the incoming
 * items and then inserts them. replaceAllTodos empties the whole table first. Each runs inside one
 * transaction, so an exception from the insert also undoes its delete.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio

@Dao
abstract class CardapioDao : BaseDao<Cardapio>() {

    fun findCardapio(empresaReferencia: String?): Array<Cardapio> = findAllCardapios(empresaReferencia)

    @Query(QueryJoins.itemCardapio)
    abstract fun findAllCardapios(empresaReferencia: String?): Array<Cardapio>

    @Query(QueryJoins.itemCardapioPorVez)
    abstract fun findCardapioPorVez(empresaReferencia: String, offset: Int): Cardapio?

    fun findTodos(empresaReferencia: String?): Array<Cardapio> = findAll(empresaReferencia)

    /**
     * A null empresaReferencia binds as NULL, and column = NULL is never true in SQL, so the
     * result is then empty.
     */
    @Query(
        value = """
			SELECT
				*
			FROM
				${Tb.TABELA.PRODUTO_RESTAURANTE}
			WHERE
			    ${Tb.PRODUTO_RESTAURANTE.EMPRESA_REFERENCIA} = :empresaReferencia
		""",
    )
    abstract fun findAll(empresaReferencia: String?): Array<Cardapio>

    @Delete
    abstract fun deleteCardapios(vararg cardapios: Cardapio)

    @Query("DELETE FROM ${Tb.TABELA.PRODUTO_RESTAURANTE} WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg cardapios: Cardapio)

    @Query("DELETE FROM ${Tb.TABELA.PRODUTO_RESTAURANTE}")
    abstract fun limparBancoDeDadosCardapiosInternal()

    @Transaction
    open fun limparBancoDeDadosCardapios() {
        limparBancoDeDadosCardapiosInternal()
    }

    /**
     * Rows with ids outside the incoming set are left untouched.
     */
    @Transaction
    open fun replaceAll(vararg cardapios: Cardapio) {
        val idsServidor = getIdsServidor(*cardapios)
        delete(*idsServidor)
        insertAll(*cardapios)
    }

    /**
     * Clears the rows of every empresaReferencia, not just one, because the delete has no WHERE
     * clause.
     */
    @Transaction
    open fun replaceAllTodos(vararg cardapios: Cardapio) {
        limparBancoDeDadosCardapios()
        insertAll(*cardapios)
    }
}
