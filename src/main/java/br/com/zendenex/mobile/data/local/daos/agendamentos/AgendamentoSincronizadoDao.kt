/*
 * Room DAO for AgendamentoSincronizado rows, looked up and replaced by IdServidor. replaceAll
 * refreshes only the server ids present in the batch: it deletes their rows and re-inserts the
 * batch with REPLACE, leaving other rows in place. replaceAllTodos empties the table first, so the
 * batch becomes the full content. findTodos just forwards to findAll.
 */
package br.com.zendenex.mobile.data.local.daos.agendamentos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.agendamentos.AgendamentoSincronizado

@Dao
abstract class AgendamentoSincronizadoDao : BaseDao<AgendamentoSincronizado>() {
    fun findTodos(): Array<AgendamentoSincronizado?>? {
        return findAll()
    }

    @Query("SELECT * FROM AgendamentoSincronizado")
    abstract fun findAll(): Array<AgendamentoSincronizado?>?

    @Query("SELECT * FROM AgendamentoSincronizado where IdServidor = :idServidor")
    abstract fun getByIdServidor(idServidor: String?): AgendamentoSincronizado?

    @Query("SELECT * FROM AgendamentoSincronizado Where IdServidor in (:idsServidor)")
    abstract fun getByIdsServidores(idsServidor: MutableList<String?>?): MutableList<AgendamentoSincronizado?>?

    @Update(entity = AgendamentoSincronizado::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAgendamentoSincronizado(vararg agendamentoSincronizado: AgendamentoSincronizado?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg agendamentoSincronizado: AgendamentoSincronizado?)

    /**
     * Room matches each argument to a row by its primary key.
     */
    @Delete(entity = AgendamentoSincronizado::class)
    abstract fun deleteCardapios(vararg agendamentoSincronizado: AgendamentoSincronizado?)

    open fun replaceAll(vararg agendamentoSincronizado: AgendamentoSincronizado?) {
        // Entities without an IdServidor add nothing to the delete list, but their REPLACE insert
        // still overwrites any row they conflict with.
        val ids: Array<String> = getIdsServidor(*agendamentoSincronizado)
        delete(*ids)
        insertAll(*agendamentoSincronizado)
    }

    open fun replaceAllTodos(vararg agendamentoSincronizado: AgendamentoSincronizado?) {
        limparBancoDeDadosAgendamentoSincronizado()
        insertAll(*agendamentoSincronizado)
    }

    open fun limparBancoDeDadosAgendamentoSincronizado() {
        limparBancoDeDadosAgendamentoSincronizadoInternal()
    }

    @Query("DELETE FROM AgendamentoSincronizado")
    abstract fun limparBancoDeDadosAgendamentoSincronizadoInternal()

    @Query("DELETE FROM AgendamentoSincronizado WHERE IdServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)

    /**
     * The single idsServidor string is bound as a one-element IN list, and LIMIT 1 OFFSET picks
     * the match at position offset. For example, offset 0 gives the first match, and null comes
     * back once offset passes the last one.
     */
    @Query("SELECT * FROM AgendamentoSincronizado WHERE IdServidor in (:idsServidor) LIMIT 1 OFFSET :offset")
    abstract fun findAgendamentoSincronizadoPorVez(
        idsServidor: String?,
        offset: Int
    ): AgendamentoSincronizado?
}
