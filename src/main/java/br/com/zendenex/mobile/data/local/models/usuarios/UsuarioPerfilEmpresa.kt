/*
 * Stores one link between a user, a profile and a company as three reference strings in the
 * usuariosPerfisEmpresa table. It is created through criar and filled by chained com* setters that
 * change and return the same object.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity(tableName = "usuariosPerfisEmpresa")
class UsuarioPerfilEmpresa : EntityServidorBase {

    /**
     * This is the class's own field, unlike in Usuario and UsuarioLogado, where the user reference
     * is the base server id.
     */
    @JvmField
    var usuarioReferencia: String? = null
    @JvmField
    var perfilReferencia: String? = null
    @JvmField
    var empresaReferencia: String? = null

    constructor()

    /**
     * Sends null as the base server id, so a row built this way has no server id of its own.
     */
    private constructor(
        id: Int, ativo: Boolean, usuarioReferencia: String?,
        perfilReferencia: String?, empresaReferencia: String?
    ) : super(id, ativo, null) {
        this.usuarioReferencia = usuarioReferencia
        this.perfilReferencia = perfilReferencia
        this.empresaReferencia = empresaReferencia
    }

    fun comAtivo(ativo: Boolean): UsuarioPerfilEmpresa {
        this.ativo = ativo
        return this
    }

    fun comUsuarioReferencia(usuarioReferencia: String?): UsuarioPerfilEmpresa {
        this.usuarioReferencia = usuarioReferencia
        return this
    }

    fun comPerfilReferencia(perfilReferencia: String?): UsuarioPerfilEmpresa {
        this.perfilReferencia = perfilReferencia
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): UsuarioPerfilEmpresa {
        this.empresaReferencia = empresaReferencia
        return this
    }

    override fun toString(): String {
        return "Usuário ID: " + usuarioReferencia
    }

    companion object {
        private const val serialVersionUID = -108109029564351965L

        @JvmStatic
        fun criar(): UsuarioPerfilEmpresa {
            return UsuarioPerfilEmpresa()
        }
    }
}
