/*
 * Stores users for login lookups and listing; replaceAll empties the table and inserts the new
 * list in one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario

@Dao
abstract class UsuarioDao {
    @Insert
    abstract fun insertAll(vararg usuarios: Usuario?)

    /**
     * LIKE compares case-insensitively for ASCII letters and treats % and _ in acesso as
     * wildcards; with several matches the first row is returned.
     */
    @Query("SELECT * FROM usuario WHERE nome LIKE :acesso OR acessoAlternativo LIKE :acesso")
    abstract fun findByAcessos(acesso: String?): Usuario?

    @Query("SELECT * FROM usuario WHERE idServidor LIKE :usuarioReferencia LIMIT 1")
    abstract fun findByUsuarioReferencia(usuarioReferencia: String?): Usuario?

    @Query("SELECT * FROM usuario WHERE ativo = 1 ORDER BY nome")
    abstract fun findAtivos(): MutableList<Usuario>

    @Query("DELETE FROM usuario")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(vararg usuarios: Usuario?) {
        deleteAll()
        insertAll(*usuarios)
    }
}
