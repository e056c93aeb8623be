/*
 * Turns server PessoaDto records into local Transportadora entries, keeping only the id as
 * idServidor, ativo and nome; a null list gives an empty array.
 */
package br.com.zendenex.mobile.data.projections.transportadoras

import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto

object TransportadoraProjection {

    @JvmStatic
    fun morfar(dto: PessoaDto): Transportadora = Transportadora.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comNome(dto.nome)

    @JvmStatic
    fun morfarCollection(dtos: List<PessoaDto>?): Array<Transportadora> = dtos.orEmpty().map { morfar(it) }.toTypedArray()
}
