/*
 * Reads and refreshes price tables, treating a row whose empresaReferencia is null or empty as
 * shared by every company. Lookups and per-row deletes take
 * DadosUsuarioLogado.empresaReferenciaMatriz through the open wrappers.
 * limparBancoDeDadosTabelaPreco wipes the table without any company filter.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class TabelaPrecoDao : BaseDao<TabelaPreco>() {

    @Query(
        value = "SELECT * FROM tabelapreco WHERE ativo = 1 AND (empresaReferencia = :empresaReferencia OR empresaReferencia IS NULL OR empresaReferencia = '') ORDER BY descricao"
    )
    /**
     * Returns only active tables, sorted by descricao, with no row cap.
     */
    abstract fun findAllInternal(empresaReferencia: String): Array<TabelaPreco>

    @Query("SELECT * FROM tabelapreco WHERE id = :id LIMIT 1")
    abstract fun findById(id: Int): TabelaPreco?

    @Query(
        value = "SELECT * FROM tabelapreco WHERE idServidor = :tabelaPrecoReferencia AND (empresaReferencia = :empresaReferencia OR empresaReferencia IS NULL OR empresaReferencia = '') LIMIT 1"
    )
    /**
     * Matches on idServidor. A shared row matches for any company, and a null reference matches
     * nothing.
     */
    abstract fun findByReferenciaInternal(tabelaPrecoReferencia: String?, empresaReferencia: String): TabelaPreco?

    open fun findAll(): Array<TabelaPreco> = findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)

    open fun findByReferencia(tabelaPrecoReferencia: String?): TabelaPreco? = findByReferenciaInternal(tabelaPrecoReferencia, DadosUsuarioLogado.empresaReferenciaMatriz)

    @Transaction
    open fun replaceAll(vararg tabelasPreco: TabelaPreco?) {
        // Shared rows with a listed idServidor are deleted too, not only rows of the current
        // company.
        delete(DadosUsuarioLogado.empresaReferenciaMatriz, *getIdsServidor(*tabelasPreco))
        insertAll(*tabelasPreco)
    }

    open fun limparBancoDeDadosTabelaPreco() {
        limparBancoDeDadosTabelaPrecoInternal()
    }

    @Query("DELETE FROM tabelapreco")
    abstract fun limparBancoDeDadosTabelaPrecoInternal()

    /**
     * Without onConflict, Room aborts on a constraint conflict. In replaceAll, a row whose key
     * survived the delete, such as one of another company, throws, and the transaction rolls back
     * the delete.
     */
    @Insert
    abstract fun insertAll(vararg tabelasPreco: TabelaPreco?)

    @Query("DELETE FROM tabelapreco WHERE (empresaReferencia = :empresaReferencia OR empresaReferencia IS NULL OR empresaReferencia = '') AND idServidor IN (:idsServidor)")
    abstract fun delete(empresaReferencia: String, vararg idsServidor: String?)

}
