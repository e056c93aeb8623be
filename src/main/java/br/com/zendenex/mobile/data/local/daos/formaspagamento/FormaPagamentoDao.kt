/*
 * Reads and syncs payment methods (formaPagamento) in Room. The public wrappers read
 * empresaReferenciaMatriz from DadosUsuarioLogado, and lookups filter on it through
 * empresaReferencia. replaceAll swaps rows by idServidor inside one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.formaspagamento

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class FormaPagamentoDao : BaseDao<FormaPagamento>() {

    open fun findByReferencia(formaPagamentoReferencia: String?): FormaPagamento? {
        return findByReferenciaInternal(formaPagamentoReferencia, DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    /**
     * There is no LIMIT here, so if several rows match, Room returns the first row the cursor
     * yields.
     */
    @Query("SELECT * FROM formaPagamento WHERE idServidor = :formaPagamentoReferencia AND empresaReferencia = :empresaReferencia")
    abstract fun findByReferenciaInternal(formaPagamentoReferencia: String?, empresaReferencia: String): FormaPagamento?

    open fun findAll(): List<FormaPagamento> {
        return findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    /**
     * Sorted by descricao. Rows of other companies are never returned.
     */
    @Query("SELECT DISTINCT * FROM formaPagamento WHERE empresaReferencia = :empresaReferencia ORDER BY descricao")
    abstract fun findAllInternal(empresaReferencia: String): List<FormaPagamento>

    @Query("SELECT * FROM formaPagamento WHERE id = :id")
    abstract fun findById(id: kotlin.Int): FormaPagamento

    @Insert
    abstract fun insertAll(vararg formasPagamento: FormaPagamento)

    @Transaction
    @Query("DELETE FROM formaPagamento WHERE empresaReferencia = :empresaReferencia AND idServidor IN (:idsServidor)")
    abstract fun delete(empresaReferencia: String, vararg idsServidor: String)

    /**
     * Deletes only rows of empresaReferenciaMatriz whose idServidor appears among the new rows.
     * insertAll uses the default ABORT strategy, so a key clash throws and the delete rolls back
     * with it.
     */
    @Transaction
    open fun replaceAll(vararg formasPagamento: FormaPagamento) {
        val empresaReferenciaMatriz = DadosUsuarioLogado.empresaReferenciaMatriz
        val idsServidor = getIdsServidor(*formasPagamento)

        delete(empresaReferenciaMatriz, *idsServidor)
        insertAll(*formasPagamento)
    }

    /**
     * Clears the table for all companies, not only the one in empresaReferenciaMatriz.
     */
    open fun limparBancoDeDadosFormaPagamento() {
        limparBancoDeDadosFormaPagamentoInternal()
    }

    @Transaction
    @Query("DELETE FROM formaPagamento")
    abstract fun limparBancoDeDadosFormaPagamentoInternal()
}
