/*
 * Keeps the signed-in user's data: a token, a company reference, a profile reference, a name, a
 * password and a TipoMesaContaCliente value, with the server id serving as the user reference. It
 * is created with criar and filled through chained com* setters that change and return the same
 * instance. loadPerfil links this record to profile data, choosing either the fixed admin object
 * or a lookup through the given DAO by perfilReferencia.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.daos.usuarios.PerfilDao
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.enums.TipoMesaContaCliente

@Entity
class UsuarioLogado : EntityServidorBase {

    var admin = false
    @JvmField
    var token: String? = null
    @JvmField
    var empresaReferencia: String? = null
    @JvmField
    var perfilReferencia: String? = null
    @JvmField
    var nome: String? = null
    @JvmField
    var senha: String? = null
    @JvmField
    var tipoMesaContaCliente: TipoMesaContaCliente? = null

    constructor()

    /**
     * Always marks the record active by passing true to the base, and stores usuarioReferencia as
     * the server id.
     */
    private constructor(
        id: Int,
        admin: Boolean,
        token: String?,
        usuarioReferencia: String?,
        empresaReferencia: String?,
        perfilReferencia: String?,
        nome: String?,
        senha: String?,
        tipoMesaContaCliente: TipoMesaContaCliente?
    ) : super(id, true, usuarioReferencia) {
        this.admin = admin
        this.token = token
        this.empresaReferencia = empresaReferencia
        this.perfilReferencia = perfilReferencia
        this.nome = nome
        this.senha = senha
        this.tipoMesaContaCliente = tipoMesaContaCliente
    }

    fun getUsuarioReferencia(): String {
        // Returns an empty string instead of null when no server id has been set.
        return idServidor ?: ""
    }

    fun comAdmin(admin: Boolean): UsuarioLogado {
        this.admin = admin
        return this
    }

    fun comToken(token: String?): UsuarioLogado {
        this.token = token
        return this
    }

    fun comUsuarioReferencia(usuarioReferencia: String?): UsuarioLogado {
        this.idServidor = usuarioReferencia
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): UsuarioLogado {
        this.empresaReferencia = empresaReferencia
        return this
    }

    fun comPerfilReferencia(perfilReferencia: String?): UsuarioLogado {
        this.perfilReferencia = perfilReferencia
        return this
    }

    fun comNome(nome: String?): UsuarioLogado {
        this.nome = nome
        return this
    }

    fun comSenha(senha: String?): UsuarioLogado {
        this.senha = senha
        return this
    }

    fun comTipoMesaContaCliente(tipoMesaContaCliente: TipoMesaContaCliente?): UsuarioLogado {
        this.tipoMesaContaCliente = tipoMesaContaCliente
        return this
    }

    override fun toString(): String {
        // Shows only the token, not the name or the references.
        return "Usuário logado token: " + token
    }

    // Admins get the fixed admin profile instead of a stored one
    fun loadPerfil(perfilDao: PerfilDao): Perfil? {
        // Admins receive the same shared PerfilAdmin object whatever perfilReferencia holds.
        // Otherwise perfilReferencia, which may be null, goes to the DAO, and callers must handle
        // the nullable result.
        return if (admin) {
            PerfilAdmin.criar()
        } else perfilDao.findByPerfilReferencia(perfilReferencia)
    }

    companion object {
        private const val serialVersionUID = -8166042054405002101L

        @JvmStatic
        fun criar(): UsuarioLogado {
            return UsuarioLogado()
        }
    }
}
