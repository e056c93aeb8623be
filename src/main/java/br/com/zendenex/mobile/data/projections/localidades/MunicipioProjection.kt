package br.com.zendenex.mobile.data.projections.localidades

import br.com.zendenex.mobile.data.remote.dto.localidades.MunicipioDto
import br.com.zendenex.mobile.models.localidades.Municipio
import br.com.zendenex.mobile.ui.localidades.MunicipioViewModel

/** A municipality as the places service sends it (MunicipioDto), as the app keeps it (Municipio) and as the picker shows it. */
object MunicipioProjection {

    @JvmStatic
    fun morfar(dto: MunicipioDto): Municipio = Municipio.criar().comId(dto.id).comNome(dto.nome)

    @JvmStatic
    fun morfarCollection(dtos: List<MunicipioDto>?): List<Municipio> = dtos.orEmpty().map(::morfar)

    @JvmStatic
    fun projectedAsCollectionViewModel(municipios: List<Municipio>): List<MunicipioViewModel> = municipios.map { MunicipioViewModel(it).apply { projectAsViewModel() } }
}
