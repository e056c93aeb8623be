/*
 * Carries one EmpresaReferencia JSON value in the field empresaReferecia, which Java reads
 * directly.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class EmpresaLoginWebDto {
    @JvmField
    @SerializedName(value = "EmpresaReferencia")
    var empresaReferecia: String? = null
}
