/*
 * Reads, clears and bulk-inserts ordem_modulo rows keyed by usuario_referencia; replacing a user's
 * set takes delete and then insertAll as two separate calls.
 */
package br.com.zendenex.mobile.data.local.daos.modulos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.modulos.OrdemModulo

@Dao
abstract class OrdemModuloDao {

    @Query(
        value = "SELECT * FROM ordem_modulo WHERE usuario_referencia = :usuarioReferencia; "
    )
    abstract fun findByUsuarioReferencia(usuarioReferencia: String): List<OrdemModulo>?

    @Query("DELETE FROM ordem_modulo WHERE usuario_referencia = :usuarioReferencia")
    abstract fun delete(usuarioReferencia: String)

    /**
     * With the default abort conflict rule, one duplicate key throws and the whole vararg batch is
     * rolled back.
     */
    @Insert(entity = OrdemModulo::class)
    @Transaction
    abstract fun insertAll(vararg ordensModulo: OrdemModulo)
}
