/*
 * Turns server PessoaDto records into local Prescritor entries, keeping the server id only as
 * pessoaReferencia, together with ativo, nome and codigo.
 */
package br.com.zendenex.mobile.data.projections.pessoas

import br.com.zendenex.mobile.data.local.models.pessoas.Prescritor
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto

object PrescritorProjection {

    @JvmStatic
    fun morfar(dto: PessoaDto): Prescritor = Prescritor.criar()
        .comPessoaReferencia(dto.id)
        .comAtivo(dto.ativo)
        .comNome(dto.nome)
        .comCodigo(dto.codigo)

    /**
     * A null list gives an empty array.
     */
    @JvmStatic
    fun morfarCollection(dtos: List<PessoaDto>?): Array<Prescritor> = dtos.orEmpty().map { morfar(it) }.toTypedArray()
}
