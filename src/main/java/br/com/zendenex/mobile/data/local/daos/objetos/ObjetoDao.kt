/*
 * Stores Objeto rows and replaces them in bulk. replaceAll deletes the rows whose idServidor is
 * among those getIdsServidor yields for the input, then inserts the input, all inside one
 * transaction.
 */
package br.com.zendenex.mobile.data.local.daos.objetos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.objetos.Objeto

@Dao
abstract class ObjetoDao : BaseDao<Objeto>() {

    @Insert(entity = Objeto::class)
    @Transaction
    abstract fun insertAll(vararg objetos: Objeto)

    @Transaction
    open fun replaceAll(vararg objetos: Objeto) {
        val idsServidor = getIdsServidor(*objetos)
        // Chunks of 999 keep each IN list within SQLite's long-standing default limit of 999 bound
        // parameters. For example, 2500 ids run as deletes of 999, 999 and 502.
        idsServidor.toList().chunked(999).forEach { delete(*it.toTypedArray()) }
        insertAll(*objetos)
    }

    @Query("DELETE FROM objeto WHERE idServidor IN (:idsServidor)")
    @Transaction
    abstract fun delete(vararg idsServidor: String)

    /**
     * Matches any substring of descricao. A % or _ inside informacao acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM objeto WHERE descricao LIKE '%' || :informacao || '%'")
    abstract fun find(informacao: String): Array<Objeto>

    @Query("SELECT * FROM objeto WHERE referencia = :objetoReferencia")
    abstract fun findByReferencia(objetoReferencia: String): Objeto?

    @Query(value = "SELECT * FROM objeto")
    abstract fun findAll(): List<Objeto?>

    @Query(value = "SELECT * FROM objeto WHERE id = :id")
    abstract fun findById(id: Int): Objeto?

    @Insert
    abstract fun insert(objeto: Objeto): Long

    @Query("DELETE FROM objeto")
    abstract fun limparBancoDeDadosObjetoInternal()

    fun limparBancoDeDadosObjeto() {
        limparBancoDeDadosObjetoInternal()
    }

}
