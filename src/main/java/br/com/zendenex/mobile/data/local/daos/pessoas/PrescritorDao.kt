/*
 * Room DAO for the Prescritor table, with the same pattern as the other person DAOs. The lookup
 * and replaceAll's delete use the company read from DadosUsuarioLogado.empresaReferenciaMatriz at
 * call time. The delete and the insert of replaceAll share one transaction.
 * limparBancoDeDadosPrescritores removes the rows of all companies.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.pessoas.Prescritor
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class PrescritorDao : BaseDao<Prescritor>() {

    fun findByPessoaReferencia(pessoaReferencia: String?): Prescritor? {
        return findByPessoaReferenciaInternal(
            pessoaReferencia,
            DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg prescritores: Prescritor)

    @Query("DELETE FROM Prescritor WHERE empresaReferencia = :empresaReferencia AND idServidor IN(:idsServidor)")
    abstract fun delete(empresaReferencia: String?, vararg idsServidor: String?)

    /**
     * Deletes the rows of the current company whose idServidor is among the incoming ids in one
     * statement, then inserts all of them with REPLACE. Prescritores absent from the list are
     * kept.
     */
    @Transaction
    open fun replaceAll(vararg prescritores: Prescritor) {
        delete(
            DadosUsuarioLogado.empresaReferenciaMatriz,
            *getIdsServidor(*prescritores)
        )
        insertAll(*prescritores)
    }

    @Transaction
    open fun limparBancoDeDadosPrescritores() {
        limparBancoDeDadosPrescritoresInternal()
    }

    @Query("DELETE FROM Prescritor")
    abstract fun limparBancoDeDadosPrescritoresInternal()

    /**
     * Matches the argument against idServidor, not a pessoaReferencia column, and only inside the
     * given company; returns null when nothing matches.
     */
    @Query("SELECT * FROM Prescritor p WHERE p.idServidor = :pessoaReferencia AND p.empresaReferencia = :empresaReferencia")
    abstract fun findByPessoaReferenciaInternal(
        pessoaReferencia: String?,
        empresaReferencia: String
    ): Prescritor?
}
