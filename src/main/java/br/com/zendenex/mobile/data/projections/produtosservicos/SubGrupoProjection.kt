/*
 * Turns downloaded SubgrupoDto records into SubGrupo entries and merges in the visibility the user
 * chose locally. dto.id serves as both idServidor and subgrupoReferencia.
 */
package br.com.zendenex.mobile.data.projections.produtosservicos

import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.SubgrupoDto

object SubGrupoProjection {

    /**
     * A group is shown as the local choice (MostrarGrupo of the same reference) says, else as the
     * server says.
     */
    @JvmStatic
    fun morfar(dto: SubgrupoDto, visibilidades: List<MostrarGrupo>?): SubGrupo = SubGrupo.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .apply {
            subgrupoReferencia = dto.id
            subgrupo = dto.descricao
            grupoDescricao = dto.grupoDescricao
            // A null list, or no entry with a matching grupoReferencia, leaves the server's
            // mostrarGrupo. If several entries match, the first one wins.
            mostrar = visibilidades?.firstOrNull { it.grupoReferencia == dto.id }?.mostrar ?: dto.mostrarGrupo
        }

    @JvmStatic
    fun morfarCollection(dtos: List<SubgrupoDto>?, visibilidades: List<MostrarGrupo>?): Array<SubGrupo?> =
        dtos.orEmpty().map { morfar(it, visibilidades) }.toTypedArray()
}
