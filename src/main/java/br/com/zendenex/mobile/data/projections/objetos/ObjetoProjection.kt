package br.com.zendenex.mobile.data.projections.objetos

import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.data.remote.dto.objetos.ObjetoDto

object ObjetoProjection {

    /** The object's own reference (its id) is kept in referencia, which a service order's object carries. */
    @JvmStatic
    fun morfar(dto: ObjetoDto?): Objeto = Objeto.criar()
        .comIdServidor(dto?.id)
        .comAtivo(dto?.ativo ?: false)
        .comDescricao(dto?.descricao)
        .comReferencia(dto?.id)
        .apply { placaSerial = dto?.placaSerial }

    @JvmStatic
    fun morfarCollection(dtos: List<ObjetoDto>?): Array<Objeto> = dtos.orEmpty().map { morfar(it) }.toTypedArray()
}
