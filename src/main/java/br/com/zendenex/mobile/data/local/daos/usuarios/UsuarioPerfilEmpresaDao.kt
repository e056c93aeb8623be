/*
 * Links users to profiles per company. replaceAll collects the user references of the batch,
 * deletes every existing link of those users, then inserts the batch, all in one transaction, so
 * each user in the batch keeps only the links sent.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa

@Dao
abstract class UsuarioPerfilEmpresaDao : BaseDao<UsuarioPerfilEmpresa>() {
    @Insert
    abstract fun insertAll(vararg usuariosPerfisEmpresa: UsuarioPerfilEmpresa?)

    @Query(
        "SELECT * FROM usuariosPerfisEmpresa WHERE usuarioReferencia = :usuarioReferencia"
    )
    abstract fun findByUsuarioReferencia(usuarioReferencia: String?): MutableList<UsuarioPerfilEmpresa>

    @Query("SELECT * FROM usuariosPerfisEmpresa WHERE usuarioReferencia = :usuarioReferencia AND empresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun obterUsuarioPerfilEmpresa(usuarioReferencia: String?, empresaReferencia: String?): UsuarioPerfilEmpresa?

    @Query("DELETE FROM usuariosPerfisEmpresa WHERE usuarioReferencia IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)

    @Transaction
    open fun replaceAll(vararg usuariosPerfisEmpresa: UsuarioPerfilEmpresa?) {
        val idsUsuarios = getIdsUsuarios(*usuariosPerfisEmpresa)
        delete(*idsUsuarios)
        insertAll(*usuariosPerfisEmpresa)
    }

    /**
     * Copies usuarioReferencia of each entity in order, e.g. entries for users "A", "A", "B" give
     * ["A", "A", "B"]; repeats are harmless in the IN list. A null entity throws
     * NullPointerException, and an empty batch gives an empty array.
     */
    fun getIdsUsuarios(vararg entities: UsuarioPerfilEmpresa?): Array<String?> {
        val codes =
            arrayOfNulls<String>(entities.size)

        for (c in codes.indices) {
            codes[c] = entities[c]!!.usuarioReferencia
        }

        return codes
    }
}
