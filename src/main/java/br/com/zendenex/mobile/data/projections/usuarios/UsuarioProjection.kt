/*
 * Converts server user DTOs into local Usuario records, one per DTO, with morfarCollection
 * returning an empty array for a null list.
 */
package br.com.zendenex.mobile.data.projections.usuarios

import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto

object UsuarioProjection {

    @JvmStatic
    fun morfar(dto: UsuarioDto): Usuario {
        // A missing limiteDesconto is stored as 0.0, and the server id becomes the user reference.
        return Usuario.criar()
            .comAtivo(dto.ativo)
            .comAdmin(dto.admin)
            .comNome(dto.nome)
            .comSenha(dto.senha)
            .comPessoaReferencia(dto.pessoaRereferencia)
            .comAcessoAlternativo(dto.acessoAlternativo)
            .comLimiteDesconto(dto.limiteDesconto ?: 0.0)
            .comUsuarioReferencia(dto.id)

    }

    @JvmStatic
    fun morfarCollection(dtos: List<UsuarioDto>?): Array<Usuario> {
        return dtos?.map { morfar(it) }?.toTypedArray() ?: arrayOf()
    }

}
