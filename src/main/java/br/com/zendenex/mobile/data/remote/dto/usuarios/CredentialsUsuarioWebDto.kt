/*
 * Carries the usuario, senha and empresa JSON values as three nullable strings, each left null
 * when its key is absent.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class CredentialsUsuarioWebDto {
    @JvmField
    @SerializedName(value = "usuario")
    var usuario: String? = null
    @JvmField
    @SerializedName(value = "senha")
    var senha: String? = null
    @JvmField
    @SerializedName(value = "empresa")
    var empresa: String? = null

}
