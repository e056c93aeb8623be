/*
 * Room DAO for the Frentista table, whose lookup and incremental delete use the company in
 * DadosUsuarioLogado.empresaReferenciaMatriz, read at each call. replaceAll deletes the incoming
 * server ids for that company and reinserts them in one transaction. limparBancoDeDadosFrentistas
 * clears the rows of every company.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.pessoas.Frentista
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class FrentistaDao : BaseDao<Frentista>() {

    fun findByPessoaReferencia(pessoaReferencia: String?): Frentista? {
        return findByPessoaReferenciaInternal(
            pessoaReferencia,
            DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg frentistas: Frentista)

    @Query("DELETE FROM Frentista WHERE empresaReferencia = :empresaReferencia AND idServidor IN(:idsServidor)")
    abstract fun delete(empresaReferencia: String?, vararg idsServidor: String?)

    /**
     * Passes every id returned by getIdsServidor to a single DELETE, then inserts with REPLACE.
     * Rows of the company that are not in the list remain.
     */
    @Transaction
    open fun replaceAll(vararg frentistas: Frentista) {
        delete(
            DadosUsuarioLogado.empresaReferenciaMatriz,
            *getIdsServidor(*frentistas)
        )
        insertAll(*frentistas)
    }

    @Transaction
    open fun limparBancoDeDadosFrentistas() {
        limparBancoDeDadosFrentistasInternal()
    }

    @Query("DELETE FROM Frentista")
    abstract fun limparBancoDeDadosFrentistasInternal()

    /**
     * The pessoaReferencia argument is compared with the idServidor column, so callers pass a
     * server id here.
     */
    @Query("SELECT * FROM Frentista WHERE idServidor = :pessoaReferencia AND empresaReferencia = :empresaReferencia")
    abstract fun findByPessoaReferenciaInternal(
        pessoaReferencia: String?,
        empresaReferencia: String
    ): Frentista?
}
