/*
 * Holds the configuration rows; replace and replaceAll empty the table and insert in one
 * transaction, so normally only the newest configuration remains.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao

@Dao
abstract class ConfiguracaoDao {
    @Insert
    abstract fun insert(configuracao: Configuracao)

    @Insert
    abstract fun insertAll(vararg configuracao: Configuracao?)

    /**
     * Without ORDER BY, which row comes back is not defined when several exist.
     */
    @Query("SELECT * FROM configuracoes LIMIT 1")
    abstract fun find(): Configuracao?

    @Query("DELETE FROM configuracoes")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(vararg configuracao: Configuracao?) {
        deleteAll()
        insertAll(*configuracao)
    }

    @Transaction
    open fun replace(configuracao: Configuracao) {
        deleteAll()
        insert(configuracao)
    }

    /**
     * When several rows share a server id, the one with the highest local id wins.
     */
    @Query(
        "SELECT * FROM configuracoes where idServidor " +
                "= :idServidor ORDER BY id DESC LIMIT 1"
    )
    abstract fun findByConfiguracaoReferencia(idServidor: String?): Configuracao?

}
