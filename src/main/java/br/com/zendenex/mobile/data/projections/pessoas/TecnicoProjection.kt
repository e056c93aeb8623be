/*
 * Turns server PessoaDto records into local Tecnico entries, keeping the id as idServidor, ativo,
 * nome and the commission percentage; a null list gives an empty array.
 */
package br.com.zendenex.mobile.data.projections.pessoas

import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto

object TecnicoProjection {

    @JvmStatic
    fun morfar(dto: PessoaDto): Tecnico = Tecnico.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comNome(dto.nome)
        .comPercentualComissao(dto.percentualComissao)

    @JvmStatic
    fun morfarCollection(dtos: List<PessoaDto>?): Array<Tecnico> = dtos.orEmpty().map { morfar(it) }.toTypedArray()
}
