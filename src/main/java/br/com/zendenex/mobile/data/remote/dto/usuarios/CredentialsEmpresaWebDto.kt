/*
 * Holds the serial_cnpj and chave_mestra JSON values as nullable strings, which stay null when the
 * key is missing.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class CredentialsEmpresaWebDto {

    @JvmField
    @SerializedName(value = "serial_cnpj")
    var serialCnpj: String? = null
    @JvmField
    @SerializedName(value = "chave_mestra")
    var chaveMestra: String? = null

}
