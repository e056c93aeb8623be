/*
 * Reads and syncs financial accounts (conta) in Room, scoped to a company taken from the global
 * DadosUsuarioLogado. The public wrappers fill in empresaReferenciaMatriz, so lookups and
 * replaceAll only see rows of that company. findLivroCaixa alone also accepts the current
 * empresaReferencia. replaceAll deletes the matching rows and inserts the new ones in one
 * transaction.
 */
package br.com.zendenex.mobile.data.local.daos.financeiros

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class ContaDao : BaseDao<Conta>() {

    /**
     * A null reference binds as NULL, and idServidor = NULL matches nothing in SQL, so the result
     * is null.
     */
    open fun findByReferencia(contaReferencia: String?): Conta? {
        return findByReferenciaInternal(contaReferencia, DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    @Query("SELECT * FROM conta WHERE idServidor = :contaReferencia AND empresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByReferenciaInternal(contaReferencia: String?, empresaReferencia: String): Conta?

    @Query("SELECT * FROM conta WHERE id = :id")
    abstract fun findById(id: Int): Conta?

    open fun findAll(): List<Conta> {
        return findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    @Query("SELECT DISTINCT * FROM conta WHERE empresaReferencia = :empresaReferencia ORDER BY descricao")
    abstract fun findAllInternal(empresaReferencia: String): List<Conta>

    /**
     * Looks up one fixed idServidor literal in either empresaReferenciaMatriz or the current
     * empresaReferencia.
     */
    open fun findLivroCaixa(): Conta? {
        return findLivroCaixaInternal(
            DadosUsuarioLogado.empresaReferenciaMatriz,
            DadosUsuarioLogado.empresaReferencia,
            "59382555c154682b4c801afa"
        )
    }

    /**
     * If both companies hold the row, LIMIT 1 without ORDER BY may return either one.
     */
    @Query("SELECT * FROM conta WHERE (empresaReferencia = :empresaReferenciaMatriz OR empresaReferencia = :empresaReferencia) AND idServidor = :livroCaixaReferencia LIMIT 1")
    abstract fun findLivroCaixaInternal(empresaReferenciaMatriz: String, empresaReferencia: String, livroCaixaReferencia: String): Conta?

    @Insert
    abstract fun insertAll(vararg clientes: Conta)

    @Transaction
    @Query("DELETE FROM conta WHERE empresaReferencia = :empresaReferencia AND idServidor IN (:idsServidor)")
    abstract fun delete(empresaReferencia: String, vararg idsServidor: String)

    /**
     * Example: with matriz "M" and new rows with idServidor "a" and "b", the rows ("M","a") and
     * ("M","b") are deleted and the new rows inserted. A row ("F","a") of another company stays.
     * insertAll aborts on a key clash, which rolls back the delete.
     */
    @Transaction
    open fun replaceAll(vararg contas: Conta) {
        val empresaReferenciaMatriz = DadosUsuarioLogado.empresaReferenciaMatriz
        val idsServidor = getIdsServidor(*contas)

        delete(empresaReferenciaMatriz, *idsServidor)
        insertAll(*contas)
    }

    /**
     * Empties the table for every company.
     */
    open fun limparBancoDeDadosConta() {
        limparBancoDeDadosContaInternal()
    }

    @Transaction
    @Query("DELETE FROM conta")
    abstract fun limparBancoDeDadosContaInternal()
}
