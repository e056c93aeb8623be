/*
 * Represents a stored user with a name, a hashed password, an alternative access value and a
 * discount limit, and uses its server id as the user reference. Objects start from criar and are
 * set by chained com* methods that change and return the same instance. validarSenha and
 * getSecretKey both read the stored password together with the hash helper.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.exceptions.SenhaInvalidaException
import br.com.zendenex.mobile.utils.HelperHash

@Entity
class Usuario : EntityServidorBase {

    var admin = false
    @JvmField
    var nome: String? = null
    @JvmField
    var senha: String? = null
    @JvmField
    var pessoaRereferencia: String? = null
    @JvmField
    var acessoAlternativo: String? = null
    @JvmField
    var limiteDesconto = 0.0

    constructor()

    /**
     * Passes usuarioRereferencia to the base as the server id, which usuarioReferencia and
     * getSecretKey later read.
     */
    private constructor(
        id: Int, ativo: Boolean, admin: Boolean, nome: String?, senha: String?,
        pessoaRereferencia: String?, acessoAlternativo: String?,
        limiteDesconto: Double, usuarioRereferencia: String?
    ) : super(id, ativo, usuarioRereferencia) {
        this.admin = admin
        this.nome = nome
        this.senha = senha
        this.pessoaRereferencia = pessoaRereferencia
        this.acessoAlternativo = acessoAlternativo
        this.limiteDesconto = limiteDesconto
    }

    val usuarioReferencia: String
        get() = idServidor ?: ""

    fun comAtivo(ativo: Boolean): Usuario {
        this.ativo = ativo
        return this
    }

    fun comAdmin(admin: Boolean): Usuario {
        this.admin = admin
        return this
    }

    fun comNome(nome: String?): Usuario {
        this.nome = nome
        return this
    }

    fun comSenha(senha: String?): Usuario {
        this.senha = senha
        return this
    }

    fun comPessoaReferencia(pessoaReferencia: String?): Usuario {
        // Both null and an empty string are stored as null, so an empty reference is never kept as
        // text.
        this.pessoaRereferencia = if (pessoaReferencia == null || pessoaReferencia.isEmpty()) null else pessoaReferencia
        return this
    }

    fun comAcessoAlternativo(acessoAlternativo: String?): Usuario {
        this.acessoAlternativo = acessoAlternativo
        return this
    }

    fun comLimiteDesconto(limiteDesconto: Double): Usuario {
        this.limiteDesconto = limiteDesconto
        return this
    }

    fun comUsuarioReferencia(usuarioRereferencia: String?): Usuario {
        this.idServidor = usuarioRereferencia
        return this
    }

    // Key derived from the hash of server id, stored password and company reference
    fun getSecretKey(empresaReferencia: String?): String {
        // String.format writes null parts as the text null; for example, server id a1, password h
        // and no company give a1hnull before hashing.
        val secretKey = String.format("%s%s%s", idServidor, senha, empresaReferencia)
        return HelperHash.gerarHash(secretKey)
    }

    // The stored password is a hash, so the given one is hashed before comparing
    @Throws(SenhaInvalidaException::class)
    fun validarSenha(senha: String?) {
        // A null argument fails with NullPointerException before any hashing takes place.
        if (this.senha != HelperHash.gerarHash(senha!!)) {
            throw SenhaInvalidaException()
        }
    }

    override fun toString(): String {
        return "Usuário: " + nome
    }

    companion object {
        private const val serialVersionUID = -7777741712729205972L

        @JvmStatic
        fun criar(): Usuario {
            return Usuario()
        }
    }
}
