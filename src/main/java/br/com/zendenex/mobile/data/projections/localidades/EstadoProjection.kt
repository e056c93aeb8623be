package br.com.zendenex.mobile.data.projections.localidades

import br.com.zendenex.mobile.data.remote.dto.localidades.EstadoDto
import br.com.zendenex.mobile.models.localidades.Estado
import br.com.zendenex.mobile.ui.localidades.EstadoViewModel

/** A state as the places service sends it (EstadoDto), as the app keeps it (Estado) and as the picker shows it. */
object EstadoProjection {

    @JvmStatic
    fun morfar(dto: EstadoDto): Estado = Estado.criar().comId(dto.id).comNome(dto.nome).comSigla(dto.sigla)

    @JvmStatic
    fun morfarCollection(dtos: List<EstadoDto>?): List<Estado> = dtos.orEmpty().map(::morfar)

    @JvmStatic
    fun projectedAsCollectionViewModel(estados: List<Estado>): List<EstadoViewModel> = estados.map { EstadoViewModel(it).apply { projectAsViewModel() } }
}
