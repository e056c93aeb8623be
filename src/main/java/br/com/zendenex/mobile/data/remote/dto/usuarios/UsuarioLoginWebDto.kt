/*
 * Holds one EmpresaReferencia value, which Java reaches through a property rather than a public
 * field.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class UsuarioLoginWebDto {
    @SerializedName(value = "EmpresaReferencia")
    var empresaReferecia: String? = null
}
