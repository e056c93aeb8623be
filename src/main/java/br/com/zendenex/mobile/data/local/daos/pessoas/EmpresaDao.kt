/*
 * Room DAO for the Empresa table, with no filter on the logged-in company. replaceAll clears the
 * table and reinserts inside one transaction, and the reads return active companies from a
 * reference list or one company by reference.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa

@Dao
abstract class EmpresaDao {
    /**
     * Only rows with ativo = 1 are returned; Room expands the list into one bound parameter per
     * element.
     */
    @Query("SELECT * FROM Empresa WHERE ativo = 1 AND empresaReferencia IN(:empresasReferencias)")
    abstract fun findAtivosByListEmpresasReferencias(empresasReferencias: List<String?>): List<Empresa>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg empresas: Empresa)

    @Query("DELETE FROM Empresa")
    abstract fun deleteAll()

    /**
     * Deletes every company before inserting, so companies missing from the argument disappear.
     */
    @Transaction
    open fun replaceAll(vararg empresas: Empresa) {
        deleteAll()
        insertAll(*empresas)
    }

    @Query("SELECT * FROM Empresa WHERE empresaReferencia = :empresaReferencia")
    abstract fun findByEmpresaReferencia(empresaReferencia: String): Empresa?

    @Query("SELECT * FROM Empresa")
    abstract fun findAll(): List<Empresa>
}
