/*
 * Maps the snake_case keys client_id, client_secret, company_id and token onto camelCase
 * properties, all nullable strings.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class CredentialsDto {

    @JvmField
    @SerializedName("client_id")
    var usuarioReferencia: String? = null

    @SerializedName("client_secret")
    var secretKey: String? = null

    @JvmField
    @SerializedName("company_id")
    var empresaReferencia: String? = null

    @SerializedName("token")
    var token: String? = null

    override fun toString(): String {
        // Prints only the two references and leaves secretKey and token out; a missing reference
        // prints as null.
        return "CredentialsDto Usuário: %s Empresa %s".format(usuarioReferencia, empresaReferencia)
    }
}
