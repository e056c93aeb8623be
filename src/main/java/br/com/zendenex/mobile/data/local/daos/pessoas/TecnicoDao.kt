/*
 * Room DAO for the Tecnico table. The list and reference lookups go through wrappers that add the
 * company from DadosUsuarioLogado.empresaReferenciaMatriz at each call, while findById reads by
 * local id with no company filter. replaceAll deletes the incoming server ids for that company and
 * reinserts them in one transaction, and limparBancoDeDadosTecnico empties the table for every
 * company.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class TecnicoDao : BaseDao<Tecnico>() {

    /**
     * Returns only the técnicos of the current matrix company, in whatever order SQLite yields,
     * since the query has no ORDER BY.
     */
    fun findAll(): List<Tecnico> {
        return findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    fun findByReferencia(referencia: String?): Tecnico? {
        return findByReferenciaInternal(
            referencia,
            DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg tecnicos: Tecnico)

    @Query("DELETE FROM Tecnico WHERE empresaReferencia = :empresaReferencia AND idServidor IN(:idsServidor)")
    abstract fun delete(empresaReferencia: String?, vararg idsServidor: String?)

    /**
     * Deletes this company's rows whose idServidor is among the incoming ids, then inserts with
     * REPLACE. Técnicos not in the list stay, so stale rows are removed only by
     * limparBancoDeDadosTecnico.
     */
    @Transaction
    open fun replaceAll(vararg tecnicos: Tecnico) {
        delete(
            DadosUsuarioLogado.empresaReferenciaMatriz, *getIdsServidor(*tecnicos)
        )
        insertAll(*tecnicos)
    }

    @Transaction
    open fun limparBancoDeDadosTecnico() {
        limparBancoDeDadosTecnicoInternal()
    }

    @Query("DELETE FROM Tecnico")
    abstract fun limparBancoDeDadosTecnicoInternal()

    /**
     * The company is the only filter here; an empty list comes back when the company has no
     * técnicos.
     */
    @Query("SELECT * FROM Tecnico t WHERE t.empresaReferencia = :empresaReferencia")
    abstract fun findAllInternal(empresaReferencia: String): List<Tecnico>

    /**
     * Looks up by local primary key and ignores empresaReferencia, unlike the other reads in this
     * DAO.
     */
    @Query("SELECT * FROM Tecnico t WHERE t.id = :id")
    abstract fun findById(id: Int): Tecnico?

    @Query("SELECT * FROM Tecnico t WHERE t.idServidor = :referencia AND t.empresaReferencia = :empresaReferencia")
    abstract fun findByReferenciaInternal(
        referencia: String?,
        empresaReferencia: String
    ): Tecnico?
}
