/*
 * Builds the user-profile-company links from server user DTOs: each entry of a user's perfis list
 * becomes one UsuarioPerfilEmpresa pointing to that user, profile and company.
 */
package br.com.zendenex.mobile.data.projections.usuarios

import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioPerfilEmpresaDto

object UsuarioPerfilEmpresaProjection {

    @JvmStatic
    fun morfar(usuarioDto: UsuarioDto, perfilDto: UsuarioPerfilEmpresaDto): UsuarioPerfilEmpresa {
        // The active flag comes from the user, not from the profile entry, so all links of one
        // user share it.
        return UsuarioPerfilEmpresa.criar()
            .comAtivo(usuarioDto.ativo)
            .comPerfilReferencia(perfilDto.perfilReferencia)
            .comEmpresaReferencia(perfilDto.empresaReferencia)
            .comUsuarioReferencia(usuarioDto.id)
    }

    @JvmStatic
    fun morfarCollection(dtos: List<UsuarioDto>?): Array<UsuarioPerfilEmpresa> {
        val upe = arrayListOf<UsuarioPerfilEmpresa>()

        // Users with a null perfis list add nothing; a null dtos list gives an empty array.
        dtos?.forEach { usuarioDto ->
            upe.addAll(
                usuarioDto.perfis?.map { perfil ->
                    morfar(usuarioDto, perfil)
                } ?: emptyList()
            )
        }

        return upe.toTypedArray()
    }

}
