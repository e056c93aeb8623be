/*
 * Pairs an EmpresaReferencia with a PerfilReferencia, one entry of UsuarioDto's Perfis collection;
 * toString shows only the profile reference.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import com.google.gson.annotations.SerializedName

class UsuarioPerfilEmpresaDto {

    @JvmField
    @SerializedName(value = "EmpresaReferencia")
    var empresaReferencia: String? = null

    @JvmField
    @SerializedName(value = "PerfilReferencia")
    var perfilReferencia: String? = null

    override fun toString(): String {
        return "UsuarioPerfilEmpresaDto Perfil ID: $perfilReferencia"
    }
}
