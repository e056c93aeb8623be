/*
 * Keeps the restaurant notification options in RESTAURANTE_OPCOES_NOTIFICACAO through Room, read
 * through a shared join query. Unlike the menu DAOs, replaceAll here does not match by server id.
 * It empties the whole table and inserts the given options inside one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao

@Dao
abstract class OpcaoNotificacaoDao : BaseDao<OpcaoNotificacao>() {

    @Query(QueryJoins.itemOpcaoNotificacao)
    abstract fun findAllOpcaoNotificacao(): Array<OpcaoNotificacao>

    fun findOpcaoNotificacao(): Array<OpcaoNotificacao> = findAllOpcaoNotificacao()

    @Delete
    abstract fun deleteOpcaoNotificacaos(vararg opcaoNotificacaos: OpcaoNotificacao)

    /**
     * Deletes only the listed server ids, and replaceAll does not use it.
     */
    @Query("DELETE FROM ${Tb.TABELA.RESTAURANTE_OPCOES_NOTIFICACAO} WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg opcaoNotificacaos: OpcaoNotificacao)

    @Query("DELETE FROM ${Tb.TABELA.RESTAURANTE_OPCOES_NOTIFICACAO}")
    abstract fun limparBancoDeDadosOpcaoNotificacaosInternal()

    @Transaction
    open fun limparBancoDeDadosOpcaoNotificacaos() {
        limparBancoDeDadosOpcaoNotificacaosInternal()
    }

    @Transaction
    open fun replaceAll(vararg opcaoNotificacaos: OpcaoNotificacao) {
        // Passing no options leaves the table empty, and an exception from insertAll rolls back
        // the clear.
        limparBancoDeDadosOpcaoNotificacaos()
        insertAll(*opcaoNotificacaos)
    }
}
