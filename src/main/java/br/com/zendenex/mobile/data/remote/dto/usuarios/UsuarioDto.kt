/*
 * Maps a user record from JSON: a name, the alternative access and password strings, an admin flag
 * read from IsAdministrador, a discount limit, and a collection of company and profile pairs.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class UsuarioDto : BaseDto() {

    @JvmField
    @SerializedName(value = "AcessoAlternativo")
    var acessoAlternativo: String? = null

    @JvmField
    @SerializedName(value = "IsAdministrador")
    var admin: Boolean = false

    @JvmField
    @SerializedName(value = "Nome")
    var nome: String? = null

    /**
     * Stays null, not empty, when Perfis is absent, so callers must check for null before
     * iterating.
     */
    @JvmField
    @SerializedName(value = "Perfis")
    var perfis: MutableCollection<UsuarioPerfilEmpresaDto>? = null

    @JvmField
    @SerializedName(value = "PessoaRereferencia")
    var pessoaRereferencia: String? = null

    @JvmField
    @SerializedName(value = "Senha")
    var senha: String? = null

    /**
     * Starts at 0.0, but as a nullable Double it becomes null when the JSON holds an explicit
     * null, so readers must handle both.
     */
    @JvmField
    @SerializedName(value = "LimiteDesconto")
    var limiteDesconto: Double? = 0.0

    override fun toString(): String {
        return "UsuarioDto Nome: $nome"
    }

    companion object {

        /**
         * Constante de versão de serialização
         */
        private const val serialVersionUID = -3616506017675299331L
    }
}
