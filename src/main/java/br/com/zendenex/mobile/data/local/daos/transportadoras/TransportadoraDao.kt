/*
 * Keeps carriers per company; the public lookups read DadosUsuarioLogado.empresaReferenciaMatriz
 * at each call, so they return only carriers of that company. replaceAll swaps the batch's server
 * ids within that company in one transaction, while findById and the full clear ignore the
 * company.
 */
package br.com.zendenex.mobile.data.local.daos.transportadoras

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

@Dao
abstract class TransportadoraDao : BaseDao<Transportadora>() {
    @Insert
    public abstract fun insertAll(vararg transportadoras: Transportadora)

    @Query("DELETE FROM transportadora WHERE empresaReferencia = :empresaReferencia AND idServidor IN (:idsServidor)")
    public abstract fun delete(empresaReferencia: String?, vararg idsServidor: String?)

    @Transaction
    open fun replaceAll(vararg transportadoras: Transportadora) {
        // Rows of other companies with the same server ids are left in place by the delete.
        val empresaReferenciaMatriz = DadosUsuarioLogado.empresaReferenciaMatriz
        val idsServidor = getIdsServidor(*transportadoras)
        delete(empresaReferenciaMatriz, *idsServidor)
        // Insert has no conflict strategy, so a row whose primary key already exists throws and
        // the transaction rolls back the delete too.
        insertAll(*transportadoras)
    }

    open fun findByReferencia(transportadoraReferencia: String?): Transportadora? {
        return findByReferenciaInternal(
            transportadoraReferencia,
            DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    open fun findAll(): List<Transportadora> {
        return findAllInternal(DadosUsuarioLogado.empresaReferenciaMatriz)
    }

    /**
     * Sorted by nome as plain text with SQLite's default binary collation.
     */
    @Query(
        "select * from transportadora where empresaReferencia = :empresaReferencia " +
                "order by nome"
    )
    public abstract fun findAllInternal(empresaReferencia: String?): MutableList<Transportadora>

    @Query("Select * from transportadora where id = :id")
    public abstract fun findById(id: Int): Transportadora?

    @Query(
        "select * from transportadora " +
                "where (id = :transportadoraReferencia or idServidor = :transportadoraReferencia) " +
                "and empresaReferencia = :empresaReferencia"
    )
    /**
     * Matches either the local id or the server id against the same text value, within the given
     * company.
     */
    public abstract fun findByReferenciaInternal(
        transportadoraReferencia: String?,
        empresaReferencia: String?
    ): Transportadora?

    open fun limparBancoDeDadosTransportadora() {
        limparBancoDeDadosTransportadoraInternal()
    }

    @Query("DELETE FROM transportadora")
    public abstract fun limparBancoDeDadosTransportadoraInternal()
}
