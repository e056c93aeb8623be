/*
 * Stores ProdutoServicoEstoque records and their Lotes, Grades and Seriais rows in Room, and reads
 * or removes them. Lookups link detail rows to a record through estoquePaiLocalId. Removal instead
 * groups a whole tree by rootEstoqueReferencia. The two open methods each run four deletes inside
 * one Room transaction, detail tables first and the estoque table last, so if any delete fails the
 * others roll back.
 */
package br.com.zendenex.mobile.data.local.daos.estoques

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.estoques.Grades
import br.com.zendenex.mobile.data.local.models.estoques.Lotes
import br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque
import br.com.zendenex.mobile.data.local.models.estoques.Seriais

@Dao
abstract class ProdutoServicoEstoqueDao {

    /**
     * REPLACE deletes any existing row that clashes on a primary or unique key and writes the new
     * one, so reinserting the same record overwrites it. The returned Long is the SQLite rowid of
     * the written row. Room picks among the four overloads by argument type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(estoque: ProdutoServicoEstoque): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(lote: Lotes): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(grade: Grades): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(serial: Seriais): Long

    /**
     * No ORDER BY is given, so if several rows share the reference, which one LIMIT 1 returns is
     * up to SQLite. No match gives null.
     */
    @Query("SELECT * FROM ProdutoServicoEstoque WHERE estoqueReferencia = :estoqueReferencia LIMIT 1")
    abstract fun findRootByReferencia(estoqueReferencia: String): ProdutoServicoEstoque?

    @Query("SELECT * FROM ProdutoServicoEstoque WHERE id = :id LIMIT 1")
    abstract fun findById(id: kotlin.Int?): ProdutoServicoEstoque?

    @Query("SELECT * FROM Lotes WHERE estoquePaiLocalId = :estoquePaiLocalId")
    abstract fun findLotes(estoquePaiLocalId: kotlin.Int): List<Lotes>

    /**
     * Returns an empty list, not null, when no grade points at the given parent.
     */
    @Query("SELECT * FROM Grades WHERE estoquePaiLocalId = :estoquePaiLocalId")
    abstract fun findGrades(estoquePaiLocalId: kotlin.Int): List<Grades>

    @Query("SELECT * FROM Seriais WHERE estoquePaiLocalId = :estoquePaiLocalId")
    abstract fun findSeriais(estoquePaiLocalId: kotlin.Int): List<Seriais>

    @Query("DELETE FROM ProdutoServicoEstoque")
    abstract fun deleteAllEstoques()

    @Query("DELETE FROM Lotes")
    abstract fun deleteAllLotes()

    @Query("DELETE FROM Grades")
    abstract fun deleteAllGrades()

    @Query("DELETE FROM Seriais")
    abstract fun deleteAllSeriais()

    /**
     * Removes every grade of a tree at once, whatever its estoquePaiLocalId.
     */
    @Query("DELETE FROM Grades WHERE rootEstoqueReferencia = :rootEstoqueReferencia")
    abstract fun deleteGradesByRootReferencia(rootEstoqueReferencia: String)

    @Query("DELETE FROM Lotes WHERE rootEstoqueReferencia = :rootEstoqueReferencia")
    abstract fun deleteLotesByRootReferencia(rootEstoqueReferencia: String)

    @Query("DELETE FROM Seriais WHERE rootEstoqueReferencia = :rootEstoqueReferencia")
    abstract fun deleteSeriaisByRootReferencia(rootEstoqueReferencia: String)

    @Query("DELETE FROM ProdutoServicoEstoque WHERE rootEstoqueReferencia = :rootEstoqueReferencia")
    abstract fun deleteEstoquesByRootReferencia(rootEstoqueReferencia: String)

    /**
     * Example: deleteByRootReferencia("R") removes all four kinds of rows tagged "R" in one
     * transaction. Rows tagged with any other root stay.
     */
    @Transaction
    open fun deleteByRootReferencia(rootEstoqueReferencia: String) {
        deleteGradesByRootReferencia(rootEstoqueReferencia)
        deleteLotesByRootReferencia(rootEstoqueReferencia)
        deleteSeriaisByRootReferencia(rootEstoqueReferencia)
        deleteEstoquesByRootReferencia(rootEstoqueReferencia)
    }

    /**
     * Empties all four tables in one transaction, without filtering on rootEstoqueReferencia.
     */
    @Transaction
    open fun limpar() {
        deleteAllGrades()
        deleteAllLotes()
        deleteAllSeriais()
        deleteAllEstoques()
    }
}
