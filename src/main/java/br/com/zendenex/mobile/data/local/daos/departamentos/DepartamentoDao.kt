/*
 * Room DAO for Departamento rows that lists active departments (Ativo = 1) and syncs the table by
 * server id. replaceAll deletes rows whose IdServidor is in the batch, then inserts the batch with
 * REPLACE, so departments missing from the batch remain. limparBancoDeDadosDepartamento clears the
 * whole table.
 */
package br.com.zendenex.mobile.data.local.daos.departamentos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento

@Dao
abstract class DepartamentoDao : BaseDao<Departamento>() {
    @Query("SELECT * FROM Departamento where Ativo = 1")
    abstract fun findAtivos(): MutableList<Departamento?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg departamentos: Departamento?)

    open fun replaceAll(vararg departamentos: Departamento?) {
        val ids: Array<String> = getIdsServidor(*departamentos)
        delete(*ids)
        insertAll(*departamentos)
    }

    open fun limparBancoDeDadosDepartamento() {
        limparBancoDeDadosDepartamentoInternal()
    }

    @Query("DELETE FROM Departamento")
    abstract fun limparBancoDeDadosDepartamentoInternal()

    @Query("DELETE FROM Departamento WHERE IdServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
