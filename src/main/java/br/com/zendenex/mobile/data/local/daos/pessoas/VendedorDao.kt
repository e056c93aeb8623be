/*
 * Reads and rewrites Vendedor rows through Room, scoping lookups and per-row deletes to
 * DadosUsuarioLogado.empresaReferenciaMatriz, read again at each call. The open wrappers pass that
 * value to the abstract queries. The two replace methods each pair a delete with a REPLACE insert
 * inside one transaction, so a failing insert also undoes the delete.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class VendedorDao : BaseDao<Vendedor>() {

    /**
     * Capped at 1000 rows, so any further sellers of the company are not returned.
     */
    @Query("SELECT * FROM Vendedor WHERE empresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findAllInternal(empresaReferencia: String): Array<Vendedor>

    /**
     * Matches on idServidor. A null referencia compares as NULL in SQL and equals nothing, so the
     * result is null.
     */
    @Query("SELECT * FROM Vendedor WHERE idServidor = :referencia AND empresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByReferenciaInternal(referencia: String?, empresaReferencia: String): Vendedor?

    @Query("SELECT * FROM Vendedor WHERE id = :id LIMIT 1")
    abstract fun findById(id: Int): Vendedor?

    open fun findAll(): Array<Vendedor> = findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)

    open fun findByReferencia(referencia: String?): Vendedor? = findByReferenciaInternal(referencia, DadosUsuarioLogado.empresaReferenciaMatriz)

    @Transaction
    open fun replaceAll(vararg vendedores: Vendedor) {
        // Deletes only rows of the current empresaReferenciaMatriz whose idServidor matches; rows
        // of other companies stay.
        delete(DadosUsuarioLogado.empresaReferenciaMatriz, *getIdsServidor(*vendedores))
        insertAll(*vendedores)
    }

    @Transaction
    open fun replaceAllTodos(vararg vendedores: Vendedor) {
        // Unlike replaceAll, this clears the table for every company before inserting.
        limparBancoDeDadosVendedores();
        insertAll(*vendedores)
    }

    open fun limparBancoDeDadosVendedores() {
        limparBancoDeDadosVendedoresInternal()
    }

    @Query("DELETE FROM Vendedor")
    abstract fun limparBancoDeDadosVendedoresInternal()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg vendedores: Vendedor)

    @Query("DELETE FROM Vendedor WHERE empresaReferencia = :empresaReferencia AND idServidor IN (:idsServidor)")
    abstract fun delete(empresaReferencia: String, vararg idsServidor: String)
}
